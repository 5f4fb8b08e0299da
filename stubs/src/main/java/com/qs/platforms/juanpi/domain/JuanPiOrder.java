package com.qs.platforms.juanpi.domain;

// Stands in for the JuanPi SDK's order; times are yyyy-MM-dd HH:mm:ss text.

import java.util.List;

public class JuanPiOrder {
    private String orderno;
    private String status;
    private String createtime;
    private String paytime;
    private String modifytime;
    private String shiptime;
    private String payamount;
    private String realmoney;
    private String payexpress;
    private String discount;
    private String remark;
    private String sellremark;
    private String username;
    private String buyername;
    private String buyertel;
    private String buyerphone;
    private String new_area;
    private String buyeraddress;
    private List<JuanPiOrderGoods> goodslist;

    public String getOrderno() {
        return orderno;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getPaytime() {
        return paytime;
    }

    public String getModifytime() {
        return modifytime;
    }

    public String getShiptime() {
        return shiptime;
    }

    public String getPayamount() {
        return payamount;
    }

    public String getRealmoney() {
        return realmoney;
    }

    public String getPayexpress() {
        return payexpress;
    }

    public String getDiscount() {
        return discount;
    }

    public String getRemark() {
        return remark;
    }

    public String getSellremark() {
        return sellremark;
    }

    public String getUsername() {
        return username;
    }

    public String getBuyername() {
        return buyername;
    }

    public String getBuyertel() {
        return buyertel;
    }

    public String getBuyerphone() {
        return buyerphone;
    }

    public String getNew_area() {
        return new_area;
    }

    public String getBuyeraddress() {
        return buyeraddress;
    }

    public List<JuanPiOrderGoods> getGoodslist() {
        return goodslist;
    }
}

package com.xiaomi.be.open.sdk.beans.order;

// Stands in for the Xiaomi open SDK's goods item of a waybill or a refund.

import java.util.List;

public class Item {
    private Integer goodsId;
    private String goodsName;
    private int goodsCount;
    private double shopPrice;
    private List<String> sn;

    public Integer getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public double getShopPrice() {
        return shopPrice;
    }

    public List<String> getSn() {
        return sn;
    }
}

package com.qs.platforms.qushi.domain;

// Stands in for the QuShi SDK's order; times are yyyy-MM-dd HH:mm:ss text.

import java.util.List;

public class Order {
    private String order_sn;
    private String status;
    private String add_time;
    private String pay_time;
    private String order_amount;
    private String shipping_fee;
    private String out_trade_sn;
    private String postscript;
    private String seller_note;
    private String seller_name;
    private String buyer_name;
    private String consignee;
    private String province;
    private String city;
    private String xian;
    private String address;
    private String phone_mob;
    private String phone_tel;
    private List<Goods> goods;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getStatus() {
        return status;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public String getOut_trade_sn() {
        return out_trade_sn;
    }

    public String getPostscript() {
        return postscript;
    }

    public String getSeller_note() {
        return seller_note;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getXian() {
        return xian;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone_mob() {
        return phone_mob;
    }

    public String getPhone_tel() {
        return phone_tel;
    }

    public List<Goods> getGoods() {
        return goods;
    }
}

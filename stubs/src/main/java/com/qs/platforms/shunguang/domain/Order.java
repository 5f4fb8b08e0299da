package com.qs.platforms.shunguang.domain;

// Stands in for the ShunGuang SDK's order part of an order: number, type and consignee.

public class Order {
    private String orderSn;
    private String orderType;
    private String consignee;
    private String phone;
    private String mobile;
    private String provinceStr;
    private String cityStr;
    private String regionStr;
    private String regionName;

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getPhone() {
        return phone;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvinceStr() {
        return provinceStr;
    }

    public String getCityStr() {
        return cityStr;
    }

    public String getRegionStr() {
        return regionStr;
    }

    public String getRegionName() {
        return regionName;
    }
}

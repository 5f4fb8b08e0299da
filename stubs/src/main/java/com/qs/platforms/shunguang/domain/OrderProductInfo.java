package com.qs.platforms.shunguang.domain;

// Stands in for the ShunGuang SDK's product part of an order (one line).

public class OrderProductInfo {
    private String cOrderSn;
    private String productName;
    private String number;
    private String price;
    private String sku;
    private String productAmount;

    public String getcOrderSn() {
        return cOrderSn;
    }

    public String getProductName() {
        return productName;
    }

    public String getNumber() {
        return number;
    }

    public String getPrice() {
        return price;
    }

    public String getSku() {
        return sku;
    }

    public String getProductAmount() {
        return productAmount;
    }
}

package com.qs.platforms.yunji.entity;

// Stands in for the YunJi SDK's order line.

public class OrderDetail {
    private String id;
    private String skuNo;
    private String name;
    private int qty;
    private double itemPrice;
    private double totalPrice;
    private int returnStatus;

    public String getId() {
        return id;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public String getName() {
        return name;
    }

    public int getQty() {
        return qty;
    }

    public double getItemPrice() {
        return itemPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public int getReturnStatus() {
        return returnStatus;
    }
}

package com.qs.platforms.dangdang.domain;

// Stands in for the DangDang SDK's order of the order list.

public class OrderInfo {
    private String orderID;

    public String getOrderID() {
        return orderID;
    }
}

package com.qs.platforms.shunguang.domain;

// Stands in for the ShunGuang SDK's time part of an order (epoch milliseconds).

public class TimeInfo {
    private String payTime;

    public String getPayTime() {
        return payTime;
    }
}

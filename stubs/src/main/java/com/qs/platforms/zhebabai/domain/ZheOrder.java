package com.qs.platforms.zhebabai.domain;

// Stands in for the ZheBaBai SDK's order of an order list.

public class ZheOrder {
    private String id;

    public String getId() {
        return id;
    }
}

package com.qs.platforms.alibaba.domain;

// Stands in for the AliBaba SDK's order of the order list.

public class Trade {
    private String id;

    public String getId() {
        return id;
    }
}

package com.qs.platforms.alibaba.domain;

// Stands in for the AliBaba SDK's spec item of an order entry.

public class Spec {
    private String specValue;

    public String getSpecValue() {
        return specValue;
    }
}

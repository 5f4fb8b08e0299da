package com.qs.platforms.zhebabai.domain;

// Stands in for the ZheBaBai SDK's sku property of an order line.

public class ZheOrderProductSku {
    private String value;

    public String getValue() {
        return value;
    }
}

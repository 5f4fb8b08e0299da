package com.taobao.api.domain;

// Stands in for the Taobao SDK's feature (attribute) of an order line.

public class Feature {
    private String attrValue;

    public String getAttrValue() {
        return attrValue;
    }
}

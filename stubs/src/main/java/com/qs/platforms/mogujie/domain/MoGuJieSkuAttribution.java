package com.qs.platforms.mogujie.domain;

// Stands in for the MoGuJie SDK's SKU attribute of an item.

public class MoGuJieSkuAttribution {
    private String value;

    public String getValue() {
        return value;
    }
}

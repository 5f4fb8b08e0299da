package com.qs.platforms.chuchujie.domain.orderlist;

// Stands in for the ChuChuJie SDK's sku of a goods line: its id and its "name:value;" properties.

public class OLPropN {
    private String sku_id;
    private String value;

    public String getSku_id() {
        return sku_id;
    }

    public String getValue() {
        return value;
    }
}

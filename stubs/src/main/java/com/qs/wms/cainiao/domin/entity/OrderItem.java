package com.qs.wms.cainiao.domin.entity;

// Stands in for the Cainiao WMS SDK's item of a consign bill.

public class OrderItem {
    private String item_code;
    private String item_id;
    private String order_item_id;
    private String order_source_code;

    public String getItem_code() {
        return item_code;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getOrder_item_id() {
        return order_item_id;
    }

    public String getOrder_source_code() {
        return order_source_code;
    }
}

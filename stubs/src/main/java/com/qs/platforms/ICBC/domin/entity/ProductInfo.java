package com.qs.platforms.ICBC.domin.entity;

// Stands in for the ICBC mall SDK's order line.

public class ProductInfo {
    private String product_id;
    private String product_name;
    private String product_sku_id;
    private String product_code;
    private int product_number;
    private double product_price;
    private String refund_process;

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_sku_id() {
        return product_sku_id;
    }

    public String getProduct_code() {
        return product_code;
    }

    public int getProduct_number() {
        return product_number;
    }

    public double getProduct_price() {
        return product_price;
    }

    public String getRefund_process() {
        return refund_process;
    }
}

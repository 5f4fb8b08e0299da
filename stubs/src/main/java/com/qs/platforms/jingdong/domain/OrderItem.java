package com.qs.platforms.jingdong.domain;

// Stands in for the JingDong SDK's order line.

public class OrderItem {
    private String sku_id;
    private String ware_id;
    private String sku_name;
    private String jd_price;
    private String item_total;
    private String product_no;
    private String outer_sku_id;
    private String gift_point;

    public String getSku_id() {
        return sku_id;
    }

    public String getWare_id() {
        return ware_id;
    }

    public String getSku_name() {
        return sku_name;
    }

    public String getJd_price() {
        return jd_price;
    }

    public String getItem_total() {
        return item_total;
    }

    public String getProduct_no() {
        return product_no;
    }

    public String getOuter_sku_id() {
        return outer_sku_id;
    }

    public String getGift_point() {
        return gift_point;
    }
}

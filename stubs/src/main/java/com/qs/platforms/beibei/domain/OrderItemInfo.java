package com.qs.platforms.beibei.domain;

// Stands in for the BeiBei SDK's order line.

public class OrderItemInfo {
    private String iid;
    private String sku_id;
    private String goods_num;
    private String outer_id;
    private String title;
    private String sku_properties;
    private String num;
    private String price;
    private String subtotal;
    private String total_fee;
    private String refund_status;

    public String getIid() {
        return iid;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public String getOuter_id() {
        return outer_id;
    }

    public String getTitle() {
        return title;
    }

    public String getSku_properties() {
        return sku_properties;
    }

    public String getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public String getRefund_status() {
        return refund_status;
    }
}

package com.qs.platforms.pinduoduo.domain;

// Stands in for the PinDuoDuo SDK's order line of the order information.

public class OrderInformationInfo {
    private String goods_id;
    private String goods_name;
    private String goods_count;
    private String goods_price;
    private String goods_spec;
    private String goods_img;
    private String sku_id;
    private String outer_id;
    private String outer_goods_id;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_count() {
        return goods_count;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_spec() {
        return goods_spec;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getOuter_id() {
        return outer_id;
    }

    public String getOuter_goods_id() {
        return outer_goods_id;
    }
}

package com.qs.platforms.ecshop.domain;

// Stands in for the EcShop SDK's order line (one of an order's "goods").

public class EcshopOrderDetail {
    private int goods_id;
    private String goods_name;
    private double goods_price;
    private int goods_number;

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public double getGoods_price() {
        return goods_price;
    }

    public int getGoods_number() {
        return goods_number;
    }
}

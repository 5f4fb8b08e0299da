package com.qs.platforms.jingdong.domain;

// Stands in for the JD ECLP SDK's order detail row of a VMI order query result.

public class OrderDetailBean {
    private String shopGoodsNo;
    private double price;
    private int quantity;
    private String goodsNo;
    private String isvGoodsNo;

    public String getShopGoodsNo() {
        return shopGoodsNo;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public String getIsvGoodsNo() {
        return isvGoodsNo;
    }
}

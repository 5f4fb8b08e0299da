package com.qs.platforms.qushi.domain;

// Stands in for the QuShi SDK's order line (goods).

public class Goods {
    private String goods_id;
    private String spec_id;
    private String ecduo_sku;
    private String goods_image;
    private String price;
    private String quantity;

    public String getGoods_id() {
        return goods_id;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public String getEcduo_sku() {
        return ecduo_sku;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }
}

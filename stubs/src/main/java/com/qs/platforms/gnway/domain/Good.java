package com.qs.platforms.gnway.domain;

// Stands in for the GnWay SDK's order line (one of an order's "item").

public class Good {
    private String goodsID;
    private String goodsName;
    private String goodsSpec;
    private String count;
    private String price;

    public String getGoodsID() {
        return goodsID;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public String getCount() {
        return count;
    }

    public String getPrice() {
        return price;
    }
}

package com.qs.platforms.juanpi.domain;

// Stands in for the JuanPi SDK's order line.

public class JuanPiOrderGoods {
    private String goodsid;
    private String goodsname;
    private String goodsno;
    private String goods_sku_id;
    private String goodszvalue;
    private String goodsimg;
    private String goodsnum;
    private String goodsprice;

    public String getGoodsid() {
        return goodsid;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public String getGoodsno() {
        return goodsno;
    }

    public String getGoods_sku_id() {
        return goods_sku_id;
    }

    public String getGoodszvalue() {
        return goodszvalue;
    }

    public String getGoodsimg() {
        return goodsimg;
    }

    public String getGoodsnum() {
        return goodsnum;
    }

    public String getGoodsprice() {
        return goodsprice;
    }
}

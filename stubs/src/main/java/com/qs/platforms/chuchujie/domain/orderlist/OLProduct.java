package com.qs.platforms.chuchujie.domain.orderlist;

// Stands in for the ChuChuJie SDK's goods line of an order.

public class OLProduct {
    private String goods_id;
    private String goods_title;
    private String goods_img;
    private String outer_id;
    private String price;
    private String amount;
    private String refund_status_text;
    private OLPropN propN;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getOuter_id() {
        return outer_id;
    }

    public String getPrice() {
        return price;
    }

    public String getAmount() {
        return amount;
    }

    public String getRefund_status_text() {
        return refund_status_text;
    }

    public OLPropN getPropN() {
        return propN;
    }
}

package com.qs.platforms.koudaitong.domain;

// Stands in for the KouDaiTong SDK's line of a trade.

public class TradeOrder {
    private Long oid;
    private Long num_iid;
    private String sku_id;
    private String sku_properties_name;
    private Integer num;
    private String title;
    private String price;
    private String total_fee;
    private String discount_fee;
    private String payment;
    private String pic_path;
    private String seller_nick;
    private String outer_item_id;
    private String outer_sku_id;

    public Long getOid() {
        return oid;
    }

    public Long getNum_iid() {
        return num_iid;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getSku_properties_name() {
        return sku_properties_name;
    }

    public Integer getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public String getDiscount_fee() {
        return discount_fee;
    }

    public String getPayment() {
        return payment;
    }

    public String getPic_path() {
        return pic_path;
    }

    public String getSeller_nick() {
        return seller_nick;
    }

    public String getOuter_item_id() {
        return outer_item_id;
    }

    public String getOuter_sku_id() {
        return outer_sku_id;
    }
}

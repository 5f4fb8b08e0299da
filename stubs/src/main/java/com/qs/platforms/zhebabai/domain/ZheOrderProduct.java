package com.qs.platforms.zhebabai.domain;

// Stands in for the ZheBaBai SDK's order line.

import java.util.List;

public class ZheOrderProduct {
    private String id;
    private String name;
    private int count;
    private String price;
    private String image;
    private String refund_status;
    private String sku_id;
    private List<ZheOrderProductSku> sku;
    private String num;
    private String seller_no;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public String getSku_id() {
        return sku_id;
    }

    public List<ZheOrderProductSku> getSku() {
        return sku;
    }

    public String getNum() {
        return num;
    }

    public String getSeller_no() {
        return seller_no;
    }
}

package com.qs.platforms.weimob.domain;

// Stands in for the Weimob SDK's order line.

public class Orderdetail {
    private String order_detail_id;
    private String spu_code;
    private String sku_code;
    private String sku_name;
    private int qty;
    private String price;
    private String sale_amount;
    private String amount;
    private String return_status;
    private boolean is_delete;

    public String getOrder_detail_id() {
        return order_detail_id;
    }

    public String getSpu_code() {
        return spu_code;
    }

    public String getSku_code() {
        return sku_code;
    }

    public String getSku_name() {
        return sku_name;
    }

    public int getQty() {
        return qty;
    }

    public String getPrice() {
        return price;
    }

    public String getSale_amount() {
        return sale_amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getReturn_status() {
        return return_status;
    }

    public boolean isIs_delete() {
        return is_delete;
    }
}

package com.qs.platforms.chuchujie.domain.orderlist;

// Stands in for the ChuChuJie SDK's order part of an order; times as yyyy-MM-dd HH:mm:ss.

public class OLOrder {
    private String order_id;
    private String status;
    private String status_refund;
    private String comment;
    private String seller_note;
    private String ctime;
    private String pay_time;
    private String send_time;
    private String total_price;
    private String order_pay_price;
    private String all_conpon_price;
    private String shop_coupon_price;
    private String express_price;
    private String express_company;

    public String getOrder_id() {
        return order_id;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_refund() {
        return status_refund;
    }

    public String getComment() {
        return comment;
    }

    public String getSeller_note() {
        return seller_note;
    }

    public String getCtime() {
        return ctime;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getSend_time() {
        return send_time;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getOrder_pay_price() {
        return order_pay_price;
    }

    public String getAll_conpon_price() {
        return all_conpon_price;
    }

    public String getShop_coupon_price() {
        return shop_coupon_price;
    }

    public String getExpress_price() {
        return express_price;
    }

    public String getExpress_company() {
        return express_company;
    }
}

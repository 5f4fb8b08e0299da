package com.qs.platforms.JinRiTouTiao.domain;

// Stands in for the JinRiTouTiao SDK's order; times are epoch seconds, amounts in cents.

import java.util.List;

public class Order {
    private String order_id;
    private String order_status;
    private String shop_id;
    private String buyer_words;
    private String seller_words;
    private String create_time;
    private String update_time;
    private String pay_type;
    private String order_total_amount;
    private String post_amount;
    private String coupon_amount;
    private String shop_coupon_amount;
    private String coupon_info;
    private String is_comment;
    private String post_receiver;
    private String post_tel;
    private String post_code;
    private PostAddr post_addr;
    private String logistics_id;
    private String logistics_code;
    private String logistics_time;
    private String receipt_time;
    private String cancel_reason;
    private String urge_cnt;
    private List<OrderDetail> child;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getBuyer_words() {
        return buyer_words;
    }

    public String getSeller_words() {
        return seller_words;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getOrder_total_amount() {
        return order_total_amount;
    }

    public String getPost_amount() {
        return post_amount;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public String getShop_coupon_amount() {
        return shop_coupon_amount;
    }

    public String getCoupon_info() {
        return coupon_info;
    }

    public String getIs_comment() {
        return is_comment;
    }

    public String getPost_receiver() {
        return post_receiver;
    }

    public String getPost_tel() {
        return post_tel;
    }

    public String getPost_code() {
        return post_code;
    }

    public PostAddr getPost_addr() {
        return post_addr;
    }

    public String getLogistics_id() {
        return logistics_id;
    }

    public String getLogistics_code() {
        return logistics_code;
    }

    public String getLogistics_time() {
        return logistics_time;
    }

    public String getReceipt_time() {
        return receipt_time;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public String getUrge_cnt() {
        return urge_cnt;
    }

    public List<OrderDetail> getChild() {
        return child;
    }
}

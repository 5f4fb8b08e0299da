package com.qs.platforms.JinRiTouTiao.domain;

// Stands in for the JinRiTouTiao SDK's sub-order (one line of an order).

public class OrderDetail {
    private String order_id;
    private String pid;
    private String code;
    private String order_status;
    private String shop_id;
    private String user_name;
    private String buyer_words;
    private String seller_words;
    private String create_time;
    private String update_time;
    private String pay_type;
    private String product_id;
    private String product_name;
    private String out_product_id;
    private String combo_id;
    private String out_sku_id;
    private String spec_desc;
    private String combo_amount;
    private String combo_num;
    private String total_amount;
    private String post_amount;
    private String coupon_amount;
    private String shop_coupon_amount;
    private String coupon_info;
    private String coupon_meta_id;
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

    public String getOrder_id() {
        return order_id;
    }

    public String getPid() {
        return pid;
    }

    public String getCode() {
        return code;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getUser_name() {
        return user_name;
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

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getOut_product_id() {
        return out_product_id;
    }

    public String getCombo_id() {
        return combo_id;
    }

    public String getOut_sku_id() {
        return out_sku_id;
    }

    public String getSpec_desc() {
        return spec_desc;
    }

    public String getCombo_amount() {
        return combo_amount;
    }

    public String getCombo_num() {
        return combo_num;
    }

    public String getTotal_amount() {
        return total_amount;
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

    public String getCoupon_meta_id() {
        return coupon_meta_id;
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

    public PostAddr getPostAddr() {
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
}

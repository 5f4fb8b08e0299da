package com.qs.platforms.weimob.domain;

// Stands in for the Weimob SDK's full order (order_no is the order number, update_time the time
// the list window means).

import java.util.List;

public class orderGetHighly {
    private String order_no;
    private String order_id;
    private String order_type;
    private String order_source;
    private String order_flag;
    private String delivery_type;
    private String delivery_status;
    private String is_delete;
    private String create_time;
    private String update_time;
    private String pay_time;
    private String delivery_time;
    private int sku_qty;
    private String payment_name;
    private String payment_thirdno;
    private String real_amount;
    private String goods_amount;
    private String delivery_amount;
    private String point_amount;
    private String coupon_amount;
    private double point_use;
    private String remark;
    private String sender_name;
    private String sender_tel;
    private String receiver_name;
    private String receiver_tel;
    private ReceiverRegion receiver_region;
    private List<Orderdetail> order_details;

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getOrder_source() {
        return order_source;
    }

    public String getOrder_flag() {
        return order_flag;
    }

    public String getDelivery_type() {
        return delivery_type;
    }

    public String getDelivery_status() {
        return delivery_status;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public int getSku_qty() {
        return sku_qty;
    }

    public String getPayment_name() {
        return payment_name;
    }

    public String getPayment_thirdno() {
        return payment_thirdno;
    }

    public String getReal_amount() {
        return real_amount;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public String getDelivery_amount() {
        return delivery_amount;
    }

    public String getPoint_amount() {
        return point_amount;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public double getPoint_use() {
        return point_use;
    }

    public String getRemark() {
        return remark;
    }

    public String getSender_name() {
        return sender_name;
    }

    public String getSender_tel() {
        return sender_tel;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public String getReceiver_tel() {
        return receiver_tel;
    }

    public ReceiverRegion getReceiver_region() {
        return receiver_region;
    }

    public List<Orderdetail> getOrder_details() {
        return order_details;
    }
}

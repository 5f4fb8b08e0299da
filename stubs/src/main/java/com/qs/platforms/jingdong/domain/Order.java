package com.qs.platforms.jingdong.domain;

// Stands in for the JingDong SDK's order.

import java.util.List;

public class Order {
    private String order_id;
    private String order_state;
    private String pay_type;
    private String order_total_price;
    private String order_payment;
    private String freight_price;
    private String order_remark;
    private String delivery_type;
    private String vender_id;
    private String vender_remark;
    private String invoice_info;
    private String pin;
    private String store_order;
    private String modified;
    private String order_start_time;
    private String order_end_time;
    private String payment_confirm_time;
    private ConsigneeInfo consignee_info;
    private List<OrderItem> item_info_list;
    private List<OrderCouponDetail> coupon_detail_list;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_state() {
        return order_state;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getOrder_total_price() {
        return order_total_price;
    }

    public String getOrder_payment() {
        return order_payment;
    }

    public String getFreight_price() {
        return freight_price;
    }

    public String getOrder_remark() {
        return order_remark;
    }

    public String getDelivery_type() {
        return delivery_type;
    }

    public String getVender_id() {
        return vender_id;
    }

    public String getVender_remark() {
        return vender_remark;
    }

    public String getInvoice_info() {
        return invoice_info;
    }

    public String getPin() {
        return pin;
    }

    public String getStore_order() {
        return store_order;
    }

    public String getModified() {
        return modified;
    }

    public String getOrder_start_time() {
        return order_start_time;
    }

    public String getOrder_end_time() {
        return order_end_time;
    }

    public String getPayment_confirm_time() {
        return payment_confirm_time;
    }

    public ConsigneeInfo getConsignee_info() {
        return consignee_info;
    }

    public List<OrderItem> getItem_info_list() {
        return item_info_list;
    }

    public List<OrderCouponDetail> getCoupon_detail_list() {
        return coupon_detail_list;
    }
}

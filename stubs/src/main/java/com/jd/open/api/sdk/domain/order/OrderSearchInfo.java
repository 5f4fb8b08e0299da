package com.jd.open.api.sdk.domain.order;

// Stands in for the JingDong open SDK's order (fields named as jingdong.json's keys).

import java.util.List;

public class OrderSearchInfo {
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
    private List<ItemInfo> item_info_list;
    private List<CouponDetail> coupon_detail_list;

    public String getOrderId() {
        return order_id;
    }

    public String getOrderState() {
        return order_state;
    }

    public String getPayType() {
        return pay_type;
    }

    public String getOrderTotalPrice() {
        return order_total_price;
    }

    public String getOrderPayment() {
        return order_payment;
    }

    public String getFreightPrice() {
        return freight_price;
    }

    public String getOrderRemark() {
        return order_remark;
    }

    public String getDeliveryType() {
        return delivery_type;
    }

    public String getVenderId() {
        return vender_id;
    }

    public String getVenderRemark() {
        return vender_remark;
    }

    public String getInvoiceInfo() {
        return invoice_info;
    }

    public String getPin() {
        return pin;
    }

    public String getStoreOrder() {
        return store_order;
    }

    public String getModified() {
        return modified;
    }

    public String getOrderStartTime() {
        return order_start_time;
    }

    public String getOrderEndTime() {
        return order_end_time;
    }

    public String getPaymentConfirmTime() {
        return payment_confirm_time;
    }

    public ConsigneeInfo getConsigneeInfo() {
        return consignee_info;
    }

    public List<ItemInfo> getItemInfoList() {
        return item_info_list;
    }

    public List<CouponDetail> getCouponDetailList() {
        return coupon_detail_list;
    }
}

package com.qs.platforms.pinduoduo.domain;

// Stands in for the PinDuoDuo SDK's order information; created_time is text in the data and a
// Date to the caller.

import standin.PlatformServer;

import java.util.Date;
import java.util.List;

public class OrderInformationGetInfo {
    private String order_sn;
    private String order_status;
    private String refund_status;
    private String created_time;
    private String shipping_time;
    private String goods_amount;
    private String pay_amount;
    private String postage;
    private String discount_amount;
    private String remark;
    private String receiver_name;
    private String receiver_phone;
    private String province;
    private String city;
    private String town;
    private String address;
    private List<OrderInformationInfo> item_list;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public Date getCreated_time() {
        return PlatformServer.toDate(created_time);
    }

    public String getShipping_time() {
        return shipping_time;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getPostage() {
        return postage;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public String getRemark() {
        return remark;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public String getReceiver_phone() {
        return receiver_phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getTown() {
        return town;
    }

    public String getAddress() {
        return address;
    }

    public List<OrderInformationInfo> getItem_list() {
        return item_list;
    }
}

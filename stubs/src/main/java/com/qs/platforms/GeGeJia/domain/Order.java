package com.qs.platforms.GeGeJia.domain;

// Stands in for the GeGeJia SDK's order.

import java.util.List;

public class Order {
    private String number;
    private String status;
    private String createTime;
    private String payTime;
    private String payChannel;
    private String payTid;
    private String remark;
    private String freight;
    private String totalPrice;
    private String realPrice;
    private String couponPrice;
    private Receiver receiver;
    private List<Item> items;

    public String getNumber() {
        return number;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPayTid() {
        return payTid;
    }

    public String getRemark() {
        return remark;
    }

    public String getFreight() {
        return freight;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public Receiver getReceiver() {
        return receiver;
    }

    public List<Item> getItems() {
        return items;
    }
}

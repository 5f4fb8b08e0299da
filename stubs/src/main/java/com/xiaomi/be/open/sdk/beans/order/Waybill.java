package com.xiaomi.be.open.sdk.beans.order;

// Stands in for the Xiaomi open SDK's waybill of an order: its items and delivery.

import java.util.List;

public class Waybill {
    private Long waybillId;
    private int status;
    private String expressSn;
    private String expressName;
    private Integer signTime;
    private List<Item> items;

    public Long getWaybillId() {
        return waybillId;
    }

    public int getStatus() {
        return status;
    }

    public String getExpressSn() {
        return expressSn;
    }

    public String getExpressName() {
        return expressName;
    }

    public Integer getSignTime() {
        return signTime;
    }

    public List<Item> getItems() {
        return items;
    }
}

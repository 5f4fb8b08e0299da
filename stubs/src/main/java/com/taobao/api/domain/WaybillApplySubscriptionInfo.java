package com.taobao.api.domain;

// Stands in for the Taobao SDK's e-waybill subscription of a carrier: its quantity and the quantity left.

public class WaybillApplySubscriptionInfo {
    private String cpCode;
    private Long quantity;
    private Long quantityLeft;

    public String getCpCode() {
        return cpCode;
    }

    public Long getQuantity() {
        return quantity;
    }

    public Long getQuantityLeft() {
        return quantityLeft;
    }
}

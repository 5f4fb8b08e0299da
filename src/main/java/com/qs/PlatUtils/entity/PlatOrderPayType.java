/*
 * Records one payment line of an order as a mutable bean with plain getters and setters. The
 * constructor sets the three strings to "" and PayTime to DateHelp.getDefaultDate(), while Amount
 * and TenantRowId keep 0. Only matching OrderGuid values, compared by callers, tie it to a
 * PlatOrderHeader.
 */
package com.qs.PlatUtils.entity;

import com.qs.PlatUtils.DateHelp;

import java.util.Date;

/**
 * 订单支付方式信息
 */
public class PlatOrderPayType {

    private String PaymentGuid;
    private String OrderGuid;
    private double Amount;
    private Date PayTime;
    private String PayType;
    private long TenantRowId;

    public PlatOrderPayType() {

        setPaymentGuid("");
        setOrderGuid("");
        setPayTime(DateHelp.getDefaultDate());
        setPayType("");

    }



    public String getPaymentGuid() {
        return PaymentGuid;
    }

    public void setPaymentGuid(String paymentGuid) {
        PaymentGuid = paymentGuid;
    }

    public String getOrderGuid() {
        return OrderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        OrderGuid = orderGuid;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        // Any double is stored, including negatives.
        Amount = amount;
    }

    public Date getPayTime() {
        return PayTime;
    }

    /**
     * This keeps the caller's Date reference, so later changes to that object show up here.
     */
    public void setPayTime(Date payTime) {
        PayTime = payTime;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public long getTenantRowId() {
        return TenantRowId;
    }

    public void setTenantRowId(long tenantRowId) {
        TenantRowId = tenantRowId;
    }
}

package com.qs.platforms.yihaodian.domain;

// Stands in for the YiHaoDian SDK's order: its head, receiver and invoice.

public class OrderDetail {
    private Long orderId;
    private String orderCode;
    private String orderStatus;
    private String orderCreateTime;
    private String updateTime;
    private String orderPaymentConfirmDate;
    private String realAmount;
    private String orderDeliveryFee;
    private int payServiceType;
    private String deliveryRemark;
    private String merchantRemark;
    private String goodReceiverName;
    private String goodReceiverMoblie;
    private String goodReceiverPhone;
    private String goodReceiverProvince;
    private String goodReceiverCity;
    private String goodReceiverCounty;
    private String goodReceiverAddress;
    private String goodReceiverPostCode;
    private int orderNeedInvoice;
    private String invoiceTitle;
    private String invoiceContent;

    public Long getOrderId() {
        return orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getOrderPaymentConfirmDate() {
        return orderPaymentConfirmDate;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getOrderDeliveryFee() {
        return orderDeliveryFee;
    }

    public int getPayServiceType() {
        return payServiceType;
    }

    public String getDeliveryRemark() {
        return deliveryRemark;
    }

    public String getMerchantRemark() {
        return merchantRemark;
    }

    public String getGoodReceiverName() {
        return goodReceiverName;
    }

    public String getGoodReceiverMoblie() {
        return goodReceiverMoblie;
    }

    public String getGoodReceiverPhone() {
        return goodReceiverPhone;
    }

    public String getGoodReceiverProvince() {
        return goodReceiverProvince;
    }

    public String getGoodReceiverCity() {
        return goodReceiverCity;
    }

    public String getGoodReceiverCounty() {
        return goodReceiverCounty;
    }

    public String getGoodReceiverAddress() {
        return goodReceiverAddress;
    }

    public String getGoodReceiverPostCode() {
        return goodReceiverPostCode;
    }

    public int getOrderNeedInvoice() {
        return orderNeedInvoice;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }
}

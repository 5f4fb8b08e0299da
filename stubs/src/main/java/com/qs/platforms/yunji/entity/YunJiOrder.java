package com.qs.platforms.yunji.entity;

// Stands in for the YunJi SDK's order.

import java.util.List;

public class YunJiOrder {
    private String orderId;
    private int status;
    private String createTime;
    private String payTime;
    private double totalPrice;
    private String buyerComment;
    private String receiverName;
    private String receiverProvince;
    private String receiverCity;
    private String receiverArea;
    private String receiverAddress;
    private String receiverMobile;
    private String receiverPhone;
    private String invoiceHead;
    private String invoiceContent;
    private List<OrderDetail> orderDetail;

    public String getOrderId() {
        return orderId;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getBuyerComment() {
        return buyerComment;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverProvince() {
        return receiverProvince;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public String getReceiverArea() {
        return receiverArea;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getInvoiceHead() {
        return invoiceHead;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public List<OrderDetail> getOrderDetail() {
        return orderDetail;
    }
}

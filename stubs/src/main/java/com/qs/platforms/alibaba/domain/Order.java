package com.qs.platforms.alibaba.domain;

// Stands in for the AliBaba SDK's order detail: amounts in cents, times as yyyyMMddHHmmssSSS+zone.

import java.util.List;

public class Order {
    private String id;
    private String status;
    private String refundStatus;
    private String buyerFeedback;
    private OrderMemo buyerOrderMemo;
    private OrderMemo sellerOrderMemo;
    private List<OrderMemo> orderMemoList;
    private String gmtCreate;
    private String gmtModified;
    private String gmtPayment;
    private String sellerLoginId;
    private String buyerLoginId;
    private String alipayTradeId;
    private String sumPayment;
    private String carriage;
    private String buyerAlipayId;
    private String toFullName;
    private String toArea;
    private String toPost;
    private String toMobile;
    private String toPhone;
    private String buyerPhone;
    private String sellerAlipayId;
    private String sellerMobile;
    private String sellerPhone;
    private String sellerEmail;
    private String sellerFlag;
    private String tradeType;
    private List<OrderItem> orderEntries;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getBuyerFeedback() {
        return buyerFeedback;
    }

    public OrderMemo getBuyerOrderMemo() {
        return buyerOrderMemo;
    }

    public OrderMemo getSellerOrderMemo() {
        return sellerOrderMemo;
    }

    public List<OrderMemo> getOrderMemoList() {
        return orderMemoList;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public String getGmtPayment() {
        return gmtPayment;
    }

    public String getSellerLoginId() {
        return sellerLoginId;
    }

    public String getBuyerLoginId() {
        return buyerLoginId;
    }

    public String getAlipayTradeId() {
        return alipayTradeId;
    }

    public String getSumPayment() {
        return sumPayment;
    }

    public String getCarriage() {
        return carriage;
    }

    public String getBuyerAlipayId() {
        return buyerAlipayId;
    }

    public String getToFullName() {
        return toFullName;
    }

    public String getToArea() {
        return toArea;
    }

    public String getToPost() {
        return toPost;
    }

    public String getToMobile() {
        return toMobile;
    }

    public String getToPhone() {
        return toPhone;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public String getSellerAlipayId() {
        return sellerAlipayId;
    }

    public String getSellerMobile() {
        return sellerMobile;
    }

    public String getSellerPhone() {
        return sellerPhone;
    }

    public String getSellerEmail() {
        return sellerEmail;
    }

    public String getSellerFlag() {
        return sellerFlag;
    }

    public String getTradeType() {
        return tradeType;
    }

    public List<OrderItem> getOrderEntries() {
        return orderEntries;
    }
}

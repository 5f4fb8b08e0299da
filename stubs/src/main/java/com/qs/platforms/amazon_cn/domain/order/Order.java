package com.qs.platforms.amazon_cn.domain.order;

// Stands in for the Amazon SDK's order of an order list or look-up; times in ISO 8601.

public class Order {
    private String amazonOrderId;
    private String purchaseDate;
    private String lastUpdateDate;
    private String orderStatus;
    private String fulfillmentChannel;
    private OrderShippingAddress shippingAddressInfo;
    private String numberOfItemsShipped;
    private String numberOfItemsUnshipped;
    private String buyerEmail;
    private String buyerName;
    private String orderType;
    private PaymentExecutionDetail paymentExecutionDetail;

    public String getAmazonOrderId() {
        return amazonOrderId;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getFulfillmentChannel() {
        return fulfillmentChannel;
    }

    public OrderShippingAddress getShippingAddressInfo() {
        return shippingAddressInfo;
    }

    public String getNumberOfItemsShipped() {
        return numberOfItemsShipped;
    }

    public String getNumberOfItemsUnshipped() {
        return numberOfItemsUnshipped;
    }

    public String getBuyerEmail() {
        return buyerEmail;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getOrderType() {
        return orderType;
    }

    public PaymentExecutionDetail getPaymentExecutionDetail() {
        return paymentExecutionDetail;
    }
}

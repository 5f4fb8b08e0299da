package com.qs.platforms.amazon_cn.domain.order;

// Stands in for the Amazon SDK's payment execution detail of an order.

public class PaymentExecutionDetail {
    private PaymentExecutionDetailItem paymentExecutionDetailItem;

    public PaymentExecutionDetailItem getPaymentExecutionDetailItem() {
        return paymentExecutionDetailItem;
    }
}

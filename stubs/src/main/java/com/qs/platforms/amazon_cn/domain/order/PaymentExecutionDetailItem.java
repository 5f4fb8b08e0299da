package com.qs.platforms.amazon_cn.domain.order;

// Stands in for the Amazon SDK's payment of an order.

public class PaymentExecutionDetailItem {
    private Money payment;
    private String paymentMethod;

    public Money getPayment() {
        return payment;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }
}

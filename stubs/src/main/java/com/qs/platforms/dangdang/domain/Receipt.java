package com.qs.platforms.dangdang.domain;

// Stands in for the DangDang SDK's invoice of an order.

public class Receipt {
    private String receiptName;
    private String receiptDetails;
    private String receiptMoney;

    public String getReceiptName() {
        return receiptName;
    }

    public String getReceiptDetails() {
        return receiptDetails;
    }

    public String getReceiptMoney() {
        return receiptMoney;
    }
}

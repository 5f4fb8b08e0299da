package com.qs.platforms.jingdong.domain;

// Stands in for the JingDong SDK's pop order, of which the code reads the invoice code.

public class OrderSearchInfo {
    private String invoice_code;

    public String getInvoiceCode() {
        return invoice_code;
    }
}

package com.qs.platforms.amazon_cn.domain.order.detail;

// Stands in for the Amazon SDK's invoice data of an order item.

public class InvoiceData {
    private String invoiceRequirement;
    private String buyerSelectedInvoiceCategory;
    private String invoiceTitle;
    private String invoiceInformation;

    public String getInvoiceRequirement() {
        return invoiceRequirement;
    }

    public String getBuyerSelectedInvoiceCategory() {
        return buyerSelectedInvoiceCategory;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceInformation() {
        return invoiceInformation;
    }
}

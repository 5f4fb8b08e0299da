package com.qs.platforms.ICBC.domin.entity;

// Stands in for the ICBC mall SDK's invoice of an order.

public class Invoice {
    private String invoice_title;
    private String taxpayer_id;
    private String invoice_content;

    public String getInvoice_title() {
        return invoice_title;
    }

    public String getTaxpayer_id() {
        return taxpayer_id;
    }

    public String getInvoice_content() {
        return invoice_content;
    }
}

package com.qs.platforms.mijia.domain;

// Stands in for the MiJia SDK's order (times in epoch seconds, amounts in hundredths, the address as JSON text).

import java.util.List;

public class MiJiaOrder {
    private String order_id;
    private String alldelivery;
    private String ctime;
    private String ftime;
    private String description;
    private String total_price;
    private String ship_fee;
    private String coupon_amount;
    private String invoice;
    private String invoice_title;
    private String invoice_company_code;
    private String address;
    private List<MiJiaItem> products;

    public String getOrder_id() {
        return order_id;
    }

    public String getAlldelivery() {
        return alldelivery;
    }

    public String getCtime() {
        return ctime;
    }

    public String getFtime() {
        return ftime;
    }

    public String getDescription() {
        return description;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getShip_fee() {
        return ship_fee;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getInvoice_title() {
        return invoice_title;
    }

    public String getInvoice_company_code() {
        return invoice_company_code;
    }

    public String getAddress() {
        return address;
    }

    public List<MiJiaItem> getProducts() {
        return products;
    }
}

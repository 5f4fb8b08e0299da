package com.qs.platforms.ICBC.domin.entity;

// Stands in for the ICBC mall SDK's order.

import java.util.List;

public class OrderInfo {
    private String order_id;
    private String order_status;
    private String order_buyer_remark;
    private String order_seller_remark;
    private String order_create_time;
    private String order_modify_time;
    private double order_amount;
    private String order_buyer_name;
    private Invoice invoice;
    private Consignee consignee;
    private List<ProductInfo> products;
    private Payment payment;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getOrder_buyer_remark() {
        return order_buyer_remark;
    }

    public String getOrder_seller_remark() {
        return order_seller_remark;
    }

    public String getOrder_create_time() {
        return order_create_time;
    }

    public String getOrder_modify_time() {
        return order_modify_time;
    }

    public double getOrder_amount() {
        return order_amount;
    }

    public String getOrder_buyer_name() {
        return order_buyer_name;
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public Consignee getConsignee() {
        return consignee;
    }

    public List<ProductInfo> getProducts() {
        return products;
    }

    public Payment getPayment() {
        return payment;
    }
}

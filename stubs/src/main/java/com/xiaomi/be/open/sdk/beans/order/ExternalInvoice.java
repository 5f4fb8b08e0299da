/*
 * No setters: only reflection, such as Gson in PlatformServer.convert, fills these fields, and a
 * key the data lacks stays null.
 */
package com.xiaomi.be.open.sdk.beans.order;

// Stands in for the Xiaomi open SDK's invoice of an order.

public class ExternalInvoice {
    private String invoiceId;
    private String invoiceCode;
    private Integer invoiceType;
    private String invoiceTypeName;
    private String invoiceTitle;
    private String invoiceCompany;
    private Double goodsAmount;
    private Double shipmentExpense;
    private Double discount;
    private String status;
    private String isLose;
    private String printTime;

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public Integer getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceTypeName() {
        return invoiceTypeName;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceCompany() {
        return invoiceCompany;
    }

    public Double getGoodsAmount() {
        return goodsAmount;
    }

    public Double getShipmentExpense() {
        return shipmentExpense;
    }

    public Double getDiscount() {
        return discount;
    }

    public String getStatus() {
        return status;
    }

    public String getIsLose() {
        return isLose;
    }

    public String getPrintTime() {
        return printTime;
    }
}

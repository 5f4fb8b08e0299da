package com.qs.platforms.amazon_cn.domain.order.detail;

// Stands in for the Amazon SDK's item of an order.

import com.qs.platforms.amazon_cn.domain.order.Money;

public class ItemInfo {
    private String orderItemId;
    private String asin;
    private String sellerSKU;
    private String title;
    private String quantityOrdered;
    private Money itemPrice;
    private Money shippingPrice;
    private InvoiceData invoiceData;

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getAsin() {
        return asin;
    }

    public String getSellerSKU() {
        return sellerSKU;
    }

    public String getTitle() {
        return title;
    }

    public String getQuantityOrdered() {
        return quantityOrdered;
    }

    public Money getItemPrice() {
        return itemPrice;
    }

    public Money getShippingPrice() {
        return shippingPrice;
    }

    public InvoiceData getInvoiceData() {
        return invoiceData;
    }
}

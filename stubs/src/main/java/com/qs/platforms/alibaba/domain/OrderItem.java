package com.qs.platforms.alibaba.domain;

// Stands in for the AliBaba SDK's order entry (one line of an order); amounts in cents.

public class OrderItem {
    private String id;
    private String sourceId;
    private String specId;
    private String productName;
    private String productNumber;
    private String skuProductNumber;
    private String quantity;
    private String price;
    private String entryDiscount;
    private String entryRefundStatus;
    private String entryStatusStr;
    private SpecInfoModel specInfoModel;

    public String getId() {
        return id;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSpecId() {
        return specId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public String getSkuProductNumber() {
        return skuProductNumber;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getPrice() {
        return price;
    }

    public String getEntryDiscount() {
        return entryDiscount;
    }

    public String getEntryRefundStatus() {
        return entryRefundStatus;
    }

    public String getEntryStatusStr() {
        return entryStatusStr;
    }

    public SpecInfoModel getSpecInfoModel() {
        return specInfoModel;
    }
}

package com.qs.platforms.dangdang.domain;

// Stands in for the DangDang SDK's line of an order detail.

public class OrderItemInfo {
    private String itemID;
    private String outerItemID;
    private String itemName;
    private String orderCount;
    private String unitPrice;
    private String marketPrice;

    public String getItemID() {
        return itemID;
    }

    public String getOuterItemID() {
        return outerItemID;
    }

    public String getItemName() {
        return itemName;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getMarketPrice() {
        return marketPrice;
    }
}

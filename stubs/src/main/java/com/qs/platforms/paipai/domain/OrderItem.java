package com.qs.platforms.paipai.domain;

// Stands in for the PaiPai SDK's deal line; amounts are in fen, as text.

public class OrderItem {
    private String itemCode;
    private String itemName;
    private String itemLocalCode;
    private String stockAttr;
    private String stockLocalCode;
    private String itemDealPrice;
    private String itemAdjustPrice;
    private String itemDealCount;
    private String itemDiscountFee;
    private String itemPic80;
    private String refundState;

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemLocalCode() {
        return itemLocalCode;
    }

    public String getStockAttr() {
        return stockAttr;
    }

    public String getStockLocalCode() {
        return stockLocalCode;
    }

    public String getItemDealPrice() {
        return itemDealPrice;
    }

    public String getItemAdjustPrice() {
        return itemAdjustPrice;
    }

    public String getItemDealCount() {
        return itemDealCount;
    }

    public String getItemDiscountFee() {
        return itemDiscountFee;
    }

    public String getItemPic80() {
        return itemPic80;
    }

    public String getRefundState() {
        return refundState;
    }
}

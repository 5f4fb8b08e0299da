/*
 * Holds one order line of a trade. Unlike the SDK's Order, this stub has only getters and no
 * setters. It also keeps modified and timeoutActionTime as raw text rather than as Date fields.
 * Each Date getter hands that text to PlatformServer.toDate.
 */
package com.taobao.api.domain;

// Stands in for the Taobao SDK's order line of a trade.

import standin.PlatformServer;

import java.util.Date;

public class Order {
    private Long oid;
    private Long numIid;
    private Long num;
    private Long cid;
    private Long itemMealId;
    private String status;
    private String title;
    private String price;
    private String totalFee;
    private String payment;
    private String discountFee;
    private String adjustFee;
    private String modified;
    private String timeoutActionTime;
    private String skuId;
    private String skuPropertiesName;
    private String itemMealName;
    private String outerIid;
    private String outerSkuId;
    private String picPath;
    private String snapshotUrl;
    private String sellerNick;
    private String buyerNick;
    private String refundId;
    private String refundStatus;
    private String sellerType;
    private String storeCode;
    private Boolean buyerRate;
    private Boolean sellerRate;
    private Boolean isOversold;
    private Boolean isShShip;

    public Long getOid() {
        return oid;
    }

    public Long getNumIid() {
        return numIid;
    }

    public Long getNum() {
        return num;
    }

    public Long getCid() {
        return cid;
    }

    public Long getItemMealId() {
        return itemMealId;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getPayment() {
        return payment;
    }

    public String getDiscountFee() {
        return discountFee;
    }

    public String getAdjustFee() {
        return adjustFee;
    }

    public Date getModified() {
        return PlatformServer.toDate(modified);
    }

    public Date getTimeoutActionTime() {
        return PlatformServer.toDate(timeoutActionTime);
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuPropertiesName() {
        return skuPropertiesName;
    }

    public String getItemMealName() {
        return itemMealName;
    }

    public String getOuterIid() {
        return outerIid;
    }

    public String getOuterSkuId() {
        return outerSkuId;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getSnapshotUrl() {
        return snapshotUrl;
    }

    public String getSellerNick() {
        return sellerNick;
    }

    public String getBuyerNick() {
        return buyerNick;
    }

    public String getRefundId() {
        return refundId;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getSellerType() {
        return sellerType;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public Boolean getBuyerRate() {
        return buyerRate;
    }

    public Boolean getSellerRate() {
        return sellerRate;
    }

    public Boolean getIsOversold() {
        return isOversold;
    }

    public Boolean getIsShShip() {
        return isShShip;
    }
}

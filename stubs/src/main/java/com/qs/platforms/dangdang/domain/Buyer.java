package com.qs.platforms.dangdang.domain;

// Stands in for the DangDang SDK's buyer's payment of an order.

public class Buyer {
    private String buyerPayMode;
    private String totalBarginPrice;
    private String realPaidAmount;
    private String postage;
    private String promoDeductAmount;
    private String pointDeductionAmount;
    private String giftCertMoney;
    private String giftCardMoney;
    private String activityDeductAmount;

    public String getBuyerPayMode() {
        return buyerPayMode;
    }

    public String getTotalBarginPrice() {
        return totalBarginPrice;
    }

    public String getRealPaidAmount() {
        return realPaidAmount;
    }

    public String getPostage() {
        return postage;
    }

    public String getPromoDeductAmount() {
        return promoDeductAmount;
    }

    public String getPointDeductionAmount() {
        return pointDeductionAmount;
    }

    public String getGiftCertMoney() {
        return giftCertMoney;
    }

    public String getGiftCardMoney() {
        return giftCardMoney;
    }

    public String getActivityDeductAmount() {
        return activityDeductAmount;
    }
}

/*
 * Unlike the SDK's PromotionDetail, this stub has getters only, with no setters.
 */
package com.taobao.api.domain;

// Stands in for the Taobao SDK's promotion detail of a trade.

public class PromotionDetail {
    private Long id;
    private String promotionId;
    private String promotionName;
    private String promotionDesc;
    private String discountFee;
    private String giftItemId;
    private String giftItemName;
    private String giftItemNum;

    public Long getId() {
        return id;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public String getPromotionDesc() {
        return promotionDesc;
    }

    public String getDiscountFee() {
        return discountFee;
    }

    public String getGiftItemId() {
        return giftItemId;
    }

    public String getGiftItemName() {
        return giftItemName;
    }

    public String getGiftItemNum() {
        return giftItemNum;
    }
}

package com.taobao.api.domain;

// Stands in for the Taobao SDK's line of a dealer requisition order.

import java.util.List;

/**
 * Getters only, unlike the Taobao SDK's DealerOrderDetail, which also has a setter for each field.
 */
public class DealerOrderDetail {
    private Long dealerOrderId;
    private Long dealerDetailId;
    private Long productId;
    private Long skuId;
    private Long quantity;
    private String productTitle;
    private String skuNumber;
    private String skuSpec;
    private String finalPrice;
    private String priceCount;
    private String snapshotUrl;
    private Boolean isDeleted;
    private List<Feature> features;

    public Long getDealerOrderId() {
        return dealerOrderId;
    }

    public Long getDealerDetailId() {
        return dealerDetailId;
    }

    public Long getProductId() {
        return productId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public Long getQuantity() {
        return quantity;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getSkuNumber() {
        return skuNumber;
    }

    public String getSkuSpec() {
        return skuSpec;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getPriceCount() {
        return priceCount;
    }

    public String getSnapshotUrl() {
        return snapshotUrl;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public List<Feature> getFeatures() {
        return features;
    }
}

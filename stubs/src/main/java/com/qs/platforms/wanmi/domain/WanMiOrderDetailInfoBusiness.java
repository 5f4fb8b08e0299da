package com.qs.platforms.wanmi.domain;

// Stands in for the WanMi SDK's goods line of an order.

public class WanMiOrderDetailInfoBusiness {
    private Long goodsId;
    private Long goodsInfoId;
    private String goodsInfoName;
    private Double goodsInfoPreferPrice;

    public Long getGoodsId() {
        return goodsId;
    }

    public Long getGoodsInfoId() {
        return goodsInfoId;
    }

    public String getGoodsInfoName() {
        return goodsInfoName;
    }

    public Double getGoodsInfoPreferPrice() {
        return goodsInfoPreferPrice;
    }
}

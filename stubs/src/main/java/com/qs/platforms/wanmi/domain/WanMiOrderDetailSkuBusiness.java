package com.qs.platforms.wanmi.domain;

// Stands in for the WanMi SDK's SKU of an order's goods line.

public class WanMiOrderDetailSkuBusiness {
    private Long goodsId;
    private Long goodsInfoId;
    private Long goodsInfoNum;
    private Double goodsInfoPrice;
    private Double goodsInfoSumPrice;

    public Long getGoodsId() {
        return goodsId;
    }

    public Long getGoodsInfoId() {
        return goodsInfoId;
    }

    public Long getGoodsInfoNum() {
        return goodsInfoNum;
    }

    public Double getGoodsInfoPrice() {
        return goodsInfoPrice;
    }

    public Double getGoodsInfoSumPrice() {
        return goodsInfoSumPrice;
    }
}

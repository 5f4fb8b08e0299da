package com.qs.platforms.mogujie.domain;

// Stands in for the MoGuJie SDK's order of a sold-orders answer.

public class MoGuJieTradeSoldOpenApiOrderDetailResDtos {
    private Long shopOrderId;

    public Long getShopOrderId() {
        return shopOrderId;
    }
}

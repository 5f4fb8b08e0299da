package com.feiniu.open.api.sdk.response.order;

// Stands in for the FeiNiu SDK's sold-orders response: no data when refused.

import com.feiniu.open.api.sdk.bean.order.OrderPageVo;

public class TradeSoldGetResponse {
    private final OrderPageVo data;

    public TradeSoldGetResponse(OrderPageVo data) {
        this.data = data;
    }

    public OrderPageVo getData() {
        return data;
    }
}

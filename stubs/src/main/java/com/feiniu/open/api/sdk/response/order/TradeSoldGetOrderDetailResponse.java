package com.feiniu.open.api.sdk.response.order;

// Stands in for the FeiNiu SDK's order detail response: the order as a one-row page, or no data
// and the platform's message.

import com.feiniu.open.api.sdk.bean.order.OrderPageVo;

public class TradeSoldGetOrderDetailResponse {
    private final OrderPageVo data;
    private final String msg;

    public TradeSoldGetOrderDetailResponse(OrderPageVo data, String msg) {
        this.data = data;
        this.msg = msg;
    }

    public OrderPageVo getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}

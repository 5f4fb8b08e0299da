package com.qs.platforms.yihaodian.response;

// Stands in for the YiHaoDian SDK's order detail response.

import com.qs.platforms.yihaodian.domain.ErrorInfo;
import com.qs.platforms.yihaodian.domain.OrderInfo;

import java.util.List;

public class OrderDetailGetResponse extends YiHaoDianResponse {
    private OrderInfo order;

    public OrderDetailGetResponse(List<ErrorInfo> error, OrderInfo order) {
        super(error);
        this.order = order;
    }

    public OrderInfo getOrder() {
        return order;
    }
}

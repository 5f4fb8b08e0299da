package com.qs.platforms.weimob.response;

// Stands in for the Weimob SDK's order list response.

import com.qs.platforms.weimob.domain.Code;
import com.qs.platforms.weimob.domain.OrderGetListResult;

public class OrderGetListResponse extends WeimobResponse {
    private OrderGetListResult orderListResult;

    private OrderGetListResponse(Code code, OrderGetListResult orderListResult) {
        super(code);
        this.orderListResult = orderListResult;
    }

    public static OrderGetListResponse success(OrderGetListResult orderListResult) {
        return new OrderGetListResponse(null, orderListResult);
    }

    public static OrderGetListResponse failure(Code code) {
        return new OrderGetListResponse(code, null);
    }

    public OrderGetListResult getOrderListResult() {
        return orderListResult;
    }
}

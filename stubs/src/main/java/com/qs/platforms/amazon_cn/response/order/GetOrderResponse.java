package com.qs.platforms.amazon_cn.response.order;

// Stands in for the Amazon SDK's order look-up response.

import com.qs.platforms.amazon_cn.domain.ErrorInfo;
import com.qs.platforms.amazon_cn.domain.order.detail.OrderResponseInfo;
import com.qs.platforms.amazon_cn.response.AmazonResponse;

public class GetOrderResponse extends AmazonResponse {
    private OrderResponseInfo orderResponseInfo;

    public static GetOrderResponse success(OrderResponseInfo orderResponseInfo, String body) {
        GetOrderResponse response = new GetOrderResponse();
        response.answer(true, null, body);
        response.orderResponseInfo = orderResponseInfo;
        return response;
    }

    public static GetOrderResponse failure(ErrorInfo error, String body) {
        GetOrderResponse response = new GetOrderResponse();
        response.answer(false, error, body);
        return response;
    }

    public OrderResponseInfo getOrderResponseInfo() {
        return orderResponseInfo;
    }
}

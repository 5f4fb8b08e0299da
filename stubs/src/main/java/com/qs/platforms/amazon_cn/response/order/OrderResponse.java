package com.qs.platforms.amazon_cn.response.order;

// Stands in for the Amazon SDK's order list response.

import com.qs.platforms.amazon_cn.domain.ErrorInfo;
import com.qs.platforms.amazon_cn.domain.order.ListOrdersResponseInfo;
import com.qs.platforms.amazon_cn.response.AmazonResponse;

public class OrderResponse extends AmazonResponse {
    private ListOrdersResponseInfo orderResponseInfo;

    public static OrderResponse success(ListOrdersResponseInfo orderResponseInfo, String body) {
        OrderResponse response = new OrderResponse();
        response.answer(true, null, body);
        response.orderResponseInfo = orderResponseInfo;
        return response;
    }

    public static OrderResponse failure(ErrorInfo error, String body) {
        OrderResponse response = new OrderResponse();
        response.answer(false, error, body);
        return response;
    }

    public ListOrdersResponseInfo getOrderResponseInfo() {
        return orderResponseInfo;
    }
}

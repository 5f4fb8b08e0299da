package com.qs.platforms.beibei.response;

// Stands in for the BeiBei SDK's order detail response.

import com.qs.platforms.beibei.domain.OrderInfo;

public class OrderDetailGetResponse extends BeiBeiResponse {
    private OrderInfo data;

    public static OrderDetailGetResponse success(OrderInfo data, String responseBody) {
        OrderDetailGetResponse response = new OrderDetailGetResponse();
        response.answer(true, null, responseBody);
        response.data = data;
        return response;
    }

    public static OrderDetailGetResponse failure(ErrorInfo errorInfo, String responseBody) {
        OrderDetailGetResponse response = new OrderDetailGetResponse();
        response.answer(false, errorInfo, responseBody);
        return response;
    }

    public OrderInfo getData() {
        return data;
    }
}

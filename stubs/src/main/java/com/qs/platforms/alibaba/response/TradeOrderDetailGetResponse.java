package com.qs.platforms.alibaba.response;

// Stands in for the AliBaba SDK's order detail response.

import com.qs.platforms.alibaba.domain.Order;

public class TradeOrderDetailGetResponse {
    private boolean success;
    private ErrorInfo error;
    private Order order;
    private String body;

    public static TradeOrderDetailGetResponse success(Order order, String body) {
        TradeOrderDetailGetResponse response = new TradeOrderDetailGetResponse();
        response.success = true;
        response.order = order;
        response.body = body;
        return response;
    }

    public static TradeOrderDetailGetResponse failure(ErrorInfo error, String body) {
        TradeOrderDetailGetResponse response = new TradeOrderDetailGetResponse();
        response.error = error;
        response.body = body;
        return response;
    }

    public boolean isSuccess() {
        return success;
    }

    public ErrorInfo getError() {
        return error;
    }

    public Order getOrder() {
        return order;
    }

    public String getBody() {
        return body;
    }
}

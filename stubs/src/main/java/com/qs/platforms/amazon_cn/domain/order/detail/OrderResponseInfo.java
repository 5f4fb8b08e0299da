package com.qs.platforms.amazon_cn.domain.order.detail;

// Stands in for the Amazon SDK's order look-up answer.

import com.qs.platforms.amazon_cn.domain.ResponseMetadata;

public class OrderResponseInfo {
    private OrderResultInfo getOrderResult;
    private ResponseMetadata responseMetadata;

    public OrderResponseInfo(OrderResultInfo getOrderResult, ResponseMetadata responseMetadata) {
        this.getOrderResult = getOrderResult;
        this.responseMetadata = responseMetadata;
    }

    public OrderResultInfo getGetOrderResult() {
        return getOrderResult;
    }

    public ResponseMetadata getResponseMetadata() {
        return responseMetadata;
    }
}

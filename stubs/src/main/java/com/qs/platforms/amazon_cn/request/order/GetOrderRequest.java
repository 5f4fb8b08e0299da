package com.qs.platforms.amazon_cn.request.order;

// Stands in for the Amazon SDK's order look-up request: the order whose id is given.

import com.qs.platforms.amazon_cn.domain.ErrorInfo;
import com.qs.platforms.amazon_cn.domain.ResponseMetadata;
import com.qs.platforms.amazon_cn.domain.order.Order;
import com.qs.platforms.amazon_cn.domain.order.detail.OrderResponseInfo;
import com.qs.platforms.amazon_cn.domain.order.detail.OrderResultInfo;
import com.qs.platforms.amazon_cn.request.AmazonRequest;
import com.qs.platforms.amazon_cn.response.order.GetOrderResponse;
import standin.PlatformServer;

import java.util.Collections;
import java.util.UUID;

public class GetOrderRequest extends AmazonRequest {
    private String amazonOrderId;

    public void setAmazonOrderId(String amazonOrderId) {
        this.amazonOrderId = amazonOrderId;
    }

    public GetOrderResponse getResponse() {
        ErrorInfo error = refusal(amazonOrderId);
        if (error != null) {
            return GetOrderResponse.failure(error, PlatformServer.toJson(error));
        }
        OrderResponseInfo info = new OrderResponseInfo(
                new OrderResultInfo(Collections.singletonList(PlatformServer.convert(order(amazonOrderId), Order.class))),
                new ResponseMetadata(UUID.randomUUID().toString()));
        return GetOrderResponse.success(info, PlatformServer.toJson(info));
    }
}

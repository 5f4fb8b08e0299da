package com.qs.platforms.amazon_cn.request.order;

// Stands in for the Amazon SDK's order items request: the items ("orderItems") of the order
// whose id is given.

import com.qs.platforms.amazon_cn.domain.ErrorInfo;
import com.qs.platforms.amazon_cn.domain.ResponseMetadata;
import com.qs.platforms.amazon_cn.domain.order.detail.ItemInfo;
import com.qs.platforms.amazon_cn.domain.order.detail.ItemResponseInfo;
import com.qs.platforms.amazon_cn.domain.order.detail.ItemResultInfo;
import com.qs.platforms.amazon_cn.request.AmazonRequest;
import com.qs.platforms.amazon_cn.response.order.OrderItemsResponse;
import standin.PlatformServer;

import java.util.Arrays;
import java.util.UUID;

public class OrderItemsRequest extends AmazonRequest {
    private String amazonOrderId;

    public void setAmazonOrderId(String amazonOrderId) {
        this.amazonOrderId = amazonOrderId;
    }

    public OrderItemsResponse getResponse() {
        ErrorInfo error = refusal(amazonOrderId);
        if (error != null) {
            return OrderItemsResponse.failure(error, PlatformServer.toJson(error));
        }
        ItemResultInfo items = new ItemResultInfo(amazonOrderId,
                Arrays.asList(PlatformServer.convert(order(amazonOrderId).get("orderItems"), ItemInfo[].class)));
        ItemResponseInfo info = new ItemResponseInfo(items, new ResponseMetadata(UUID.randomUUID().toString()));
        return OrderItemsResponse.success(info, PlatformServer.toJson(info));
    }
}

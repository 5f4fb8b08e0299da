package com.qs.platforms.amazon_cn.response.order;

// Stands in for the Amazon SDK's order items response.

import com.qs.platforms.amazon_cn.domain.ErrorInfo;
import com.qs.platforms.amazon_cn.domain.order.detail.ItemResponseInfo;
import com.qs.platforms.amazon_cn.response.AmazonResponse;

public class OrderItemsResponse extends AmazonResponse {
    private ItemResponseInfo itemResponseInfo;

    public static OrderItemsResponse success(ItemResponseInfo itemResponseInfo, String body) {
        OrderItemsResponse response = new OrderItemsResponse();
        response.answer(true, null, body);
        response.itemResponseInfo = itemResponseInfo;
        return response;
    }

    public static OrderItemsResponse failure(ErrorInfo error, String body) {
        OrderItemsResponse response = new OrderItemsResponse();
        response.answer(false, error, body);
        return response;
    }

    public ItemResponseInfo getItemResponseInfo() {
        return itemResponseInfo;
    }
}

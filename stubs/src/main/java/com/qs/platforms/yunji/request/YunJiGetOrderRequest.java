package com.qs.platforms.yunji.request;

// Stands in for the YunJi SDK's order detail request: the order whose orderId is given, for the
// app id and secret of yunji.json.

import com.google.gson.JsonObject;
import com.qs.platforms.yunji.entity.YunJiOrder;
import com.qs.platforms.yunji.response.YunJiGetOrderResponse;
import standin.PlatformServer;

public class YunJiGetOrderRequest {
    private String appId;
    private String appSecret;
    private String orderId;

    public void setAuthorize(String appId, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public YunJiGetOrderResponse getResponse() {
        if (!PlatformServer.authorized(YunJiGetOrderListRequest.PLATFORM, appId, appSecret)) {
            return new YunJiGetOrderResponse(YunJiGetOrderListRequest.REFUSED, null);
        }
        JsonObject order = PlatformServer.find(YunJiGetOrderListRequest.PLATFORM, "orderId", orderId);
        if (order == null) {
            return new YunJiGetOrderResponse("order not found: " + orderId, null);
        }
        return new YunJiGetOrderResponse(null, PlatformServer.convert(order, YunJiOrder.class));
    }
}

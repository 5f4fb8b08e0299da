package com.qs.platforms.alibaba.request;

// Stands in for the AliBaba SDK's order detail request: the order whose id is given.

import com.google.gson.JsonObject;
import com.qs.platforms.alibaba.domain.Order;
import com.qs.platforms.alibaba.response.ErrorInfo;
import com.qs.platforms.alibaba.response.TradeOrderDetailGetResponse;
import standin.PlatformServer;

public class TradeOrderDetailGetRequest {
    private static final String PLATFORM = "alibaba";
    private String appKey;
    private String appSecret;
    private String accessToken;
    private String memberId;
    private String orderId;

    public void setAuthorize(String appKey, String appSecret, String accessToken, String memberId) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.accessToken = accessToken;
        this.memberId = memberId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public TradeOrderDetailGetResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, appKey, appSecret, accessToken, memberId)) {
            return failure(new ErrorInfo("401", "access token or member is invalid"));
        }
        JsonObject order = PlatformServer.find(PLATFORM, "id", orderId);
        if (order == null) {
            return failure(new ErrorInfo("404", "order not found: " + orderId));
        }
        return TradeOrderDetailGetResponse.success(PlatformServer.convert(order, Order.class), PlatformServer.toJson(order));
    }

    private static TradeOrderDetailGetResponse failure(ErrorInfo error) {
        return TradeOrderDetailGetResponse.failure(error, PlatformServer.toJson(error));
    }
}

package com.qs.platforms.gome.request;

// Stands in for the Gome SDK's single order request: the order whose orderId is asked for.

import com.google.gson.JsonObject;
import gome.open.api.sdk.cloud.client.domain.bridge.client.response.GomeOrderOrderGetResponse;
import gome.open.api.sdk.cloud.client.domain.bridge.client.vo.OrderVO;
import standin.PlatformServer;

public class OrderOrderGetRequest {
    private static final String PLATFORM = "gome";
    private String accessToken;
    private String appKey;
    private String secret;
    private String orderId;

    public void setAuthorize(String accessToken, String appKey, String secret) {
        this.accessToken = accessToken;
        this.appKey = appKey;
        this.secret = secret;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public GomeOrderOrderGetResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, accessToken, appKey, secret)) {
            return new GomeOrderOrderGetResponse("access_token invalid", null, null);
        }
        JsonObject order = PlatformServer.find(PLATFORM, "orderId", orderId);
        if (order == null) {
            return new GomeOrderOrderGetResponse("order " + orderId + " not found", null, null);
        }
        return new GomeOrderOrderGetResponse("0", PlatformServer.toJson(order), PlatformServer.convert(order, OrderVO.class));
    }
}

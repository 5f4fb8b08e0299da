package com.qs.platforms.weidian.request;

// Stands in for the Weidian SDK wrapper's single order request: the order of an id from
// weidian.json; a refused token or an unknown id gets a failure status.

import com.google.gson.JsonObject;
import com.qs.platforms.weidian.response.WeiDianOrderGetResponse;
import com.weidian.open.sdk.response.Status;
import standin.PlatformServer;

public class WeiDianOrderGetRequest {
    private final String accessToken;
    private String orderId;

    public WeiDianOrderGetRequest(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public WeiDianOrderGetResponse getResponse() {
        if (!PlatformServer.authorized(WeiDianOrderListGetRequest.PLATFORM, accessToken)) {
            return new WeiDianOrderGetResponse(WeiDianOrderListGetRequest.REFUSED, null);
        }
        JsonObject order = PlatformServer.find(WeiDianOrderListGetRequest.PLATFORM, "orderId", orderId);
        if (order == null) {
            return new WeiDianOrderGetResponse(new Status(10011, "order " + orderId + " not found"), null);
        }
        return new WeiDianOrderGetResponse(new Status(0, "success"),
                PlatformServer.convert(order, WeiDianOrderGetResponse.VdianOrderGetResult.class));
    }
}

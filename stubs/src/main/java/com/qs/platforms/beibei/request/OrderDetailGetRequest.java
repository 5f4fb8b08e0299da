package com.qs.platforms.beibei.request;

// Stands in for the BeiBei SDK's order detail request: the order whose oid is given.

import com.google.gson.JsonObject;
import com.qs.platforms.beibei.domain.OrderInfo;
import com.qs.platforms.beibei.response.ErrorInfo;
import com.qs.platforms.beibei.response.OrderDetailGetResponse;
import standin.PlatformServer;

public class OrderDetailGetRequest extends BeiBeiRequest {
    private String oid;

    public void setOid(String oid) {
        this.oid = oid;
    }

    public OrderDetailGetResponse getResponse() {
        ErrorInfo error = refusal();
        JsonObject order = error == null ? PlatformServer.find(PLATFORM, "oid", oid) : null;
        if (error == null && order == null) {
            error = new ErrorInfo("10404", "order not found: " + oid);
        }
        if (error != null) {
            return OrderDetailGetResponse.failure(error, PlatformServer.toJson(error));
        }
        return OrderDetailGetResponse.success(PlatformServer.convert(order, OrderInfo.class), PlatformServer.toJson(order));
    }
}

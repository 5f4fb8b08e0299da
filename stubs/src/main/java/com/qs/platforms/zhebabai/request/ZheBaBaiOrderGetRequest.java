package com.qs.platforms.zhebabai.request;

// Stands in for the ZheBaBai SDK's order detail request: the order whose id is given, for the app
// key and access token of zhebabai.json.

import com.google.gson.JsonObject;
import com.qs.platforms.zhebabai.response.ZheBaBaiOrderGetResponse;
import standin.PlatformServer;

public class ZheBaBaiOrderGetRequest {
    private String app_key;
    private String access_token;
    private String order_id;

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public ZheBaBaiOrderGetResponse getResponse() {
        if (!PlatformServer.authorized(ZheBaBaiOrderListRequest.PLATFORM, app_key, access_token)) {
            return ZheBaBaiOrderGetResponse.failure(ZheBaBaiOrderListRequest.REFUSED);
        }
        JsonObject order = PlatformServer.find(ZheBaBaiOrderListRequest.PLATFORM, "id", order_id);
        if (order == null) {
            return ZheBaBaiOrderGetResponse.failure("order not found: " + order_id);
        }
        return ZheBaBaiOrderGetResponse.success(order);
    }
}

package com.qs.platforms.miya.request;

// Stands in for the MiYa SDK's request for one order by id.

import com.google.gson.JsonObject;
import com.qs.platforms.miya.domain.MiYaOrderGetBean;
import com.qs.platforms.miya.response.MiYaOrdersGetResponse;
import standin.PlatformServer;

import java.util.Collections;

public class MiYaOrdersGetRequest {
    private static final String PLATFORM = "miya";
    private String app_key;
    private String app_secret;
    private String order_id;

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setApp_secret(String app_secret) {
        this.app_secret = app_secret;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public MiYaOrdersGetResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, app_key, app_secret)) {
            return new MiYaOrdersGetResponse("10001", "app_key or app_secret is invalid", null);
        }
        JsonObject order = PlatformServer.find(PLATFORM, "order_id", order_id);
        if (order == null) {
            return new MiYaOrdersGetResponse("20001", "order not found: " + order_id, null);
        }
        return new MiYaOrdersGetResponse("0", "success",
                Collections.singletonList(PlatformServer.convert(order, MiYaOrderGetBean.class)));
    }
}

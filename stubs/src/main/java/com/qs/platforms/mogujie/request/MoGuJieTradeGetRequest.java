package com.qs.platforms.mogujie.request;

// Stands in for the MoGuJie SDK's request for one order by its shop order id.

import com.google.gson.JsonObject;
import com.qs.platforms.mogujie.domain.MoGuJieTradeData;
import com.qs.platforms.mogujie.response.MoGuJieTradeGetResponse;
import standin.PlatformServer;

public class MoGuJieTradeGetRequest {
    private static final String PLATFORM = "mogujie";
    private final String appKey;
    private final String secret;
    private final String accessToken;
    private String shopOrderId;

    public MoGuJieTradeGetRequest(String appKey, String secret, String accessToken) {
        this.appKey = appKey;
        this.secret = secret;
        this.accessToken = accessToken;
    }

    public void setShopOrderId(String shopOrderId) {
        this.shopOrderId = shopOrderId;
    }

    public MoGuJieTradeGetResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, appKey, secret, accessToken)) {
            return new MoGuJieTradeGetResponse("app_key, secret or access_token is invalid", null);
        }
        JsonObject order = PlatformServer.find(PLATFORM, "shopOrderId", shopOrderId);
        if (order == null) {
            return new MoGuJieTradeGetResponse("order not found: " + shopOrderId, null);
        }
        return new MoGuJieTradeGetResponse("success", PlatformServer.convert(order, MoGuJieTradeData.class));
    }
}

package com.qs.platforms.paipai.request;

// Stands in for the PaiPai SDK's deal detail request: the deal whose dealCode is asked for.

import com.google.gson.JsonObject;
import com.qs.platforms.paipai.domain.Order;
import com.qs.platforms.paipai.response.DealGetDealDetailResponse;
import standin.PlatformServer;

public class DealGetDealDetailRequest {
    private static final String PLATFORM = "paipai";
    private String uin;
    private String appKey;
    private String appSecret;
    private String sessionKey;
    private String dealCode;

    public void setAuthorize(String uin, String appKey, String appSecret, String sessionKey) {
        this.uin = uin;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.sessionKey = sessionKey;
    }

    public void setDealCode(String dealCode) {
        this.dealCode = dealCode;
    }

    public DealGetDealDetailResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, uin, appKey, appSecret, sessionKey)) {
            return DealGetDealDetailResponse.failure("1001", "uin, app key, secret or session key is invalid");
        }
        JsonObject deal = PlatformServer.find(PLATFORM, "dealCode", dealCode);
        if (deal == null) {
            return DealGetDealDetailResponse.failure("1404", "deal not found: " + dealCode);
        }
        return DealGetDealDetailResponse.success(PlatformServer.convert(deal, Order.class));
    }
}

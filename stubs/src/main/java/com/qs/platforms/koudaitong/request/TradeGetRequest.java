package com.qs.platforms.koudaitong.request;

// Stands in for the KouDaiTong SDK's request for one trade by tid.

import com.google.gson.JsonObject;
import com.qs.platforms.koudaitong.domain.TradeDetail;
import com.qs.platforms.koudaitong.response.TradeGetResponse;
import standin.PlatformServer;

public class TradeGetRequest {
    private static final String PLATFORM = "koudaitong";
    private String accessToken;
    private String tid;

    public void setAuthorize(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public TradeGetResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, accessToken)) {
            return TradeGetResponse.failure("40010", "invalid access_token");
        }
        JsonObject trade = PlatformServer.find(PLATFORM, "tid", tid);
        if (trade == null) {
            return TradeGetResponse.failure("50001", "trade not found: " + tid);
        }
        return TradeGetResponse.success(PlatformServer.convert(trade, TradeDetail.class));
    }
}

package com.qs.platforms.FeiNiu.request;

// Stands in for the FeiNiu SDK's order detail request: the order whose ogNo is the order code.
// The URL is not dialled.

import com.feiniu.open.api.sdk.bean.order.OrderPageVo;
import com.feiniu.open.api.sdk.bean.order.OrderVo;
import com.feiniu.open.api.sdk.response.order.TradeSoldGetOrderDetailResponse;
import com.google.gson.JsonObject;
import standin.PlatformServer;

import java.util.Collections;

public class FnOrderGetRequest {
    private static final String PLATFORM = "feiniu";
    private String accessToken;
    private String appKey;
    private String appSecret;
    private String orderCode;

    public void setAuthorize(String accessToken, String appKey, String appSecret, String url) {
        this.accessToken = accessToken;
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public TradeSoldGetOrderDetailResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, accessToken, appKey, appSecret)) {
            return new TradeSoldGetOrderDetailResponse(null, "access token invalid");
        }
        JsonObject order = PlatformServer.find(PLATFORM, "ogNo", orderCode);
        if (order == null) {
            return new TradeSoldGetOrderDetailResponse(null, "order " + orderCode + " not found");
        }
        OrderVo vo = PlatformServer.convert(order, OrderVo.class);
        return new TradeSoldGetOrderDetailResponse(new OrderPageVo(1, Collections.singletonList(vo)), null);
    }
}

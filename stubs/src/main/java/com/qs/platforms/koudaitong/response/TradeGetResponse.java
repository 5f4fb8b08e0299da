package com.qs.platforms.koudaitong.response;

// Stands in for the KouDaiTong SDK's answer to a trade request.

import com.qs.platforms.koudaitong.domain.TradeDetail;
import standin.PlatformServer;

public class TradeGetResponse {
    private TradeDetail trade;
    private ErrorResponse error;
    private transient String body;

    public static TradeGetResponse success(TradeDetail trade) {
        TradeGetResponse response = new TradeGetResponse();
        response.trade = trade;
        response.body = PlatformServer.toJson(response);
        return response;
    }

    public static TradeGetResponse failure(String code, String msg) {
        TradeGetResponse response = new TradeGetResponse();
        response.error = new ErrorResponse(code, msg);
        response.body = PlatformServer.toJson(response);
        return response;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public ErrorResponse getError() {
        return error;
    }

    public TradeDetail getTrade() {
        return trade;
    }

    public String getBody() {
        return body;
    }
}

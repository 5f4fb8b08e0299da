package com.qs.platforms.mijia.response;

// Stands in for the MiJia SDK's answer to a shop order status (detail) request.

import standin.PlatformServer;

public class MiJiaShopOrderStatusResponse {
    private String code;
    private String message;
    private MiJiaResult result;
    private transient String body;

    public MiJiaShopOrderStatusResponse(String code, String message, MiJiaResult result) {
        this.code = code;
        this.message = message;
        this.result = result;
        this.body = PlatformServer.toJson(this);
    }

    public String getMessage() {
        return message;
    }

    public MiJiaResult getResult() {
        return result;
    }

    public String getBody() {
        return body;
    }
}

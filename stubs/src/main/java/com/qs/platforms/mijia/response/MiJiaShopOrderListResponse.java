package com.qs.platforms.mijia.response;

// Stands in for the MiJia SDK's answer to a shop order list request.

public class MiJiaShopOrderListResponse {
    private String code;
    private String message;
    private MiJiaResult result;

    public MiJiaShopOrderListResponse(String code, String message, MiJiaResult result) {
        this.code = code;
        this.message = message;
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public MiJiaResult getResult() {
        return result;
    }
}

package com.qs.platforms.koudaitong.response;

// Stands in for the KouDaiTong SDK's error of a refused or failed call.

public class ErrorResponse {
    private String code;
    private String msg;

    public ErrorResponse(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

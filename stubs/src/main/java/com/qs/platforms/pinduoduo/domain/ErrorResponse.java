package com.qs.platforms.pinduoduo.domain;

// Stands in for the PinDuoDuo SDK's error_response of a refused or failed call.

public class ErrorResponse {
    private String error_code;
    private String error_msg;

    public ErrorResponse(String error_code, String error_msg) {
        this.error_code = error_code;
        this.error_msg = error_msg;
    }

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }
}

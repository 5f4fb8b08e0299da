package com.qs.platforms.alibaba.response;

// Stands in for the AliBaba SDK's error of a refused call.

public class ErrorInfo {
    private String error_code;
    private String error_message;

    public ErrorInfo(String error_code, String error_message) {
        this.error_code = error_code;
        this.error_message = error_message;
    }

    public String getError_code() {
        return error_code;
    }

    public String getError_message() {
        return error_message;
    }
}

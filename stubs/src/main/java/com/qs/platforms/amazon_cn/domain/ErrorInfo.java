package com.qs.platforms.amazon_cn.domain;

// Stands in for the Amazon SDK's error of a refused call; its text is "code: message".

public class ErrorInfo {
    private String code;
    private String message;

    public ErrorInfo(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}

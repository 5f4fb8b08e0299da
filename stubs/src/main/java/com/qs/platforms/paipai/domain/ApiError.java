package com.qs.platforms.paipai.domain;

// Stands in for the PaiPai SDK's error of a refused or failed call.

public class ApiError {
    private String errorCode;
    private String errorMessage;

    public ApiError(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }
}

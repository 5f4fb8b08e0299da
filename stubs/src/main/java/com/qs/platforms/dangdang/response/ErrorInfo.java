package com.qs.platforms.dangdang.response;

// Stands in for the DangDang SDK's error of a refused call.

public class ErrorInfo {
    private String operCode;
    private String errorMessage;

    public ErrorInfo(String operCode, String errorMessage) {
        this.operCode = operCode;
        this.errorMessage = errorMessage;
    }

    public String getOperCode() {
        return operCode;
    }
}

package com.qs.platforms.yihaodian.domain;

// Stands in for the YiHaoDian SDK's error entry of a failed response.

public class ErrorInfo {
    private String errorCode;
    private String errorDes;

    public ErrorInfo(String errorCode, String errorDes) {
        this.errorCode = errorCode;
        this.errorDes = errorDes;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDes() {
        return errorDes;
    }
}

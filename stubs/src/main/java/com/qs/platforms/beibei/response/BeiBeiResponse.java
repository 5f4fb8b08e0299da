package com.qs.platforms.beibei.response;

// Stands in for the BeiBei SDK's common part of a response: success, error and the body, which is
// the JSON of the answer.

public abstract class BeiBeiResponse {
    private boolean success;
    private ErrorInfo errorInfo;
    private String responseBody;

    protected void answer(boolean success, ErrorInfo errorInfo, String responseBody) {
        this.success = success;
        this.errorInfo = errorInfo;
        this.responseBody = responseBody;
    }

    public boolean isSuccess() {
        return success;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public String getResponseBody() {
        return responseBody;
    }
}

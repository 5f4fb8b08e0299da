package com.qs.platforms.dangdang.response;

// Stands in for the DangDang SDK's common part of a response: success, error and the body, which
// is the JSON of the answer.

public abstract class DangDangResponse {
    private boolean success;
    private ErrorInfo error;
    private String body;

    protected void answer(boolean success, ErrorInfo error, String body) {
        this.success = success;
        this.error = error;
        this.body = body;
    }

    public boolean isSuccess() {
        return success;
    }

    public ErrorInfo getError() {
        return error;
    }

    public String getBody() {
        return body;
    }
}

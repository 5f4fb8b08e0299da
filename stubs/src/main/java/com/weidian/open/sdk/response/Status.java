package com.weidian.open.sdk.response;

// Stands in for the Weidian SDK's answer status: code 0 is success, any other code a failure
// with its reason.

public class Status {
    private int status_code;
    private String status_reason;

    public Status(int status_code, String status_reason) {
        this.status_code = status_code;
        this.status_reason = status_reason;
    }

    public int getStatusCode() {
        return status_code;
    }

    public String getStatusReason() {
        return status_reason;
    }
}

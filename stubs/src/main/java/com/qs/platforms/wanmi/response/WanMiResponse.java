package com.qs.platforms.wanmi.response;

// Stands in for the WanMi SDK's response base: success flag, error code and message, the data of
// a successful answer, and the answer's JSON as body.

import standin.PlatformServer;

public abstract class WanMiResponse<T> {
    private boolean success;
    private String code;
    private String message;
    private T data;
    private transient String body;

    /** Fills the answer; a null data is a failure with the given code and message. */
    public void answer(T data, String code, String message) {
        this.success = data != null;
        this.data = data;
        this.code = code;
        this.message = message;
        this.body = PlatformServer.toJson(this);
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public String getBody() {
        return body;
    }
}

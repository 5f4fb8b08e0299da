package com.taobao.api;

// Stands in for the Taobao SDK's base of every response: the error code and message of a failed
// call (success is their absence) and the body, the JSON of the answer.

public abstract class TaobaoResponse {
    private String errorCode;
    private String msg;
    private transient String body;

    public boolean isSuccess() {
        return errorCode == null;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public String getBody() {
        return body;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setBody(String body) {
        this.body = body;
    }
}

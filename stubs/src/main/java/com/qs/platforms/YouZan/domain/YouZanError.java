package com.qs.platforms.YouZan.domain;

// Stands in for the YouZan SDK's error of a failed answer.

public class YouZanError {
    private int code;
    private String msg;

    public YouZanError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

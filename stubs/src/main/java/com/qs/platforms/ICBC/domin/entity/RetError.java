package com.qs.platforms.ICBC.domin.entity;

// Stands in for the ICBC mall SDK's error part of a failed answer.

public class RetError {
    private String ret_code;
    private String ret_msg;

    public RetError(String ret_code, String ret_msg) {
        this.ret_code = ret_code;
        this.ret_msg = ret_msg;
    }

    public String getRet_msg() {
        return ret_msg;
    }
}

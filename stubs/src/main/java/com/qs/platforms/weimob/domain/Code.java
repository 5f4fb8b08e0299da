package com.qs.platforms.weimob.domain;

// Stands in for the Weimob SDK's error code of a failed response.

public class Code {
    private String errcode;
    private String errmsg;

    public Code(String errcode, String errmsg) {
        this.errcode = errcode;
        this.errmsg = errmsg;
    }

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }
}

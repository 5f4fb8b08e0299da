package com.qs.platforms.beibei.response;

// Stands in for the BeiBei SDK's error of a refused call.

public class ErrorInfo {
    private String err_code;
    private String err_msg;

    public ErrorInfo(String err_code, String err_msg) {
        this.err_code = err_code;
        this.err_msg = err_msg;
    }

    public String getErr_code() {
        return err_code;
    }

    public String getErr_msg() {
        return err_msg;
    }
}

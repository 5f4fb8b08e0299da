package com.qs.platforms.juanpi.response;

// Stands in for the JuanPi SDK's response base: success, or the error code in info.

public abstract class JuanPiResponse {
    private String info;

    JuanPiResponse(String info) {
        this.info = info;
    }

    public boolean isSuccess() {
        return info == null;
    }

    public String getInfo() {
        return info;
    }
}

package com.qs.platforms.juanpi.request;

// Stands in for the JuanPi SDK's request base: the customer key, secret and token of every call,
// checked against the credentials of juanpi.json.

import standin.PlatformServer;

public abstract class JuanPiRequest {
    static final String PLATFORM = "juanpi";
    // 商家密钥错误
    static final String REFUSED = "10013";
    // 不存在的订单
    static final String NOT_FOUND = "10008";
    private String app_jCusKey;
    private String app_secret;
    private String app_token;

    public void setApp_jCusKey(String app_jCusKey) {
        this.app_jCusKey = app_jCusKey;
    }

    public void setApp_secret(String app_secret) {
        this.app_secret = app_secret;
    }

    public void setApp_token(String app_token) {
        this.app_token = app_token;
    }

    boolean authorized() {
        return PlatformServer.authorized(PLATFORM, app_jCusKey, app_secret, app_token);
    }
}

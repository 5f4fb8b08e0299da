package com.qs.platforms.JinRiTouTiao.request;

// Stands in for the JinRiTouTiao SDK's request base: the app key and secret of every call,
// checked against the credentials of jinritoutiao.json.

import standin.PlatformServer;

public abstract class JinRiTouTiaoRequest {
    static final String PLATFORM = "jinritoutiao";
    static final int REFUSED = 1;
    static final String REFUSED_MESSAGE = "app_key or app_secret is invalid";
    private String appKey;
    private String appSecret;

    public void setAuthorize(String appKey, String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    boolean authorized() {
        return PlatformServer.authorized(PLATFORM, appKey, appSecret);
    }
}

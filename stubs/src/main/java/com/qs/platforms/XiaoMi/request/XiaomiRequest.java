package com.qs.platforms.XiaoMi.request;

// Stands in for the Xiaomi open SDK's request base: the app key and security key every call
// carries, checked against the credentials of xiaomi.json. The open URL is kept, never dialled.

import standin.PlatformServer;

public abstract class XiaomiRequest {
    static final String PLATFORM = "xiaomi";
    static final String REFUSED = "401000";
    static final String REFUSED_MSG = "appKey or securityKey is invalid";
    static final String NOT_FOUND = "404000";
    static final String SUCCESS_MSG = "success. ";
    private String openUrl;
    private String appKey;
    private String securityKey;

    public void setAuthorize(String openUrl, String appKey, String securityKey) {
        this.openUrl = openUrl;
        this.appKey = appKey;
        this.securityKey = securityKey;
    }

    boolean authorized() {
        return PlatformServer.authorized(PLATFORM, appKey, securityKey);
    }
}

package com.qs.platforms.xiaohongshu.request;

// Stands in for the XiaoHongShu SDK's request base: the app key and secret every call carries,
// checked against the credentials of xiaohongshu.json. The url is kept, never dialled.

import standin.PlatformServer;

public abstract class XhsRequest {
    static final String PLATFORM = "xiaohongshu";
    static final String REFUSED = "appkey or app secret is invalid";
    private String appKey;
    private String appSecret;
    private String url;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    boolean authorized() {
        return PlatformServer.authorized(PLATFORM, appKey, appSecret);
    }
}

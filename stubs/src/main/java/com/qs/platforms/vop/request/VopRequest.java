package com.qs.platforms.vop.request;

// Stands in for the Vip JIT SDK wrapper's request base: the access token, app key, app secret and
// vendor id a request is given, checked against the credentials of vop.json.

import standin.PlatformServer;

public abstract class VopRequest {
    protected static final String PLATFORM = "vop";
    private String accessToken;
    private String appKey;
    private String appSecret;
    private String vendorId;

    public void setAuthorize(String accessToken, String appKey, String appSecret, String vendorId) {
        this.accessToken = accessToken;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.vendorId = vendorId;
    }

    protected boolean authorized() {
        return PlatformServer.authorized(PLATFORM, accessToken, appKey, appSecret, vendorId);
    }
}

package com.qs.platforms.vopMP.request;

// Stands in for the Vip marketplace SDK wrapper's request base: the access token, app key and app
// secret a request is given, checked against the credentials of vopmp.json.

import standin.PlatformServer;

public abstract class VopMPRequest {
    protected static final String PLATFORM = "vopmp";
    private String accessToken;
    private String appKey;
    private String appSecret;

    public void setAuthorize(String accessToken, String appKey, String appSecret) {
        this.accessToken = accessToken;
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    protected boolean authorized() {
        return PlatformServer.authorized(PLATFORM, accessToken, appKey, appSecret);
    }
}

package com.qs.platforms.wanmi.request;

// Stands in for the WanMi SDK's request base: the app user name, key and token a request is given,
// checked against the credentials of wanmi.json, and the shop URL (kept, not dialled).

import com.qs.platforms.wanmi.response.WanMiResponse;
import standin.PlatformServer;

public abstract class WanMiRequest {
    protected static final String PLATFORM = "wanmi";
    private String appUserName;
    private String key;
    private String token;
    private String xhsUrl;

    public void setAppUserName(String appUserName) {
        this.appUserName = appUserName;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setXhsUrl(String xhsUrl) {
        this.xhsUrl = xhsUrl;
    }

    /** True when the credentials are the file's; otherwise fills the response's refusal. */
    protected boolean authorized(WanMiResponse<?> response) {
        if (PlatformServer.authorized(PLATFORM, appUserName, key, token)) {
            return true;
        }
        response.answer(null, "K-000001", "appUserName, key or token is invalid");
        return false;
    }
}

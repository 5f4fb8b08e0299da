package com.qs.platforms.beibei.request;

// Stands in for the BeiBei SDK's common part of a request: the app key, secret and session,
// checked against <standin.data>/beibei.json.

import com.qs.platforms.beibei.response.ErrorInfo;
import standin.PlatformServer;

public abstract class BeiBeiRequest {
    protected static final String PLATFORM = "beibei";
    private String appkey;
    private String appsercet;
    private String sessionkey;

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setAppsercet(String appsercet) {
        this.appsercet = appsercet;
    }

    public void setSessionkey(String sessionkey) {
        this.sessionkey = sessionkey;
    }

    /** The platform's error when the keys are refused, else null. */
    protected ErrorInfo refusal() {
        return PlatformServer.authorized(PLATFORM, appkey, appsercet, sessionkey) ? null
                : new ErrorInfo("10001", "app key, secret or session is invalid");
    }
}

package com.qs.platforms.yihaodian.request;

// Stands in for the YiHaoDian SDK's request base: the app key, secret and session of every call,
// checked against the credentials of yihaodian.json.

import com.qs.platforms.yihaodian.domain.ErrorInfo;
import standin.PlatformServer;

import java.util.Collections;
import java.util.List;

public abstract class YiHaoDianRequest {
    static final String PLATFORM = "yihaodian";
    private String appKey;
    private String appSecret;
    private String sessionKey;

    public void setAuthorize(String appKey, String appSecret, String sessionKey) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.sessionKey = sessionKey;
    }

    boolean authorized() {
        return PlatformServer.authorized(PLATFORM, appKey, appSecret, sessionKey);
    }

    static List<ErrorInfo> error(String code, String des) {
        return Collections.singletonList(new ErrorInfo(code, des));
    }

    static List<ErrorInfo> refused() {
        return error("401", "appKey, appSecret or sessionKey is invalid");
    }
}

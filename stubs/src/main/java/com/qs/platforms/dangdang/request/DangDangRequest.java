package com.qs.platforms.dangdang.request;

// Stands in for the DangDang SDK's common part of a request: the app key, secret and session,
// checked against <standin.data>/dangdang.json.

import com.qs.platforms.dangdang.response.ErrorInfo;
import standin.PlatformServer;

public abstract class DangDangRequest {
    protected static final String PLATFORM = "dangdang";
    private String appKey;
    private String appSecret;
    private String session;

    public void setAuthorize(String appKey, String appSecret, String session) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.session = session;
    }

    /** The platform's error when the keys are refused, else null. */
    protected ErrorInfo refusal() {
        return PlatformServer.authorized(PLATFORM, appKey, appSecret, session) ? null
                : new ErrorInfo("1004", "app key, secret or session is invalid");
    }
}

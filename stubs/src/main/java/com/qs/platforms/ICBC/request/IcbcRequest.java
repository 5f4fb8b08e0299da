package com.qs.platforms.ICBC.request;

// Stands in for the ICBC mall SDK's request base: the app key, secret and authorization code that
// every call carries, checked against the credentials of gonghang.json.

import com.qs.platforms.ICBC.domin.entity.RetError;
import standin.PlatformServer;

public abstract class IcbcRequest {
    static final String PLATFORM = "gonghang";
    private String app_key;
    private String app_secret;
    private String auth_code;

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setApp_secret(String app_secret) {
        this.app_secret = app_secret;
    }

    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }

    /** The platform's refusal when the credentials are not the file's, else null. */
    RetError refusal() {
        if (PlatformServer.authorized(PLATFORM, app_key, app_secret, auth_code)) {
            return null;
        }
        return new RetError("1001", "app_key, app_secret or auth_code is invalid");
    }

    static RetError notFound(String orderId) {
        return new RetError("1004", "order not found: " + orderId);
    }
}

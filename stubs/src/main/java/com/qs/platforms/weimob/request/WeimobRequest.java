package com.qs.platforms.weimob.request;

// Stands in for the Weimob SDK's request base: the access token every call carries, checked
// against the credentials of weimob.json.

import com.qs.platforms.weimob.domain.Code;
import standin.PlatformServer;

public abstract class WeimobRequest {
    static final String PLATFORM = "weimob";
    private String accessToken;

    public void setAuthorize(String accessToken) {
        this.accessToken = accessToken;
    }

    /** The platform's refusal when the token is not the file's, else null. */
    Code refusal() {
        return PlatformServer.authorized(PLATFORM, accessToken) ? null : new Code("80001001000119", "invalid accesstoken");
    }
}

package com.qs.innerapi.jingdong.response;

// Stands in for the inner gateway API's base JingDong answer: whether the gateway call succeeded,
// its error when not (a bad sign, refused credentials...), and the platform's answer as JSON text.

import com.qs.platforms.jingdong.domain.ErrorInfo;

public abstract class JingDongResponseWarpper {
    private boolean success;
    private ErrorInfo errorInfo;
    private String body;

    public boolean getsuccess() {
        return success;
    }

    public ErrorInfo geterrorInfo() {
        return errorInfo;
    }

    public String getbody() {
        return body;
    }
}

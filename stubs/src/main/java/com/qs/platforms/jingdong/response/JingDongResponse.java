package com.qs.platforms.jingdong.response;

// Stands in for the JingDong SDK's base response: success flag, error, and the answer's JSON.

import com.qs.platforms.jingdong.domain.ErrorInfo;
import standin.PlatformServer;

public abstract class JingDongResponse {
    private boolean success;
    private ErrorInfo error;

    protected void succeed() {
        success = true;
    }

    protected void fail(String code, String zhDesc) {
        error = new ErrorInfo(code, zhDesc);
    }

    public boolean isSuccess() {
        return success;
    }

    public ErrorInfo getError() {
        return error;
    }

    public String getBody() {
        return PlatformServer.toJson(this);
    }
}

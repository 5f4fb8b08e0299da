package com.qs.platforms.yihaodian.response;

// Stands in for the YiHaoDian SDK's response base: success, or the list of errors.

import com.qs.platforms.yihaodian.domain.ErrorInfo;
import standin.PlatformServer;

import java.util.List;

public abstract class YiHaoDianResponse {
    private List<ErrorInfo> error;

    YiHaoDianResponse(List<ErrorInfo> error) {
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public List<ErrorInfo> getError() {
        return error;
    }

    public String getBody() {
        return PlatformServer.toJson(this);
    }
}

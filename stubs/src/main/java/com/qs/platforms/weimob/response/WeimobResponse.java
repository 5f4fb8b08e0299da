package com.qs.platforms.weimob.response;

// Stands in for the Weimob SDK's response base: success, or the error code of the failure.

import com.qs.platforms.weimob.domain.Code;

public abstract class WeimobResponse {
    private Code code;

    WeimobResponse(Code code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return code == null;
    }

    public Code getCode() {
        return code;
    }
}

package com.qs.platforms.ICBC.response;

// Stands in for the ICBC mall SDK's response base: success, or the error of a failed call.

import com.qs.platforms.ICBC.domin.entity.RetError;

public abstract class IcbcResponse {
    private RetError error;

    IcbcResponse(RetError error) {
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public RetError getError() {
        return error;
    }
}

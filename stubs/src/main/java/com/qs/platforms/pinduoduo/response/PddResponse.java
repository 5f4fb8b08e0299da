package com.qs.platforms.pinduoduo.response;

// Stands in for the PinDuoDuo SDK's base of its responses: the error_response of a refused or failed
// call, and the body, which is the JSON of the answer.

import com.qs.platforms.pinduoduo.domain.ErrorResponse;
import standin.PlatformServer;

public abstract class PddResponse {
    private transient String responseBody;
    private ErrorResponse error_response;

    /** Keeps the JSON of the answer as it now stands as the body. */
    protected void answered() {
        responseBody = PlatformServer.toJson(this);
    }

    protected void refused(String errorCode, String errorMsg) {
        error_response = new ErrorResponse(errorCode, errorMsg);
        answered();
    }

    public boolean isSuccess() {
        return error_response == null;
    }

    public String getResponseBody() {
        return responseBody;
    }

    public ErrorResponse getError_response() {
        return error_response;
    }
}

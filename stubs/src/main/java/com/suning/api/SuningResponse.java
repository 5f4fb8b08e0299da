package com.suning.api;

// Stands in for the Suning SDK's base of its responses: the error of a refused or failed call, and
// the body, which is the JSON of the answer.

import standin.PlatformServer;

public abstract class SuningResponse {
    private transient String body;
    private SnError snerror;

    /** Keeps the JSON of the answer as it now stands as the body. */
    protected void answered() {
        body = PlatformServer.toJson(this);
    }

    protected void refused(String errorCode, String errorMsg) {
        snerror = new SnError();
        snerror.errorCode = errorCode;
        snerror.errorMsg = errorMsg;
        answered();
    }

    public SnError getSnerror() {
        return snerror;
    }

    public String getBody() {
        return body;
    }

    /** The error of the answer. */
    public static class SnError {
        private String errorCode;
        private String errorMsg;

        public String getErrorCode() {
            return errorCode;
        }
    }
}

package com.taobao.api;

// Stands in for the Taobao SDK's exception of a failed call (transport); a refused or failed
// request is answered with a response whose isSuccess() is false instead.

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}

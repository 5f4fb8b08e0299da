package com.taobao.api;

// Stands in for the Taobao SDK's exception of its encryption client.

public class SecretException extends Exception {
    public SecretException(String message) {
        super(message);
    }

    public SecretException(String message, Throwable cause) {
        super(message, cause);
    }
}

package com.vip.osp.sdk.exception;

// Stands in for the Vip OSP SDK's exception: a service call that fails (a refused key included)
// throws it with the service's return code and message.

public class OspException extends Exception {
    public OspException(String returnCode, String returnMessage) {
        super(returnCode + " " + returnMessage);
    }
}

package com.qs.innerapi.jingdong.request;

// Stands in for the inner gateway API's base JingDong request: the shop's app key, secret and
// access token, posted in the body for the gateway to pass on, and the order id and fields of a
// one-order request.

public abstract class JingDongRequestWarpper {
    private String app_key;
    private String app_secret;
    private String access_token;
    private String orderId;
    private String fields;

    public void setapp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setapp_secret(String app_secret) {
        this.app_secret = app_secret;
    }

    public void setaccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }
}

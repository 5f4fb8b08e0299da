package com.qs.platforms.jingdong.request;

// Stands in for the JingDong SDK's base request: the app key, secret and session it is authorised
// with, checked against jingdong.json's credentials; and the failures every request answers.

import com.google.gson.JsonObject;
import standin.PlatformServer;

public abstract class JingDongRequest {
    protected static final String PLATFORM = "jingdong";
    protected static final String REFUSED = "19";
    protected static final String REFUSED_DESC = "app key、secret 或 session 无效";
    protected static final String NOT_FOUND = "404";
    protected static final String BAD_PARAM = "400";
    private String appKey;
    private String appSecret;
    private String sessionKey;
    private String orderId;
    private String fields;

    public void setAuthorize(String appKey, String appSecret, String sessionKey) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.sessionKey = sessionKey;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    protected boolean authorized() {
        return PlatformServer.authorized(PLATFORM, appKey, appSecret, sessionKey);
    }

    /** The order of the id set, or null when none has it. */
    protected JsonObject findOrder() {
        return PlatformServer.find(PLATFORM, "order_id", orderId);
    }

    protected String notFoundDesc() {
        return "订单不存在: " + orderId;
    }
}

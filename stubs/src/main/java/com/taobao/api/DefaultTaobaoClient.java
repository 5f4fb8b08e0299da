package com.taobao.api;

// Stands in for the Taobao SDK's client: it keeps the gateway URL and app key pair; the URL is
// not dialled.

public class DefaultTaobaoClient {
    private final String serverUrl;
    private final String appKey;
    private final String appSecret;

    public DefaultTaobaoClient(String serverUrl, String appKey, String appSecret) {
        this.serverUrl = serverUrl;
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }
}

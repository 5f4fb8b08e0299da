package com.vip.osp.sdk.context;

// Stands in for the Vip OSP SDK's invocation context: the app key, secret and URL that the
// service clients of this thread call with. The URL is kept, not dialled.

public class InvocationContext {
    private String appKey;
    private String appSecret;
    private String appURL;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setAppURL(String appURL) {
        this.appURL = appURL;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public static class Factory {
        private static final ThreadLocal<InvocationContext> CURRENT = ThreadLocal.withInitial(InvocationContext::new);

        public static InvocationContext getInstance() {
            return CURRENT.get();
        }
    }
}

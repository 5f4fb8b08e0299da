package com.qs.platforms.taobao.sdk.request;

// Stands in for the base of the Taobao SDK wrappers: it keeps the app key, secret and session of
// setAuthorize, refuses a call whose credentials are not those of its data file (taobao.json unless
// the request names another), and otherwise lets the request answer from the data through
// standin.PlatformServer. The gateway is not dialled.

import com.google.gson.JsonObject;
import com.taobao.api.ApiException;
import com.taobao.api.TaobaoResponse;
import standin.PlatformServer;

import java.util.List;

public abstract class TaobaoRequest<T extends TaobaoResponse> {
    protected static final String PLATFORM = "taobao";
    private String appKey;
    private String appSecret;
    private String sessionKey;

    public void setAuthorize(String appKey, String appSecret, String sessionKey) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.sessionKey = sessionKey;
    }

    public T getResponse() throws ApiException {
        T response = newResponse();
        if (!PlatformServer.authorized(platform(), appKey, appSecret, sessionKey)) {
            fail(response, "27", "Invalid session");
        } else {
            answer(response);
        }
        response.setBody(PlatformServer.toJson(response));
        return response;
    }

    /** The data file (lower-case name) the request answers from. */
    protected String platform() {
        return PLATFORM;
    }

    protected abstract T newResponse();

    /** Fills the response from the data, or marks it failed. */
    protected abstract void answer(T response);

    protected static void fail(TaobaoResponse response, String errorCode, String msg) {
        response.setErrorCode(errorCode);
        response.setMsg(msg);
    }

    /** Page pageNo (1-based) of pageSize items of the selection, converted to the domain type. */
    protected static <D> List<D> page(List<JsonObject> all, Long pageNo, Long pageSize, Class<D> type) {
        return PlatformServer.convert(PlatformServer.page(all, pageNo, pageSize), type);
    }
}

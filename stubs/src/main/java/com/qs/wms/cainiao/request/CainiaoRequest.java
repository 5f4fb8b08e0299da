package com.qs.wms.cainiao.request;

// Stands in for the Cainiao WMS SDK's base of its requests: the app key, secret and session a call
// is signed with, checked against cainiaowms.json, and the answer built from the data as the SDK
// reads it off the wire (times as yyyy-MM-dd HH:mm:ss).

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.PlatformServer;

public abstract class CainiaoRequest {
    static final String PLATFORM = "cainiaowms";
    private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    private String app_key;
    private String app_secret;
    private String session;

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setApp_secret(String app_secret) {
        this.app_secret = app_secret;
    }

    public void setSession(String session) {
        this.session = session;
    }

    boolean authorized() {
        return PlatformServer.authorized(PLATFORM, app_key, app_secret, session);
    }

    /** The answer carrying the body under name, as the response class reads it. */
    static <T> T success(String name, JsonElement body, Class<T> type) {
        JsonObject entity = new JsonObject();
        entity.add(name, body);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("entity", entity);
        return GSON.fromJson(answer, type);
    }

    static <T> T failure(String subMsg, Class<T> type) {
        JsonObject error = new JsonObject();
        error.addProperty("sub_msg", subMsg);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.add("error", error);
        return GSON.fromJson(answer, type);
    }

    /** A one-member object {name: value}, the way the wire wraps lists and their rows. */
    static JsonObject wrap(String name, JsonElement value) {
        JsonObject wrapper = new JsonObject();
        wrapper.add(name, value);
        return wrapper;
    }
}

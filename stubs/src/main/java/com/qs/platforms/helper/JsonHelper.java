package com.qs.platforms.helper;

// Stands in for the platform SDKs' JSON helper, on Gson.

import com.google.gson.Gson;

public class JsonHelper {
    private static final Gson GSON = new Gson();

    public static String writeValueAsString(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T readObject(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}

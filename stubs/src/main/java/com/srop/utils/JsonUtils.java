package com.srop.utils;

// Stands in for the gateway SDK's JSON helper (Gson underneath).

import com.google.gson.Gson;

public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String writeValueAsString(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T readObject(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}

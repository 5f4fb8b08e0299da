package com.srop.utils;

// Stands in for the platform SDKs' JSON utility, on Gson.

import com.google.gson.Gson;

public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T readObject(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}

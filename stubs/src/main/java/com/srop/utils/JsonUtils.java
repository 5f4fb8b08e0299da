package com.srop.utils;

// Stands in for the SROP SDK's JSON utility, on Gson.

import com.google.gson.Gson;

public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String writeValueAsString(Object value) {
        return GSON.toJson(value);
    }
}

package com.qs.platforms.helper;

// Stands in for the platform SDKs' string helper.

public class StringHelper {
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}

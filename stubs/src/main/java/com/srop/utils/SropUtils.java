package com.srop.utils;

// Stands in for the gateway SDK's signing helper. Rule: MD5 (upper-case hex, UTF-8) of the secret,
// then each parameter as name + value in name order, then the body, then the secret again.

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public final class SropUtils {
    private SropUtils() {
    }

    public static String sign(Map<String, String> params, String body, String secret) {
        StringBuilder text = new StringBuilder(secret);
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            text.append(entry.getKey()).append(entry.getValue());
        }
        text.append(body == null ? "" : body).append(secret);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

package com.taobao.api.security;

// Stands in for the Taobao SDK's encryption client: AES keyed by the session, the app secret and
// the random number, so a value comes back only with the same session. The cipher text is written
// as "$<type>$<base64>$" so that isEncryptData can tell it from plain text. The same value, type
// and session always give the same cipher text, as a searchable field needs.

import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.SecretException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

public class SecurityClient {
    private static final String MARK = "$";
    private final DefaultTaobaoClient client;
    private final String randomNumber;

    public SecurityClient(DefaultTaobaoClient client, String randomNumber) {
        this.client = client;
        this.randomNumber = randomNumber;
    }

    public static boolean isEncryptData(String data, String type) {
        String head = MARK + type + MARK;
        if (data == null || !data.startsWith(head) || !data.endsWith(MARK) || data.length() <= head.length()) {
            return false;
        }
        return data.substring(head.length(), data.length() - 1).matches("[A-Za-z0-9+/]+=*");
    }

    /** A session of its own for each tenant, for data that is not the platform's. */
    public static String generateCustomerSession(long userId) {
        return "customer_" + userId;
    }

    public String encrypt(String data, String type, String session) throws SecretException {
        if (data == null) {
            return null;
        }
        byte[] cipherText = run(Cipher.ENCRYPT_MODE, data.getBytes(StandardCharsets.UTF_8), type, session);
        return MARK + type + MARK + Base64.getEncoder().encodeToString(cipherText) + MARK;
    }

    public String decrypt(String data, String type, String session) throws SecretException {
        if (!isEncryptData(data, type)) {
            throw new SecretException("not encrypted as " + type + ": " + data);
        }
        String body = data.substring(type.length() + 2, data.length() - 1);
        return new String(run(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(body), type, session), StandardCharsets.UTF_8);
    }

    private byte[] run(int mode, byte[] input, String type, String session) throws SecretException {
        if (session == null || session.isEmpty()) {
            throw new SecretException("session is empty");
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(
                    (client.getAppSecret() + "|" + randomNumber + "|" + type + "|" + session).getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(Arrays.copyOf(digest, 16), "AES"),
                    new IvParameterSpec(Arrays.copyOfRange(digest, 16, 32)));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new SecretException("cannot " + (mode == Cipher.ENCRYPT_MODE ? "encrypt" : "decrypt") + " with this session", e);
        }
    }
}

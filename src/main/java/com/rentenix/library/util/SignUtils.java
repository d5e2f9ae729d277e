/*
 * sign turns a parameter map into one string through each value's toString, and md5 hashes its
 * UTF-8 bytes into 32 lowercase hex characters.
 */
package com.rentenix.library.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Request signature: the entries sorted by key, without "sign" itself, joined as k=v with "&",
 * then "&key=" and the secret appended; the MD5 of that in lowercase hex. A null value counts as "".
 */
public class SignUtils {
    private static final String SIGN_KEY = "turingdata";

    private SignUtils() {
    }

    public static String sign(Map<String, ?> params) {
        StringBuilder builder = new StringBuilder();
        // The TreeMap copy fixes the key order, so the caller's map order never changes the
        // result; a null key would throw here.
        for (Map.Entry<String, ?> entry : new TreeMap<String, Object>(params).entrySet()) {
            if ("sign".equals(entry.getKey())) {
                continue;
            }
            // The separator goes before every entry but the first; an empty map yields just the
            // &key= suffix.
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        builder.append("&key=").append(SIGN_KEY);
        return md5(builder.toString());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0 to 255, so -1 prints as ff; %02x keeps the
                // leading zero, as in 05.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

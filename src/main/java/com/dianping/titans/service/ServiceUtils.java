package com.dianping.titans.service;

import java.io.Closeable;
import java.security.MessageDigest;

/**
 * Helpers of the offline file service: cache keys as file names, and closing streams.
 */
public class ServiceUtils {

    /**
     * The key as a file-name-safe name: the hex MD5 of its UTF-8 bytes ("" for null).
     */
    public static String encode(String key) {
        if (key == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            return String.valueOf(key.hashCode());
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}

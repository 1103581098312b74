package com.sankuai.sjst.local.server.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtils {

    public static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * MD5 of the UTF-8 bytes, as lower-case hex.
     */
    public static String md5Hex(String data) {
        return Hex.encodeHexString(md5(data.getBytes(StandardCharsets.UTF_8)));
    }
}

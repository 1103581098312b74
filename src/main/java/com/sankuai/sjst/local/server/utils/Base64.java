package com.sankuai.sjst.local.server.utils;

import java.nio.charset.StandardCharsets;

/**
 * Base64 in the standard alphabet with padding. Decoding ignores line breaks.
 */
public class Base64 {

    public static String encodeBytes(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String text) {
        return text == null ? null : java.util.Base64.getMimeDecoder().decode(text);
    }

    /**
     * Decodes Base64 text given as ASCII bytes.
     */
    public static byte[] simpleDecode(byte[] data) {
        return decode(new String(data, StandardCharsets.US_ASCII));
    }
}

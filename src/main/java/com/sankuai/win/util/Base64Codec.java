package com.sankuai.win.util;

import java.util.Base64;

/**
 * Standard Base64 (RFC 4648, padded) between strings and bytes or the written part of a
 * ByteBuffer2. Bad input decodes to null; a null buffer encodes to "".
 */
public class Base64Codec {

    private Base64Codec() {
    }

    public static String encode(byte[] data) {
        return data == null ? "" : Base64.getEncoder().encodeToString(data);
    }

    public static String encode(byte[] data, int offset, int len) {
        if (data == null) {
            return "";
        }
        java.nio.ByteBuffer bb = Base64.getEncoder().encode(java.nio.ByteBuffer.wrap(data, offset, len));
        return new String(bb.array(), 0, bb.limit(), java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /** The bytes written to the buffer so far (not only the unread part). */
    public static String encode(ByteBuffer2 buffer) {
        return buffer == null ? "" : encode(buffer.getBuffer(), 0, buffer.size());
    }

    public static String encodeBytes(byte[] data) {
        return encode(data);
    }

    public static String encodeBytes(ByteBuffer2 buffer) {
        return encode(buffer);
    }

    public static String encodeStream(ByteBuffer2 buffer) {
        return encode(buffer);
    }

    public static byte[] decode(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Base64.getDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}

package com.sankuai.ng.commonutils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

/**
 * Base64 text for binary bodies sent over text channels, and back; decodeBody also unzips a gzip
 * body. flags are android.util.Base64 flags (e.g. Base64.NO_WRAP).
 */
public final class EncodeUtils {
    private EncodeUtils() {
    }

    public static String encode(byte[] data, int flags) {
        return data == null ? null : Base64.encodeToString(data, flags);
    }

    public static String encodeDefault(byte[] data) {
        return encode(data, Base64.DEFAULT);
    }

    public static byte[] decode(String text) {
        return text == null ? null : Base64.decode(text, Base64.DEFAULT);
    }

    /** Base64-decodes the body with the flags and gunzips it; null when it is not valid gzip. */
    public static byte[] decodeBody(String body, int flags) {
        if (body == null) {
            return null;
        }
        byte[] zipped = Base64.decode(body, flags);
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(zipped));
             ByteArrayOutputStream out = new ByteArrayOutputStream(zipped.length * 4)) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}

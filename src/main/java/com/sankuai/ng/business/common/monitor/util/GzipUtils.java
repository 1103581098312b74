/*
 * Gzip compression and decompression between strings, byte arrays and a caller-chosen charset,
 * with UTF-8 as the default. Every method buffers the whole result in memory. None of them lets an
 * exception escape: each prints the stack trace and returns a fallback value.
 */
package com.sankuai.ng.business.common.monitor.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipUtils {

    private GzipUtils() {

    }

    /**
     * 压缩
     */
    public static byte[] compress(String string, String charset) {
        // Null or empty input returns null rather than an empty gzip stream.
        if (string == null || string.length() == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip;
        try {
            gzip = new GZIPOutputStream(out);
            gzip.write(string.getBytes(charset));
            // Closing writes the gzip trailer, so the bytes are complete only after this call. On
            // a failure, such as an unsupported charset, the stack trace is printed and whatever
            // reached the buffer is returned, possibly an empty array.
            gzip.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    public static byte[] compress(String string) throws IOException {
        return compress(string, UTF8_CHARSET);
    }

    /**
     * 解压缩
     */
    public static byte[] decompress(byte[] bytes) {
        // Null or empty input returns null without trying to parse a gzip header.
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
        GZIPInputStream ungzip = null;
        try {
            ungzip = new GZIPInputStream(in);
            byte[] buffer = new byte[256];
            int n;
            // Reads in 256-byte chunks until read returns -1. On a failure, the bytes decoded so
            // far are still returned.
            while ((n = ungzip.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (ungzip != null) {
                try {
                    ungzip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return out.toByteArray();
    }

    public static String decompressToString(byte[] bytes, String charsetName) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
        GZIPInputStream ungzip;
        try {
            ungzip = new GZIPInputStream(in);
            byte[] buffer = new byte[256];
            int n;
            while ((n = ungzip.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
            // Unlike decompress, any failure here (bad gzip data or unknown charset) ends in a
            // null return, never partial text.
            return out.toString(charsetName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String decompressToString(byte[] bytes) {
        return decompressToString(bytes, UTF8_CHARSET);
    }

    /**encode类型-utf8 */
    public static final String UTF8_CHARSET = "UTF-8";

}

/*
 * Converts strings to and from gzip bytes, encoding text as UTF-8 when compressing. Failures never
 * throw out of these methods: compress and decompress return null, and compressTo writes nothing
 * further. Each method closes its streams again in finally with closeQuietly, so the extra close
 * after an explicit close is harmless.
 */
package com.meituan.android.common.metricx.utils;

import android.text.TextUtils;

import com.sankuai.common.utils.IoUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {
    public static byte[] compress(String str) {
        // Null or "" returns null rather than a gzip stream of an empty string.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = null;
        try {
            gzip = new GZIPOutputStream(out);
            gzip.write(str.getBytes("UTF-8"));
            gzip.flush();
            out.close();
            // Closing gzip writes the gzip trailer into out; closing the ByteArrayOutputStream
            // first does nothing, so toByteArray still returns the complete data.
            gzip.close();
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            IoUtils.closeQuietly(out);
            IoUtils.closeQuietly(gzip);
        }
    }

    /**
     * GZIPOutputStream.close also closes the caller's stream, so out cannot be written to after
     * this returns.
     */
    public static void compressTo(String str, OutputStream out) {
        if (TextUtils.isEmpty(str) || out == null) {
            return;
        }
        GZIPOutputStream gzip = null;
        try {
            gzip = new GZIPOutputStream(out);
            gzip.write(str.getBytes("UTF-8"));
            gzip.flush();
            gzip.close();
        } catch (IOException ignored) {
        } finally {
            IoUtils.closeQuietly(gzip);
        }
    }

    public static String decompress(byte[] gzipBytes) {
        GZIPInputStream in = null;
        InputStreamReader ir = null;
        BufferedReader reader = null;
        try {
            in = new GZIPInputStream(new ByteArrayInputStream(gzipBytes));
            // No charset is given, so the platform default is used, which on Android is UTF-8.
            ir = new InputStreamReader(in);
            reader = new BufferedReader(ir);
            StringBuilder sb = new StringBuilder();
            String str = null;
            // readLine drops line terminators, so compressing "a\nb" and then decompressing gives
            // "ab".
            while ((str = reader.readLine()) != null) {
                sb.append(str);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(in);
            IoUtils.closeQuietly(ir);
            IoUtils.closeQuietly(reader);
        }
        return null;
    }
}

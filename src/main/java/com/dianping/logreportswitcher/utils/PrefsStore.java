/*
 * Persists small values in one SharedPreferences file that is opened lazily and cached after the
 * first success, and separately offers gzip and gunzip helpers for byte arrays. Every accessor
 * goes through getPreferences, which uses double-checked locking on a volatile field so concurrent
 * first calls open the file once. Writes use apply, so reads see them at once while the disk write
 * happens in the background.
 */
package com.dianping.logreportswitcher.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dianping.logreportswitcher.LogReportSwitcher;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Static wrapper over one private SharedPreferences file. Until LogReportSwitcher has a context,
 * writes do nothing and reads return their default.
 */
public class PrefsStore {

    private static final Object LOCK = new Object();

    /**
     * 轻量级存储
     */
    private static final String PREFS_NAME = "logreportswitcher.config";

    /**
     * 单例存储
     */
    private static volatile SharedPreferences sharedPreferences;

    /**
     * 存储操作
     */
    public static void putString2(String key, String value) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }

    /**
     * 删除操作
     */
    public static void remove2(String key) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            preferences.edit().remove(key).apply();
        }
    }

    /**
     * 存储 long 类型
     */
    public static void putLong2(String key, long value) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            preferences.edit().putLong(key, value).apply();
        }
    }
    public static void removeValue(String key) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            preferences.edit().remove(key).apply();
        }
    }

    public static void putBoolean2(String key, boolean value) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    public static void removeEntry(String key) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            preferences.edit().remove(key).apply();
        }
    }

    /**
     * 获取 long 类型
     */
    public static long getLong(String key) {
        SharedPreferences preferences = getPreferences();
        // A missing key and a missing context both give 0, so a stored 0 cannot be told apart from
        // absence; use contains for that.
        long value = preferences != null ? preferences.getLong(key, 0) : 0;
        return value;
    }

    /**
     * 获取 long 类型
     */
    public static long getLongOrDefault(String key, long defValue) {
        SharedPreferences preferences = getPreferences();
        long value = preferences != null ? preferences.getLong(key, defValue) : defValue;
        return value;
    }

    public static boolean getBooleanOrDefault(String key, boolean defValue) {
        SharedPreferences preferences = getPreferences();
        boolean value = preferences != null ? preferences.getBoolean(key, defValue) : defValue;
        return value;
    }

    public static boolean contains(String key) {
        SharedPreferences preferences = getPreferences();
        return preferences != null && preferences.contains(key);
    }

    public static String getString(String key) {
        SharedPreferences preferences = getPreferences();
        // Null stands for both a missing key and a missing context.
        return preferences != null ? preferences.getString(key, null) : null;
    }

    /**
     * Chunk size for gzip and gunzip; it does not limit output size, since ByteArrayOutputStream
     * grows as needed.
     */
    private static final int BUFFER_SIZE = 128 * 1024; // 128KB

    public static byte[] gunzip(byte[] compressed) throws Exception {
        // Throws if the input lacks a valid gzip header, for example plain text; the exception
        // passes to the caller as declared.
        GZIPInputStream gis = new GZIPInputStream(new ByteArrayInputStream(compressed));
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        byte[] buffer = new byte[BUFFER_SIZE];
        for (int read = -1; (read = gis.read(buffer, 0, BUFFER_SIZE)) != -1; ) {
            os.write(buffer, 0, read);
        }
        byte[] decompressed = os.toByteArray();
        gis.close();
        os.close();
        return decompressed;
    }

    public static byte[] gzip(byte[] uncompressed) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        GZIPOutputStream gzipOutputStream = new GZIPOutputStream(bos);
        ByteArrayInputStream bis = new ByteArrayInputStream(uncompressed);
        byte[] buffer = new byte[BUFFER_SIZE];
        for (int read = -1; (read = bis.read(buffer, 0, BUFFER_SIZE)) != -1; ) {
            gzipOutputStream.write(buffer, 0, read);
        }
        // Closing the gzip stream finishes compression and writes the trailer, so bos must be read
        // only after this line; reading it earlier would give truncated output.
        gzipOutputStream.close();
        byte[] bytes = bos.toByteArray();
        bis.close();
        bos.close();
        return bytes;
    }

    private static SharedPreferences getPreferences() {
        // The volatile field is read once into a local so the fast path costs a single volatile
        // read.
        SharedPreferences preferences = sharedPreferences;
        if (preferences == null) {
            // Without a context nothing is cached, so once LogReportSwitcher has one the next call
            // opens the file.
            Context ctx = LogReportSwitcher.getInstance().getContext();
            if (ctx != null) {
                synchronized (LOCK) {
                    // Re-check under the lock: another thread may have opened the file while this
                    // one waited.
                    preferences = sharedPreferences;
                    if (preferences == null) {
                        // A RuntimeException here is swallowed and the field stays null, so the
                        // next call tries to open the file again.
                        try {
                            preferences = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                            sharedPreferences = preferences;
                        } catch (RuntimeException localRuntimeException) {
                        }
                    }
                }
            }
        }
        return preferences;
    }

}

/*
 * Typed key-value storage and a cache directory, all backed by one StorageChannel named by
 * DEFAULT_CACHE_NAME. Each put and get first checks the context and key, then looks the channel up
 * again through getStorage, so callers hold no instance. With a null context or empty key, reads
 * return the caller's default and writes are dropped.
 */
package com.meituan.android.mrn.common;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.android.cipstorage.StorageChannel;
import com.meituan.android.cipstorage.StorageConfig;

import java.io.File;

public class MrnStorage {

  public static final String DEFAULT_CACHE_NAME = "mrn_default";

  public static final String CACHE_DIR_NAME = "mrn_cache";

  @Deprecated
  public static final String DEBUG_KIT_CACHE_NAME = "mrn_debug_kit";

  /**
   * A null context or a null or zero-length key makes the write a silent no-op.
   */
  public static void putString(Context context, String key, String value) {
    if (context == null || TextUtils.isEmpty(key)) {
      return;
    }
    getStorage(context).put(key, value);
  }

  /**
   * Falls back to defaultValue under the same guard, and also hands it to the channel to use for a
   * missing key.
   */
  public static String getString(Context context, String key, String defaultValue) {
    if (context == null || TextUtils.isEmpty(key)) {
      return defaultValue;
    }
    return getStorage(context).get(key, defaultValue);
  }

  public static void putBoolean(Context context, String key, Boolean value) {
    if (context == null || TextUtils.isEmpty(key)) {
      return;
    }
    getStorage(context).put(key, value.booleanValue());
  }

  public static Boolean getBoolean(Context context, String key, boolean defaultValue) {
    if (context == null || TextUtils.isEmpty(key)) {
      return defaultValue;
    }
    return getStorage(context).get(key, defaultValue);
  }

  public static void putInt(Context context, String key, int value) {
    if (context == null || TextUtils.isEmpty(key)) {
      return;
    }
    getStorage(context).put(key, value);
  }

  public static int getInt(Context context, String key, int defaultValue) {
    if (context == null || TextUtils.isEmpty(key)) {
      return defaultValue;
    }
    return getStorage(context).get(key, defaultValue);
  }

  public static void putLong(Context context, String key, long value) {
    if (context == null || TextUtils.isEmpty(key)) {
      return;
    }
    getStorage(context).put(key, value);
  }

  public static long getLong(Context context, String key, long defaultValue) {
    if (context == null || TextUtils.isEmpty(key)) {
      return defaultValue;
    }
    return getStorage(context).get(key, defaultValue);
  }

  /**
   * Looked up by name on each call, so every method here works on the same named channel.
   */
  public static StorageChannel getStorage(Context context) {
    return StorageChannel.getInstance(context, DEFAULT_CACHE_NAME);
  }

  /**
   * Resolves the "cache" subdirectory of that same named channel with the default storage config.
   */
  public static File getCacheDir(Context context) {
    return StorageChannel.getDirectory(context, DEFAULT_CACHE_NAME, "cache", StorageConfig.DEFAULT);
  }
}

/*
 * Persists log monitoring statistics in one private SharedPreferences file. It stores a single day
 * value for file creation, plus per-type count and size maps kept as one int entry per type under
 * a key prefix. Both maps share the same save and load routines, which differ only in the prefix,
 * so the two groups of keys never mix. Writes go through apply and are asynchronous, while
 * clearAll commits synchronously and wipes every key, including the day value.
 */
package com.dianping.networklog.monitor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.dianping.networklog.TimeUtil2;

import java.util.HashMap;
import java.util.Map;

/**
 * 数据存储类-log
 */
class LogMonitorStore {
    // const
    private static final String STORE_NAME = "logan_log_monitor_sp_v1";
    private static final String KEY_FILE_CREATE_TIME_DAY = "file_create_time_day";
    private static final String KEY_LOG_TYPE_COUNT_PREFIX = "log_type_count_";
    private static final String KEY_LOG_TYPE_SIZE_PREFIX = "log_type_size_";

    private final SharedPreferences mPrefs;

    public LogMonitorStore(Context context) {
        mPrefs = TimeUtil2.getSharedPreferences(context, STORE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Rebuilds a type-to-int map by scanning every stored key: a key such as log_type_count_3
     * yields type 3. Keys with a non-numeric suffix or a non-Integer value are skipped, and a file
     * with no matching keys gives an empty map.
     */
    private Map<Integer, Integer> loadCountsInternal(String prefix) {
        Map<String, ?> all = mPrefs.getAll();
        if (all == null) {
            return null;
        }
        Map<Integer, Integer> result = new HashMap<>();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String key = entry.getKey();
            if (key == null || !key.startsWith(prefix)) {
                continue;
            }
            try {
                int type = Integer.parseInt(key.substring(prefix.length()));
                if (entry.getValue() instanceof Integer) {
                    result.put(type, (Integer) entry.getValue());
                }
            } catch (NumberFormatException ignore) {
                // 无需处理
            }
        }
        return result;
    }

    /**
     * Writes one int per entry under the prefix plus the type number. Keys already stored for
     * types absent from counts are left untouched, and a null map writes nothing.
     */
    private void saveCountsInternal(String prefix, Map<Integer, Integer> counts) {
        if (counts == null) {
            return;
        }
        SharedPreferences.Editor editor = mPrefs.edit();
        for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
            editor.putInt(prefix + entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    /**
     * 获取文件创建时间
     */
    public long getFileCreateTimeDay() {
        // Returns -1 when no day has been stored yet, so callers can tell an unset value from a
        // real day.
        return mPrefs.getLong(KEY_FILE_CREATE_TIME_DAY, -1);
    }

    /**
     * 写入文件创建时间
     */
    public void setFileCreateTimeDay(long timeDay) {
        mPrefs.edit().putLong(KEY_FILE_CREATE_TIME_DAY, timeDay).apply();
    }

    /**
     * 写入磁盘
     */
    public void saveTypeCounts(Map<Integer, Integer> countMap) {
        saveCountsInternal(KEY_LOG_TYPE_COUNT_PREFIX, countMap);
    }

    /**
     * 加载缓存
     */
    public Map<Integer, Integer> loadTypeCounts() {
        return loadCountsInternal(KEY_LOG_TYPE_COUNT_PREFIX);
    }

    public void saveTypeSizes(Map<Integer, Integer> sizes) {
        saveCountsInternal(KEY_LOG_TYPE_SIZE_PREFIX, sizes);
    }

    public Map<Integer, Integer> loadTypeSizes() {
        return loadCountsInternal(KEY_LOG_TYPE_SIZE_PREFIX);
    }

    /**
     * 清除全部数据
     */
    @SuppressLint("ApplySharedPref")
    public void clearAll() {
        // Uses commit rather than apply, so the file is already cleared when this returns.
        mPrefs.edit().clear().commit();
    }
}

/*
 * Shared constants: timing bounds in milliseconds, the shared-preferences file and key names, and
 * three collection modes: none, sampled and full.
 */
package com.meituan.android.common.holmes.db;

public interface HolmesConfig {
    int DEFAULT_TIMEOUT_MS = 6000;
    int MIN_INTERVAL_MS = 600; // 最小采样间隔
    /**
     * 5 * 60 * 1000 = 300000 ms, that is five minutes.
     */
    int MAX_INTERVAL_MS = 5 * 60 * 1000;

    String PREF_NAME = "n_holmes_sp";
    String KEY_METHOD_NUMBERS = "n_method_numbers";
    String KEY_APK_HASH = "n_apk_hash";
    String KEY_DB_UPDATE_CURSOR = "n_db_update_cursor";
    String KEY_EXCEPTION_COUNT = "n_exception_count";
    String KEY_EXCEPTION_START = "n_exception_start";
    String KEY_MEMORY_DUMP_ENABLE = "n_memory_dump_enable";
    String KEY_MEMORY_DUMP_ID = "n_memory_dump_id";

    int MODE_NONE = 0;
    int MODE_SAMPLE = 1; // 采样
    int MODE_FULL = 2; // 全量
}

package com.meituan.android.common.statistics.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Persists the event sequence number, its last sync time and the last page ref in SharedPreferences.
 * Without a context (before init) values are kept in memory only.
 */
public final class SequenceStore {
    private static final String PREF_NAME = "statistics_sequence";
    private static final String KEY_SEQ = "seq";
    private static final String KEY_SYNC_TIME = "sync_time";
    private static final String KEY_REF = "ref";

    private static volatile SequenceStore instance;

    private final SharedPreferences preferences;
    private volatile long seq;
    private volatile long syncTime;
    private volatile String ref;

    private SequenceStore(Context context) {
        Context appContext = context == null ? null : context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        preferences = appContext == null ? null : appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static SequenceStore getInstance(Context context) {
        // A store made without a context is replaced once a context is known.
        if (instance == null || (instance.preferences == null && context != null)) {
            synchronized (SequenceStore.class) {
                if (instance == null || (instance.preferences == null && context != null)) {
                    instance = new SequenceStore(context);
                }
            }
        }
        return instance;
    }

    public void saveSeq(long seq) {
        this.seq = seq;
        if (preferences != null) {
            preferences.edit().putLong(KEY_SEQ, seq).apply();
        }
    }

    public long getSeq() {
        return preferences == null ? seq : preferences.getLong(KEY_SEQ, 0L);
    }

    public void saveSyncTime(long time) {
        this.syncTime = time;
        if (preferences != null) {
            preferences.edit().putLong(KEY_SYNC_TIME, time).apply();
        }
    }

    public long getSyncTime() {
        return preferences == null ? syncTime : preferences.getLong(KEY_SYNC_TIME, 0L);
    }

    public void saveRef(String ref) {
        this.ref = ref;
        if (preferences != null) {
            preferences.edit().putString(KEY_REF, ref).apply();
        }
    }

    public String getRef() {
        return preferences == null ? ref : preferences.getString(KEY_REF, null);
    }
}

package com.meituan.android.yoda.model.behavior;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Named view events (button taps, inputs reported by the verification pages) of the current
 * tracking session, each with the view key and the time since start(). New records wait in a
 * pending list that FlushTask moves into the session half a second after the last one (or
 * dumpRecords at once). At most 100 are kept; older ones are dropped.
 */
public final class BehaviorStore {

    private static final int MAX_RECORDS = 100;
    private static final long FLUSH_DELAY_MS = 500L;

    private static final List<JSONObject> records = new ArrayList<>();
    private static final List<JSONObject> pending = new ArrayList<>();
    private static Handler handler;
    private static long startTime = 0L;

    private BehaviorStore() {
    }

    /**
     * Starts a session: earlier records are dropped and times count from now.
     */
    public static synchronized void start() {
        records.clear();
        pending.clear();
        startTime = System.currentTimeMillis();
    }

    public static synchronized void recordEvent(String viewKey, String eventName) {
        try {
            JSONObject record = new JSONObject();
            record.put("v", viewKey);
            record.put("e", eventName);
            record.put("t", startTime > 0L ? System.currentTimeMillis() - startTime : 0L);
            pending.add(record);
        } catch (Exception ignored) {
            // A record that cannot be built is dropped.
            return;
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.removeCallbacks(FlushTask.getInstance());
        handler.postDelayed(FlushTask.getInstance(), FLUSH_DELAY_MS);
    }

    /**
     * Moves the pending records into the session.
     */
    public static synchronized void flush() {
        for (JSONObject record : pending) {
            if (records.size() >= MAX_RECORDS) {
                records.remove(0);
            }
            records.add(record);
        }
        pending.clear();
    }

    /**
     * The session's records of the application's process as a JSON array text, "[]" when none.
     */
    public static synchronized String dumpRecords(Application application) {
        flush();
        JSONArray array = new JSONArray();
        if (application != null) {
            for (JSONObject record : records) {
                array.put(record);
            }
        }
        return array.toString();
    }

    public static synchronized void clear() {
        if (handler != null) {
            handler.removeCallbacks(FlushTask.getInstance());
        }
        pending.clear();
        records.clear();
        startTime = 0L;
    }
}

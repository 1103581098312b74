package com.meituan.android.common.statistics.channel;

import android.text.TextUtils;

import com.meituan.android.common.statistics.utils.BlacklistUtils;
import com.meituan.android.common.statistics.utils.LogUtil2;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A named event channel. Events are recorded locally: kept as pending JSON until flushed, and
 * logged; nothing is sent anywhere.
 */
public class Channel {
    /**
     * Pending events beyond this many drop the oldest.
     */
    private static final int MAX_PENDING = 1000;

    private final String name;
    private final Map<String, String> environment = new ConcurrentHashMap<>();
    private final Map<String, Long> timers = new ConcurrentHashMap<>();
    private final List<JSONObject> pending = new ArrayList<>();

    public Channel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void updateEnvironment(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (value == null) {
            environment.remove(key);
        } else {
            environment.put(key, value);
        }
    }

    public String getEnvironmentProperty(String key) {
        return key == null ? null : environment.get(key);
    }

    /**
     * All environment values as a JSON string.
     */
    public String getEnvironment() {
        return BlacklistUtils.mapToString(environment);
    }

    public void writeClick(String pageInfoKey, String bid, Map<String, Object> valLab, String cid) {
        write("click", pageInfoKey, bid, cid, valLab, null);
    }

    public void writePageView(String pageInfoKey, String cid, Map<String, Object> valLab) {
        write("pv", pageInfoKey, null, cid, valLab, null);
    }

    public void writeModelView(String pageInfoKey, String bid, Map<String, Object> valLab, String cid) {
        write("view", pageInfoKey, bid, cid, valLab, null);
    }

    public void writeModelEvent(String pageInfoKey, String bid, Map<String, Object> valLab, String cid) {
        write("event", pageInfoKey, bid, cid, valLab, null);
    }

    public void startEvent(String category, String label, Map<String, Object> params) {
        timers.put(timerKey(category, label, null), System.currentTimeMillis());
        write("event_start", null, label, category, params, null);
    }

    public void endEvent(String category, String label, Map<String, Object> params) {
        write("event_end", null, label, category, params, elapsed(timerKey(category, label, null)));
    }

    public void startTimer(String category, String label, Map<String, Object> params, String cid) {
        timers.put(timerKey(category, label, cid), System.currentTimeMillis());
    }

    /**
     * Records the time since the matching startTimer (no duration when none was started).
     */
    public void endTimer(String category, String label, Map<String, Object> params, String cid) {
        write("timer", category, label, cid, params, elapsed(timerKey(category, label, cid)));
    }

    /**
     * Forgets the timer without recording anything.
     */
    public void discardTimer(String category, String label, Map<String, Object> params, String cid) {
        timers.remove(timerKey(category, label, cid));
    }

    /**
     * Forgets the timer and records that it was cancelled.
     */
    public void cancelTimer(String category, String label, Map<String, Object> params, String cid) {
        write("timer_cancel", category, label, cid, params, elapsed(timerKey(category, label, cid)));
    }

    public void reportError(String category, String label, Map<String, Object> params, String error) {
        JSONObject lab = BlacklistUtils.mapToJson(params);
        BlacklistUtils.putValue(lab, "error", error);
        write("error", category, label, null, BlacklistUtils.jsonToMap(lab), null);
    }

    private static String timerKey(String category, String label, String cid) {
        return category + "|" + label + "|" + cid;
    }

    private Long elapsed(String key) {
        Long start = timers.remove(key);
        return start == null ? null : System.currentTimeMillis() - start;
    }

    private void write(String type, String pageInfoKey, String bid, String cid, Map<String, Object> valLab, Long duration) {
        JSONObject event = new JSONObject();
        BlacklistUtils.putValue(event, "channel", name);
        BlacklistUtils.putValue(event, "nm", type);
        BlacklistUtils.putValue(event, "page", pageInfoKey);
        BlacklistUtils.putValue(event, "val_bid", bid);
        BlacklistUtils.putValue(event, "val_cid", cid);
        BlacklistUtils.putValue(event, "val_lab", BlacklistUtils.mapToJson(valLab));
        BlacklistUtils.putValue(event, "duration", duration);
        BlacklistUtils.putValue(event, "tm", System.currentTimeMillis());
        synchronized (pending) {
            if (pending.size() >= MAX_PENDING) {
                pending.remove(0);
            }
            pending.add(event);
        }
        LogUtil2.log("statistics", "record " + event);
    }

    public Long getLeavingDataSize() {
        synchronized (pending) {
            return (long) pending.size();
        }
    }

    /**
     * Hands out and forgets the pending events.
     */
    public List<JSONObject> drainPending() {
        synchronized (pending) {
            List<JSONObject> events = new ArrayList<>(pending);
            pending.clear();
            return events;
        }
    }
}

/*
 * Lazily created singleton that forwards timing events to registered listeners. Each event is a
 * description string and a duration, and the constants are ready-made descriptions.
 */
package com.meituan.android.common.locate.provider;

import java.util.ArrayList;
import java.util.List;

public class TimingStats {
    private static TimingStats instance;
    /**
     * Unsynchronized ArrayList: adding the same listener twice gets it notified twice, and remove
     * drops only its first occurrence.
     */
    private List<TimingListener> listeners = new ArrayList<>();

    private TimingStats() { }

    public static synchronized TimingStats getInstance() {
        if(instance == null) {
            instance = new TimingStats();
        }

        return instance;
    }

    public static final String TYPE_NETWORK_TIME = "type_network_time";
    public static final String TYPE_COMPOSE_JSON_HOLDER_TIME = "type_compose_json_holder_time";
    public static final String TYPE_JSON_PARSE_TIME = "type_json_parse_time";
    public static final String TYPE_SEARCH_DB_TIME = "type_search_db_time";
    public static final String TYPE_SAVE_DB_TIME = "type_save_db_time";
    public static final String TYPE_DB_INIT_TIME = "type_db_init_time";

    public interface TimingListener {
        //方法耗时事件
        void onTiming(String desc, long time);
    }

    public void addListener(TimingListener listener) {
        if(listeners == null) {
            return;
        }

        listeners.add(listener);
    }

    public void removeListener(TimingListener listener) {
        if(listeners == null || listeners.size() == 0) {
            return;
        }

        listeners.remove(listener);
    }

    public void clearListeners() {
        if(listeners == null || listeners.size() == 0) {
            return;
        }

        listeners.clear();
    }

    /**
     * Listeners are called in the order they were added, on the caller's thread.
     */
    public void notifyListeners(String desc, long time) {
        if(listeners == null || listeners.size() == 0) {
            return;
        }

        // This iterates the live list, so a listener that adds or removes listeners inside
        // onTiming makes the iterator throw ConcurrentModificationException.
        for(TimingListener listener: listeners) {
            listener.onTiming(desc, time);
        }
    }
}

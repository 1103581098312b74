package com.meituan.android.common.locate.reporter;

import android.content.Context;
import android.content.SharedPreferences;

import com.meituan.android.common.locate.provider.AppContextHolder;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The location SDK's settings (the shared preferences "locate_reporter_prefs"), filled from the
 * remote config by {@link #applyConfig}. Parts of the SDK read them here and hear of updates as
 * {@link ConfigChangeListener}s (start, changed, end) or as {@link ConfigChangeListener.Listener}s
 * (handed the config's JSON text).
 */
public final class ReporterPrefsProvider {
    public static final String PREFS_NAME = "locate_reporter_prefs";

    private static final CopyOnWriteArrayList<ConfigChangeListener> changeListeners = new CopyOnWriteArrayList<>();
    private static final CopyOnWriteArrayList<ConfigChangeListener.Listener> listeners = new CopyOnWriteArrayList<>();

    private ReporterPrefsProvider() {
    }

    /** Each step does nothing unless implemented. */
    public interface ConfigChangeListener {
        default void onConfigUpdateStart() {
        }

        default void onConfigChanged() {
        }

        default void onConfigUpdateEnd() {
        }

        /** The location settings have changed (called after onConfigChanged). */
        default void onLocateConfigChange() {
        }

        /** The app came to the foreground. */
        default void onForeground() {
        }

        /** The app went to the background. */
        default void onBackground() {
        }

        /** Hears the config's JSON text after each update. */
        interface Listener {
            void onConfigChanged(String config);
        }
    }

    /** The settings of the given context's app; null without a context. */
    public static SharedPreferences getPreferences(Context context) {
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The settings, through the SDK's app context; null before it is set. */
    public static SharedPreferences getPreferences() {
        return getPreferences(AppContextHolder.getAppContext());
    }

    public static SharedPreferences getPrefs() {
        return getPreferences();
    }

    public static SharedPreferences getInstance() {
        return getPreferences();
    }

    public static void addConfigChangeListener(ConfigChangeListener listener) {
        if (listener != null) {
            changeListeners.addIfAbsent(listener);
        }
    }

    public static void registerListener(ConfigChangeListener.Listener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    /**
     * Stores every top-level value of the config (text, numbers, booleans; objects and arrays as
     * their JSON text) and tells the listeners. A config that does not parse changes nothing.
     */
    public static void applyConfig(String configJson) {
        SharedPreferences prefs = getPreferences();
        if (prefs == null || configJson == null) {
            return;
        }
        JSONObject config;
        try {
            config = new JSONObject(configJson);
        } catch (Exception e) {
            return;
        }
        for (ConfigChangeListener listener : changeListeners) {
            listener.onConfigUpdateStart();
        }
        SharedPreferences.Editor editor = prefs.edit();
        Iterator<String> keys = config.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = config.opt(key);
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Number) {
                editor.putFloat(key, ((Number) value).floatValue());
            } else if (value != null && value != JSONObject.NULL) {
                editor.putString(key, value.toString());
            }
        }
        editor.apply();
        for (ConfigChangeListener listener : changeListeners) {
            listener.onConfigChanged();
            listener.onLocateConfigChange();
        }
        for (ConfigChangeListener.Listener listener : listeners) {
            listener.onConfigChanged(configJson);
        }
        for (ConfigChangeListener listener : changeListeners) {
            listener.onConfigUpdateEnd();
        }
    }
}

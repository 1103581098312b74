/*
 * Loads the web container config from the Horn remote-config service, keeps the last good parse in
 * static state and hands it to callers. loadWithCallback first applies any value Horn has already
 * cached, then calls register. register subscribes to Horn once per key, fans each update out to
 * every listener added for that key, and replays the last result to listeners that join later.
 * Each successful update is parsed by saveConfig into a WebConfig, and its raw JSON is stored
 * under the key; getWebConfig, parseConfig and getCached read that state back. hornLock guards
 * listeners and results, and configLock guards config and the JSON cache.
 */
package com.sankuai.titans.config;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.meituan.android.common.horn.Horn;
import com.meituan.android.common.horn.HornListener;
import com.sankuai.titans.statistics.impl.TitansStatistics;
import com.sankuai.titans.statistics.impl.container.ContainerError;
import com.sankuai.titans.statistics.impl.container.ContainerVersionEntry;
import com.sankuai.titans.statistics.impl.container.HornParseException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ConfigManager {

    /**
     * Codes passed to ConfigCallback: SUCCESS_CODE for a successful Horn update or an applied
     * cached value, FAILURE_CODE for a failed update.
     */
    public static final int SUCCESS_CODE = 0;
    public static final int FAILURE_CODE = -1;

    /**
     * Receives a code and the config string after default-key unwrapping. It can be called once
     * synchronously from the cache and again on each Horn update.
     */
    interface ConfigCallback {

        void onResult(int code, String config);
    }

    public static void load(final String key, Map<String, Object> params) {
        loadWithCallback(key, params, null);
    }

    public static void loadWithCallback(final String key, Map<String, Object> params, final ConfigCallback callback) {
        HornListener listener = new HornListener() {
            @Override
            public void onChanged(boolean b, String s) {
                // For the default key the payload wraps the config under DEFAULT_NAME. The inner
                // value is used only when it is non-empty; otherwise s keeps the raw payload.
                if (DEFAULT_KEY.equals(key)) {
                    try {
                        String jsonString = new JSONObject(s).optString(DEFAULT_NAME);
                        if (!TextUtils.isEmpty(jsonString))
                            s = jsonString;
                    } catch (Throwable tr) {
                        // A parse failure is reported only for a successful, non-empty payload,
                        // and s then stays the raw payload.
                        if (b && !TextUtils.isEmpty(s)) {
                            HornParseException exception = HornParseException
                                    .forHornParseFailure(DEFAULT_NAME, key, Log.getStackTraceString(tr));
                            TitansStatistics.getContainerReporter().reportHornParseError(exception);
                        }
                    }
                }
                if (callback != null) {
                    // The callback sees every update, failed ones included, before anything is
                    // saved.
                    callback.onResult(b ? SUCCESS_CODE : FAILURE_CODE, s);
                }

                // Failed updates are not saved, so the last good config remains in place.
                if (!b)
                    return;
                saveConfig(key, s);
            }
        };

        // Horn's cache supplies a starting value, so a config can be applied before register
        // delivers any update.
        String cahceSync = Horn.accessCache(buildKey(key, params));
        if (!TextUtils.isEmpty(cahceSync)) {
            if (DEFAULT_KEY.equals(key)) {
                try {
                    String jsonString = new JSONObject(cahceSync).optString(DEFAULT_NAME);
                    if (!TextUtils.isEmpty(jsonString))
                        cahceSync = jsonString;
                } catch (Throwable tr) {
                    // do nothing
                }
            }
            // A cached value that is non-empty but not parseable is skipped quietly here, because
            // saveConfig keeps the old state when parsing fails.
            saveConfig(key, cahceSync);
            if (callback != null)
                callback.onResult(SUCCESS_CODE, cahceSync);
        }
        register(key, listener, params);
    }

    /**
     * Only the first registration for a key calls Horn.register. Later ones join listenersMap and,
     * if a result has already arrived, receive it at once while hornLock is held.
     */
    public static void register(final String key, HornListener listener, Map<String, Object> params) {
        synchronized (hornLock) {
            if (listenersMap.containsKey(key)) {
                if (listener == null)
                    return;
                listenersMap.get(key).add(listener);
                ConfigResult result = results.get(key);
                if (result != null)
                    listener.onChanged(result.getSuccess(), result.getContent());
                return;
            } else {
                List<HornListener> listeners = new ArrayList<>();
                listeners.add(listener);
                listenersMap.put(key, listeners);
            }
        }
        // The Horn key is built only on the first registration, so params from later calls for the
        // same key are not used.
        final String cacheKey = buildKey(key, params);
        Horn.register(cacheKey, new HornListener() {
            @Override
            public void onChanged(boolean b, String s) {
                synchronized (hornLock) {
                    // The result is stored before listeners run, so a later register call can
                    // replay it.
                    results.put(key, new ConfigResult(b, s));
                    List<HornListener> listeners = listenersMap.get(key);
                    if (listeners == null)
                        return;
                    // Listeners run while hornLock is held, so a slow listener delays register
                    // calls for every key.
                    for (HornListener listener : listeners) {
                        listener.onChanged(b, s);
                    }
                    //log horn error
                    if (!b || TextUtils.isEmpty(s)) {
                        ContainerError error = ContainerError.forWebviewFailure(DEFAULT_NAME, cacheKey);
                        TitansStatistics.getContainerReporter().reportContainerError(error);
                    }

                    // A version entry is reported on every update, whether it succeeded or not.
                    ContainerVersionEntry entry = ContainerVersionEntry.forVersion(DEFAULT_NAME);
                    TitansStatistics.getContainerReporter().reportVersion(entry);
                }
            }
        }, params);
    }

    /**
     * Returns the raw JSON last saved under name, or null if nothing has been saved.
     */
    public static String getCached(String name) {
        return configCache.get(name);
    }

    /**
     * A WebConfig request returns the shared parsed object, whatever the key. Any other type is
     * parsed from the raw JSON stored for key, and defaultValue is returned when no JSON is stored
     * or it has a syntax error.
     */
    public static <T> T parseConfig(String key, Class<T> t, T defaultValue) {
        if (t == WebConfig.class) {
            if (config == null)
                return defaultValue;
            return (T) config;
        }
        try {
            String cacheKey = configCache.get(key);
            if (TextUtils.isEmpty(cacheKey))
                return defaultValue;
            return getGson().fromJson(cacheKey, t);
        } catch (JsonSyntaxException e) {
        }
        return defaultValue;
    }

    /**
     * Last successfully parsed config, replaced whole by saveConfig; null until the first save.
     */
    private static WebConfig config;
    private static final String DEFAULT_KEY = "";
    private static final String DEFAULT_NAME = "";
    private static final String DEFAULT_VALUE = "";

    /**
     * Until a config is saved, this returns a fresh WebConfig whose nested sections are already
     * built.
     */
    public static WebConfig getWebConfig() {
        return parseConfig(DEFAULT_KEY, WebConfig.class, new WebConfig());
    }

    /**
     * Parsing happens before configLock is taken, so a bad payload leaves both config and the JSON
     * cache unchanged.
     */
    private static void saveConfig(String key, String jsonConfig) {
        WebConfig result = null;
        try {
            result = getGson().fromJson(jsonConfig, WebConfig.class);
        } catch (Exception e) {
            if (!TextUtils.isEmpty(jsonConfig)) {
                HornParseException exception = HornParseException
                        .forHornParseFailure(DEFAULT_NAME, key, Log.getStackTraceString(e));
                TitansStatistics.getContainerReporter().reportHornParseError(exception);
            }
            // do nothing
        }
        // Gson returns null for empty input, so an empty payload is also not saved.
        if (result == null)
            return;
        // config and configCache are updated together under configLock.
        synchronized (configLock) {
            config = result;
            configCache.put(key, jsonConfig);
        }
    }

    private static final Map<String, String> configCache = new HashMap<>();
    private static final Object configLock = new Object();
    /**
     * Volatile, so the double-checked creation in getGson publishes a fully built instance.
     */
    private static volatile Gson gson = null;

    public static Gson getGson() {
        if (gson == null) {
            synchronized (ConfigManager.class) {
                if (gson == null) {
                    GsonBuilder builder = new GsonBuilder();
                    // Only fields marked with Expose are mapped, so every config field needs that
                    // annotation to be read.
                    builder.excludeFieldsWithoutExposeAnnotation();
                    gson = builder.create();
                }
            }
        }
        return gson;
    }

    /**
     * A key other than DEFAULT_KEY is returned unchanged. For DEFAULT_KEY the Horn key is
     * DEFAULT_VALUE followed by the String stored in params under DEFAULT_VALUE.
     */
    private static String buildKey(String key, Map<String, Object> params) {
        if (TextUtils.isEmpty(key) && params == null)
            throw new IllegalArgumentException(DEFAULT_VALUE);
        if (!DEFAULT_KEY.equals(key))
            return key;
        String paramValue = (String) params.get(DEFAULT_VALUE);

        return DEFAULT_VALUE + paramValue;
    }

    /**
     * results holds the last Horn result for each key and listenersMap holds its listeners; both
     * are guarded by this lock.
     */
    private static final Object hornLock = new Object();
    private static final Map<String, ConfigResult> results = new HashMap<>();
    private static final Map<String, List<HornListener>> listenersMap = new HashMap<>();
}

package com.meituan.android.common.horn;

import android.content.Context;
import android.content.SharedPreferences;

import com.meituan.android.common.horn.extra.uuid.UuidProvider;
import com.sankuai.ng.common.env.HostSetting;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Remote config: each key's value is a JSON text fetched from the config service and kept in a
 * local cache, so the last value is there at once on the next start. {@link #register} fetches a
 * key on a background thread and tells the listener; {@link #accessCache} reads the cached value.
 * Debug keys are fetched from the service's debug set.
 * The service path is this project's choice (the tree does not name it); the host is the app's
 * host setting.
 */
public final class Horn {
    static final String CONFIG_URL = HostSetting.url("http://horn.vendor.example/horn/v1/config");
    private static final String CACHE_NAME = "horn_cache";

    private static volatile Context context;
    private static volatile HornConfiguration configuration;
    private static volatile boolean debugAll;
    private static final Set<String> DEBUG_KEYS = ConcurrentHashMap.newKeySet();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    private Horn() {
    }

    public static void init(Context ctx) {
        init(ctx, null);
    }

    public static void init(Context ctx, HornConfiguration config) {
        context = ctx == null ? null : ctx.getApplicationContext();
        configuration = config;
    }

    /** Fetch every key from the debug set. */
    public static void debug(Context ctx, boolean on) {
        debugAll = on;
    }

    /** Fetch this key from the debug set. */
    public static void debug(Context ctx, String key, boolean on) {
        if (key == null) {
            return;
        }
        if (on) {
            DEBUG_KEYS.add(key);
        } else {
            DEBUG_KEYS.remove(key);
        }
    }

    /** The cached value of the key, or null before the first fetch or init. */
    public static String accessCache(String key) {
        SharedPreferences cache = cache();
        return cache == null || key == null ? null : cache.getString(key, null);
    }

    /** Tells the listener the cached value at once (not ok when there is none). */
    public static void accessCache(String key, HornListener listener) {
        if (listener == null) {
            return;
        }
        String value = accessCache(key);
        listener.onChanged(value != null, value);
    }

    public static void register(String key, HornListener listener) {
        register(key, listener, null);
    }

    /**
     * Fetches the key with the given parameters on a background thread, caches the value and
     * tells the listener; on failure the listener hears not ok and the cache is kept.
     */
    public static void register(final String key, final HornListener listener, final Map<String, Object> params) {
        if (key == null) {
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String value = fetch(key, params);
                if (value != null) {
                    SharedPreferences cache = cache();
                    if (cache != null) {
                        cache.edit().putString(key, value).apply();
                    }
                }
                if (listener != null) {
                    listener.onChanged(value != null, value);
                }
            }
        });
    }

    private static String fetch(String key, Map<String, Object> params) {
        HttpUrl base = HttpUrl.parse(CONFIG_URL);
        if (base == null) {
            return null;
        }
        HttpUrl.Builder url = base.newBuilder().addPathSegment(key);
        if (debugAll || DEBUG_KEYS.contains(key)) {
            url.addQueryParameter("debug", "true");
        }
        HornConfiguration config = configuration;
        UuidProvider uuidProvider = config == null ? null : config.uuidProvider();
        if (uuidProvider != null && context != null) {
            String uuid = uuidProvider.getCachedUUID(context);
            if (uuid != null) {
                url.addQueryParameter("uuid", uuid);
            }
        }
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    url.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        Request request = new Request.Builder().url(url.build()).get().build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return response.body().string();
        } catch (Exception e) {
            return null;
        }
    }

    private static SharedPreferences cache() {
        Context ctx = context;
        return ctx == null ? null : ctx.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
    }
}

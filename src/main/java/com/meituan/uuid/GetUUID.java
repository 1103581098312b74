package com.meituan.uuid;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The device uuid: read from this app's own cache, else made once on the device and cached, so it
 * stays the same across starts. Listeners hear it on a background thread.
 * The cloud registration of the uuid (its endpoint) is not in this tree; the uuid is made locally.
 */
public final class GetUUID {
    private static final String PREF_NAME = "mt_uuid";
    private static final String KEY_UUID = "uuid";
    private static final GetUUID INSTANCE = new GetUUID();

    private final List<UUIDListener> listeners = new CopyOnWriteArrayList<>();

    private GetUUID() {
    }

    public static GetUUID getInstance() {
        return INSTANCE;
    }

    /** The cached uuid, or null when none was made yet; never blocks. */
    public String loadUUIDFromLocalCacheInstant(Context context) {
        return loadUUIDFromSelfCache(context);
    }

    /** This app's cached uuid, or null. */
    public String loadUUIDFromSelfCache(Context context) {
        if (context == null) {
            return null;
        }
        String uuid = prefs(context).getString(KEY_UUID, null);
        return TextUtils.isEmpty(uuid) ? null : uuid;
    }

    /** The uuid, made and cached on the first call. */
    public synchronized String getUUID(Context context) {
        String uuid = loadUUIDFromSelfCache(context);
        if (uuid == null && context != null) {
            uuid = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.US);
            prefs(context).edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }

    /** Gets the uuid on a background thread and tells the listener and the registered ones. */
    public void getUUID(final Context context, final UUIDListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String uuid = getUUID(context);
                if (listener != null) {
                    listener.notify(context, uuid);
                }
                for (UUIDListener registered : listeners) {
                    registered.notify(context, uuid);
                }
            }
        }, "GetUUID").start();
    }

    public void registerUUIDListener(UUIDListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void unregisterUUIDListener(UUIDListener listener) {
        listeners.remove(listener);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}

package com.sankuai.erp.waiter.ng.scanbind;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.sankuai.erp.waiter.service.actions.scan.DeviceInfo;
import com.sankuai.ng.common.utils.AppContext;

import java.util.UUID;

/**
 * The local server device this waiter device is bound to, kept in preferences so the binding
 * survives a restart. Saving a device issues a new bind token; clearing drops both.
 */
public final class BoundDeviceStore {

    private static final String PREFS = "waiter_scan_bind";
    private static final String KEY_DEVICE = "bound_device";
    private static final String KEY_TOKEN = "bind_token";

    private static final BoundDeviceStore INSTANCE = new BoundDeviceStore();

    private final Gson gson = new Gson();

    private BoundDeviceStore() {
    }

    public static BoundDeviceStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Binds to the device; a null or invalid device is not stored (IllegalArgumentException).
     */
    public synchronized void save(DeviceInfo deviceInfo) {
        if (deviceInfo == null || !deviceInfo.isValid()) {
            throw new IllegalArgumentException("not a bindable device: " + deviceInfo);
        }
        prefs().edit()
                .putString(KEY_DEVICE, gson.toJson(deviceInfo))
                .putString(KEY_TOKEN, UUID.randomUUID().toString())
                .apply();
    }

    /**
     * The bound device, null when none is bound (or the stored value is unreadable).
     */
    public synchronized DeviceInfo get() {
        String json = prefs().getString(KEY_DEVICE, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, DeviceInfo.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The token issued when the current device was bound, null when none is bound.
     */
    public synchronized String getToken() {
        return prefs().getString(KEY_TOKEN, null);
    }

    public synchronized void clear() {
        prefs().edit().remove(KEY_DEVICE).remove(KEY_TOKEN).apply();
    }
}

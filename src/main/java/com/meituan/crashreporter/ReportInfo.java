/*
 * Gathers device, config and caller-supplied fields that describe the environment of a report.
 * Fixed device fields are read once in the constructor. Resolution and network type are read on
 * demand from the weakly held context and fall back to fixed values once that context is gone.
 * Config-backed getters return empty strings or zero when no config is set. toJson merges the
 * region JSON with the extra values, evaluating suppliers at call time. collectProviderData merges
 * the maps of the registered ExtraInfoProvider instances, whose list is guarded by its own lock.
 */
package com.meituan.crashreporter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.meituan.android.common.metricx.helpers.ContextProvider;
import com.meituan.android.common.metricx.utils.NetworkUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportInfo {
    private static final String DEVICE_ID_KEY = "DeviceId0";
    public String osName;
    public String osVersion;
    public String sdkVersion;
    public String deviceManufacturer;
    public String deviceModel;
    /**
     * Held weakly so this object does not keep the context alive; every reader handles a cleared
     * reference.
     */
    private WeakReference<Context> contextRef;
    /**
     * Filled on the first successful read; an empty value means it has not been computed yet.
     */
    private String cachedResolution;
    private String reserved;

    /**
     * Values are either plain objects or Supplier2 instances, and the two are told apart only when
     * toJson runs.
     */
    private Map<String, Object> extraInfo = new HashMap<>();
    private ReporterConfig2 config;
    private final ArrayList<ExtraInfoProvider> extraProviders = new ArrayList<>();

    public boolean enabled;

    public ReportInfo(Context context, ReporterConfig2 config) {
        // Copied from isNativeEnabled once; later changes in the config are not seen here.
        this.enabled = config.isNativeEnabled();
        this.contextRef = new WeakReference<>(context);
        this.config = config;
        this.osName = "Android";
        this.osVersion = Build.VERSION.RELEASE;
        // A fixed string, not read from the config.
        this.sdkVersion = "3.20.12";
        this.deviceManufacturer = Build.MANUFACTURER;
        this.deviceModel = Build.MODEL;
    }

    Context getContext() {
        Context context;
        if (contextRef != null && (context = contextRef.get()) != null)
            return context;

        // Falls back to the shared ContextProvider when the weak reference is unset or cleared.
        return ContextProvider.getInstance().getContext();
    }


    public String getBranch() {
        if (this.config != null) {
            return this.config.getBranch();
        }
        return "";
    }

    public final String getResolution() {
        // A cached value is returned directly, so the display metrics are read only until one read
        // succeeds.
        if (!TextUtils.isEmpty(cachedResolution)) {
            return cachedResolution;
        }
        Context context;
        if (contextRef != null && (context = contextRef.get()) != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Width comes first, then height, joined by an asterisk; for example, 1080 and 1920
            // pixels give "1080*1920".
            cachedResolution = String.valueOf(metrics.widthPixels) + '*' + String.valueOf(metrics.heightPixels);
            return cachedResolution;
        }
        // Nothing is cached on this path, so a later call with a live context still computes the
        // value.
        return "";
    }

    public String getRegion() {
        if (this.config != null) {
            return this.config.getRegion();
        }
        return "";
    }

    public String getUserId() {
        if (this.config != null) {
            return this.config.getUserId();
        }
        return "";
    }

    public int getSampleRate() {
        if (this.config != null) {
            return this.config.getSampleRate();
        }
        return 0;
    }

    public final String getNetworkType() {
        if (contextRef != null) {
            Context context = contextRef.get();
            if (context != null) return NetworkUtils.getNetworkType(context);
        }

        // Returned when there is no context to query.
        return "unknown";
    }

    public String getProcessName() {
        if (this.config != null) {
            return this.config.getProcessName();
        }
        return "";
    }

    public void putExtra(String key, Object val) {
        this.extraInfo.put(key, val);
    }

    /**
     * The supplier is stored, not called; its get runs each time toJson builds the JSON.
     */
    public void putExtraSupplier(String key, Supplier2<?> supplier) {
        this.extraInfo.put(key, supplier);
    }

    public JSONObject toJson() {
        JSONObject json;
        try {
            // The region string is parsed as a JSON object and used as the base; a region that is
            // not valid JSON, such as the default empty string, makes the parse throw and the base
            // start empty.
            json = new JSONObject(getRegion());
        } catch (JSONException e) {
            json = new JSONObject();
        }
        // Extra keys overwrite keys of the same name taken from the region JSON.
        for (Map.Entry<String, Object> entry : extraInfo.entrySet()) {
            try {
                if (entry.getValue() instanceof Supplier2) {
                    Supplier2 supplier = (Supplier2) entry.getValue();
                    json.put(entry.getKey(), supplier.get());
                } else {
                    json.put(entry.getKey(), entry.getValue());
                }
            } catch (Throwable e) {
                //ignore
            }
        }
        return json;
    }

    public JSONObject collectProviderData(String title, boolean isPrevious) {
        JSONObject json = new JSONObject();
        // The lock keeps addProvider and removeProvider from changing the list while it is
        // iterated.
        synchronized (extraProviders) {
            for (ExtraInfoProvider provider : extraProviders) {
                try {
                    // Maps are merged in registration order, so on a repeated key the later
                    // provider's value wins; a provider that throws or returns null is skipped.
                    Map<String, Object> map = provider.collect(title, isPrevious);
                    for (Map.Entry<String, Object> entry : map.entrySet()) {
                        json.put(entry.getKey(), entry.getValue());
                    }
                } catch (Throwable e) {

                }
            }
        }
        return json;
    }

    void addProvider(ExtraInfoProvider provider) {
        synchronized (extraProviders) {
            // Duplicates are not checked, so a provider added twice is collected twice.
            extraProviders.add(provider);
        }
    }

    void removeProvider(ExtraInfoProvider provider) {
        synchronized (extraProviders) {
            // Removes only the first entry equal to the argument; a provider that is not in the
            // list is ignored.
            extraProviders.remove(provider);
        }
    }

    public interface Supplier2<T> {
        T get();
    }
}

/*
 * Records per-URL traffic from records whose detail source is "nativeHook", under the name
 * "nativeHostDetail". filter drops every record until configure has seen the expected track mode,
 * which starts loading the native library and initialises the tracker once it loads.
 */
package com.meituan.metrics.traffic.trace;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.common.metricx.config.MetricXConfigBean;
import com.meituan.android.common.metricx.utils.LibraryLoader;
import com.meituan.metrics.traffic.NativeTrafficTracker;
import com.meituan.metrics.traffic.TrafficRecord;

public class NativeHostDetailTrace extends HostDetailTrace {
    /**
     * The config track_mode value that turns native tracking on.
     */
    private int expectedTrackMode = 1;
    private boolean tracking = false;

    public NativeHostDetailTrace() {
        super("nativeHostDetail", "host");
    }

    @Override
    public void filter(TrafficRecord record, int index) {
        if (!isEnabled()) {
            return;
        }
        if (!tracking) {
            return;
        }
        if (record.getDetail() == null || !TextUtils.equals(record.getDetail().source, "nativeHook")) {
            return;
        }

        // Records bypass the parent filter and go straight to recordTraffic with the URL, received
        // bytes and sent bytes.
        super.recordTraffic(record.getUrl(), record.rxBytes, record.txBytes);
    }

    @Override
    public void configure(@NonNull MetricXConfigBean config) {
        super.configure(config);
        if (config.track_mode == expectedTrackMode) {
            LibraryLoader.load("metrics_traffic", new LibraryLoader.Callback() {
                @Override
                public void onSuccess() {
                    NativeTrafficTracker.getInstance().init();
                }

                @Override
                public void onFailure(String message) {

                }
            });
            // Set as soon as loading is requested, not from onSuccess. Nothing shown resets it to
            // false, so a later config with another mode leaves tracking on.
            tracking = true;
        }
    }
}

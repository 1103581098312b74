/*
 * Drives Wi-Fi scanning and turns Wi-Fi broadcasts into location triggers. start registers a
 * receiver for scan-result and Wi-Fi-state broadcasts, requiring senders to hold
 * ACCESS_WIFI_STATE, then calls runNow on a timer whose task asks WifiInfoProvider to start a
 * scan; stop unregisters the receiver and cancels the timer. The receiver moves to the background
 * thread, refreshes the provider's Wi-Fi age on scan results, and calls onTrigger for either
 * action.
 */
package com.meituan.mars.android.libmain.locator.gears.trigger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.meituan.mars.android.libmain.provider.WifiInfoProvider;
import com.meituan.mars.android.libmain.utils.BackgroundThreadHolder;
import com.meituan.mars.android.libmain.utils.DelayedRunner;
import com.meituan.mars.android.libmain.utils.LogUtils;

class WifiScanTrigger implements Trigger2 {
    private Context context;
    private DelayedRunner scanTimer;
    private WifiInfoProvider wifiProvider;
    private TriggerManager.TriggerListener callback;
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context ctx, final Intent intent) {
            // Handling runs on the background thread, so the provider call and the listener call
            // stay off the thread that delivers the broadcast.
            BackgroundThreadHolder.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    if (intent == null || TextUtils.isEmpty(intent.getAction())) {
                        LogUtils.d("GearsLocatorintent or its action is null");
                        return;
                    }

                    // The literals equal WifiManager.SCAN_RESULTS_AVAILABLE_ACTION and
                    // WIFI_STATE_CHANGED_ACTION, the two actions in the filter; any other action
                    // is logged and dropped.
                    if (!"android.net.wifi.SCAN_RESULTS".equals(intent.getAction()) &&
                            !"android.net.wifi.WIFI_STATE_CHANGED".equals(intent.getAction())) {
                        LogUtils.d("GearsLocatoraction content is :" + intent.getAction());
                        return;
                    }

                    if ("android.net.wifi.SCAN_RESULTS".equals(intent.getAction())) {
                        LogUtils.d("GearsLocator wifi scan result available new");
                        // Only scan results refresh the provider's Wi-Fi age; a state change goes
                        // straight to onTrigger.
                        wifiProvider.updateWifiAge();
                    } else {
                        LogUtils.d("GearsLocator wifi state change");
                    }

                    callback.onTrigger();
                }
            });
        }
    };
    private IntentFilter filter;

    WifiScanTrigger(Context context, TriggerManager.TriggerListener callback) {
        this.context = context;
        this.wifiProvider = WifiInfoProvider.getInstance(context);
        this.callback = callback;

        // The interval is read once here, so later changes in WifiInfoProvider do not affect this
        // timer.
        long scanInterval = WifiInfoProvider.getInstance(context).getScanInterval();
        scanTimer = new DelayedRunner()
                .setDelay(scanInterval)
                .setTask(new Runnable() {
                    @Override
                    public void run() {
                        wifiProvider.startWifiScan();
                    }
                });

        filter = new IntentFilter();
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
    }

    @Override
    public void start() {
        try {
            // The permission argument limits which senders can deliver broadcasts to this
            // receiver; a registration failure is logged, and the scan timer still starts.
            context.registerReceiver(receiver, filter, "android.permission.ACCESS_WIFI_STATE", null);
        } catch (Throwable e) {
            LogUtils.log(e);
        }
        scanTimer.runNow();
    }

    @Override
    public void stop() {
        try {
            context.unregisterReceiver(receiver);
        } catch (Throwable e) {
            LogUtils.log(e);
        }
        scanTimer.cancel();
    }
}

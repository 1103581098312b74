package com.meituan.mars.android.collector.provider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Handler;

import com.meituan.mars.android.collector.LocationCollector2;
import com.meituan.mars.android.collector.utils.LogUtils;
import com.meituan.mars.android.libmain.updater.ConfigCenter;

/**
 * Scans wifi periodically while a scan window is open (between startScan and stopScan) and hands
 * each result list to the WifiScanListener. The period is the "coll_wifi_interval" preference,
 * 30 s by default.
 */
public class WifiRadioScaner {

    private static final long DEFAULT_INTERVAL = 30 * 1000L;

    private WifiManager wifiManager;

    private WifiScanListener scanListener;

    private long interval = DEFAULT_INTERVAL;

    private boolean scanning;

    private boolean receiverRegistered;

    private final BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                WifiScanListener listener = scanListener;
                if (listener != null && wifiManager != null) {
                    listener.onScanResults(wifiManager.getScanResults());
                }
            } catch (Throwable e) {
                LogUtils.log(WifiRadioScaner.class, e);
            }
        }
    };

    private final Runnable scanTask = new Runnable() {
        @Override
        public void run() {
            if (!scanning) {
                return;
            }
            try {
                if (wifiManager != null && wifiManager.isWifiEnabled()) {
                    wifiManager.startScan();
                }
            } catch (Throwable e) {
                LogUtils.log(WifiRadioScaner.class, e);
            }
            Handler handler = LocationCollector2.getHandler();
            if (handler != null) {
                handler.postDelayed(this, interval);
            }
        }
    };

    public void setScanListener(WifiScanListener listener) {
        this.scanListener = listener;
    }

    /** Looks up the wifi service and the scan period, and listens for scan results. */
    public void prepareScan() {
        Context context = LocationCollector2.getContext();
        if (context == null) {
            return;
        }
        if (wifiManager == null) {
            wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        }
        long configured = ConfigCenter.getPreferences(context).getLong(ConfigCenter.KEY_COLL_WIFI_INTERVAL, 0);
        interval = configured > 0 ? configured : DEFAULT_INTERVAL;
        if (!receiverRegistered) {
            context.registerReceiver(resultReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
            receiverRegistered = true;
        }
    }

    public void startScan() {
        if (scanning) {
            return;
        }
        scanning = true;
        LogUtils.d("WifiRadioScaner startScan interval " + interval);
        scanTask.run();
    }

    public void stopScan() {
        scanning = false;
        Handler handler = LocationCollector2.getHandler();
        if (handler != null) {
            handler.removeCallbacks(scanTask);
        }
        Context context = LocationCollector2.getContext();
        if (receiverRegistered && context != null) {
            try {
                context.unregisterReceiver(resultReceiver);
            } catch (Throwable e) {
                LogUtils.log(WifiRadioScaner.class, e);
            }
            receiverRegistered = false;
        }
        LogUtils.d("WifiRadioScaner stopScan");
    }
}

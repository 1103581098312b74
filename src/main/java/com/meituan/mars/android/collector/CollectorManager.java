package com.meituan.mars.android.collector;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.meituan.mars.android.collector.locator.InertialLocator;
import com.meituan.mars.android.collector.locator.LocatorEngine;
import com.meituan.mars.android.collector.locator.PassiveGpsLocator;
import com.meituan.mars.android.collector.provider.LocationListener2;
import com.meituan.mars.android.collector.provider.WifiRadioScaner;
import com.meituan.mars.android.collector.provider.WifiScanListener;
import com.meituan.mars.android.collector.reporter.CollectorReporter;
import com.meituan.mars.android.collector.reporter.ReporterAlarmManager;
import com.meituan.mars.android.collector.reporter.ReporterAlarmReceiver;
import com.meituan.mars.android.collector.utils.CollectorFileUtil;
import com.meituan.mars.android.collector.utils.LogUtils;
import com.meituan.mars.android.collector.utils.ReceiverUtil;
import com.meituan.mars.android.collector.utils.ScanGuard;
import com.meituan.mars.android.libmain.updater.ConfigCenter;

import java.lang.ref.WeakReference;

/**
 * Owns the wifi scanner, the locators, the location listener and the reporter. start creates
 * whatever is missing; stop releases it all.
 */
public class CollectorManager {

    public static final int MSG_STOP_SCAN = 0;

    public static final int MSG_START_SCAN = 1;

    /**
     * 300 * 1000 ms is 5 minutes. This value is also used when the configured duration is missing
     * or not positive.
     */
    public static final long DEFAULT_SCAN_DURATION = 300 * 1000L;//默认5分钟

    /**
     * Static, so every manager shares it. It is reloaded from config on each MSG_START_SCAN.
     */
    public static long scanDuration = DEFAULT_SCAN_DURATION;

    private WifiRadioScaner wifiRadioScanner;

    private WifiScanListener wifiScanListener;

    private LocatorEngine passiveGpsLocator = null;

    private LocatorEngine activeLocator = null;

    private LocationListener2 locationListener = null;

    private CollectorReporter reporter = null;

    private ManagerHandler messageHandler = null;

    private BroadcastReceiver alarmReceiver = null;

    public CollectorManager() {
        wifiRadioScanner = null;
        wifiScanListener = null;

        passiveGpsLocator = null;
        activeLocator = null;
        locationListener = null;
        reporter = null;
        messageHandler = new ManagerHandler(this);
        alarmReceiver = null;
    }

    private static void loadScanDuration() {
        Context context = LocationCollector2.getContext();
        // With no context, for example after stop, the previous duration is kept.
        if (context == null) return;

        long duration;
        try {
            duration = ConfigCenter.getPreferences(context)
                    .getLong("coll_wifiscan_duration", 0);
        } catch (Throwable e) {
            LogUtils.log(CollectorManager.class, e);
            duration = 0;
        }
        // A missing key or a failed read yields 0, which falls back to 5 minutes.
        if (duration <= 0) {
            scanDuration = DEFAULT_SCAN_DURATION;
            return;
        }
        scanDuration = duration;
    }

    private void startWifiScan() {
        if (wifiRadioScanner == null) {
            LogUtils.d("LocationCollectorMananger wifiRadioScanner is null");
            return;
        }

        try {
            // A failing prepareScan is only logged, and the scan is still started.
            wifiRadioScanner.prepareScan();
        } catch (Throwable e) {
            LogUtils.log(getClass(), e);
        }

        wifiRadioScanner.startScan();
    }

    private void stopWifiScan() {
        if (wifiRadioScanner == null) {
            LogUtils.d("LocationCollectorMananger wifiRadioScanner is null");
            return;
        }

        wifiRadioScanner.stopScan();
    }


    public void start() {
        ScanGuard.onCollectorStart();

        // Any failure skips the remaining steps but is only logged, so start never throws. Each
        // step checks for null, so a later start creates only what is still missing.
        try {
            if (wifiRadioScanner == null) {
                wifiRadioScanner = new WifiRadioScaner();
            }
            if (wifiScanListener == null) {
                // The listener is created before LocationListener2, which takes it as an argument.
                wifiScanListener = new WifiScanListener();
                wifiRadioScanner.setScanListener(wifiScanListener);
            }
            if (locationListener == null) {
                locationListener = new LocationListener2(wifiScanListener);
            }
            if (messageHandler == null) {
                messageHandler = new ManagerHandler(this);
            }
            if (passiveGpsLocator == null) {
                passiveGpsLocator = new PassiveGpsLocator(messageHandler);
                LogUtils.d("LocationCollectorMananger new passiveGpsLocator");
            }
            if (passiveGpsLocator != null && passiveGpsLocator.isReady()) {
                LogUtils.d("passiveGpsLocator is not null");
                // Both locators report to the same locationListener. Each is started only when
                // isReady returns true.
                passiveGpsLocator.setCallback(locationListener);
                passiveGpsLocator.start();
            }
            if (activeLocator == null) {
                activeLocator = new InertialLocator(LocationCollector2.getContext());
            }
            if (activeLocator != null && activeLocator.isReady()) {
                activeLocator.setCallback(locationListener);
                activeLocator.start();
            }
            if (alarmReceiver == null) {
                // The receiver is registered at most once until stop unregisters it; a later
                // start registers it again.
                alarmReceiver = new ReporterAlarmReceiver();
                ReceiverUtil.registerReceiver(LocationCollector2.getContext(),
                        "com.meituan.mars.android.collector.reporter", alarmReceiver);
            }
            // The report alarm is refreshed on every start, not only the first.
            ReporterAlarmManager.updateAlarm(LocationCollector2.getContext());
        } catch (Throwable e) {
            LogUtils.log(getClass(), e);
        }

    }

    public LocationListener2 getLocationListener() {
        return locationListener;
    }

    public void reportResult() {
        if (reporter == null) {
            LogUtils.d("LocationCollectorMananger new CollectorReporter");
            reporter = new CollectorReporter();
        }
        if (reporter != null) {
            reporter.tryReport();
        }
    }

    public void stop() {
        LogUtils.d("LocationCollectorMananger in stop");
        CollectorFileUtil.setLock(null);

        // Each part is stopped in its own try block, so one failure still lets the rest be
        // released.
        try {
            if (passiveGpsLocator != null) {
                passiveGpsLocator.stop();
            }
            passiveGpsLocator = null;
        } catch (Throwable e) {
            LogUtils.log(getClass(), e);
        }
        try {
            if (activeLocator != null) {
                activeLocator.stop();
            }
            activeLocator = null;
        } catch (Throwable e) {
            LogUtils.log(getClass(), e);
        }
        try {
            if (locationListener != null) {
                locationListener.release();
            }
            locationListener = null;
        } catch (Throwable e) {
            LogUtils.log(getClass(), e);
        }
        try {
            if (reporter != null) {
                reporter.stop();
            }
            reporter = null;
        } catch (Throwable e) {
            LogUtils.log(getClass(), e);
        }
        try {
            if (wifiScanListener != null) {
                wifiScanListener.release();
            }
        } catch (Throwable e) {
            LogUtils.log(getClass(), e);
        }
        try {
            if (wifiRadioScanner != null) {
                wifiRadioScanner.stopScan();
            }
        } catch (Throwable e) {
            LogUtils.log(getClass(), e);
        }
        try {
            ScanGuard.onCollectorStop();
        } catch (Throwable e) {
            LogUtils.log(getClass(), e);
        }
        try {
            if (messageHandler != null) {
                // Removing the queued MSG_STOP_SCAN keeps the stop timer from running after
                // shutdown.
                messageHandler.removeMessages(MSG_STOP_SCAN);
                messageHandler = null;
            }
        } catch (Throwable e) {
            LogUtils.log(getClass(), e);
        }
        // These calls sit outside any try block, so a failure here reaches the caller. They need
        // the context, which LocationCollector2.stop clears only after this method returns.
        ReporterAlarmManager.cancelAlarm(LocationCollector2.getContext());
        if (alarmReceiver != null) {
            ReceiverUtil.unregisterReceiver(LocationCollector2.getContext(), alarmReceiver);
            alarmReceiver = null;
        }
    }

    /**
     * Holds the manager weakly so queued messages do not keep a stopped manager alive. lastGpsTime
     * is 0 while no scan window is open.
     */
    public static class ManagerHandler extends Handler {
        WeakReference<CollectorManager> managerRef;
        long lastGpsTime = 0L;

        public ManagerHandler(CollectorManager manager) {
            this.managerRef = new WeakReference<>(manager);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            CollectorManager manager = managerRef.get();
            if (manager == null) {
                LogUtils.d("LocationCollectorManager is null");
                return;
            }

            switch (msg.what) {
                case MSG_STOP_SCAN: {
                    LogUtils.d("LocationCollectorManager handleMessage : 0");
                    long currentTime = SystemClock.elapsedRealtime();
                    // Stops only when a full scanDuration has passed since the last
                    // MSG_START_SCAN; otherwise it checks again one full duration later. Example:
                    // with 300000 ms, a start at 100000 and a check at 300000, the gap is 200000,
                    // so the next check is at 600000. Scanning can therefore last almost twice the
                    // duration after the last start message.
                    if (currentTime - lastGpsTime >= scanDuration) {
                        manager.stopWifiScan();
                        LogUtils.d("LocationCollectorManager stopScan");
                        // Reset so the next MSG_START_SCAN opens a new scan window.
                        lastGpsTime = 0L;
                        LogUtils.d("LocationCollectorManager gpsLastGotTime is 0");
                    } else {
                        sendEmptyMessageDelayed(MSG_STOP_SCAN, scanDuration);
                    }
                    break;
                }
                case MSG_START_SCAN: {
                    LogUtils.d("LocationCollectorManager handleMessage : 1");
                    long currentTime = SystemClock.elapsedRealtime();
                    // A new scan starts only when no window is open. Later start messages just
                    // refresh lastGpsTime, which keeps the current scan going.
                    if (currentTime - lastGpsTime >= scanDuration && lastGpsTime == 0L) {
                        manager.startWifiScan();
                        LogUtils.d("LocationCollectorManager startScan");
                        sendEmptyMessageDelayed(MSG_STOP_SCAN, scanDuration);
                    }
                    lastGpsTime = currentTime;
                    LogUtils.d("LocationCollectorManager gpsLastGotTime is : "
                            + lastGpsTime);

                    // The new duration applies to later checks only. A stop message already queued
                    // keeps the delay it was sent with.
                    loadScanDuration();
                    break;
                }
                default:
                    break;
            }
        }
    }
}

/*
 * Pre-Lollipop scanner in which every request shares one LeScan. The first successful request
 * starts it, later requests only add a callback to the single map, and the scan stops when the map
 * empties or an error arrives. Because there is only one map, getCallbackMap ignores the scanId
 * and every device goes to every request.
 */
package com.android.scancenter.scan.api.api18;

import android.annotation.TargetApi;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.android.scancenter.scan.ScanManager;
import com.android.scancenter.scan.api.BleScanner;
import com.android.scancenter.scan.api.api21.CallbackFactory;
import com.android.scancenter.scan.callback.RawScanCallback;
import com.android.scancenter.scan.callback.ScanCallback2;
import com.android.scancenter.scan.exception.BleDisableScanError;
import com.android.scancenter.scan.exception.BleRepetitionScanRequestError;
import com.android.scancenter.scan.exception.BleScanCallBackException;
import com.android.scancenter.scan.setting.ScanSetting;
import com.android.scancenter.scan.util.BluetoothAdapterWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 基于Api18 LeScan的扫描实现，所有请求共用一个扫描
 */
@TargetApi(18)
public class Api18Scanner extends BleScanner {
    /**
     * True from a successful startLeScan until the next stopLeScan; it keeps the system scan from
     * being started twice.
     */
    private boolean scanning = false;

    /**
     * Field initializers run after the super constructor, so workerHandler is already assigned
     * here.
     */
    private final Api18ScanCallback leCallback = new Api18ScanCallback(workerHandler);
    private final ConcurrentHashMap<ScanSetting, RawScanCallback> scanCallbacks =
            new ConcurrentHashMap<>();

    public Api18Scanner(@NonNull BluetoothAdapterWrapper adapter) {
        super(adapter);
    }

    @Override
    @NonNull
    public ScanManager createScanner() {
        return new ScanManager(this);
    }

    @Nullable
    @Override
    public ConcurrentHashMap<ScanSetting, RawScanCallback> getCallbackMap(int scanId) {
        return scanCallbacks;
    }

    @Override
    public void onScanError(int scanId, int errorCode) {
        // Each request gets its own error and is removed, so the map ends empty and later stopScan
        // calls return early.
        for (Iterator<Map.Entry<ScanSetting, RawScanCallback>> iterator = scanCallbacks.entrySet()
                .iterator(); iterator.hasNext(); ) {
            Map.Entry<ScanSetting, RawScanCallback> next = iterator.next();
            next.getValue().onError(new BleScanCallBackException(errorCode));
            iterator.remove();
        }
        stopLeScan();
    }

    @Override
    public boolean startScan(ScanSetting setting, ScanCallback2 scanCallback) {
        if (!scanning) {
            // A false result leaves scanning false, which leads to the disabled-scan error below.
            scanning = adapter.startLeScan(leCallback);
        }
        if (scanning) {
            if (!scanCallbacks.containsKey(setting)) {
                // Returns null when a batch-mode callback has the wrong type, and the factory has
                // already reported that error to the caller.
                RawScanCallback callback = CallbackFactory.createCallback(setting, scanCallback, mainHandler, workerHandler);
                if (callback != null) {
                    scanCallbacks.put(setting, callback);
                    scheduleTimeout(setting);
                    scanCallback.onStartResult(true);
                } else if (scanCallbacks.isEmpty()) {
                    // If the refused request would have been the only one, the scan just started
                    // is stopped so it does not run with no listener.
                    stopLeScan();
                }
            } else {
                // This setting is already registered, so the running request continues and this
                // duplicate is refused.
                scanCallback.onStartResult(false);
                scanCallback.onError(new BleRepetitionScanRequestError());

            }
        } else {
            scanCallback.onStartResult(false);
            // LE support is passed as null on this path; only the adapter's enabled state is
            // reported.
            scanCallback.onError(new BleDisableScanError(adapter.isEnabled(), null));
        }
        return scanning;
    }

    /**
     * 停止相关的callback，如果当前没有扫描存在，就停止扫描，并重置状态
     */
    @MainThread
    @Override
    public void stopScan(ScanSetting setting) {
        // An empty map means the scan is already stopped, so returning here avoids a second stop
        // and an extra timestamp.
        if (scanCallbacks.size() == 0) {
            return;
        }
        RawScanCallback scanCallback = scanCallbacks.remove(setting);
        if (scanCallback != null) {
            scanCallback.onScanComplete();
        }
        if (scanCallbacks.isEmpty()) {
            stopLeScan();
        }

    }

    @Override
    public void stopScanByTag(String tag) {
        // Matching settings are collected first and stopped afterwards.
        List<ScanSetting> settings = findSettingsByTag(tag);
        if (!settings.isEmpty()) {
            for (ScanSetting s : settings) {
                stopScan(s);
            }
        }
    }

    private void stopLeScan() {
        adapter.stopLeScan(leCallback);
        leCallback.clearPending();
        scanning = false;
        recordTimestamp();
    }

    @NonNull
    private List<ScanSetting> findSettingsByTag(String tag) {
        List<ScanSetting> settings = new ArrayList<>();
        for (Map.Entry<ScanSetting, RawScanCallback> cb : scanCallbacks.entrySet()) {
            if (cb == null) {
                continue;
            }
            if (cb.getKey().getTag().equals(tag)) {
                settings.add(cb.getKey());
            }
        }
        return settings;
    }

}

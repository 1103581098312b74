/*
 * Lollipop-and-later scanner that runs one system scan per scan mode, using the mode number as the
 * scanId. Three maps share that key: the mode's requests, whether its system scan is running, and
 * its single system callback. A request joins a running mode directly; otherwise the system scan
 * starts first and the request is registered after it. A mode's scan stops when its last request
 * leaves or on a system error, and each stop records a timestamp.
 */
package com.android.scancenter.scan.api.api21;

import android.annotation.TargetApi;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.android.scancenter.scan.ScanManager;
import com.android.scancenter.scan.api.BleScanner;
import com.android.scancenter.scan.callback.RawScanCallback;
import com.android.scancenter.scan.callback.ScanCallback2;
import com.android.scancenter.scan.exception.BleDisableScanError;
import com.android.scancenter.scan.exception.BleRepetitionScanRequestError;
import com.android.scancenter.scan.exception.BleScanCallBackException;
import com.android.scancenter.scan.setting.ScanSetting;
import com.android.scancenter.scan.util.BluetoothAdapterWrapper;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 基于Api21 BluetoothLeScanner的扫描实现，按扫描模式分别管理扫描和Callback
 */
@TargetApi(21)
public class Api21Scanner extends BleScanner {
    private static final int INITIAL_CAPACITY = 3;
    /**
     * Maps each scanId to its requests. An error removes the whole entry, while normal stops leave
     * an empty map behind.
     */
    private final HashMap<Integer, ConcurrentHashMap<ScanSetting, RawScanCallback>> callbackMaps = new HashMap<>(INITIAL_CAPACITY);
    private final ConcurrentHashMap<Integer, Boolean> scanningStates = new ConcurrentHashMap<>(INITIAL_CAPACITY);
    private final ConcurrentHashMap<Integer, Api21ScanCallback> scanCallbacks = new ConcurrentHashMap<>(INITIAL_CAPACITY);


    public Api21Scanner(@NonNull BluetoothAdapterWrapper adapter) {
        super(adapter);
    }

    @NonNull
    private Api21ScanCallback getOrCreateScanCallback(int scanId) {
        // One instance per mode is kept because the system identifies a scan by its callback
        // object when stopping it.
        Api21ScanCallback cb = scanCallbacks.get(scanId);
        if (cb == null) {
            cb = new Api21ScanCallback(scanId, workerHandler);
            scanCallbacks.put(scanId, cb);
        }
        return cb;
    }

    @NonNull
    @Override
    public ScanManager createScanner() {
        return new ScanManager(this);
    }

    /**
     * 获取对应的map，根据scanId
     */
    @Nullable
    @Override
    public ConcurrentHashMap<ScanSetting, RawScanCallback> getCallbackMap(int scanId) {
        return callbackMaps.get(scanId);
    }

    @Override
    public void onScanError(int scanId, int errorCode) {
        // Removing the whole map ends every request of this mode with an error, and later stopScan
        // calls for the mode return early.
        ConcurrentHashMap<ScanSetting, RawScanCallback> settingCallbackMap = callbackMaps.remove(scanId);
        if (settingCallbackMap != null) {
            for (Map.Entry<ScanSetting, RawScanCallback> entry : settingCallbackMap.entrySet()) {
                entry.getValue().onError(new BleScanCallBackException(errorCode));
            }

        }
        stopScanMode(scanId);
    }


    /**
     * 开启掃描流程，並且把ScanCallback放入到可接收的隊列中，保證能在有數據的時候找到對應的Callback
     * 隊列操作只進行一次
     */
    @Override
    public boolean startScan(ScanSetting setting, ScanCallback2 scanCallback) {
        // A missing entry means the mode never started; false means it was stopped or failed to
        // start.
        Boolean state = scanningStates.get(setting.getScanMode());
        if (state != null && state) {
            // 该模式已在扫描中，只添加Callback
            addCallback(setting, scanCallback);
            return false;
        }
        ScanSettings settings = new ScanSettings.Builder().
                setScanMode(toScanMode(setting)).
                setReportDelay(toReportDelay(setting)).build();

        // No system filters are passed; each request is filtered in dispatchDevice.
        boolean currentScanning = adapter.startScan(new ArrayList<ScanFilter>(), settings, getOrCreateScanCallback(setting.getScanMode()));
        // Stored even when false, so a failed start leaves the mode marked idle.
        scanningStates.put(setting.getScanMode(), currentScanning);
        if (currentScanning) {
            addCallback(setting, scanCallback);
            ConcurrentHashMap<ScanSetting, RawScanCallback> registered = callbackMaps.get(setting.getScanMode());
            // addCallback registers nothing when the factory refuses the callback; if the mode
            // then has no request, the scan just started is stopped again.
            if (registered == null || registered.isEmpty()) {
                stopScanMode(setting.getScanMode());
                currentScanning = false;
            }
        } else {

            scanCallback.onStartResult(false);
            // Carries both the adapter's enabled state and its LE support.
            scanCallback.onError(new BleDisableScanError(adapter.isEnabled(),
                    adapter.isLeSupported()));
        }
        return currentScanning;
    }

    /**
     * 转换扫描模式
     */
    private int toScanMode(ScanSetting setting) {
        // Mode 2 maps to low latency; every other mode, including batch mode 3, scans balanced.
        if (setting.getScanMode() == 2) {
            return ScanSettings.SCAN_MODE_LOW_LATENCY;
        }
        return ScanSettings.SCAN_MODE_BALANCED;
    }

    private long toReportDelay(ScanSetting setting) {
        // 只有批量扫描模式才设置延迟上报
        if (setting.getScanMode() != 3) {
            return 0;
        } else {
            // Without adapter support the delay stays 0, and batch mode then gets results one at a
            // time, like the other modes.
            boolean isSupportReportDelay = adapter.isReportDelaySupported();
            if (isSupportReportDelay) {
                // Set only by the request that starts the mode; requests joining a running scan
                // return earlier and do not change the delay.
                return setting.getConfig().getReportDelayMillis();
            } else {
                return 0;
            }
        }
    }

    /**
     * 停止对应setting的请求，该模式下没有其他请求时停止扫描
     */
    @MainThread
    @Override
    public void stopScan(ScanSetting setting) {
        ConcurrentHashMap<ScanSetting, RawScanCallback> settingCallbackMap = callbackMaps.get(setting.getScanMode());
        // No map means the mode has never registered a request, or it was removed by an error.
        if (settingCallbackMap == null) {
            return;
        }
        if (settingCallbackMap.isEmpty()) {
            return;
        }
        // Lookup uses the setting's equals and hashCode, so an equal setting object also matches
        // this request.
        RawScanCallback scanCallback = settingCallbackMap.remove(setting);
        if (scanCallback != null) {
            // 请求完毕的Callback在这里回调--出去完全通过超时或者手动外部停止的情况
            scanCallback.onScanComplete();
        }
        if (settingCallbackMap.isEmpty()) {
            stopScanMode(setting.getScanMode());
        }
    }

    @Override
    public void stopScanByTag(String tag) {
        List<ScanSetting> settings = findSettingsByTag(tag);
        if (!settings.isEmpty()) {
            for (ScanSetting s : settings) {
                stopScan(s);
            }
        }

    }

    @NonNull
    private List<ScanSetting> findSettingsByTag(@NonNull String tag) {
        ArrayList<ScanSetting> settings = new ArrayList<>();
        // Every mode is searched, so one tag can stop requests in several modes.
        for (ConcurrentHashMap<ScanSetting, RawScanCallback> cbMap : callbackMaps.values()) {
            if (cbMap == null) {
                continue;
            }
            for (ScanSetting s : ((AbstractMap<ScanSetting, RawScanCallback>) cbMap).keySet()) {
                // The tag is compared first, so a setting whose tag is null does not throw.
                if (tag.equals(s.getTag())) {
                    settings.add(s);
                }
            }
        }
        return settings;
    }

    /**
     * 停止的时候会有两个时机
     * 1 如果是因为error停止--那么，一定要将所有的setting对应的callback全部清除
     * 2 根据setting停止，清除对应的setting后该模式下已无请求
     * 停止该模式的扫描并重置状态
     */
    private void stopScanMode(int scanId) {
        // Uses the mode's stored callback so the system can match the scan it started.
        adapter.stopScan(getOrCreateScanCallback(scanId));
        // Marks the mode idle so the next startScan for it starts a new system scan.
        scanningStates.put(scanId, false);
        recordTimestamp();
    }

    /**
     * 添加到对应的请求结果中，保证在手动\自动的停止的时候，收到对应的数据
     * 如果该请求已经在请求中，那么，通知onStartResult(false)并回调错误
     * 如果没在请求中，那么通知onStartResult(true)
     */
    private synchronized void addCallback(@NonNull ScanSetting scanSetting, ScanCallback2 scanCallback2) {

        // The method is synchronized on the scanner, so two registrations for one mode cannot both
        // create a map for it.
        ConcurrentHashMap<ScanSetting, RawScanCallback> callbackMap = callbackMaps.get(scanSetting.getScanMode());
        if (callbackMap == null) {
            ConcurrentHashMap<ScanSetting, RawScanCallback> newMap = new ConcurrentHashMap<>(2);
            RawScanCallback callback = CallbackFactory.createCallback(scanSetting, scanCallback2,
                    mainHandler, this.workerHandler);
            // When the factory returns null, no map is created for the mode, and startScan then
            // finds it empty and stops the scan.
            if (callback != null) {
                newMap.put(scanSetting, callback);
                callbackMaps.put(scanSetting.getScanMode(), newMap);
                scanCallback2.onStartResult(true);
                scheduleTimeout(scanSetting);
            }
        } else {
            if (!callbackMap.containsKey(scanSetting)) {
                RawScanCallback callback = CallbackFactory.createCallback(scanSetting, scanCallback2, mainHandler, workerHandler);
                if (callback != null) {
                    callbackMap.put(scanSetting, callback);
                    scanCallback2.onStartResult(true);
                    scheduleTimeout(scanSetting);
                }
            } else {
                // A duplicate setting in this mode is refused, and the existing request continues.
                scanCallback2.onStartResult(false);
                scanCallback2.onError(new BleRepetitionScanRequestError());


            }
        }
    }
}

/*
 * Shared base for the API-level scanners, owning two handlers. One runs on the main looper and
 * handles timeouts. The other runs on a private worker thread, receives system scan callbacks and
 * dispatches them. Subclasses keep requests in per-scanId maps returned by getCallbackMap, and the
 * worker uses those maps to send each device or batch to every registered callback; a bounded list
 * of stop times is kept for getTimestamps.
 */
package com.android.scancenter.scan.api;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanResult;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.android.scancenter.ScanCenter;
import com.android.scancenter.scan.ScanManager;
import com.android.scancenter.scan.api.api18.Api18Scanner;
import com.android.scancenter.scan.api.api21.Api21Scanner;
import com.android.scancenter.scan.callback.RawScanCallback;
import com.android.scancenter.scan.data.BleDevice;
import com.android.scancenter.scan.fliter.DeviceFilterResult;
import com.android.scancenter.scan.setting.ScanSetting;
import com.android.scancenter.scan.util.BluetoothAdapterWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 公用的BleScanner，包含通用实现的几个关键要素；
 * <p>
 * 核心是提供Callback的管理--开启，停止某个任务，关闭所有任务；
 * 处理系统抛出的结果，分配给对应的Callback；
 * 对于统一的error进行处理；
 * <p>
 * 真正的扫描通过子类实现
 */
public abstract class BleScanner implements BleScanApi {
    public static final int MAX_TIMESTAMPS = 5;
    private final List<Long> timestamps = new ArrayList<>(MAX_TIMESTAMPS);
    protected BluetoothAdapterWrapper adapter;
    protected MainThreadHandler mainHandler;
    @NonNull
    protected WorkerHandler workerHandler;


    public BleScanner(BluetoothAdapterWrapper adapter) {
        this.adapter = adapter;
        mainHandler = new MainThreadHandler(this);
        // The thread must be started before getLooper, which waits until the thread's looper is
        // ready.
        HandlerThread t = new HandlerThread(BleScanner.class.getSimpleName());
        t.start();
        workerHandler = new WorkerHandler(t.getLooper(), this);
    }

    public static BleScanner create(BluetoothAdapterWrapper adapter) {
        // Lollipop and later use the BluetoothLeScanner-based scanner; earlier versions use the
        // LeScanCallback one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new Api21Scanner(adapter);
        } else {
            return new Api18Scanner(adapter);
        }
    }

    public static BleScanner createDefault() {
        return create(new BluetoothAdapterWrapper(BluetoothAdapter.getDefaultAdapter()));
    }

    /**
     * 根据scanId返回对应的ScanSetting与Callback的集合
     */
    @Nullable
    protected abstract ConcurrentHashMap<ScanSetting, RawScanCallback> getCallbackMap(int scanId);


    protected void scheduleTimeout(ScanSetting setting) {
        // Removes any timeout already queued for this same setting object, so starting a setting
        // again resets its timer instead of queuing a second one.
        mainHandler.removeMessages(MainThreadHandler.Type.TIMEOUT, setting);
        // A timeout of zero or less queues nothing, so the request runs until it is stopped by
        // hand or by its filter.
        if (setting.getConfig().getTimeoutMillis() > 0) {
            Message msg = Message.obtain();
            msg.what = MainThreadHandler.Type.TIMEOUT;
            msg.obj = setting;
            mainHandler.sendMessageDelayed(msg, setting.getConfig().getTimeoutMillis());
        }
    }

    /**
     * 分发数据
     * 数据首先经过设置中的过滤器过滤
     * 之后结果分发到Callback，过滤结果要求停止时停止对应的扫描
     */
    private void dispatchDevice(int scanId, BleDevice result) {
        // Subclasses return null when nothing is registered for this scanId, and the device is
        // then dropped.
        ConcurrentHashMap<ScanSetting, RawScanCallback> callbackMap = getCallbackMap(scanId);
        if (callbackMap == null) {
            return;
        }
        for (Map.Entry<ScanSetting, RawScanCallback> entry : callbackMap.entrySet()) {
            // A null filter result rejects the device for this request only. For example, with two
            // settings where only one filter matches, only that request's callback gets onDevice.
            DeviceFilterResult<BleDevice> filterResult = entry.getKey().getConfig().getDeviceFilter().filter(result);
            if (filterResult != null) {
                entry.getValue().onDevice(result);
                if (filterResult.shouldStop()) {
                    // Goes through ScanCenter so the stop reaches the shared manager; iterating a
                    // ConcurrentHashMap allows the removal this causes during the loop.
                    ScanCenter.stopScan(entry.getKey());
                }
            }
        }

    }

    private void dispatchResults(int scanId, @NonNull List<ScanResult> results) {
        ConcurrentHashMap<ScanSetting, RawScanCallback> callbackMap = getCallbackMap(scanId);
        if (callbackMap == null) {
            return;
        }
        for (Map.Entry<ScanSetting, RawScanCallback> entry : callbackMap.entrySet()) {
            // Batches skip the device filters, and every request under the scanId gets the same
            // list.
            entry.getValue().onScanResults(results);
        }

    }


    /**
     * 只是录制结果，并不去处理状态，统计需要处理
     */
    @Override
    public List<Long> getTimestamps() {
        // Returns the live list, so callers see stop times added later.
        return timestamps;
    }

    public abstract void onScanError(int scanId, int errorCode);

    /**
     * 记录时间，最多保留MAX_TIMESTAMPS个，超出时移除最早的
     */
    protected void recordTimestamp() {
        // With five entries already present, the oldest is removed before the new one is added, so
        // the size never exceeds MAX_TIMESTAMPS.
        if (timestamps.size() >= MAX_TIMESTAMPS) {
            timestamps.remove(0);
        }
        timestamps.add(SystemClock.elapsedRealtime());

    }

    public abstract ScanManager createScanner();


    /**
     * 在主线程处理超时消息，超时后停止对应的扫描
     */
    public static class MainThreadHandler extends Handler {
        private final WeakReference<BleScanApi> scannerRef;

        public MainThreadHandler(@NonNull BleScanApi scannerApi) {
            super(Looper.getMainLooper());
            // The weak reference lets the scanner be collected while messages are still queued;
            // once it is cleared, each message does nothing.
            scannerRef = new WeakReference<>(scannerApi);

        }

        @Override
        public void handleMessage(Message msg) {
            BleScanApi scanner = scannerRef.get();
            if (scanner == null) {
                return;
            }
            switch (msg.what) {
                case Type.TIMEOUT:
                    ScanSetting setting = (ScanSetting) msg.obj;
                    if (setting != null) {
                        // In both scanners here, this calls onScanComplete on that request's
                        // callback.
                        scanner.stopScan(setting);
                    }
                    break;
            }

        }

        public interface Type {
            /**
             * 扫描超时
             */
            int TIMEOUT = 2;
        }
    }


    /**
     * 在工作线程处理系统扫描回调发来的消息，并分发给对应的Callback
     */
    public static final class WorkerHandler extends Handler {
        private final WeakReference<BleScanner> scannerRef;


        public WorkerHandler(Looper looper, BleScanner initiator) {
            super(looper);
            scannerRef = new WeakReference<>(initiator);
        }

        @Override
        public void handleMessage(Message msg) {
            BleScanner initiator = scannerRef.get();
            if (initiator == null) {
                return;
            }
            switch (msg.what) {
                case Type.PACKET:
                    BleDevice packet = (BleDevice) msg.obj;
                    if (packet != null) {
                        // arg1 carries the scanId; messages from Api18ScanCallback leave it at
                        // zero.
                        initiator.dispatchDevice(msg.arg1, packet);
                    }

                    break;
                case Type.ERROR:
                    // arg1 is the scanId and arg2 is the system error code.
                    initiator.onScanError(msg.arg1, msg.arg2);
                    break;
                case Type.BATCH:
                    List<ScanResult> packets = (List<ScanResult>) msg.obj;
                    if (packets != null) {
                        initiator.dispatchResults(msg.arg1, packets);
                    }
                    break;
            }
        }

        public static final class Type {
            public static final int PACKET = 0;
            public static final int ERROR = 1;

            public static final int BATCH = 0x10;
        }


    }


}

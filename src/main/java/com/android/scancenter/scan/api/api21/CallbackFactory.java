/*
 * Chooses the callback wrapper for a request from its scan mode. Non-batch modes get a
 * deduplicating wrapper that posts to the main handler. Batch mode requires a BatchScanCallback,
 * which is wrapped in an adapter that also uses the worker handler. A null return means the
 * request was refused and already got onStartResult(false) and onError.
 */
package com.android.scancenter.scan.api.api21;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.android.scancenter.scan.api.BleScanner.MainThreadHandler;
import com.android.scancenter.scan.api.BleScanner.WorkerHandler;
import com.android.scancenter.scan.callback.BatchScanCallback;
import com.android.scancenter.scan.callback.RawScanCallback;
import com.android.scancenter.scan.callback.ScanCallback2;
import com.android.scancenter.scan.callback.ScanResultAdapter;
import com.android.scancenter.scan.callback.DedupScanCallback;
import com.android.scancenter.scan.exception.BleIllegalTypeError;
import com.android.scancenter.scan.setting.ScanSetting;
import com.android.scancenter.scan.statistics.StatisticsCallback;

public class CallbackFactory {
    /**
     * 根据setting创建Callback--创建失败，都会通知Callback，来源于扫描参数--不满足扫描参数
     * 返回null的时候，不需要处理，只是需要停止后续的请求
     */
    @Nullable
    public static RawScanCallback createCallback(ScanSetting setting,
                                                 ScanCallback2 callback,
                                                 @NonNull MainThreadHandler mainHandler,
                                                 WorkerHandler workerHandler) {
        // 3 为批量扫描模式
        if (setting.getScanMode() != 3) {
            // Every non-batch mode gets the same wrapper; only the setting's options differ.
            return new DedupScanCallback(callback, mainHandler, setting.getOptions());

        } else {
            // The statistics wrapper is unwrapped so the type check sees the caller's own
            // callback, and the batch adapter is then built on that delegate.
            if (callback instanceof StatisticsCallback) {
                return createBatchCallback(setting, ((StatisticsCallback) callback).getDelegate(), mainHandler, workerHandler);
            } else {
                return createBatchCallback(setting, callback, mainHandler, workerHandler);

            }
        }

    }


    @Nullable
    private static RawScanCallback createBatchCallback(ScanSetting setting,
                                                       ScanCallback2 callback,
                                                       @NonNull MainThreadHandler mainHandler,
                                                       WorkerHandler workerHandler) {
        // For example, a plain ScanCallback2 in mode 3 fails here, gets onStartResult(false) and a
        // BleIllegalTypeError, and no request is registered.
        if (callback instanceof BatchScanCallback) {
            return new ScanResultAdapter(((BatchScanCallback) callback), mainHandler, setting.getOptions(), workerHandler);

        } else {
            callback.onStartResult(false);
            // These notices go to the callback passed in, which is the delegate when the request
            // came through a statistics wrapper.
            callback.onError(new BleIllegalTypeError(" batch scan callback " +
                    ",please use AbsBleBatchScanCallBack "));
            return null;
        }

    }
}

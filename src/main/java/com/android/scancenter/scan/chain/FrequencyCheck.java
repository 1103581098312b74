/*
 * Chain step that refuses a scan start once too many recent starts are recorded, otherwise starts
 * the scan on the main thread and then continues the chain.
 */
package com.android.scancenter.scan.chain;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.NonNull;

import com.android.scancenter.scan.api.BleScanApi;
import com.android.scancenter.scan.exception.BleScanTooFrequentException;
import com.android.scancenter.scan.util.ScanUtils;

import java.util.List;

public class FrequencyCheck implements ScanChecker {
    final static long TIME_WINDOW_MS = 30000L;
    private final BleScanApi scanner;

    public FrequencyCheck(BleScanApi scanner) {
        this.scanner = scanner;
    }

    @Override
    public boolean check(@NonNull final CheckContext context) {
        if (isTooFrequent()) {
            context.getCallback().onStartResult(false);
            // The error carries the time elapsed since the first recorded timestamp.
            context.getCallback().onError(new BleScanTooFrequentException(SystemClock.elapsedRealtime() - scanner.getTimestamps().get(0)));
            return false;
        } else {
            // startScan is always invoked on the main thread: calls from other threads are posted
            // to the main looper and happen after this check returns.
            if (ScanUtils.isMainThread()) {
                scanner.startScan(context.getSetting(), context.getCallback());
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        scanner.startScan(context.getSetting(), context.getCallback());
                    }
                });
            }
        }
        return context.proceed();
    }

    synchronized boolean isTooFrequent() {
        boolean result = false;
        // Throttling applies only from Android N on; with at least five timestamps, a first one 12
        // s old gives 12000 < 30000 and blocks the start, while 31 s old allows it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            List<Long> timestamps = scanner.getTimestamps();
            if (timestamps.size() >= 5) {
                long interval = SystemClock.elapsedRealtime() - timestamps.get(0);
                result = interval < TIME_WINDOW_MS;
            }
        }
        return result;
    }
}

package com.meituan.mars.android.collector.reporter;

import android.os.SystemClock;

import com.meituan.mars.android.collector.LocationCollector2;
import com.meituan.mars.android.collector.utils.CollectorFileUtil;
import com.meituan.mars.android.collector.utils.FileScanner;
import com.meituan.mars.android.collector.utils.LogUtils;
import com.meituan.mars.android.collector.utils.ScanGuard;
import com.meituan.mars.android.libmain.provider.NetworkRequester;

import java.io.File;

/**
 * Uploads the saved record files through the collector's NetworkRequester, one file per request,
 * on the collector's IO thread. A file is deleted once its upload is answered; a failed upload
 * leaves it for the next report. Reports closer together than MIN_GAP are skipped.
 */
public class CollectorReporter {

    private static final String TAG = "CollectorReporter ";

    private static final long MIN_GAP = 60 * 1000L;

    private volatile boolean stopped;

    private long lastReportTime = 0L;

    public synchronized void tryReport() {
        long now = SystemClock.elapsedRealtime();
        if (stopped || (lastReportTime != 0L && now - lastReportTime < MIN_GAP)) {
            return;
        }
        ScanGuard guard = ScanGuard.getInstance();
        final NetworkRequester requester = LocationCollector2.getNetworkRequester();
        if (guard == null || requester == null) {
            LogUtils.d(TAG + "not ready");
            return;
        }
        lastReportTime = now;
        guard.submit(new Runnable() {
            @Override
            public void run() {
                report(requester);
            }
        });
    }

    private void report(NetworkRequester requester) {
        for (File file : FileScanner.getFiles()) {
            if (stopped) {
                return;
            }
            Object lock = CollectorFileUtil.getLock();
            if (lock == null || !file.exists() || file.length() == 0) {
                continue;
            }
            try {
                byte[] data;
                synchronized (lock) {
                    data = CollectorFileUtil.readFile(file);
                }
                if (data == null || data.length == 0) {
                    continue;
                }
                String response = requester.reportCollectorRecord(data);
                LogUtils.d(TAG + "reported " + file.getName() + " " + data.length + " bytes, response " + response);
                if (response != null) {
                    synchronized (lock) {
                        // Records appended while uploading are kept: only a file that did not grow
                        // is deleted.
                        if (file.length() == data.length) {
                            file.delete();
                        }
                    }
                }
            } catch (Throwable e) {
                LogUtils.log(CollectorReporter.class, e);
                return;
            }
        }
    }

    public void stop() {
        stopped = true;
    }
}

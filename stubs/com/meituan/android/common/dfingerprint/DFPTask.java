// Stand-in for the device fingerprint SDK's task runner (engine part, not served): one shared
// executor on a daemon thread, so collection and reporting run off the caller's thread.
package com.meituan.android.common.dfingerprint;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DFPTask {
    private static volatile ExecutorService executor;

    private DFPTask() {
    }

    public static Executor obtainExecutor() {
        if (executor == null) {
            synchronized (DFPTask.class) {
                if (executor == null) {
                    executor = Executors.newSingleThreadExecutor(r -> {
                        Thread t = new Thread(r, "dfp-task");
                        t.setDaemon(true);
                        return t;
                    });
                }
            }
        }
        return executor;
    }
}

// Stand-in for the analytics host SDK's core (com.meituan.android.common.statistics, not served):
// only postTask, which runs the SDK's background work (e.g. saving the log sequence number) one
// task at a time, in order, on its own thread.
package com.meituan.android.common.statistics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StatisticsCore {
    private static final StatisticsCore INSTANCE = new StatisticsCore();

    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "statistics-core");
        t.setDaemon(true);
        return t;
    });

    private StatisticsCore() {
    }

    public static StatisticsCore getInstance() {
        return INSTANCE;
    }

    public void postTask(Runnable task) {
        if (task != null) {
            worker.execute(task);
        }
    }
}

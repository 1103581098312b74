package com.sankuai.android.jarvis;

import android.util.Log;

/**
 * Reports thread pool overload seen while monitoring is enabled.
 */
final class ThreadMonitor {
    private static final String TAG = "JarvisMonitor";

    private ThreadMonitor() {
    }

    /**
     * More tasks were submitted to the pool within 5 seconds than expected.
     */
    static void reportTaskBurst(String poolName, int taskCount) {
        Log.w(TAG, "pool " + poolName + " got " + taskCount + " tasks within 5s");
    }

    /**
     * Tasks are piling up in the pool's queue.
     */
    static void reportQueueBacklog(String poolName, int pendingCount) {
        Log.w(TAG, "pool " + poolName + " has " + pendingCount + " pending tasks");
    }
}

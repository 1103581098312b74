/*
 * Runs tasks on one pool of three threads named "IPC-InvokerThread", which getExecutor creates on
 * first use and then reuses.
 */
package com.android.meituan.multiprocess;

import com.sankuai.android.jarvis.JarvisExecutor;

import java.util.concurrent.ExecutorService;

public class IpcExecutor {

    private static final int threadCount = 3;

    private static ExecutorService executor;

    static ExecutorService getExecutor() {
        if (executor == null) {
            synchronized (IpcExecutor.class) {
                // Checked again under the class lock so that a caller who waited on the lock does
                // not create a second pool.
                if (executor == null) {
                    executor = JarvisExecutor.newThreadPool("IPC-InvokerThread", threadCount);
                }
            }
        }
        return executor;
    }

    public static void execute(Runnable task) {
        // Null tasks are dropped without reaching the pool.
        if (task == null) {
            return;
        }

        ExecutorService executor = getExecutor();
        if (executor != null) {
            executor.execute(task);
        }
    }
}

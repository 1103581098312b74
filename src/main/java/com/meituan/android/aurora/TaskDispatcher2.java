/*
 * Lazy singleton that forwards channel registrations to AuroraConfig and, on the main thread,
 * submits a task and then flushes its channel.
 */
package com.meituan.android.aurora;

import android.support.annotation.MainThread;

import java.util.List;

class TaskDispatcher2 {
    private static volatile TaskDispatcher2 instance;

    private TaskDispatcher2() {
    }

    synchronized static TaskDispatcher2 getInstance() {
        if (instance == null) {
            synchronized (TaskDispatcher2.class) {
                if (instance == null) {
                    instance = new TaskDispatcher2();
                }
            }
        }
        return instance;
    }

    TaskDispatcher2 registerString(int channelId, String taskId) {
        AuroraConfig.register(channelId, taskId);
        return this;
    }

    TaskDispatcher2 registerList(int channelId, List<String> list) {
        AuroraConfig.registerAll(channelId, list);
        return this;
    }

    @MainThread
    synchronized void runTask(int channelId, AuroraTask auroraTask) {
        // The thread check runs before the null check; a null task then throws.
        TaskUtils.checkMainThread();

        if (auroraTask == null) {
            throw new RuntimeException("can no run a task that was null !");
        }
        auroraTask.submit();

        // -2 阶段不刷新
        if (-2 != channelId) {
            AuroraConfig.flush(channelId);
        }
    }
}

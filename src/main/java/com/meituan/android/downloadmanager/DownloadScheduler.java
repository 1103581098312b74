package com.meituan.android.downloadmanager;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 下载任务调度: 排队或运行中的任务, 最多MAX_RUNNING个同时下载
 */
public class DownloadScheduler {

    private static final int MAX_RUNNING = 3;

    private static volatile DownloadScheduler instance;

    private final Set<DownloadTask> scheduled = Collections.newSetFromMap(new ConcurrentHashMap<DownloadTask, Boolean>());

    private final ExecutorService executor = Executors.newFixedThreadPool(MAX_RUNNING);

    public static DownloadScheduler getInstance() {
        if (instance == null) {
            synchronized (DownloadScheduler.class) {
                if (instance == null) {
                    instance = new DownloadScheduler();
                }
            }
        }
        return instance;
    }

    /**
     * True while the task waits in the queue or runs.
     */
    public boolean contains(DownloadTask task) {
        return scheduled.contains(task);
    }

    public void add(final DownloadTask task) {
        if (!scheduled.add(task)) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // a task removed while still queued is skipped
                if (!scheduled.contains(task)) {
                    return;
                }
                try {
                    task.run();
                } finally {
                    scheduled.remove(task);
                }
            }
        });
    }

    public void remove(DownloadTask task) {
        scheduled.remove(task);
    }
}

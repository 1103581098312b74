/*
 * Keeps a file holding the activity event log and current page, and removes stale page files.
 * schedulePageWrite queues a write one second out on its own scheduled executor, and only the run
 * matching the newest request writes to the path FileStorage resolves for null. readPageFile reads
 * a stored page file by postfix, and purgePageFiles deletes page files other than the current one
 * and those claimed by a task prefix.
 */
package com.meituan.snare;

import android.os.SystemClock;

import com.meituan.android.common.metricx.helpers.ActivityMonitor;
import com.meituan.android.common.metricx.utils.MetricxLogger;
import com.sankuai.android.jarvis.JarvisExecutor;
import com.sankuai.common.utils.FileUtils;

import java.io.File;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class PagesWatchDog {
    private static final String TAG = "PagesWatchDog";
    private static final int INTERVAL_MS = 1000;

    public static PagesWatchDog getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private PagesWatchDog() {
    }

    private static class InstanceHolder {
        private final static PagesWatchDog INSTANCE = new PagesWatchDog();
    }

    private ScheduledExecutorService executor = JarvisExecutor.newScheduledExecutor("snare-pages");
    /**
     * Set during a write; a run that finds it set returns without writing.
     */
    private volatile boolean running = false;

    /**
     * Marks files to keep by nulling them, first any whose path contains the current page path,
     * then any matching a task prefix, and deletes the rest; fileTasks must not be null when page
     * files exist.
     */
    void purgePageFiles(FileTask[] fileTasks) {
        File[] files = FileStorage.getInstance().listPageFiles();
        if (files != null && files.length > 0) {
            String currentPath = FileStorage.getInstance().resolvePath(null);
            for (int i = 0; i < files.length; i++) {
                if (files[i] != null && files[i].getAbsolutePath().contains(currentPath)) {
                    files[i] = null;
                }
            }
            for (FileTask item : fileTasks) {
                for (int i = 0; i < files.length; i++) {
                    File file = files[i];
                    if (file != null) {
                        if (FileStorage.getInstance().matchesPrefix(item.prefix, file.getAbsolutePath())) {
                            files[i] = null;
                        }
                    }
                }
            }
            //文件也算垃圾
            for (File file : files) {
                if (file != null) {
                    FileStorage.getInstance().deleteFile(file.getAbsolutePath());
                }
            }
        }
    }

    public String readPageFile(String postfix) {
        if (postfix == null) {
            return "";
        }
        File file = new File(FileStorage.getInstance().resolvePath(postfix));
        if (file.exists()) {
            return FileUtils.readFile(file);
        }
        return "";
    }

    private void writePageFile() throws Exception {
        String filePath = FileStorage.getInstance().resolvePath(null);
        // The page is appended directly after the event log with no separator, and append false
        // replaces the previous content.
        String content = ActivityMonitor.getInstance().getEventLog(false) + ActivityMonitor.getInstance().getCurrentPage();
        FileUtils.writeFile(new File(filePath), content, false);
    }

    private long lastScheduledTime;

    //1 秒内多次调用时只执行最后一次写入
    public void schedulePageWrite() {
        // Each call stamps a new deadline that its queued run captures; a run whose stamp is no
        // longer current returns. For example, calls at elapsed times 0 and 400 ms stamp 1000 and
        // 1400, so the run at 1000 sees 1400 and skips, and only the second run writes.
        lastScheduledTime = SystemClock.elapsedRealtime() + INTERVAL_MS;
        final long scheduled = lastScheduledTime;
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                if (scheduled != lastScheduledTime || running) {
                    return;
                }
                running = true;
                try {
                    writePageFile();
                } catch (Exception e) {
                    MetricxLogger.getErrorLogger().error(TAG, e);
                } finally {
                    running = false;
                }
            }
        }, INTERVAL_MS, TimeUnit.MILLISECONDS);
    }
}

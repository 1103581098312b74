/*
 * Appends report content to one cache file per process. A lazily created serial executor keeps the
 * writes in order.
 */
package com.sankuai.ng.business.common.monitor.reporter;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.common.threadpool.ThreadPools;
import com.sankuai.ng.commonutils.FileUtils;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class ReportFiles {
    private static ExecutorService executor;
    /**
     * Named from the time of first use plus ".info", and reused for every later append.
     */
    private static File cacheFile;

    private ReportFiles() {
    }

    public static ExecutorService getExecutor() {
        if (executor == null) {
            // A serial executor runs writes one after another, so appends never interleave.
            executor = ThreadPools.newSerialNewThreadExecutor("monitor-file-save");
        }
        return executor;
    }

    public static File getCacheFile() {
        if (cacheFile == null) {
            cacheFile =
                new File(RmsMonitorManager.getInstance().getMonitorConfig().getCacheDir(), System.currentTimeMillis() + ".info");
        }
        return cacheFile;
    }

    // 添加上报数据到文件
    static void appendToFile(String content) {
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The file is created again if it is missing, for example after being removed,
                // before each write.
                FileUtils.createOrExistsFile(getCacheFile());
                // Appending "" turns a null content into the text "null" instead of throwing.
                FileUtils.writeString(getCacheFile(), content + "", true);
            }
        });
    }
}

/*
 * Manages the network log file and its archives. initLogPath builds and caches the file path.
 * rotateLogs runs after each append: it zips the log once it passes 10 MB, then prunes zip
 * archives in the same directory so that fewer than ten remain, deleting the oldest first.
 */
package com.sankuai.ng.common.network.eventlistener;

import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.FileUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ZipUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * log日志管理类
 */
public final class NetworkLogFiles {
    /**
     * 10MB
     */
    private static final long MAX_LOG_SIZE = 10 * 1024 * 1024L;

    /**
     * 最大保留文件个数
     */
    private static final long MAX_LOG_COUNT = 10L;

    /**
     * Set once from the first directory passed in; later calls with another directory still return
     * this path.
     */
    private static String logPath;

    private NetworkLogFiles() {
    }

    /**
     * 初始化日志路径
     */
    public static String initLogPath(String logDir) {
        // 获取日志目录
        FileUtils.createOrExistsDir(logDir);
        // The directory is created or confirmed on every call, but the path is built only when
        // none is cached yet.
        if (StringUtils.isEmpty(logPath)) {
            logPath = String.format(logDir +
                    File.separator +
                    "network.log");
        }
        return logPath;
    }

    public static void rotateLogs(final String logPath) {
        File logFile = new File(logPath);
        if (!logFile.exists()) {
            return;
        }
        // 日志文件超过10MB时压缩
        if (logFile.length() > MAX_LOG_SIZE) {
            // Above 10485760 bytes the log is zipped into a name stamped with the current time to
            // the second and then deleted, so the next append starts a fresh file. If compression
            // throws, the trace is printed and the log is kept.
            File zipFile = new File(logFile.getParent() +
                    "/" +
                    String.format("netevent%s.zip", DateUtils.formatEpochSeconds(String.valueOf(System.currentTimeMillis() / 1000), "yyyy-MM-dd-HH-mm-ss")));
            try {
                ZipUtils.compressFile(logFile, zipFile);
                FileUtils.deleteFile(logFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // 删除最旧的日志
        List<File> optLogs = FileUtils.listFilesInDirWithFilter(logFile.getParentFile(), new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                // Any file whose name contains "zip" counts as an archive here, not only those
                // this class created.
                return pathname.getName().contains("zip");
            }
        }, false);
        int logNumber = optLogs.size();
        // With fewer than ten archives nothing is pruned.
        if (logNumber < MAX_LOG_COUNT) {
            return;
        }
        // Sorting by last-modified time, ascending, puts the oldest archives first.
        Collections.sort(optLogs, new Comparator<File>() {

            @Override
            public int compare(File o1, File o2) {
                return compareByLastModified(o1, o2);
            }

            public int compareByLastModified(File o1, File o2) {
                if (o1.lastModified() < o2.lastModified()) {
                    return -1;
                } else if (o1.lastModified() > o2.lastModified()) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
        // Deletes until the count drops below ten. For example, with 12 archives the count goes
        // 11, 10, 9, so three are removed and nine remain.
        for (File file : optLogs) {
            FileUtils.deleteFile(file);
            logNumber -= 1;
            if (logNumber < MAX_LOG_COUNT) {
                break;
            }
        }
    }

}

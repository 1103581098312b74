/*
 * Compresses finished log files that were left as ".tmp" in a directory into zip archives, on one
 * background thread. compressLog queues a job. doCompressLog scans the directory for names that
 * start with the prefix and end in ".tmp". compressLogFile derives the archive name, runs
 * logback's zip Compressor, then pauses. Because the executor has a single thread, queued jobs run
 * one after another.
 */
package com.sankuai.sjst.rms.ls.common.logger;

import ch.qos.logback.core.rolling.helper.CompressionMode;
import ch.qos.logback.core.rolling.helper.Compressor;
import ch.qos.logback.core.status.Status;

import com.sankuai.win.util.IOTool2;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 压缩日志
 */
public class LogCompress {

    private static final Logger log = LoggerFactory.getLogger(LogCompress.class);

    /**
     * Pause after each compressed file, handed to IOTool2.sleepQuietly. The setter changes it for
     * every later file.
     */
    private static int compressWaitTime = 3000;

    public static void setCompressWaitTime(int compressWaitTime) {
        LogCompress.compressWaitTime = compressWaitTime;
    }

    private static final ExecutorService compressLogThreadPool = Executors.newSingleThreadExecutor();

    public static void compressLog(final String baseDir, final String pre, final String suffix) {
        compressLogThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                doCompressLog(baseDir, pre, suffix);
                log.info("end compressLog baseDir={} pre={} suffix={}", baseDir, pre, suffix);
            }
        });
    }

    /**
     * Returns silently if the path is not a directory or cannot be listed.
     */
    static void doCompressLog(String baseDir, String pre, String suffix) {
        File dir = new File(baseDir);
        if (!dir.isDirectory()) {
            return;
        }
        String[] fileNames = dir.list();
        if (fileNames == null) {
            return;
        }
        for (String fileName : fileNames) {
            // 压缩文件没完成前是临时文件, 已.tmp结尾
            if (!fileName.startsWith(pre) || !fileName.endsWith(TMP_SUFFIX)) {
                continue;
            }
            compressLogFile(dir, fileName, suffix);
        }
    }

    private static void compressLogFile(File dir, String fileName, String suffix) {
        log.info("start compress log {}", fileName);
        // Example with suffix "log": "order.1.log.tmp" gives lastIndexOf 8, so newFileName is
        // "order.1.log" and the archive is "order.1.log.zip". If the suffix is not found, or is
        // found only at position 0, the file is skipped.
        int index = fileName.lastIndexOf(suffix);
        if (index <= 0) {
            return;
        }
        String newFileName = fileName.substring(0, index + suffix.length());
        String zipFileName = newFileName + ".zip";
        File file = new File(dir, zipFileName);
        // An existing archive of the same name is deleted first. If the delete fails, this is
        // logged and compression is still attempted.
        if (file.isFile()) {
            if (!file.delete()) {
                log.error("delete log zip fail path={}", file);
            }
        }
        COMPRESSOR.compress(new File(dir, fileName).getAbsolutePath(), file.getAbsolutePath(), newFileName);
        IOTool2.sleepQuietly(compressWaitTime);
    }

    /**
     * Sends the compressor's status messages to slf4j; level 2 is logback's Status.ERROR, and
     * every other level is logged as info.
     */
    private static final Compressor COMPRESSOR = new Compressor(CompressionMode.ZIP) {
        @Override
        public void addStatus(Status status) {
            if (status.getLevel() == 2) {
                log.error("addStatus msg={} level={}", status.getMessage(), status.getLevel());
            } else {
                log.info("addStatus msg={} level={}", status.getMessage(), status.getLevel());
            }
        }
    };

    private static final String TMP_SUFFIX = ".tmp";
}

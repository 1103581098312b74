/*
 * A Logger2 that drops calls with no arguments or with a level at or below DEBUG and forwards the
 * rest to its own DiskLogWriter. Each instance therefore starts a separate writer thread.
 */
package com.sankuai.ng.common.log.disk;

import com.sankuai.ng.common.log.LogLevel;
import com.sankuai.ng.common.log.Logger2;

/**
 * 基于磁盘文件的日志
 */
public class DiskLogger implements Logger2 {

    private LogWriter writer;

    public DiskLogger(DiskLogConfig config) {
        writer = new DiskLogWriter(config);
    }

    /**
     * 记录指定级别的日志
     *
     * @param level 日志级别
     * @param tag   日志标签
     * @param args  日志
     */
    @Override
    public void log(LogLevel level, String tag, Object... args) {
        // Calls with null or empty arguments are ignored before the level check.
        if (args == null || args.length == 0) {
            return;
        }
        if (!isTraceEnabled(level)) {
            return;
        }
        writer.log(level, tag, args);
    }

    /**
     * 判断给定的日志级别是否已经开启
     *
     * @param level 日志级别
     */
    @Override
    public boolean isTraceEnabled(LogLevel level) {
        // Only levels whose code is strictly greater than DEBUG's are written, so DEBUG itself is
        // filtered out.
        return level.getCode() > LogLevel.DEBUG.getCode();
    }

    /**
     * 立即把当前的缓存落盘
     */
    public void flush() {
        // Delegates to the writer, which forces only what has already reached the file channel.
        writer.flush();
    }
}

package com.sankuai.ng.common.log.disk;

import com.sankuai.ng.common.log.LogLevel;

/**
 * 日志写入
 */
interface LogWriter {
    /**
     * 记录日志到磁盘
     */
    void log(LogLevel level, String tag, Object... args);

    /**
     * 立即把当前的缓存落盘
     */
    void flush();
}

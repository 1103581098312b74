/*
 * Each createLogger call builds a new DiskLogger, and so a new writer thread, all sharing the one
 * config passed in here.
 */
package com.sankuai.ng.common.log.disk;

import com.sankuai.ng.common.log.LoggerFactory;
import com.sankuai.ng.common.log.Logger2;

/**
 * 基于磁盘文件的日志工厂
 */
public class DiskLoggerFactory implements LoggerFactory {

    private DiskLogConfig config;

    public DiskLoggerFactory(DiskLogConfig config) {
        this.config = config;
    }

    @Override
    public Logger2 createLogger() {
        return new DiskLogger(config);
    }

}

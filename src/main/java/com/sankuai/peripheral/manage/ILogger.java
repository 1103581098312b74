package com.sankuai.peripheral.manage;

/**
 * 外设管理日志输出，由宿主应用注入
 */
public interface ILogger {

    enum LEVEL {
        DEBUG, INFO, WARN, ERROR
    }

    void log(LEVEL level, String tag, String msg, Throwable ex);
}

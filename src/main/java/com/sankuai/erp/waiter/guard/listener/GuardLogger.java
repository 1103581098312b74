/*
 * Logging sink for the guard classes. Callers in the guard package check it for null before use.
 */
package com.sankuai.erp.waiter.guard.listener;

/**
 * @description： 对外日志接口
 */
public interface  GuardLogger {
    void info(String tag, String message);

    void error(String tag, String message, Throwable throwable);

    void warn(String tag, String message);
}

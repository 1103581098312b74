package com.sankuai.erp.standard.logan;

/**
 * 日志回调
 */
public interface LogCallback {

    /**
     * 日志回调
     *
     * @param level     日志等级
     * @param tag       日志标签
     * @param message   日志信息
     * @param throwable {@link Throwable}
     */
    void onLog(int level, String tag, String message, Throwable throwable);
}

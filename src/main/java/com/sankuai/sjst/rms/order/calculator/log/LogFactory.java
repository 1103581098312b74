/*
 * Holds the process-wide ILogService in a static field; LogUtils and RequestLogUtils read it and
 * stay silent while it is null.
 */
package com.sankuai.sjst.rms.order.calculator.log;

public class LogFactory {

    private static ILogService LOG_SERVICE;

    /**
     * 设置日志实现
     */
    public static void setLogService(ILogService logService) {
        LOG_SERVICE = logService;
    }

    /**
     * 获取日志实现
     */
    public static ILogService getLogService() {
        return LOG_SERVICE;
    }
}

package com.sankuai.sjst.rms.order.calculator.log;

/**
 * 日志输出
 *
 */
public interface ILogService {

    /**
     * 日志打印
     *
     * @param level   log level
     * @param message log message
     */
    void print(LogLevel level, String message);
}

package com.dianping.codelog.Appender;

/**
 * 日志输出手段接口
 */
public interface LogAppender {
    /**
     * log info
     *
     * @param level   log级别
     * @param tag     log的tag标识
     * @param message log内容
     */
    void info(String level, String tag, String message);

    /**
     * log error
     *
     * @param level   log级别
     * @param tag     log的tag标识
     * @param message log内容
     */

    void error(String level, String tag, String message);

    /**
     * 初始化时调用，由各输出手段自行准备
     */
    void flush();

}

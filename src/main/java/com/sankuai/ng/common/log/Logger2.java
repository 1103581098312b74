package com.sankuai.ng.common.log;

/**
 * Created by a LoggerFactory; LogHelper calls it with the thread name added to the tag.
 */
public interface Logger2 {

    /**
     * 打印日志，当level为{@link LogLevel#ERROR}时，第一个参数为日志描述，第二个为{@link Throwable}
     *
     * @param level level
     * @param tag tag
     * @param args args
     */
    void log(LogLevel level, String tag, Object... args);

    /**
     * 是否打印相应等级
     *
     * @param level level
     * @return true if printable
     */
    boolean isTraceEnabled(LogLevel level);
}

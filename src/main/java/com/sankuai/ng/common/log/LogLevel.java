package com.sankuai.ng.common.log;

/**
 * 日志等级，code越大越重要；desc为写入日志文件时的等级标记
 */
public enum LogLevel {
    VERBOSE(2, "V"),
    DEBUG(3, "D"),
    INFO(4, "I"),
    WARN(5, "W"),
    ERROR(6, "E"),
    /**
     * 监控日志，总是记录
     */
    MONITOR(7, "M");

    private final int code;
    private final String desc;

    LogLevel(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}

package com.sankuai.sjst.rms.order.calculator.newcal.localOptimal;

/**
 * 日志级别.
 */
public enum LocalOptimalLogLevel {
    /**
     * 错误
     */
    ERROR,
    /**
     * 信息
     */
    INFO,
    /**
     * 调试
     */
    DEBUG,
}

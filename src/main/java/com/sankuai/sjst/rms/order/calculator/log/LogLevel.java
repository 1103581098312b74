/*
 * Severity passed to ILogService.print; LogUtils has one method per level.
 */
package com.sankuai.sjst.rms.order.calculator.log;

/**
 * 日志级别
 *
 */
public enum LogLevel {

    ERROR,

    INFO,

    DEBUG

}

package com.sankuai.ng.sdk.groupcoupon.log;

/**
 * Level of a coupon SDK log message, passed to every installed {@link LogSink}; in order of
 * importance.
 */
public enum LogLevel {
    DEBUG,
    INFO,
    ERROR
}

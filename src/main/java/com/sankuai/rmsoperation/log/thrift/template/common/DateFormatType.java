/*
 * SimpleDateFormat patterns, each shown above its constant by a sample of its output; getFormat
 * returns the pattern text.
 */
package com.sankuai.rmsoperation.log.thrift.template.common;

/**
 * Annotation attributes must be compile-time constants, so an OutputFiledTpl format cannot be
 * taken from getFormat and must repeat the pattern literally.
 */
public enum DateFormatType {
    //        2016-01-29
    F_DATE("yyyy-MM-dd"),

    //    2016/01/20
    F_DATE_SLANT("yyyy/MM/dd"),

    //    20160120
    F_DATE_BUSSINESS("yyyyMMdd"),

    //    21:00:15
    F_TIME("HH:mm:ss"),

    //    21:00:15:254
    F_TIME_MICRO("HH:mm:ss:SSS"),

    //    2016-01-20 21:00:15:254
    F_TIME_FULL_MICRO("yyyy-MM-dd HH:mm:ss:SSS"),

    //    2016-01-29 21:14
    F_DATE_TIME("yyyy-MM-dd HH:mm"),

    //    2016/01/29 21:14
    F_DATE_TIME_SLANT("yyyy/MM/dd HH:mm"),

    //    2016
    F_YEAR("yyyy"),

    //    01
    F_MONTH("MM"),

    //    29
    F_DAY("dd"),

    //    21:30
    F_HOUR_MIN("HH:mm"),

    //    2016年01月29日
    F_DATE_CHN("yyyy年MM月dd日"),

    //    2016-01-29  21:14
    F_DATE_TIME_WITH_BLANK("yyyy-MM-dd  HH:mm"),

    //    2016-01-14 21:14:54
    F_DATE_TIME_COMMON("yyyy-MM-dd HH:mm:ss"),

    //    21:14
    //    2016-01-14
    F_DATE_TIME_ONE_LINE("HH:mm\nyyyy-MM-dd"),

    //    2016/01/29 21:14
    F_DATE_TIME_WITH_SLASH("yyyy/MM/dd HH:mm"),

    //    2016/01/29 21:14:54
    F_DATE_TIME_SECOND_WITH_SLASH("yyyy/MM/dd HH:mm:ss");

    /**
     * In these patterns SSS is milliseconds, MM is the month and mm is minutes; F_DATE_TIME_SLANT
     * and F_DATE_TIME_WITH_SLASH hold the same pattern.
     */
    private final String format;

    DateFormatType(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }
}

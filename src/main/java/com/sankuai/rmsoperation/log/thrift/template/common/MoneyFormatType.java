/*
 * DecimalFormat patterns for amounts with two fixed decimals, with or without a leading yuan sign.
 */
package com.sankuai.rmsoperation.log.thrift.template.common;

public enum MoneyFormatType {
    F_RMB_YUAN("￥0.00"),

    F_YUAN("0.00");
    private final String format;

    MoneyFormatType(String format){
        this.format = format;
    }

    public String getFormat(){
        return format;
    }
};

/*
 * Holds one captured exception as five public string fields. ExceptionReporter turns it into JSON
 * and reads it back. toString prints every field, including describe and log, which are declared
 * below it.
 */
package com.sankuai.erp.waiter.exception;

/**
 * @description： jvm线程中捕获到的异常实体数据类
 */

public class ExceptionData {
    public String business;
    public String module;
    public String type;

    @Override
    public String toString() {
        return "ExceptionData{" +
                "business='" + business + '\'' +
                ", module='" + module + '\'' +
                ", type='" + type + '\'' +
                ", describe='" + describe + '\'' +
                ", log='" + log + '\'' +
                '}';
    }

    public String describe; // 错误信息
    public String log; // 错误堆栈
}

/*
 * Tasks a driver can run, each with a numeric code and message.
 */
package com.sankuai.erp.core.driver;

/**
 * 驱动运行任务
 */
public enum  DriverTaskEnum {
    EXIT_BITMAP(1, "退出图片模式"),
    ;

    public int code;
    public String message;

    DriverTaskEnum(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

/*
 * Classifies who performed an operation, with each constant carrying an Integer code from 1 to 5
 * and a display message.
 */
package com.sankuai.sjst.rms.ls.operation.enums;

/**
 * 操作人类型
 *
 **/
public enum OperatorTypeEnum {

     /**
     * B端用户
     */
    BUSINESS(1, "B端用户类型"),

     /**
     * 顾客
     */
    CUSTOMER(2, "顾客/系统"),

    /**
     * 系统
     */
    SYSTEM(3, "顾客/系统"),

    /**
     * 系统(小程序后台)
     */
    THIRD_PROGRAM(4, "系统(小程序后台)"),

    /**
     * 出餐宝
     */
    SMART_KITCHEN(5, "出餐宝");

    /**
     * CUSTOMER and SYSTEM share the same message, so only the code tells them apart.
     */
    OperatorTypeEnum(Integer code, String message){
        this.message = message;
        this.code = code;
    }

    private String message;
    private Integer code;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

}

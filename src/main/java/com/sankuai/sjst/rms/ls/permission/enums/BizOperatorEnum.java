/*
 * Defines comparison operators by numeric type, with msg holding the operator symbol for display;
 * NO_TYPE, type 0, stands for no comparison.
 */
package com.sankuai.sjst.rms.ls.permission.enums;

/**
 * 业务标识和操作的关系
 */

public enum BizOperatorEnum {
    /**
     * 无操作类型
     */
    NO_TYPE(0, "no type"),
    MORE_THAN_EQUAL(1, ">="),
    LESS_THAN_EQUAL(2, "<="),
    EQUAL(3, "="),
    LESS_THAN(4, "<"),
    MORE_THAN(5, ">"),
    NOT_EQUAL(6, "!="),
    ;
    private int type;

    private String msg;

    BizOperatorEnum(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }


    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

}

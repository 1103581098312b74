/*
 * Print-order modes for manual number calling, coded 1 to 4. valueOf(Integer) maps a code back to
 * its mode and defaults to APPLY_TIME.
 */
package com.sankuai.ng.consants.enums;

/**
 * 手工叫号打印控制方式
 */


public enum ExecutionType {
    /*
    按照点单顺序进行打印
     */
    ORDER_TIME(1, ""),


    /*
    有非外卖订单的，按开台顺序进行打印
     */
    OPEN_TABLE_TIME(2, ""),


    /*
    激活顺序，多按几次就能加塞队列打印
     */
    APPLY_TIME(3, ""),


    /*
    无非外卖订单的情况，按照结账顺序进行打印
     */
    CHECK_OUT_TIME(4, "");

    private int value;

    private String desc;

    ExecutionType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Overloads the enum's built-in valueOf(String). Null and unknown codes such as 9 both give
     * APPLY_TIME, and because the null test comes first, the loop never unboxes null.
     */
    public static ExecutionType valueOf(Integer value) {
        if (value == null) {
            return ExecutionType.APPLY_TIME;
        }
        for (ExecutionType type : ExecutionType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        // 默认情况下靠激活顺序打印
        return ExecutionType.APPLY_TIME;
    }
}

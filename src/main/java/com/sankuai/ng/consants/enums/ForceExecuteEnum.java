/*
 * Which pre-checks to skip when forcing an operation. Code 3 runs both the pending-payment and
 * pending-order checks, 1 skips the payment check, 2 skips the order check, and 0 skips both.
 */
package com.sankuai.ng.consants.enums;

public enum ForceExecuteEnum {
    /*
    正常,既校验待支付的异常单，也校验待接单的异常单
     */
    OPERATE_NORMAL(3, ""),

    /*
    不校验待支付是异常订单
     */
    OPERATE_FORCE_PAY(1, "不校验并发支付"),

    /*
    不校验待接单的异常订单
     */
    OPERATE_FORCE_ORDER(2, "不校验待接单"),

    /*
    全都不校验
     */
    OPERATE_FORCE_BOTH(0, "不校验并发支付和待接单");

    private int value;

    private String desc;

    ForceExecuteEnum(int value, String desc) {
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
     * Scans by code, independent of declaration order. Unknown codes such as 5 return null, so
     * callers must check for null.
     */
    public static ForceExecuteEnum getForceExecuteEnum(int value) {
        for (ForceExecuteEnum forceExecuteEnum : ForceExecuteEnum.values()) {
            if (forceExecuteEnum.getValue() == value) {
                return forceExecuteEnum;
            }
        }
        return null;
    }
}

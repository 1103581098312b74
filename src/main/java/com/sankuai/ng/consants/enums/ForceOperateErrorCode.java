/*
 * Error codes 20201 to 20206 for operations blocked by a concurrent payment, checkout or
 * cancellation, or by pending orders, each with a message template.
 */
package com.sankuai.ng.consants.enums;

public enum ForceOperateErrorCode {
    /*
     * 校验并发支付
     */
    TRY_PAY_PARALLEL_ERROR(20201, "{0}正在操作{1},为避免重复收款,请和{2}确认后再支付"),

    /**
     * The open and close variants share the same template and differ only in code. {0}, {1} and
     * {2} are placeholders that nothing in this enum fills.
     */
    TRY_CHECKOUT_PARALLEL_AND_ABNORMAL_TACTICS_OPEN_ERROR(20202, "{0}正在操作{1},为避免结错账,请和{2}确认后再结账"),
    TRY_CHECKOUT_PARALLEL_AND_ABNORMAL_TACTICS_CLOSE_ERROR(20203, "{0}正在操作{1},为避免结错账,请和{2}确认后再结账"),

    TRY_CANCEL_ORDER_PARALLEL_AND_ABNORMAL_TACTICS_OPEN_ERROR(20204, "{0}正在操作{1},为避免撤错单,请和{2}确认后再撤单"),

    TRY_CANCEL_ORDER_PARALLEL_AND_ABNORMAL_TACTICS_CLOSE_ERROR(20205, "{0}正在操作{1},为避免撤错单,请和{2}确认后再撤单"),

    /*
     * 校验待接单
     */
    TRY_OPERATE_PENDING_ORDER_ERROR(20206, "");

    private int value;

    private String desc;

    ForceOperateErrorCode(int value, String desc) {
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
     * Linear search by code; codes outside 20201 to 20206 return null.
     */
    public static ForceOperateErrorCode getForceOperateErrorCode(int value) {
        for (ForceOperateErrorCode forceOperateErrorCode : ForceOperateErrorCode.values()) {
            if (forceOperateErrorCode.getValue() == value) {
                return forceOperateErrorCode;
            }
        }
        return null;
    }
}

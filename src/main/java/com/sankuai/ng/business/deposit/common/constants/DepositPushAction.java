/*
 * Enumerates the deposit actions carried in pushes, each with an int code and a label. The codes
 * are not evenly spaced: pre-refund 280 and its revoke, 290, sit between use at 200 and refund at
 * 300.
 */
package com.sankuai.ng.business.deposit.common.constants;

/**
 * 订金推送场景
 **/
public enum DepositPushAction {
    UN_KNOWN(0, "未知"),

    PAY(100, "订金收款"),
    USE(200, "订金消费"),
    PRE_REFUND(280, "预退款"),
    REVOKE_PRE_REFUND(290, "撤销预退款"),
    REFUND(300, "退款"),
    REVOKE_USE(400, "订金消费退款"),
    CARRYOVER(500, "订金结转"),
    CREATE_FAIL(600, "订金创建失败"),
    BIND(700, "订金绑定"),
    UNBIND(800, "订金解绑"),
    ;

    DepositPushAction(int code, String name) {
        this.code = code;
        this.name = name;
    }

    // 类型
    int code;
    // 说明
    String name;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * An unlisted code returns null rather than UN_KNOWN, so fromValue(999) gives null while
     * fromValue(0) gives UN_KNOWN.
     */
    public static DepositPushAction fromValue(int action) {
        for (DepositPushAction actionType : values()) {
            if (action == actionType.code) {
                return actionType;
            }
        }
        return null;
    }
}

/*
 * Lists deposit states by int value and label, from created through charged and consumed to refund
 * and carry-over. It also includes ALL, with value 0, whose label means all.
 */
package com.sankuai.ng.business.deposit.common.constants;

/**
 * 定金状态
 **/
public enum DepositStatus {
    ALL(0, "全部"),
    CREATED(50, "已创建"),
    CHARGE_FAILED(75, "已收取失败"),
    CHARGED(100, "已收取"),
    CONSUMED(200, "已使用"),
    REFUNDING(290, "退款中"),
    REFUND(300, "已退还"),
    CARRY_OVER(400, "已结转"),
    ;
    private int value;

    private String name;

    DepositStatus(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * Exact-match lookup; values between states, for example 150, return null.
     */
    public static DepositStatus fromValue(int value) {
        for (DepositStatus item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}

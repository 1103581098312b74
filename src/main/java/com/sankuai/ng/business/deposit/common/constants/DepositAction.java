/*
 * Lists the deposit scenarios, from collecting payment through use and refunds to carry-over, each
 * with an int value (100 to 500 in steps of 100) and a Chinese label.
 */
package com.sankuai.ng.business.deposit.common.constants;

/**
 * 订金场景
 **/
public enum DepositAction {
    PAY(100, "订金收款"),
    USE(200, "订金消费"),
    REFUND(300, "订金退款"),
    CASHIER_REFUND(400, "订金消费退款"),
    CARRY_OVER(500, "订金结转信息"),


    ;
    private int value;

    private String name;

    DepositAction(int value, String name) {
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
     * Scans values() for an exact match; an unlisted value such as 150 returns null.
     */
    public static DepositAction fromValue(int value) {
        for (DepositAction item : values()) {
            if (value == item.getValue()) {
                return item;
            }
        }
        return null;
    }
}

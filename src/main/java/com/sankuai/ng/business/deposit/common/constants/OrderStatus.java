/*
 * Lists order states by int value and label, from new through payment and refund outcomes to
 * cancellation. The values rise from 100 to 900 with gaps between them.
 */
package com.sankuai.ng.business.deposit.common.constants;

/**
 * 订单状态
 **/
public enum OrderStatus {

    NEW(100, "新建"),
    PAY_SUCCESS(200, "已支付"),
    REFUNDING(350, "退款中"),
    REFUND_PART_SUCCESS(390, "部分退款成功"),
    REFUND_SUCCESS(400, "退款成功"),
    REFUND_FAILED(500, "退款失败"),
    CANCELED(900, "已取消"),
    ;
    private int value;

    private String name;

    OrderStatus(int value, String name) {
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
     * Returns null for any value not listed, such as 300, which falls between paid (200) and
     * refunding (350).
     */
    public static OrderStatus fromValue(int value) {
        for (OrderStatus item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}

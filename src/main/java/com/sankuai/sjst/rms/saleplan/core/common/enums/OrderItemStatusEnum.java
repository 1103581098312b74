/*
 * Statuses of an order item, from UNKNOWN (0) to CANCELED (3).
 */
package com.sankuai.sjst.rms.saleplan.core.common.enums;

/**
 * 订单商品状态
 */
public enum OrderItemStatusEnum {

    UNKNOWN(0, " 未知"),
    REDUCED(1, "已扣减"),
    MADE(2, "已制作"),
    CANCELED(3, "已取消");

    private int code;
    private String msg;

    OrderItemStatusEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    /**
     * True only for MADE (2). Null and every other status give false.
     */
    public static boolean isMade(Integer status) {
        if (status == null) {
            return false;
        }

        return MADE.getCode() == status;
    }
}

package com.sankuai.ng.business.order.constants.enums;

/**
 * 在线单退单状态, the refundStatus values of the online order query:
 * 0 not refunded (OrderRefundStatusEnum.NO_REFUND), 1 partly refunded (ShowLabelStatusEnum.PART_REFUND).
 */
public enum OnlineOrderBackEnum {
    UN_CHARGE_BACK(0, "未退单"),
    PART_REFUND(1, "部分退");

    private final int code;
    private final String name;

    OnlineOrderBackEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}

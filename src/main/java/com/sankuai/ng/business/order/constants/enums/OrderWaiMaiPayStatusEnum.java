/*
 * Defines takeaway pay states stored in a payStatus field, each pairing a code with a Chinese
 * label. Static helpers scan values() in declaration order. getName and getByStatus look up by
 * code, getStatus looks up by label, and all three return null on no match. isValid wraps
 * getByStatus.
 */
package com.sankuai.ng.business.order.constants.enums;

/**
 * 外卖支付状态  payStatus字段
 */
public enum OrderWaiMaiPayStatusEnum {

    /**
     * UNPAID uses -1, so a zero code is not a valid pay status here.
     */
    UNPAID(-1, "未支付"),
    PAID(1, "已支付"),
    CANCEL(2, "退款成功"),
    PAYING(3, "支付中"),
    REFUNDING(4, "申请退款中"),
    PAY_FAIL(5, "支付失败"),
    REFUND_FAIL(6, "退款驳回");

    private String name;
    private Integer status;

    public static boolean isValid(Integer status) {
        return getByStatus(status) != null;
    }

    OrderWaiMaiPayStatusEnum(Integer status, String name) {
        this.name = name;
        this.status = status;
    }

    public static String getName(Integer status) {
        for (OrderWaiMaiPayStatusEnum statusEnum : values()) {
            if (statusEnum.getStatus().equals(status)) {
                return statusEnum.name;
            }
        }
        return null;
    }

    /**
     * Matches labels exactly. A null name finds nothing and returns null, since equals(null) is
     * false for every label.
     */
    public static Integer getStatus(String name) {
        for (OrderWaiMaiPayStatusEnum statusEnum : values()) {
            if (statusEnum.getName().equals(name)) {
                return statusEnum.status;
            }
        }
        return null;
    }

    public static OrderWaiMaiPayStatusEnum getByStatus(Integer status) {
        for (OrderWaiMaiPayStatusEnum statusEnum : values()) {
            if (statusEnum.getStatus().equals(status)) {
                return statusEnum;
            }
        }
        return null;
    }

    public Integer getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    /**
     * A null argument gives false, because the receiver is the constant's own non-null code.
     */
    public boolean isEqual(Integer status) {
        return this.status.equals(status);
    }

}

/*
 * Associates refund payment states with integer codes and labels, with lookups from code to label,
 * from label to code and from code to constant. Each lookup returns the first constant in
 * declaration order whose field equals the argument. It returns null when none does, and a null
 * argument never matches.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

public enum RefundPayStatusEnum {
    REFUND_LOADING(1,"退款中"),
    REFUND_SUCCESS(2,"退款成功"),
    REFUND_FAILED(2,"退款失败");

    private final Integer code;
    private final String description;

    RefundPayStatusEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * For example, getDescription(1) returns "退款中", and an unknown code such as 5 returns null.
     */
    public static String getDescription(Integer code) {
        for (RefundPayStatusEnum refundPayStatusEnum : RefundPayStatusEnum.values()) {
            if (refundPayStatusEnum.getCode().equals(code)) {
                return refundPayStatusEnum.getDescription();
            }
        }
        return null;
    }

    /**
     * The label must match exactly, so getCode("退款中") returns 1 and any other spelling gives null.
     */
    public static Integer getCode(String description) {
        for (RefundPayStatusEnum refundPayStatusEnum : RefundPayStatusEnum.values()) {
            if (refundPayStatusEnum.getDescription().equals(description)) {
                return refundPayStatusEnum.getCode();
            }
        }
        return null;
    }

    /**
     * Unlike the static getDescription, this returns the constant itself so that callers can read
     * both fields.
     */
    public static RefundPayStatusEnum getByCode(Integer code) {
        for (RefundPayStatusEnum refundPayStatusEnum : RefundPayStatusEnum.values()) {
            if (refundPayStatusEnum.getCode().equals(code)) {
                return refundPayStatusEnum;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}

/*
 * Pairs each refund document kind with an integer code and a label, with lookups in both
 * directions and from code to constant. Each lookup scans values() in declaration order and
 * returns null when no constant matches. A null argument also gives null, since equals is called
 * on the constant's non-null field.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

public enum RefundBusinessTypeEnum {

    RED_INK_OFFSET(1, "红冲订单"),
    NORMAL(2, "普通退款单");

    private final Integer code;
    private final String description;

    RefundBusinessTypeEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * For example, getDescription(1) returns "红冲订单", and getDescription(3) returns null.
     */
    public static String getDescription(Integer code) {
        for (RefundBusinessTypeEnum refundBusinessTypeEnum : RefundBusinessTypeEnum.values()) {
            if (refundBusinessTypeEnum.getCode().equals(code)) {
                return refundBusinessTypeEnum.getDescription();
            }
        }
        return null;
    }

    /**
     * The comparison is an exact, case-sensitive match on the label, so the constant name "NORMAL"
     * gives null.
     */
    public static Integer getCode(String description) {
        for (RefundBusinessTypeEnum refundBusinessTypeEnum : RefundBusinessTypeEnum.values()) {
            if (refundBusinessTypeEnum.getDescription().equals(description)) {
                return refundBusinessTypeEnum.getCode();
            }
        }
        return null;
    }

    /**
     * Returns the constant itself, for callers that need both the code and the label.
     */
    public static RefundBusinessTypeEnum getByCode(Integer code) {
        for (RefundBusinessTypeEnum refundBusinessTypeEnum : RefundBusinessTypeEnum.values()) {
            if (refundBusinessTypeEnum.getCode().equals(code)) {
                return refundBusinessTypeEnum;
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

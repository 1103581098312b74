/*
 * Maps call-order status codes 0 (waiting to be called) and 1 (called) to enum values. Its lookup
 * returns null for a null or unknown code.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums;

/**
 * @Description 叫号单状态枚举
 */
public enum CallOrderStatusEnum {

    /**
     * 状态
     */
    WAIT_CALL(0, "待叫号"),
    ALL_CALLED(1, "已叫号");

    private Integer code;

    private String desc;

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    CallOrderStatusEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 将code转为枚举值
     *
     * @param code code
     * @return CallOrderStatusEnum
     */
    public static CallOrderStatusEnum parseCallOrderStatusEnum(Integer code) {
        for (CallOrderStatusEnum cose : values()) {
            // With a null code every entry is skipped, so the loop finishes and null is returned.
            if (code == null) {
                continue;
            }
            // Integer.equals compares values, so any boxed 1 matches ALL_CALLED.
            if (code.equals(cose.code)) {
                return cose;
            }
        }
        return null;
    }
}

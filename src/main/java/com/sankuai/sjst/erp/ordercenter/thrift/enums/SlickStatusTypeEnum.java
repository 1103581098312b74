/*
 * Distinguishes order status (1) from refund status (2). isAvailable and getByType both scan
 * values(). getByType compares with Spring's null-safe equality, while isAvailable calls equals on
 * the constant's code.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

import org.springframework.util.ObjectUtils;

public enum SlickStatusTypeEnum {
    /**
     * 订单状态
     */
    ORDER_STATUS(1, "订单状态"),
    /**
     * 退单状态
     */
    REFUND_STATUS(2, "退单状态");


    private Integer type;

    private String desc;

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    SlickStatusTypeEnum(Integer type, String desc){
        this.type = type;
        this.desc = desc;
    }


    /**
     * Gives the same result as getByType(type) != null. The loop breaks at the first matching
     * code, and null returns false.
     */
    public static boolean isAvailable(Integer type) {
        boolean available = false;
        SlickStatusTypeEnum[] types = SlickStatusTypeEnum.values();
        for (SlickStatusTypeEnum statusType: types) {
            if (statusType.getType().equals(type)) {
                available = true;
                break;
            }
        }
        return available;
    }


    public static SlickStatusTypeEnum getByType(Integer type) {
        for (SlickStatusTypeEnum typeEnum : SlickStatusTypeEnum.values()) {
            // nullSafeEquals is true only when both sides are null or equal. Every constant's type
            // is non-null, so a null argument falls through to return null.
            if (ObjectUtils.nullSafeEquals(type, typeEnum.getType())) {
                return typeEnum;
            }
        }
        return null;
    }


}

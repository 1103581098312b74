/*
 * Maps shippingType codes 1 to 3 to logistics labels.
 */
package com.sankuai.ng.business.order.constants.enums;

/**
 * 物流类型 shippingType 表单取值
 * 目前仅接入,自配送,专送,众包配送
 *
 */

public enum ShippingTypeEnum {

    SELF(1, "自配送"),
    MT(2, "专送"),
    ZB(3, "众包配送");

    private String desc;
    private Integer type;

    ShippingTypeEnum(Integer type, String desc) {
        this.desc = desc;
        this.type = type;
    }

    /**
     * Returns null for any other code, null included, because equals is called on the constant's
     * own non-null type.
     */
    public static String getName(Integer type) {
        for (ShippingTypeEnum typeEnum : values()) {
            if (typeEnum.type.equals(type)) {
                return typeEnum.desc;
            }
        }
        return null;
    }

}

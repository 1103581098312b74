/*
 * Holds the two validity-period kinds for must-order dishes, coded 1 and 2, with a static lookup
 * from a raw code.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

/**
 * <p>
 * 必点菜有效期类型
 * <p/>
 *
 */
public enum MandatoryEffectiveTypeEnum {
    PERMANENT_VALID(1, "永久有效"),
    CUSTOM_VALID(2, "自定义有效");

    MandatoryEffectiveTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }


    public static MandatoryEffectiveTypeEnum getType(Integer type) {
        // Only code 1 maps to PERMANENT_VALID; every other integer, e.g. 0 or 5, maps to
        // CUSTOM_VALID.
        if (type == 1) {
            return PERMANENT_VALID;
        }
        return CUSTOM_VALID;
    }

    Integer type;
    String desc;

    public Integer getType() {
        return type;
    }

}

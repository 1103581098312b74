/*
 * Lists where goods were pushed from, with -1 for unknown, and tests a raw code against the user,
 * headquarters and delivery sources.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

import java.util.Objects;

/**
 * 商品推送类型
 */
public enum GoodsPublishTypeEnum {

    UNKNOWN(-1),
    USER(0),
    HEADQUARTERS(1),
    WAI_MAI(2);

    private final Integer type;

    public Integer getType() {
        return type;
    }

    GoodsPublishTypeEnum(Integer type) {
        this.type = type;
    }

    /**
     * Each predicate returns false on null before comparing. UNKNOWN has no predicate, so -1
     * answers false to all three.
     */
    public static Boolean isWaiMai(Integer value) {
        if (value == null) {
            return Boolean.FALSE;
        }
        return Objects.equals(value, WAI_MAI.getType());
    }

    public static Boolean isUser(Integer value) {
        if (value == null) {
            return Boolean.FALSE;
        }
        return Objects.equals(value, USER.getType());
    }

    public static Boolean isHeadquarters(Integer value) {
        if (value == null) {
            return Boolean.FALSE;
        }
        return Objects.equals(value, HEADQUARTERS.getType());
    }
}

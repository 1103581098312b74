/*
 * Lists sales channels with integer codes, from basic (0) to self pickup (50).
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

import com.sankuai.sjst.rms.center.sdk.goods.support.utils.ObjectUtils;

import java.util.Objects;

public enum EndpointEnum {
    BASIC(0, "基础渠道"),

    SHOU_YIN(1, "店内收银"),

    DIAN_CAN(2, "扫码点餐"),

    PREORDER(30, "预点餐"),

    SELF_TAKEAWAY(40, "自营外卖"),

    SELF_PICKUP(50, "自提"),;

    private final Integer code;
    private final String desc;

    EndpointEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    /**
     * True only for code 1, the in-store cashier channel. Null and every other code, including
     * basic 0, return false.
     */
    public static Boolean isPosChannel(Integer value) {
        return ObjectUtils.nonNull(value) && Objects.equals(value, SHOU_YIN.getCode());
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}

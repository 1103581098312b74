/*
 * Records whether goods show at the cashier, using codes 1 and 2, and tests raw codes against
 * each.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

import com.sankuai.sjst.rms.center.sdk.goods.support.utils.ObjectUtils;

import java.util.Objects;

public enum GoodsCashierEnum {
    CASHIER_DISPLAY(1, "在收银台展示"),
    CASHIER_NO_DISPLAY(2, "不在收银台展示"),
    ;

    private final Integer code;
    private final String desc;

    GoodsCashierEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * A null or unlisted value, such as 0, makes both this and isCashierDisplay return false, so
     * the two predicates are not complements.
     */
    public static Boolean isCashierNoDisplay(Integer value) {
        return ObjectUtils.nonNull(value) && Objects.equals(value, CASHIER_NO_DISPLAY.getCode());
    }

    public static Boolean isCashierDisplay(Integer value) {
        return ObjectUtils.nonNull(value) && Objects.equals(value, CASHIER_DISPLAY.getCode());
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}

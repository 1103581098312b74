/*
 * Marks a combo option as a fixed choice (0) or an interval (1) and tests raw codes against them.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

import com.sankuai.sjst.rms.center.sdk.goods.support.utils.ObjectUtils;

import java.util.Objects;

public enum ComboSkuOptionEnum {
    FIXED_OPTION(0), //固定选项
    INTERVAL_OPTION(1),//区间
    ;

    private final Integer type;

    ComboSkuOptionEnum(Integer type) {
        this.type = type;
    }

    /**
     * Checks the value against null first, so a null code yields false. Other codes, such as 2,
     * match neither predicate.
     */
    public static Boolean isFixedOption(Integer value) {
        return ObjectUtils.nonNull(value) && Objects.equals(value, FIXED_OPTION.getType());
    }

    public static Boolean isIntervalOption(Integer value) {
        return ObjectUtils.nonNull(value) && Objects.equals(value, INTERVAL_OPTION.getType());
    }

    public Integer getType() {
        return type;
    }
}

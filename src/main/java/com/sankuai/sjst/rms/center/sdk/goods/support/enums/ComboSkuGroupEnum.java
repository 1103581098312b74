/*
 * Tells fixed combo groups (1) from selectable ones (2) by their type code.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

import com.sankuai.sjst.rms.center.sdk.goods.support.utils.ObjectUtils;

import java.util.Objects;

/**
 * 套餐明细分组类型枚举
 */
public enum ComboSkuGroupEnum {

    FIX_COMBO(1),
    SELECT_COMBO(2);

    private final Integer type;

    public Integer getType() {
        return type;
    }

    ComboSkuGroupEnum(int code) {
        this.type = code;
    }

    /**
     * Null or any code other than 1 gives false. isSelectCombo works the same way for 2.
     */
    public static Boolean isFixCombo(Integer value) {
        return ObjectUtils.nonNull(value) && Objects.equals(value, FIX_COMBO.getType());
    }

    public static Boolean isSelectCombo(Integer value) {
        return ObjectUtils.nonNull(value) && Objects.equals(value, SELECT_COMBO.getType());
    }
}

/*
 * Says whether a validity period is permanent (1) or custom (2).
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

import com.sankuai.sjst.rms.center.sdk.goods.support.utils.ObjectUtils;

import java.util.Objects;

/**
 * 有效期类型枚举
 */
public enum EffectiveTimeTypeEnum {
    FOREVER(1, "永久有效"),
    CUSTOMER(2, "自定义有效"),;

    private Integer code;
    private String desc;

    EffectiveTimeTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Only the custom case has a predicate. Null or 1 gives false and 2 gives true, so callers
     * treat anything else as not custom.
     */
    public static Boolean isCustomer(Integer value) {
        return ObjectUtils.nonNull(value) && Objects.equals(value, CUSTOMER.getCode());
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}

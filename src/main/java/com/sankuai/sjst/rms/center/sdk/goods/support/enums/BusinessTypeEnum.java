/*
 * Lists business types with integer codes and offers lookup by code through a map built once at
 * class load.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Objects;

/**
 * 业务类型枚举
 */
public enum BusinessTypeEnum {

    FAST_FOOD(1, "快餐"),
    DINNER(2, "正餐"),
    MT_WM(3, "美团外卖"),
    ELE_WM(4, "饿了么外卖"),
    BANQUET(9, "宴会"),
    SELF_WM(11, "直营外卖"),
    SELF_PICKUP(12, "自提订单"),
    DY_WM(14, "抖音外卖");

    /**
     * Filled in the static block. Codes are unique, so no entry overwrites another.
     */
    private static final Map<Integer, BusinessTypeEnum> ALL_ENUM_MAP = Maps.newHashMap();

    static {
        for (BusinessTypeEnum bte : BusinessTypeEnum.values()) {
            ALL_ENUM_MAP.put(bte.getCode(), bte);
        }
    }

    private String desc;
    private Integer code;

    public Integer getCode() {
        return code;
    }

    BusinessTypeEnum(Integer code, String desc) {
        this.desc = desc;
        this.code = code;
    }

    /**
     * Returns null for an unknown or null code; for example, getByCode(5) finds no entry.
     */
    public static BusinessTypeEnum getByCode(Integer code) {
        return ALL_ENUM_MAP.get(code);
    }

    /**
     * A null code returns false before any comparison; only 2 yields true.
     */
    public static boolean isDinner(Integer code) {
        if (code == null) {
            return Boolean.FALSE;
        }
        return Objects.equals(DINNER.getCode(), code);
    }
}

/*
 * Enumerates preferential action types, each with an int code and a description, and resolves
 * codes back to constants through a static map filled once when the class initializes. codeOf is
 * the lookup entry point. isNthPreferential groups the three "Nth item" variants so callers can
 * test for them without listing the constants.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.enums;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * @ClassName PreferentialTypeEnum
 * @Description 优惠行为类型
 **/
public enum PreferentialTypeEnum {

    GIFT(12, "赠送"),
    EXCHANGE(13, "直接兑换"),
    SPECIFIED(21, "固定金额"),
    NTH_SPECIFIED(22, "第N份固定金额"),
    PACKAGE_SPECIFIED(23, "打包一口价"),
    DISCOUNT(31, "折扣"),
    NTH_DISCOUNT(32, "第N份折扣"),
    PACKAGE_DISCOUNT(33, "打包折扣"),
    REDUCE(41, "减"),
    NTH_REDUCE(42, "第N份减"),
    PACKAGE_REDUCE(43, "打包减免"),
    ;

    /**
     * Keyed by code. Every constant has a distinct code, so each put in the static block adds a
     * new entry rather than replacing one.
     */
    private static Map<Integer, PreferentialTypeEnum> CODE_MAP = Maps.newHashMap();

    static {
        PreferentialTypeEnum[] preferentialTypeEnums = PreferentialTypeEnum.values();
        for (PreferentialTypeEnum preferentialTypeEnum : preferentialTypeEnums) {
            CODE_MAP.put(preferentialTypeEnum.getCode(), preferentialTypeEnum);
        }
    }

    private int code;

    private String desc;

    PreferentialTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Null returns null before the map is consulted. An unknown code such as 99 also yields null,
     * while 32 yields NTH_DISCOUNT.
     */
    public static final PreferentialTypeEnum codeOf(Integer code) {
        if (code == null) {
            return null;
        }
        return CODE_MAP.get(code);
    }

    public static boolean isNthPreferential(PreferentialTypeEnum prefernentialTypeEnum) {
        if (prefernentialTypeEnum == null) {
            return false;
        }
        return NTH_DISCOUNT == prefernentialTypeEnum || NTH_SPECIFIED == prefernentialTypeEnum || NTH_REDUCE == prefernentialTypeEnum;
    }
}

/*
 * Maps set-meal standard types, currently only the fixed-amount type 1, between their integer code
 * and their name in both directions.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 套餐明细类型枚举
 * 1、固定金额
 */
public enum MealStandardTypeEnum {

    FIXED_AMOUNT(1, "固定金额");

    private String name;

    private Integer type;

    MealStandardTypeEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    /**
     * 根据名称获取对应的类型
     *
     * @param reason 名称
     * @return 对应的类型
     */
    public static Integer getType(String reason) {
        // Exact name match, e.g. "固定金额" gives 1; any other name, or null, gives null.
        MealStandardTypeEnum[] mealStandardTypeEnums = MealStandardTypeEnum.values();
        for (MealStandardTypeEnum mealStandardTypeEnum : mealStandardTypeEnums) {
            if (mealStandardTypeEnum.getName().equals(reason)) {
                return mealStandardTypeEnum.type;
            }
        }
        return null;
    }

    /**
     * Unlike the name lookup, an unmatched or null type never yields null but falls back to
     * FIXED_AMOUNT, e.g. getByType(7) returns FIXED_AMOUNT.
     */
    public static MealStandardTypeEnum getByType(Integer type) {
        MealStandardTypeEnum[] mealStandardTypeEnums = MealStandardTypeEnum.values();
        for (MealStandardTypeEnum mealStandardTypeEnum : mealStandardTypeEnums) {
            if (mealStandardTypeEnum.getType().equals(type)) {
                return mealStandardTypeEnum;
            }
        }
       return FIXED_AMOUNT;
    }

    public String getName() {
        return name;
    }

    public Integer getType() {
        return type;
    }
}

/*
 * Maps the integer codes of sale plan dimension types to constants and reports which capabilities
 * a code includes. Each static check takes a nullable Integer and returns false on null (getByCode
 * returns null). Otherwise it compares the code with the constants' codes, so the two combined
 * modes count both as total stock and as their daily or meal section limit.
 */
package com.sankuai.sjst.rms.saleplan.core.common.enums;

/**
 * 沽清方案维度类型枚举
 *
 * */
public enum PlanTypeEnum {

    /**
     * 总数
     */
    TOTAL_STOCK(1, "总数"),

    /**
     * 营业日
     */
    LIMIT_SELL_BUSINESS_DAY_MODE(10, "营业日"),

    /**
     * 餐段
     */
    LIMIT_SELL_MEAL_SECTION_MODE(18, "餐段"),

    /**
     * 总数+营业日
     */
    STOCK_AND_LIMIT_SELL_BUSINESS_DAY_MODE(12, "总数+营业日"),

    /**
     * 总数+餐段
     */
    STOCK_AND_LIMIT_SELL_MEAL_SECTION_MODE(20, "总数+餐段");

    private final int code;

    private final String desc;

    PlanTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    /**
     * 通过code获取枚举
     * @param code 当前code
     * @return 结果
     */
    public static PlanTypeEnum getByCode(Integer code){
        // The null check must come first, because the switch below unboxes the Integer and would
        // throw NullPointerException on null.
        if (code == null){
            return null;
        }
        // Codes other than 1, 10, 12, 18 and 20 fall to the default and return null, so callers
        // must handle an unknown code; for example, 12 yields
        // STOCK_AND_LIMIT_SELL_BUSINESS_DAY_MODE.
        switch (code){
            case 1 : return TOTAL_STOCK;
            case 10 : return LIMIT_SELL_BUSINESS_DAY_MODE;
            case 12 : return STOCK_AND_LIMIT_SELL_BUSINESS_DAY_MODE;
            case 18 : return LIMIT_SELL_MEAL_SECTION_MODE;
            case 20 : return STOCK_AND_LIMIT_SELL_MEAL_SECTION_MODE;
            default: return null;
        }
    }

    /**
     * 当前code是否是总数方案
     * @param code 当前
     * @return 结果
     */
    public static boolean isTotal(Integer code){
        if (code == null){
            return false;
        }

        // Only code 1 matches here, while containsTotal also accepts 12 and 20.
        return TOTAL_STOCK.getCode() == code;
    }

    /**
     * 当前code是否包含总数能力
     * @param code 当前
     * @return 结果
     */
    public static boolean containsTotal(Integer code){
        if (code == null){
            return false;
        }
        // Comparing the int getter with the Integer unboxes it, so this compares values. Codes 12
        // and 20 return true here; 12 also passes containsBusinessDay and 20 passes
        // containsMealSection.
        return TOTAL_STOCK.getCode() == code
                || STOCK_AND_LIMIT_SELL_BUSINESS_DAY_MODE.getCode() == code
                || STOCK_AND_LIMIT_SELL_MEAL_SECTION_MODE.getCode() == code;
    }

    /**
     * 当前code是否包含营业日方案能力
     * @param code 当前
     * @return 结果
     */
    public static boolean containsBusinessDay(Integer code){
        if (code == null){
            return false;
        }
        return LIMIT_SELL_BUSINESS_DAY_MODE.getCode() == code
                || STOCK_AND_LIMIT_SELL_BUSINESS_DAY_MODE.getCode() == code;
    }

    /**
     * 当前code是否包含餐段方案能力
     * @param code 当前
     * @return 结果
     */
    public static boolean containsMealSection(Integer code){
        if (code == null){
            return false;
        }
        return LIMIT_SELL_MEAL_SECTION_MODE.getCode() == code
                || STOCK_AND_LIMIT_SELL_MEAL_SECTION_MODE.getCode() == code;
    }
}

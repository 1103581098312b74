/*
 * Defines when a sale plan takes effect: long term by default, for the current meal section, or
 * for the current business day. It checks nullable codes against the last two.
 */
package com.sankuai.sjst.rms.saleplan.core.common.enums;

/**
 * 生效时机枚举
 *
 * */
public enum ValidityPeriodEnum {

    /**
     * 长期生效-默认
     */
    LONG_TERM(0, "长期生效-默认"),

    /**
     * 当前餐段生效
     */
    CURRENT_MEAL(2, "当前餐段生效"),

    /**
     * 当前营业日生效
     */
    BUSINESS_DAY(3, "当前营业日生效");

    int code;

    String desc;

    public int getCode() {
        return code;
    }

    ValidityPeriodEnum(int code,String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * 获取默认的生效时机
     * @return
     */
    public static ValidityPeriodEnum getDefaultValidity(){
        return LONG_TERM;
    }

    /**
     * 是否是当前餐段生效
     * @param code
     * @return
     */
    public static boolean isCurrentMeal(Integer code){
        if(code == null){
            return false;
        }
        // Only 2 matches; null and 0, the long term default, return false, as they do in
        // isCurrentBusinessDay.
        return CURRENT_MEAL.getCode() == code;
    }

    /**
     * 是否是当前营业日生效
     * @param code
     * @return
     */
    public static boolean isCurrentBusinessDay(Integer code){
        if(code == null){
            return false;
        }
        return BUSINESS_DAY.getCode() == code;
    }
}

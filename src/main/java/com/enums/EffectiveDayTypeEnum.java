/*
 * Codes whether a setting takes effect on the current day (1) or the next day (0).
 */
package com.enums;

/**
 * 生效日期
 */
public enum EffectiveDayTypeEnum {
    NEXT_DAY(0),
    CURRENT_DAY(1);

    /**
     * 编码
     */
    private Integer code;

    EffectiveDayTypeEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * 生效日期是否为次日
     * @return true：次日，false：当日
     */
    public static boolean isNextDay(Integer code){
        // Any code other than 1, including null or 5, counts as next day, not only 0.
        return !isCurrentDay(code);
    }

    /**
     * 生效日期是否当日
     */
    public static boolean isCurrentDay(Integer code){
        return CURRENT_DAY.getCode().equals(code);
    }
}

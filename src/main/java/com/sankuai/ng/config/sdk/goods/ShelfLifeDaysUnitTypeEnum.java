/*
 * Maps integer shelf-life unit codes, spaced in tens, to year, day, hour, minute or natural-day
 * units.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 保质期时间单位类型枚举
 */
public enum ShelfLifeDaysUnitTypeEnum implements TypeCode {

    /**
     * 年
     */
    YEAR(10),

    /**
     * 日
     */
    DAY(20),

    /**
     * 时
     */
    HOUR(30),

    /**
     * 分
     */
    MINUTE(40),

    /**
     * 自然日
     */
    NATURAL_DAY(50);




    private int type;

    ShelfLifeDaysUnitTypeEnum(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }

    /**
     * Case 20 falls through into default, so 20 and any unmatched code, for example 0 or 60,
     * return DAY rather than null.
     */
    public static ShelfLifeDaysUnitTypeEnum getType(int type) {
        switch (type) {
            case 10:
                return YEAR;
            case 30:
                return HOUR;
            case 40:
                return MINUTE;
            case 50:
                return NATURAL_DAY;
            case 20:
            default:
                return DAY;
        }
    }
}

/*
 * Gives each table display time mode a code, 1 for clock time and 2 for dining duration, and
 * decodes codes back.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 桌位显示-时间 类型
 */
public enum TableDisplayTimeType implements TypeCode {

    /**
     * 时间
     */
    TIME(1),

    /**
     * 就餐时间
     */
    DURATION(2);

    private int type;

    TableDisplayTimeType(int type){
        this.type = type;
    }

    public static TableDisplayTimeType getType(int type){
        switch (type){
            case 1:
                return TableDisplayTimeType.TIME;
            // Only 1 yields TIME; 2 and every other code yield DURATION.
            default:
                return TableDisplayTimeType.DURATION;
        }
    }

    @Override
    public int getType() {
        return type;
    }
}

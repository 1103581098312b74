/*
 * Basis of a mandatory-dish rule, by number of people or by table, with NONE as code 0.
 */
package com.sankuai.ng.config.sdk.mandatoryDishes;

import com.sankuai.ng.config.sdk.TypeCode;

public enum MandatoryDishSchemeType implements TypeCode {
    NONE(0),
    /**
     * 按人数
     */
    NUMBER_OF_PEOPLE(1),
    /**
     * 按桌台
     */
    TABLE(2),
    ;

    @Override
    public int getType() {
        return type;
    }

    private int type;

    MandatoryDishSchemeType(int type) {
        this.type = type;
    }


    /**
     * Only 1 and 2 map to real schemes; getType(0) and getType(-1) both return NONE.
     */
    public static MandatoryDishSchemeType getType(int type) {
        switch (type) {
            case 1:
                return NUMBER_OF_PEOPLE;
            case 2:
                return TABLE;
            default:
                return NONE;
        }
    }

}

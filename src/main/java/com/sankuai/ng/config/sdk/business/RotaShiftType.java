/*
 * Maps integer codes to shift modes, by person or by schedule, with NONE for any other code.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

public enum  RotaShiftType implements TypeCode {
    NONE(0),

    BY_PERSON(1),

    BY_SCHEDULES(2)
    ;

    private int type;
    RotaShiftType(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return this.type;
    }

    /**
     * Only 1 and 2 match; 0 and any other code, for example 5, give NONE.
     */
    public static RotaShiftType getType(int type) {
        switch (type) {
            case 1:
                return BY_PERSON;
            case 2:
                return BY_SCHEDULES;
            default:
                return NONE;
        }
    }
}

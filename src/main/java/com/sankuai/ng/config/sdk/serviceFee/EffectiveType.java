/*
 * Codes for a service fee's effective period, convertible from enum to int and back.
 */
package com.sankuai.ng.config.sdk.serviceFee;

import com.sankuai.ng.config.sdk.TypeCode;

public  enum EffectiveType implements TypeCode {
    NONE(0),
    FOREVER(1),
    CUSTOM(2);

    private int type;

    @Override
    public int getType() {
        return type;
    }

    EffectiveType(int type) {
        this.type = type;
    }

    /**
     * Any code other than 1 or 2 maps to NONE, so getType(0) and getType(9) both return NONE.
     */
    public static EffectiveType getType(int type){
        switch (type){
            case 1:
                return FOREVER;
            case 2:
                return CUSTOM;
            default:
                return NONE;
        }
    }
}

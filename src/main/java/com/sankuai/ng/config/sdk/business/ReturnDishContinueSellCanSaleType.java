/*
 * Maps integer codes to how returned dishes become saleable again: all disabled, all enabled, or
 * chosen by hand.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

public enum  ReturnDishContinueSellCanSaleType implements TypeCode {
    /**
     * 全部自动禁售
     */
    ALL_AUTO_DISABLED(1),


    /**
     * 全部自动启售
     */
    ALL_AUTO_ENABLED(2),


    /**
     * 手工选择
     */
    MANUAL_SELECTION(3),;



    private int type;
    ReturnDishContinueSellCanSaleType(int type) {
        this.type = type;
    }



    /**
     * There is no NONE constant, so 0 and other unknown codes such as 4 fall back to
     * ALL_AUTO_ENABLED, the same result as code 2.
     */
    public static ReturnDishContinueSellCanSaleType getType(int type){
        switch (type){
            case 1:
                return ALL_AUTO_DISABLED;

            case 2:
                return ALL_AUTO_ENABLED;

            case 3:
                return MANUAL_SELECTION;

            default:
                return ALL_AUTO_ENABLED;
        }
    }

    @Override
    public int getType() {
        return this.type;
    }
}

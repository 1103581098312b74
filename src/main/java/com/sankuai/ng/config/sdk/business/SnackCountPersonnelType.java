/*
 * Maps two fast-food counting modes to codes 1 and 2, and decodes codes back into them.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 快餐计数
 * 按人计数
 */
public enum SnackCountPersonnelType implements TypeCode {

    /**
     * 按桌计数
     */
    COUNT_BY_PEOPLE(1),

    /**
     * 按流水号计数
     */
    COUNT_BY_GOODS(2);

    private int type;

    SnackCountPersonnelType(int type){
        this.type = type;
    }

    public static SnackCountPersonnelType getType(int type){
        switch (type){
            case 2:
                return COUNT_BY_GOODS;
            // Only 2 gives COUNT_BY_GOODS; 1, 0 or any other code yields COUNT_BY_PEOPLE.
            default:
                return COUNT_BY_PEOPLE;
        }
    }

    @Override
    public int getType() {
        return type;
    }
}

/*
 * Maps fast-food counting by goods to codes 20 and 30, and decodes codes back into constants.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 快餐计数
 * 按商品计数
 */
public enum SnackCountGoodType implements TypeCode {
    /**
     * 套餐
     */
    COMBO_TYPE(20),
    /**
     * 普通商品
     */
    NORMAL_GOODS(30);

    private int type;
    SnackCountGoodType(int type){
        this.type = type;
    }

    public static SnackCountGoodType getType(int type){
        switch (type){
            case 20:
                return COMBO_TYPE;
            // Only 20 gives COMBO_TYPE; 30 and every other code give NORMAL_GOODS.
            default:
                return NORMAL_GOODS;
        }
    }

    @Override
    public int getType() {
        return type;
    }
}

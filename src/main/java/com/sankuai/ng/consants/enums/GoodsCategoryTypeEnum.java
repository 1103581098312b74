/*
 * Marks a category as normal or combination, keyed by codes 1 and 2, and decodes a stored code
 * back into a constant.
 */
package com.sankuai.ng.consants.enums;

/**
 * 功能 ： 品类类型
 *  NORMAL:普通分类
 *  COMBO:组合分类
 */
public enum GoodsCategoryTypeEnum {
    NORMAL(1),
    COMBO(2);

    private int type;
    GoodsCategoryTypeEnum(int type){
        this.type = type;
    }

    /**
     * Any code other than 2 yields NORMAL, so unknown or missing codes are treated as ordinary
     * categories.
     */
    public static GoodsCategoryTypeEnum getType(int type){
        if(GoodsCategoryTypeEnum.NORMAL.type == type){
            return GoodsCategoryTypeEnum.NORMAL;
        }
        if(GoodsCategoryTypeEnum.COMBO.type == type){
            return GoodsCategoryTypeEnum.COMBO;
        }
        return GoodsCategoryTypeEnum.NORMAL;
    }

    @Override
    public String toString() {
        return "{\"GoodsCategoryTypeEnum\":" +
                super.toString() +
                ", \"type\":" + "\"" + type + "\"" +
                '}';
    }

    /**
     * Instance accessor that overloads the static getType(int) lookup and returns the stored code.
     */
    public int getType() {
        return type;
    }
}

/*
 * Lists the table display sizes small, medium and large with codes 1 to 3, and decodes a code back
 * into a size.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 桌位显示-大小
 */
public enum TableDisplaySizeType implements TypeCode {

    /**
     * 小
     */
    SMALL(1),

    /**
     * 中
     */
    NORMAL(2),

    /**
     * 大
     */
    BIG(3);

    private int type;
    @Override
    public int getType() {
        return type;
    }
    TableDisplaySizeType(int type){
        this.type = type;
    }
    public static TableDisplaySizeType getType(int type){
        switch (type){
            case 1:
                return TableDisplaySizeType.SMALL;
            case 3:
                return TableDisplaySizeType.BIG;
            // Code 2 and any unknown code, such as 0, give NORMAL.
            default:
                return TableDisplaySizeType.NORMAL;
        }
    }

}

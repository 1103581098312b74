/*
 * Maps integer codes to how promotions are shown: shown, folded, or NONE.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

public enum  PreferentialShowType implements TypeCode {
    /**
     * 促销: 未知
     */
    NONE(0),

    /**
     * 促销: 展示
     */
    SHOW(1),

    /**
     * 促销: 折叠展示
     */
    FOLD(2),
    ;

    private int type;
    PreferentialShowType(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return this.type;
    }

    /**
     * 1 and 2 map directly; 0 and any other code, such as 3 or -1, return NONE.
     */
    public static PreferentialShowType getType(int type){
        switch (type){
            case 1:
                return SHOW;
            case 2:
                return FOLD;
            case 0:
            default:
                return NONE;
        }
    }
}

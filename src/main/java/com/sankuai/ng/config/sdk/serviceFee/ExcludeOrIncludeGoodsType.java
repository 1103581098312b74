/*
 * Codes for how a fee's goods list applies: all goods, all except the listed ones, or only the
 * listed ones.
 */
package com.sankuai.ng.config.sdk.serviceFee;

import com.sankuai.ng.config.sdk.TypeCode;

public enum ExcludeOrIncludeGoodsType implements TypeCode{
    ALL(0),
    EXCLUDE(1), //包括除xxx外的所有商品
    INCLUDE(2),//仅包括xxx商品
    ;

    private int type;

    @Override
    public int getType() {
        return type;
    }
    ExcludeOrIncludeGoodsType(int type) {
        this.type = type;
    }

    /**
     * Unknown codes fall back to ALL, e.g. getType(3) returns ALL.
     */
    public static ExcludeOrIncludeGoodsType getType(int type){
        switch (type){
            case 1:
                return EXCLUDE;
            case 2:
                return INCLUDE;
            default:
                return ALL;
        }
    }
}

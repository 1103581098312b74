/*
 * Maps integer codes to how orders are assigned within a shift: main POS, claim or scope, with
 * NONE as the fallback.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

public enum RotaOrderBelongedType implements TypeCode {
    NONE(0),

    MAIN_POS(1),
    /**
     * 认领
     */
    CLAIM(2),
    /**
     * 范围
     */
    SCOPE(3),
    ;

    private int type;
    RotaOrderBelongedType(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return this.type;
    }

    /**
     * Each code is compared with the constant's own field; 1 to 3 match, while 0 or 4 return NONE.
     */
    public static RotaOrderBelongedType getType(int type) {
        if(type == MAIN_POS.type ){
            return MAIN_POS;
        } else if(type == CLAIM.type){
            return CLAIM;
        } else if(type == SCOPE.type){
            return SCOPE;
        }
        return NONE;
    }

}

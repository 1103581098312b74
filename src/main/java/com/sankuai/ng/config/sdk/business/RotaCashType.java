/*
 * Maps integer codes to the cash mode used at shift handover, explicit or blind, with NONE for
 * unknown codes.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

public enum  RotaCashType implements TypeCode {

    /**
     * 未知
     */
    NONE(0),

    /**
     * 明示现金
     */
    EXPLICIT_ROTA(1),


    /**
     * 盲点现金
     */
    BLIND_ROTA(2),
    ;


    private int type;
    RotaCashType(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return this.type;
    }

    /**
     * Only 1 and 2 are matched; 0 and values such as 3 return NONE.
     */
    public static RotaCashType getType (int type) {
        if(type == EXPLICIT_ROTA.type ){
            return EXPLICIT_ROTA;
        } else if(type == BLIND_ROTA.type){
            return BLIND_ROTA;
        }
        return NONE;
    }
}

/*
 * Maps integer codes to single, multiple or chosen handover slip modes, falling back to NONE.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

public enum RoteHandoverSlipType implements TypeCode {

    NONE(0),

    SINGLE(1),

    MULTIPLE(2),

    CHOOSE(3)
    ;

    private int type;
    RoteHandoverSlipType(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return this.type;
    }

    /**
     * Codes 1 to 3 are checked against their constants in turn; 0 and codes such as 4 return NONE.
     */
    public static RoteHandoverSlipType getType(int type){
        if (type==SINGLE.type){
            return SINGLE;
        } else if (type == MULTIPLE.type){
            return MULTIPLE;
        } else if(type== CHOOSE.type){
            return CHOOSE;
        }
        return NONE;
    }
}

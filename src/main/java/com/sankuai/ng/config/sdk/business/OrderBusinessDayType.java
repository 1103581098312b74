/*
 * Maps integer codes to order time choices (order, production, completion, pick-up confirmation),
 * returning NONE when none matches.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

public enum OrderBusinessDayType implements TypeCode {
    NONE(0),

    ORDER_TIME(1),

    ORDER_PRODUCTION_TIME(2),

    COMPLETION_TIME(3),

    CONFIRM_PICK_UP_TIME(4),

    ;

    private int type;
    OrderBusinessDayType(int type) {
        this.type = type;
    }

    /**
     * Compares the code against each constant's own field in turn, so 1 to 4 return their
     * constants and 0, 5 or negative values return NONE.
     */
    public  static OrderBusinessDayType getType(int type) {

        if(ORDER_TIME.type == type ){
            return ORDER_TIME;
        } else if(type == ORDER_PRODUCTION_TIME.type){
            return ORDER_PRODUCTION_TIME;
        } else if(type == COMPLETION_TIME.type){
            return COMPLETION_TIME;
        } else if(type == CONFIRM_PICK_UP_TIME.type){
            return CONFIRM_PICK_UP_TIME;
        }
        return NONE;
    }

    @Override
    public int getType() {
        return this.type;
    }
}

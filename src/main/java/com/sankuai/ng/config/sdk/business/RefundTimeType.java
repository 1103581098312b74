/*
 * Maps integer codes 1 to 4 to refund time restriction options, with NONE as the fallback.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

public enum  RefundTimeType implements TypeCode {
    NONE(0),

    DISABLE_AFTER_24_H_IN_CHARGEBACK(1),

    DISABLE_AFTER_ROTA(2),

    DISABLE_AFTER_CROSS_DAY_IN_CHARGEBACK(3),

    DISABLE_SEVEN_DAY_CHARGEBACK(4)
    ;



    private int type;
    RefundTimeType(int type) {
        this.type = type;
    }

    /**
     * Checks 2 first, then 1, 3 and 4. Because the codes are distinct, this order does not change
     * the result, and 0 or 5 return NONE. Each branch reads the constant's own field, so
     * renumbering a constant keeps the lookup consistent.
     */
    public  static RefundTimeType getType(int type) {

        if(type == DISABLE_AFTER_ROTA.type ){
            return DISABLE_AFTER_ROTA;
        } else if(type == DISABLE_AFTER_24_H_IN_CHARGEBACK.type){
            return DISABLE_AFTER_24_H_IN_CHARGEBACK;
        } else if(type == DISABLE_AFTER_CROSS_DAY_IN_CHARGEBACK.type){
            return DISABLE_AFTER_CROSS_DAY_IN_CHARGEBACK;
        } else if(type == DISABLE_SEVEN_DAY_CHARGEBACK.type){
            return DISABLE_SEVEN_DAY_CHARGEBACK;
        }

        return NONE;
    }

    @Override
    public int getType() {
        return this.type;
    }
}

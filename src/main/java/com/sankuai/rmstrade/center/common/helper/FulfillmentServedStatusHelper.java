/*
 * Converts FulfillmentServedStatusEnum to and from its int value, defaulting to UNKNOWN in both
 * directions.
 */
package com.sankuai.rmstrade.center.common.helper;

import com.sankuai.rmstrade.center.common.enums.FulfillmentServedStatusEnum;

import java.util.Objects;

public class FulfillmentServedStatusHelper {

    /**
     * Has no separate null check, since Objects.equals accepts a null value without throwing. Any
     * value matching no constant falls back to UNKNOWN, so fromValue never returns null.
     */
    public static FulfillmentServedStatusEnum fromValue(Integer value){
        for(FulfillmentServedStatusEnum fulfillmentServedStatus: FulfillmentServedStatusEnum.values()){
            if(Objects.equals(fulfillmentServedStatus.getValue(),value)){
                return fulfillmentServedStatus;
            }
        }
        return FulfillmentServedStatusEnum.UNKNOWN;
    }

    public static int toValue(FulfillmentServedStatusEnum fulfillmentServedStatus){
        if(fulfillmentServedStatus==null){
            return FulfillmentServedStatusEnum.UNKNOWN.getValue();
        }
        return fulfillmentServedStatus.getValue();
    }

}

/*
 * Converts FulfillmentPlanStatusEnum to and from its int value, using INITIAL as the default in
 * both directions.
 */
package com.sankuai.rmstrade.center.common.helper;

import com.sankuai.rmstrade.center.common.enums.FulfillmentPlanStatusEnum;

import java.util.Objects;

public class FulfillmentPlanStatusHelper {

    /**
     * Checks for null, then scans values() linearly. Both null and an unmatched value give
     * INITIAL, so the result is never null.
     */
    public static FulfillmentPlanStatusEnum fromValue(Integer value){
        if(value==null){
            return FulfillmentPlanStatusEnum.INITIAL;
        }
        for(FulfillmentPlanStatusEnum fulfillmentPlanStatus: FulfillmentPlanStatusEnum.values()){
            if(Objects.equals(fulfillmentPlanStatus.getValue(),value)){
                return fulfillmentPlanStatus;
            }
        }
        return FulfillmentPlanStatusEnum.INITIAL;
    }

    public static int toValue(FulfillmentPlanStatusEnum fulfillmentPlanStatus){
        if(fulfillmentPlanStatus==null){
            return FulfillmentPlanStatusEnum.INITIAL.getValue();
        }
        return fulfillmentPlanStatus.getValue();
    }
}

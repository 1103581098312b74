/*
 * Converts between FulfillmentCallOrderStatusEnum and its int value, with WAIT_CALL as the default
 * in both directions.
 */
package com.sankuai.rmstrade.center.common.helper;

import com.sankuai.rmstrade.center.common.enums.FulfillmentCallOrderStatusEnum;

import java.util.Objects;

public class FulfillmentCallOrderStatusHelper {

    /**
     * Scans values() with Objects.equals, which accepts a null argument without throwing. Any
     * unmatched value is read as WAIT_CALL, so callers cannot tell an unrecognised status from a
     * real WAIT_CALL.
     */
    public static FulfillmentCallOrderStatusEnum fromValue(Integer value){
        for(FulfillmentCallOrderStatusEnum fulfillmentPlanStatus: FulfillmentCallOrderStatusEnum.values()){
            if(Objects.equals(fulfillmentPlanStatus.getValue(),value)){
                return fulfillmentPlanStatus;
            }
        }
        return FulfillmentCallOrderStatusEnum.WAIT_CALL;
    }

    public static int toValue(FulfillmentCallOrderStatusEnum fulfillmentPlanStatus){
        if(fulfillmentPlanStatus==null){
            return FulfillmentCallOrderStatusEnum.WAIT_CALL.getValue();
        }
        return fulfillmentPlanStatus.getValue();
    }
}

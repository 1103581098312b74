/*
 * Converts FulfillmentPlanAcceptStatusEnum to and from its int value. Null or unmatched input
 * resolves to INITIAL in either direction.
 */
package com.sankuai.rmstrade.center.common.helper;

import com.sankuai.rmstrade.center.common.enums.FulfillmentPlanAcceptStatusEnum;

import java.util.Objects;

public class FulfillmentPlanAcceptStatusHelper {

    public static FulfillmentPlanAcceptStatusEnum fromValue(Integer value){
        // Returns INITIAL for null before the scan, which is the same answer the scan gives for
        // any value that matches no constant.
        if(value==null){
            return FulfillmentPlanAcceptStatusEnum.INITIAL;
        }
        for(FulfillmentPlanAcceptStatusEnum fulfillmentPlanAcceptStatus: FulfillmentPlanAcceptStatusEnum.values()){
            if(Objects.equals(fulfillmentPlanAcceptStatus.getValue(),value)){
                return fulfillmentPlanAcceptStatus;
            }
        }
        return FulfillmentPlanAcceptStatusEnum.INITIAL;
    }

    /**
     * Encoding null as INITIAL's value means toValue always produces an int, so a missing status
     * is stored as the initial one.
     */
    public static int toValue(FulfillmentPlanAcceptStatusEnum fulfillmentPlanAcceptStatus){
        if(fulfillmentPlanAcceptStatus==null){
            return FulfillmentPlanAcceptStatusEnum.INITIAL.getValue();
        }
        return fulfillmentPlanAcceptStatus.getValue();
    }
}

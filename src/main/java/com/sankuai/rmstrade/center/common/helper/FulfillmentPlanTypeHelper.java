/*
 * Converts FulfillmentPlanTypeEnum to and from its int value, with MEAL as the default for null or
 * unmatched input.
 */
package com.sankuai.rmstrade.center.common.helper;

import com.sankuai.rmstrade.center.common.enums.FulfillmentPlanTypeEnum;

import java.util.Objects;

public class FulfillmentPlanTypeHelper {

    /**
     * Returns MEAL for null before scanning, and again when the scan finds no constant whose
     * getValue() equals value, so the result is never null.
     */
    public static FulfillmentPlanTypeEnum fromValue( Integer value){
        if(value==null){
            return FulfillmentPlanTypeEnum.MEAL;
        }
        for(FulfillmentPlanTypeEnum fulfillmentPlanType: FulfillmentPlanTypeEnum.values()){
            if(Objects.equals(value,fulfillmentPlanType.getValue())){
                return fulfillmentPlanType;
            }
        }
        return FulfillmentPlanTypeEnum.MEAL;
    }

    public static int toValue( FulfillmentPlanTypeEnum fulfillmentPlanType){
        if(fulfillmentPlanType==null){
            return FulfillmentPlanTypeEnum.MEAL.getValue();
        }
        return fulfillmentPlanType.getValue();
    }
}

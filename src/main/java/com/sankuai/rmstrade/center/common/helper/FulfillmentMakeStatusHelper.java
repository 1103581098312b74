/*
 * Converts FulfillmentMakeStatusEnum to and from its int value, treating missing or unknown input
 * as PROCESSING.
 */
package com.sankuai.rmstrade.center.common.helper;

import com.sankuai.rmstrade.center.common.enums.FulfillmentMakeStatusEnum;

import java.util.Objects;

public class FulfillmentMakeStatusHelper {

    /**
     * Unmatched values become PROCESSING rather than null. Callers always get a usable constant,
     * but they cannot tell an unrecognised value from a real PROCESSING.
     */
    public static FulfillmentMakeStatusEnum fromValue(Integer value){
        for(FulfillmentMakeStatusEnum fulfillmentMakeStatus: FulfillmentMakeStatusEnum.values()){
            if(Objects.equals(fulfillmentMakeStatus.getValue(),value)){
                return fulfillmentMakeStatus;
            }
        }
        return FulfillmentMakeStatusEnum.PROCESSING;
    }

    public static int toValue(FulfillmentMakeStatusEnum fulfillmentMakeStatus){
        if(fulfillmentMakeStatus==null){
            return FulfillmentMakeStatusEnum.PROCESSING.getValue();
        }
        return fulfillmentMakeStatus.getValue();
    }
}

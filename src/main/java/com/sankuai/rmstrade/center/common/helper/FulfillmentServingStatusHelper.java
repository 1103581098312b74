/*
 * Converts FulfillmentServingStatusEnum to and from its int value, with NOW as the default in both
 * directions.
 */
package com.sankuai.rmstrade.center.common.helper;

import com.sankuai.rmstrade.center.common.enums.FulfillmentServingStatusEnum;

import java.util.Objects;

public class FulfillmentServingStatusHelper {

    /**
     * Scans values() linearly with Objects.equals, which accepts a null value. An unmatched value
     * returns NOW, so the result is never null.
     */
    public static FulfillmentServingStatusEnum fromValue( Integer value){
        for(FulfillmentServingStatusEnum fulfillmentServingStatus: FulfillmentServingStatusEnum.values()){
            if(Objects.equals(fulfillmentServingStatus.getValue(),value)){
                return fulfillmentServingStatus;
            }
        }
        return FulfillmentServingStatusEnum.NOW;
    }

    public static int toValue( FulfillmentServingStatusEnum fulfillmentServingStatus){
        if(fulfillmentServingStatus==null){
            return FulfillmentServingStatusEnum.NOW.getValue();
        }
        return fulfillmentServingStatus.getValue();
    }

}

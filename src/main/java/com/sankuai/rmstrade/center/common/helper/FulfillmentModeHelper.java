/*
 * Converts FulfillmentModeEnum to and from its int value, with ONLINE as the fallback in both
 * directions.
 */
package com.sankuai.rmstrade.center.common.helper;

import com.sankuai.rmstrade.center.common.enums.FulfillmentModeEnum;

import java.util.Objects;

public class FulfillmentModeHelper {

    public static FulfillmentModeEnum fromValue(Integer value){
        for(FulfillmentModeEnum fulfillmentMode : FulfillmentModeEnum.values()){
            if(Objects.equals(fulfillmentMode.getValue(),value)){
                return fulfillmentMode;
            }
        }
        return FulfillmentModeEnum.ONLINE;
    }

    /**
     * A null mode encodes as ONLINE's value, the same default fromValue returns for an unmatched
     * int, so the two methods agree on the default.
     */
    public static int toValue(FulfillmentModeEnum fulfillmentMode){
        if(fulfillmentMode==null){
            return FulfillmentModeEnum.ONLINE.getValue();
        }
        return fulfillmentMode.getValue();
    }

}

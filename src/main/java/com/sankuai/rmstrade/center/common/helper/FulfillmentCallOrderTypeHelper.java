/*
 * Translates FulfillmentCallOrderTypeEnum to and from its int value, defaulting to UNKNOWN when
 * the input is missing or matches nothing.
 */
package com.sankuai.rmstrade.center.common.helper;

import com.sankuai.rmstrade.center.common.enums.FulfillmentCallOrderTypeEnum;

import java.util.Objects;

public class FulfillmentCallOrderTypeHelper {

    public static FulfillmentCallOrderTypeEnum fromValue( Integer value){
        for(FulfillmentCallOrderTypeEnum fulfillmentCallOrderType: FulfillmentCallOrderTypeEnum.values()){
            if(Objects.equals(fulfillmentCallOrderType.getValue(),value)){
                return fulfillmentCallOrderType;
            }
        }
        return FulfillmentCallOrderTypeEnum.UNKNOWN;
    }

    /**
     * A null type encodes as UNKNOWN's value, which is the same fallback fromValue uses for
     * unmatched input, so the two directions agree on the default.
     */
    public static int toValue( FulfillmentCallOrderTypeEnum fulfillmentCallOrderType){
        if(fulfillmentCallOrderType==null){
            return FulfillmentCallOrderTypeEnum.UNKNOWN.getValue();
        }
        return fulfillmentCallOrderType.getValue();

    }
}

/*
 * Converts FulfillmentMakeRuleEnum to and from its int value, with NOW as the default in both
 * directions.
 */
package com.sankuai.rmstrade.center.common.helper;

import com.sankuai.rmstrade.center.common.enums.FulfillmentMakeRuleEnum;

import java.util.Objects;

public class FulfillmentMakeRuleHelper {

    /**
     * Never returns null, because a value that matches no constant's getValue() decodes as NOW.
     * The catch is that callers cannot tell an unknown value from a real NOW.
     */
    public static FulfillmentMakeRuleEnum fromValue(Integer value){
        for(FulfillmentMakeRuleEnum fulfillmentMakeRule: FulfillmentMakeRuleEnum.values()){
            if(Objects.equals(fulfillmentMakeRule.getValue(),value)){
                return fulfillmentMakeRule;
            }
        }
        return FulfillmentMakeRuleEnum.NOW;
    }

    public static int toValue(FulfillmentMakeRuleEnum fulfillmentMakeRule){
        if(fulfillmentMakeRule==null){
            return FulfillmentMakeRuleEnum.NOW.getValue();
        }
        return fulfillmentMakeRule.getValue();
    }
}

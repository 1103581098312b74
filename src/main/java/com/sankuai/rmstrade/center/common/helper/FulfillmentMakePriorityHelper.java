/*
 * Converts FulfillmentMakePriorityEnum to and from ints, constant names and two Chinese label
 * strings. Unlike the sibling helpers, its lookups return null when nothing matches, while
 * encoding maps null or an unknown label to 0.
 */
package com.sankuai.rmstrade.center.common.helper;

import com.sankuai.rmstrade.center.common.enums.FulfillmentMakePriorityEnum;

import java.util.Objects;

public class FulfillmentMakePriorityHelper {

    /**
     * fromLabel and labelToValue share these labels and match them exactly with equals. As a
     * result, labelToValue(l) always equals toValue(fromLabel(l)); for example, both give 0 for an
     * unrecognised label.
     */
    private static final String urgentLabel = "加急";
    private static final String thirdPartyPriorityLabel = "三方优先券";

    public static FulfillmentMakePriorityEnum fromValue(int value){
        for(FulfillmentMakePriorityEnum fulfillmentMakePriority: FulfillmentMakePriorityEnum.values()){
            if(Objects.equals(fulfillmentMakePriority.getValue(), value)){
                return fulfillmentMakePriority;
            }
        }
        return null;
    }

    public static FulfillmentMakePriorityEnum fromLabel(String makePriorityLabel){
        // Calling equals on the constant string keeps a null label from throwing, so null simply
        // reaches the final branch.
        if(urgentLabel.equals(makePriorityLabel)) {
            return FulfillmentMakePriorityEnum.URGENT;
        }else if(thirdPartyPriorityLabel.equals(makePriorityLabel)){
            return FulfillmentMakePriorityEnum.THIRD_PARTY_PRIORITY;
        }else {
            return null;
        }
    }

    /**
     * Matches name() exactly and case-sensitively. Unlike Enum.valueOf, it returns null instead of
     * throwing for an unknown or null name.
     */
    public static FulfillmentMakePriorityEnum fromName(String name){
        for(FulfillmentMakePriorityEnum fulfillmentMakePriority: FulfillmentMakePriorityEnum.values()){
            if(Objects.equals(fulfillmentMakePriority.name(), name)){
                return fulfillmentMakePriority;
            }
        }
        return null;
    }

    public static int toValue(FulfillmentMakePriorityEnum fulfillmentMakePriority){
        if(fulfillmentMakePriority==null){
            return 0;
        }
        return fulfillmentMakePriority.getValue();
    }

    public static int labelToValue(String makePriorityLabel){
        if(urgentLabel.equals(makePriorityLabel)) {
            return FulfillmentMakePriorityEnum.URGENT.getValue();
        }else if(thirdPartyPriorityLabel.equals(makePriorityLabel)){
            return FulfillmentMakePriorityEnum.THIRD_PARTY_PRIORITY.getValue();
        }else {
            return 0;
        }
    }
}

/*
 * Converts between BookTypeEnum and its int value, falling back to NOW in both directions, so
 * neither method yields a missing result.
 */
package com.sankuai.rmstrade.center.common.helper;

import com.sankuai.rmstrade.center.common.enums.BookTypeEnum;

import java.util.Objects;

public class BookTypeHelper {

    /**
     * Scans values() linearly. A value that matches no constant yields NOW, so
     * fromValue(toValue(null)) also lands on NOW.
     */
    public static BookTypeEnum fromValue( Integer value){
        for(BookTypeEnum fulfillmentPlanType: BookTypeEnum.values()){
            if(Objects.equals(fulfillmentPlanType.getValue(),value)){
                return fulfillmentPlanType;
            }
        }
        return BookTypeEnum.NOW;
    }

    public static int toValue( BookTypeEnum fulfillmentPlanType){
        if(fulfillmentPlanType==null){
            return BookTypeEnum.NOW.getValue();
        }
        return fulfillmentPlanType.getValue();
    }
}

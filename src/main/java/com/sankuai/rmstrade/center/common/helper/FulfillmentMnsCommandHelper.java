/*
 * Turns a command name string into a FulfillmentMnsCommandEnum, yielding UNKNOWN for null, empty
 * or unmatched names.
 */
package com.sankuai.rmstrade.center.common.helper;

import com.sankuai.rmstrade.center.common.enums.FulfillmentMnsCommandEnum;

public class FulfillmentMnsCommandHelper {

    public static FulfillmentMnsCommandEnum parse(String commandName){
        if(commandName==null||commandName.isEmpty()){
            return FulfillmentMnsCommandEnum.UNKNOWN;
        }
        try{
            // valueOf needs the exact, case-sensitive constant name, so a lower-case name matches
            // nothing. Its exception on a mismatch is caught below and becomes UNKNOWN.
            return FulfillmentMnsCommandEnum.valueOf(commandName);
        } catch (Exception e) {
            return FulfillmentMnsCommandEnum.UNKNOWN;
        }
    }
}

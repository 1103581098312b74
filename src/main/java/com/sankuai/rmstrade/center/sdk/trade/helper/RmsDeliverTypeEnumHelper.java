/*
 * Converts between RmsDeliverTypeEnum constants and their integer codes, in both directions.
 */
package com.sankuai.rmstrade.center.sdk.trade.helper;

import com.sankuai.rmstrade.center.sdk.trade.enums.RmsDeliverTypeEnum;

import java.util.Objects;

public class RmsDeliverTypeEnumHelper {

    /**
     * Linear scan; a code that no constant's code equals under Objects.equals gives null.
     */
    public static RmsDeliverTypeEnum getByCode(Integer code){
        for (RmsDeliverTypeEnum rdte : RmsDeliverTypeEnum.values()) {
            if (Objects.equals(rdte.getCode(), code)) {
                return rdte;
            }
        }
        return null;
    }
    
    /**
     * Null becomes 0 instead of throwing.
     */
    public static int getCode(RmsDeliverTypeEnum rdte){
        if (rdte == null) {
            return 0;
        }
        return rdte.getCode();
    }
}

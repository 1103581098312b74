/*
 * Converts FulfillmentDeviceTypeEnum to and from int values, maps each device type to a fixed
 * Chinese display label, and tests for POS. Both decoding and encoding fall back to UNKNOWN for
 * missing or unmatched input.
 */
package com.sankuai.rmstrade.center.common.helper;

import com.sankuai.rmstrade.center.common.enums.FulfillmentDeviceTypeEnum;

import java.util.Objects;

public class FulfillmentDeviceTypeHelper {

    public static FulfillmentDeviceTypeEnum fromValue(Integer value){
        if(value==null){
            return FulfillmentDeviceTypeEnum.UNKNOWN;
        }
        for(FulfillmentDeviceTypeEnum fulfillmentDeviceType: FulfillmentDeviceTypeEnum.values()){
            if(fulfillmentDeviceType.getValue()==value){
                return fulfillmentDeviceType;
            }
        }
        return FulfillmentDeviceTypeEnum.UNKNOWN;
    }

    public static int toValue(FulfillmentDeviceTypeEnum fulfillmentDeviceType){
        if(fulfillmentDeviceType==null){
            return FulfillmentDeviceTypeEnum.UNKNOWN.getValue();
        }
        return fulfillmentDeviceType.getValue();
    }

    /**
     * The switch has no default, so constants without a case, UNKNOWN among them, leave the switch
     * and get the generic label below. The argument must not be null, because switching on a null
     * enum throws NullPointerException.
     */
    public static String toDisplayName(FulfillmentDeviceTypeEnum fulfillmentDeviceType){
        switch(fulfillmentDeviceType){
            case POS:
                return "收银POS";
            case THIRD_SYSTEM:
                return "第三方系统";
            case CCB:
                return "出餐宝";
            case BYTE_DANCE_LK:
                return "抖音来客";
            case SYSTEM_SCHEDULED:
                return "系统调度";
            case MT_WM:
                return "美团外卖平台";
            case ELEME_WM:
                return "饿了么外卖平台";
            case MT_GROUP:
                return "开店宝";
            case MT_SELF_PICK_UP:
                return "美团在线自提点";
            case THIRD_MINI:
                return "第三方小程序";
            case KEETA_WM:
                return "keeta外卖平台";
        }
        // Returned for every constant not listed above, including any constant that has no case
        // here.
        return "未知设备";
    }

    /**
     * Because of Objects.equals, a null argument just returns false.
     */
    public static boolean isPos(FulfillmentDeviceTypeEnum fulfillmentDeviceTypeEnum){
        return Objects.equals(fulfillmentDeviceTypeEnum,FulfillmentDeviceTypeEnum.POS);
    }
}

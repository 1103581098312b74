/*
 * Maps delivery message type codes to enum constants, each with a code and a display name, with
 * OTHER as the fallback.
 */
package com.sankuai.ng.deal.common.sdk.message.enums;

/**
 *    外卖消息类型
 */
public enum  WaiMaiMessageTypeEnum {

     OTHER(-1,"其他"),
     NEW(1,"新订单"),
     REFUND(2,"新退款订单"),
     CANCEL(5,"订单取消"),
     AUTO_CONFIRM(9,"自动接单");


    public int type;
    public String name;
    WaiMaiMessageTypeEnum(int type, String name){
        this.type = type;
        this.name = name;
    }

    /**
     * Linear search over all constants. A code with no match, such as 3, returns OTHER, so this
     * never returns null.
     */
    public static WaiMaiMessageTypeEnum getType(int typeCode){
        for(WaiMaiMessageTypeEnum wmmte:WaiMaiMessageTypeEnum.values()){
            if(wmmte.type == typeCode){
                return wmmte;
            }
        }
        return OTHER;
    }

}

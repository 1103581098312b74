/*
 * Order categories coded -1 to 3 with labels. getByType returns the matching constant, and UNKNOWN
 * for any other code, for example OrderType's 1001.
 */
package com.sankuai.ng.business.order.constants.enums;

import lombok.Getter;

public enum OrderTypeEnum {
    UNKNOWN(-1, "未知类型"),
    IN_STORE(1, "店内订单"),
    PLATFORM_WAI_MAI(2, "平台外卖订单"),
    CUSTOM_TAKEOUT_WAI_MAI(3, "自营外卖/自提订单")
    ;

    @Getter
    int type;
    @Getter
    String name;

    OrderTypeEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public static OrderTypeEnum getByType(int type) {
        for(OrderTypeEnum ote : OrderTypeEnum.values()) {
            if(ote.getType() == type) {
                return ote;
            }
        }
        return UNKNOWN;
    }
}

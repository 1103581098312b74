/*
 * Lists delivery modes as integer codes 1 to 5 with names. It has no Thrift annotation and no
 * lookup by code, so callers have to scan values() themselves.
 */
package com.sankuai.rmstrade.center.sdk.trade.enums;

public enum RmsDeliverTypeEnum {

    WAITER_SERVICE(1, "送餐到桌"),
    SELF_SERVICE(2, "自取"),
    DELIVERY_SERVICE(3, "外送"),
    EXPRESS_SERVICE(4, "物流"),
    INSTANT_SERVICE(5, "即时发放");

    private String name;

    private Integer code;

    RmsDeliverTypeEnum(Integer code, String name) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public Integer getCode() {
        return code;
    }
}

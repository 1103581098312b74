/*
 * Maps business message kinds to the string type codes that identify them, each with a Chinese
 * description. Most codes have two digits, but NG_PAY uses "1505".
 */
package com.sankuai.ng.business.messagecenter.common.bean;

public enum BusinessTypeEnum {

    /**
     * 扫码点餐服务铃type
     */
    WAITER_CALL("21", "扫码点餐服务铃"),

    /**
     * 前台码type
     */
    NG_FRONT_CARD("24", "前台码"),

    /**
     * 异常支付-报表type
     */
    NG_PAY("1505", "异常支付-报表"),

    /**
     * 异常支付订单type
     */
    NG_PAY_ORDER("41", "异常支付-订单详情"),

    /**
     * 团购券type
     */
    GROUPON("39", "团购券"),

    /**
     * 外卖恢复营业type
     */
    WAIMAI_RECOVER("40", "外卖恢复营业"),

    /**
     * 美团/大众点评APP买单type
     */
    APP_PAY("42", "美团/大众点评APP买单"),

    /**
     * 微商城订单type
     */
    WE_MARKET_ORDER("43", "微商城订单"),

    /**
     * 微商城订单取消type
     */
    WE_MARKET_ORDER_CANCEL("44", "微商城订单取消");


    /**
     * Only getType exposes a value; desc is set in the constructor but has no getter here.
     */
    private String type;

    private String desc;

    BusinessTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }
}

/*
 * Pay behaviours that block change at checkout, each with an int code from 1 to 7 and display
 * text. getByCode scans values() and returns null for any other code.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 找零拦截支付行为枚举
 *
 */
public enum OrderChangeCheckBlockPayTypeEnum {
                                 
    DEBTOR_PAY(1, "挂账"),
    CRM_STORE_PAY(2, "会员储值"),
    CRM_POINT_PAY(3, "积分抵现"),
    CRM_STORE_POINT_PAY(4, "会员储值、积分抵现"),
    GIFT_CARD_PAY(5, "礼品卡结账"),
    MERCHANT_OWN_PAY(6, "商户自用"),
    CUSTOM_PAY(7, "自定义记账"),
    ;

    private int code;
    private String desc;

    private OrderChangeCheckBlockPayTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Takes a primitive int, so a caller passing a null Integer fails on unboxing before the scan.
     */
    public static OrderChangeCheckBlockPayTypeEnum getByCode(int code) {
        for (OrderChangeCheckBlockPayTypeEnum orderChangeCheckBlockPayTypeEnum : OrderChangeCheckBlockPayTypeEnum.values()) {
            if (orderChangeCheckBlockPayTypeEnum.code == code) {
                return orderChangeCheckBlockPayTypeEnum;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}

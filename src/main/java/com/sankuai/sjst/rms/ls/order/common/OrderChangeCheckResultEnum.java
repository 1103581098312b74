/*
 * Codes for the result of a change check at order placing or checkout, each pairing a numeric code
 * with a Chinese description; getByCode maps a stored code back to its constant.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 描述：订单下单/结账找零验证类型
 *
 */
public enum OrderChangeCheckResultEnum {
    NO_NEED_CHANGE(0,"无需找零"),
    BLOCK(1,"阻断"),
    CASH_CHANGE(2,"现金找零结账"),
    OTHER_PAY_CHANGE(3,"其他支付方式找零结账"),

    /**
     * 废弃
     */
    @Deprecated
    GROUP_CHECKOUT(4,"团购结账"),
    BLOCK_R0_OVER_PAY(5,"应收=0，不允许超付结账"),
    BLOCK_DEDUCTION_AMOUNT0_PAY(6,"团购券/抵用券抵扣金额为0或未完全抵扣，请加菜或撤销券"),
    FOREIGN_CURRENCY_BLOCK(7,"外币支付超额"),
    FOREIGN_CURRENCY_CHANGE(8,"外币找零"),

    BLOCK_NO_CHANGE(9,"免找阻断"),

    CHECKOUT_NO_CHANGE(10,"免找结账"),

    ;

    OrderChangeCheckResultEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private int code;
    private String desc;

    /**
     * Linear scan over all constants comparing codes; an unknown code such as 11 yields null,
     * while 4 still resolves to the deprecated GROUP_CHECKOUT.
     */
    public static OrderChangeCheckResultEnum getByCode(int code) {
        for (OrderChangeCheckResultEnum occre : OrderChangeCheckResultEnum.values()) {
            if (occre.code == code) {
                return occre;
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

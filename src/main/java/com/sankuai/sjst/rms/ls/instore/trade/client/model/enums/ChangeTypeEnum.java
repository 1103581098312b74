/*
 * Outcomes of the change check at checkout, each with a code and a Chinese reason: no change
 * needed, various blocks, or settling with cash, another payment method, foreign currency or no
 * change.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

/**
 * 找零类型枚举
 *
 */
public enum ChangeTypeEnum {

    NO_NEED_CHANGE(0, "无需找零"),
    BLOCK(1, "阻断"),
    CASH_CHANGE(2, "现金找零结账"),
    OTHER_PAY_CHANGE(3, "其他支付方式找零结账"),
    /**
     * Codes jump from 3 to 5; 4 is not assigned, so getByCode(4) returns null.
     */
    BLOCK_R0_OVER_PAY(5, "应收=0，不允许超付结账"),
    BLOCK_DEDUCTION_AMOUNT0_PAY(6, "团购券/抵用券抵扣金额为0或未完全抵扣，请加菜或撤销券"),
    FOREIGN_CURRENCY_BLOCK(7, "外币支付超额"),
    FOREIGN_CURRENCY_CHANGE(8, "外币找零"),
    BLOCK_NO_CHANGE(9, "免找阻断"),
    CHECKOUT_NO_CHANGE(10, "免找结账");

    private int code;
    private String desc;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    ChangeTypeEnum(int code, String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * Linear scan over values(); returns null for any code not listed above.
     */
    public static ChangeTypeEnum getByCode(int code) {
        for (ChangeTypeEnum cte : ChangeTypeEnum.values()) {
            if (cte.getCode() == code) {
                return cte;
            }
        }
        return null;
    }
}

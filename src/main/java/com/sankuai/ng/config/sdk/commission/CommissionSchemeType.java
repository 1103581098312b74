/*
 * Maps commission scheme codes to enum constants: getType() returns a constant's code and the
 * static getType(int) goes back from a code. Every constant round-trips, since 0 falls into the
 * default branch, which returns NONE.
 */
package com.sankuai.ng.config.sdk.commission;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 提成方案类型枚举
 */
public enum CommissionSchemeType implements TypeCode {
    /**
     * 默认
     */
    NONE(0),

    /**
     * 商品原价提成
     */
    GOODS_ORIGINAL_COMMISSION(1),

    /**
     * 订单实付提成
     */
    ORDER_PAID_AMOUNT_COMMISSION(2),

    /**
     * 会员充值提成
     */
    VIP_RECHARGE_COMMISSION(3),

    /**
     * 营业额提成
     */
    TURNOVER(4),

    /**
     * 商品实收提成
     */
    GOODS_INCOME_COMMISSION(6),

    /**
     * 订单实收提成
     */
    ORDER_INCOME_AMOUNT(7);

    private int type;

    @Override
    public int getType() {
        return type;
    }

    CommissionSchemeType(int type) {
        this.type = type;
    }

    /**
     * Codes with no constant, such as 5 or any negative number, return NONE rather than null or an
     * exception.
     */
    public static CommissionSchemeType getType(int type) {
        switch (type) {
            case 1:
                return GOODS_ORIGINAL_COMMISSION;
            case 2:
                return ORDER_PAID_AMOUNT_COMMISSION;
            case 3:
                return VIP_RECHARGE_COMMISSION;
            case 4:
                return TURNOVER;
            case 6:
                return GOODS_INCOME_COMMISSION;
            case 7:
                return ORDER_INCOME_AMOUNT;
            default:
                return NONE;
        }
    }
}

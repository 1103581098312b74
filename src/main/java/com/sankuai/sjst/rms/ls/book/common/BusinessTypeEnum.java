/*
 * Lists trade type codes used when composing transactions. The thousands digit groups them: 1xxx
 * orders, 2xxx member and gift card, 3xxx on-account, 7xxx deposits. It also tells whether a code
 * is a refund trade.
 */
package com.sankuai.sjst.rms.ls.book.common;

import com.google.common.collect.Sets;

import java.util.Set;

/**
 * 交易类型
 * 用于 交易合成
 **/
public enum BusinessTypeEnum {

    /**
     * 订单
     */
    ORDER_POI(1001, "堂食/外带"),
    ORDER_WAIMAI(1002, "外卖订单"),
    /**
     * 退单(账夹内退单记录, 与结账记录分开查询)
     */
    ORDER_REFUND(1003, "退单"),

    /**
     * 会员
     */
    MEMBER_OPEN_CARD(2001, "会员开卡"),
    MEMBER_CHANGE_CARD(2002, "会员换卡"),
    MEMBER_RETURN_CARD(2003, "会员退卡"),
    MEMBER_DEPOSIT(2004, "会员储值"),
    MEMBER_CANCEL_DEPOSIT(2005, "会员撤销储值"),
    MEMBER_CONSUME(2006, "会员消费"),
    MEMBER_CANCEL_CONSUME(2007, "会员撤销消费"),


    /**
     * 会员 年卡 季卡 销售逻辑
     */
    MEMBER_CARD_RIGHTS_SALE(2011, "会员卡权益售卖"),
    MEMBER_CANCEL_RIGHTS(2014, "会员卡权益退款"),

    /**
     * 礼品卡
     */
    GIFT_CARD_BUY(2012, "礼品卡充值"),
    GIFT_CARD_RETURN(2013, "礼品卡退卡"),

    /**
     * 挂账
     */
    ACCOUNT_CONSUME(3001, "挂账消费"),
    ACCOUNT_PAY_BACK(3002, "挂账还款"),
    ACCOUNT_CANCEL_PAY(3003, "撤销挂账"),

    /**
     * 订金预付款
     */
    DEPOSIT_INCOME(7001, "订金收款"),
    DEPOSIT_REFUND(7002, "订金退款"),
    DEPOSIT_CONSUME(7003, "订金消费"),
    DEPOSIT_CONSUME_REFUND(7004, "订金消费"),
    DEPOSIT_CARRY_OVER(7005, "订金结转"),

    ;

    private int code;
    private String msg;

    BusinessTypeEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }


    /**
     * This set is built after the constants are created, so the getCode() calls here are valid. It
     * holds only 2005, 2003, 2013, 2014 and 7002.
     */
    private static final Set<Integer> REFUND_TRADE = Sets.newHashSet(
            BusinessTypeEnum.MEMBER_CANCEL_DEPOSIT.getCode(),      // 会员储值撤销
            BusinessTypeEnum.MEMBER_RETURN_CARD.getCode(),         // 会员退卡
            BusinessTypeEnum.GIFT_CARD_RETURN.getCode(),           // 礼品卡退卡
            BusinessTypeEnum.MEMBER_CANCEL_RIGHTS.getCode(),       // 年卡退款
            BusinessTypeEnum.DEPOSIT_REFUND.getCode()              // 退款（包括订金预付款退款）
    );

    /**
     * Looks the code up in REFUND_TRADE: isRefundPayTrade(2013) returns true. ORDER_REFUND (1003),
     * ACCOUNT_CANCEL_PAY (3003) and DEPOSIT_CONSUME_REFUND (7004) return false because they are
     * not in the set.
     */
    public static boolean isRefundPayTrade(int code) {
        return REFUND_TRADE.contains(code);
    }
}

/*
 * Lists the search fields offered when looking up orders. Each has a field label, an input hint,
 * and separate integer codes for the takeout and in-store query paths; Lombok generates getters
 * for all four.
 */
package com.sankuai.ng.business.order.constants.enums;

import lombok.Getter;

@Getter
public enum  OrderQueryType {

    /**
     * Codes are not unique across constants; for example, WAIMAI_GOODS and INSTORE_GOODS both
     * carry 9 and 9, so a code cannot be mapped back to one constant.
     */
    ALL_WAIMAI("关键字", "订单号/流水号/手机号", -1, 1),
    ALL_INSTORE("关键字", "订单号/桌牌号/流水号/会员", -1, 1),
    ALL_INSTORE_REFUND("关键字", "退单号/桌号", -11, 1),

    ALL_WAIMAI_REFUND("关键字", "退单号/平台流水号", 0, 12),
    WAIMAI_ORDER_NO("外卖订单号", "请输入外卖订单尾号", 1, 1),
    SELF_WAIMAI_ORDER_NO("订单号", "请输入订单尾号", 1, 1),
    INSTORE_ORDER_NO("订单号", "请输入订单尾号", 1, 2),
    POS_ORDER_NO("收银订单号", "请输入收银订单尾号", 2, 2),
    TABLE_NO("桌号", "请输入桌号", 3, 3),
    DISH_NO("餐牌号", "请输入餐牌号", 4, 4),
    FLOW_NO("流水号", "请输入流水号", 5, 5),
    VIP_PHONE("会员手机号", "请输入手机尾号", 6, 6),
    VIP_CARD("会员卡号", "请输入会员卡号尾号", 7, 7),
    VIP_NAME("会员姓名", "请输入会员姓名", 8, 8),
    WAIMAI_GOODS("菜品", "请输入菜品名称", 9, 9),
    INSTORE_GOODS("菜品", "请输入菜品名称/助记码", 9, 9),
    CUSTOMER_PHONE("收餐人电话", "请输入收餐人电话", 10, 10),
    SELF_CUSTOMER_PHONE("电话", "请输入电话", 10, 10),

    REFUND_ORDER_NO("退单号", "请输入退单号", 1, 2),
    REFUND_FLOW_NO("平台流水号", "请输入平台流水号", 2, -14),
    GROUP_DELIVERY_ORDER_NO("团购配送单号", "请输入团购配送单号", 1, 1);



    /**
     * Arguments are label, hint, takeout code, then in-store code; the assignments run in a
     * different order, but each value lands in its matching field.
     */
    private OrderQueryType(String name, String hint, int waimaiCode, int instoreCode) {
        this.name = name;
        this.instoreCode = instoreCode;
        this.waimaiCode = waimaiCode;
        this.hint = hint;
    }

    private String name;
    private int instoreCode;
    private int waimaiCode;
    private String hint;
}

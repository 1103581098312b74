/*
 * Names the fields an order list can be sorted by, each with a numeric code and a display label,
 * and picks the sort field for a chosen time filter. In-store constants take their codes from
 * OrderSortEnum. The takeout, takeout-refund and group-delivery groups use small literal codes
 * that repeat across groups, so a code has meaning only together with the list it is sent for.
 */
package com.sankuai.ng.business.order.constants.enums;

import com.sankuai.sjst.rms.ls.order.common.OrderSortEnum;

import lombok.Getter;

public enum OrderSortField {
    /**
     * Placeholder with code -1 and an empty label.
     */
    NONE(-1, ""),
    ORDER_TIME(OrderSortEnum.ORDER_TIME.getCode(), "下单时间"),
    CHECKEOUT_TIME(OrderSortEnum.CHECKOUT_TIME.getCode(), "结账时间"),
    BUSINESS_DATE(OrderSortEnum.BUSINESS_DATE.getCode(), "营业日期"),
    CASHIER(OrderSortEnum.CASHIER.getCode(), "收银员"),
    PICKUP_NO(OrderSortEnum.PICKUP_NO.getCode(), "桌牌/流水号"),
    ORDER_NO(OrderSortEnum.ORDER_NO.getCode(), "订单号"),
    AMOUNT(OrderSortEnum.AMOUNT.getCode(), "订单金额"),
    RECEIVABLE(OrderSortEnum.RECEIVABLE.getCode(), "顾客应付"),
    PAYED(OrderSortEnum.PAYED.getCode(), "支付合计"),
    REFUND_TIME(OrderSortEnum.REFUND_TIME.getCode(), "退单时间"),
    REFUND_AMOUNT(OrderSortEnum.REFUNDED_AMOUNT.getCode(), "退款合计"),

    WM_PLACE_ORDER_TIME(1, "下单时间"),
    WM_FINISH_TIME(2, "完成时间"),
    WM_BUSINESS_TIME(3, "营业日期"),
    WM_CANCEL_TIME(4, "撤单时间"),
    WM_FLOW_NO(5, "流水号"),
    WM_ORDER_NO(6, "外卖订单号"),
    WM_TAKE_ORDER_TIME(7, "接单时间"),

    WM_REFUND_ORDER_REFUND_TIME(1, "退单时间"),
    WM_REFUND_ORDER_BUSINESS_TIME(2, "营业日期"),

    MT_GROUP_DELIVERY_PLACE_ORDER_TIME(1, "下单时间"),
    MT_GROUP_DELIVERY_FINISH_TIME(2, "完成时间"),
    MT_GROUP_DELIVERY_BUSINESS_TIME(3, "营业日期"),
    MT_GROUP_DELIVERY_CANCEL_TIME(4, "撤单时间"),
    MT_GROUP_DELIVERY_FLOW_NO(5, "流水号"),
    MT_GROUP_DELIVERY_ORDER_NO(6, "美团团购订单号"),
    MT_GROUP_DELIVERY_TAKE_ORDER_TIME(7, "接单时间"),
    ;

    @Getter
    private int code;
    @Getter
    private String name;

    OrderSortField(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Handles null by returning null. Only PLACED and BUSINESS_DATE have takeout sort fields;
     * CHECKOUT, for example, returns null.
     */
    public static OrderSortField getWMSortField(OrderTimeTypeEnum otte) {
        if(otte == null) {
            return null;
        }
        switch (otte) {
            case PLACED:
                return WM_PLACE_ORDER_TIME;
            case BUSINESS_DATE:
                return WM_BUSINESS_TIME;
            default:
                return null;
        }
    }

    /**
     * Unlike getWMSortField, a null argument throws NullPointerException from the switch; CHECKOUT
     * returns null.
     */
    public static OrderSortField getInStoreSortField(OrderTimeTypeEnum otte) {
        switch (otte) {
            case PLACED:
                return ORDER_TIME;
            case BUSINESS_DATE:
                return BUSINESS_DATE;
            default:
                return null;
        }
    }

    /**
     * Returns the same constants as getInStoreSortField: ORDER_TIME for PLACED and BUSINESS_DATE
     * for BUSINESS_DATE. otte must not be null, and CHECKOUT gives null.
     */
    public static OrderSortField getMTGroupSortField(OrderTimeTypeEnum otte) {
        switch (otte) {
            case PLACED:
                return ORDER_TIME;
            case BUSINESS_DATE:
                return BUSINESS_DATE;
            default:
                return null;
        }
    }

}

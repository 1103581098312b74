/*
 * Enumerates push notification kinds for trade orders, each an integer code with a description,
 * and serves the code as the Thrift wire value. The codes fall in the bands 1 to 10, 101 to 108,
 * 201, 301 to 331 and 500, grouped by the constant prefixes. A static overload resolves a code to
 * its constant. A second static method translates a RemindOrderTypeEnum into the matching reminder
 * push type.
 */
package com.sankuai.rmstrade.center.sdk.trade.enums;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

@ThriftEnum
public enum TradeOrderPushTypeEnum {

    /**
     * 收到新订单
     */
    TRADE_ORDER_ACCEPTED(1, "收到新订单"),

    /**
     * 顾客申请订单全部退款
     */
    CUSTOMER_REFUNDING_WHOLE_APPLY(2, "顾客申请订单全部退款"),

    /**
     * 未接单订单用户申请退款成功
     */
    CUSTOMER_REFUNDING_ORDER_NOACCEPTED(3, "未接单订单用户申请退款成功"),

    /**
     * 顾客申请取消外卖订单
     */
    ORDER_CANCEL_WHOLE_APPLY(4, "顾客申请取消外卖订单"),

    /**
     * 顾客申请外卖订单部分退款
     */
    ORDER_REFUNDING_PART_APPLY(5, "顾客申请外卖订单部分退款"),

    /**
     * 顾客撤销取消订单申请
     */
    ORDER_CANCELLATION_REVERT(6, "顾客撤销取消订单申请"),

    /**
     * 顾客撤销订单退款申请
     */
    ORDER_REFUNDING_REVERT(7, "顾客撤销订单退款申请"),

    /**
     * 订单被顾客取消（接单前或者后1分钟内）/系统直接取消
     */
    CANCELLATION_DIRECT_BY_CUSTOMER(8, "订单被顾客取消（接单前或者后1分钟内）/系统直接取消"),

    /**
     * 催接单
     */
    CUSTOMER_REMIND_ACCEPTANCE(9, "催接单"),

    /**
     * 催配送
     */
    CUSTOMER_REMIND_DELIVERY(10, "催配送"),

    /**
     * 商家同意订单全部退款
     */
    BUSINESS_REFUNDING_WHOLE_AGREE(101, "商家同意订单全部退款"),

    /**
     * 商家拒绝订单全部退款
     */
    BUSINESS_REFUNDING_WHOLE_REJECT(102, "商家拒绝订单全部退款"),

    /**
     * 异端退单
     */
    BUSINESS_CANCEL_DIRECT_BY_MERCHANT(103, "异端退单"),

    /**
     * 商家开始制作订单
     */
    BUSINESS_START_MAKE(104, "商家开始制作订单"),

    /**
     * 商家订单制作完成
     */
    BUSINESS_MAKE_FINISH(105, "商家订单制作完成"),

    /**
     * 商家订单取餐完成
     */
    BUSINESS_ORDER_FINISH(106, "商家订单取餐完成"),

    /**
     * 商家确认接单
     */
    BUSINESS_ACCEPT_ORDER_CONFIRM(107, "商家确认接单"),

    /**
     * 商家拒绝接单
     */
    BUSINESS_ACCEPT_ORDER_REJECT(108, "商家拒绝接单"),

    /**
     * 确认接单后发起制作,预约单提前n分钟通知,立即单立即通知
     */
    ORDER_MAKE(201, "确认接单后发起制作,预约单提前n分钟通知,立即单立即通知"),

    /**
     * 商家订单已完成
     */
    BUSINESS_COMPLETED_FINISH(301, "商家订单已完成"),

    /**
     * 订单被直接退款
     */
    BUSINESS_REFUNDING_DIRECT(302, "订单被直接退款"),

    /**
     * 商家同意取消订单
     */
    ORDER_CANCELLATION_AGREE(303, "商家同意取消订单"),

    /**
     * 商家拒绝取消订单
     */
    ORDER_CANCELLATION_REJECT(304, "商家拒绝取消订单"),

    /**
     * 商家主动取消订单
     */
    ORDER_CANCELLATION_ACTIVE(305, "商家主动取消订单"),

    /**
     * 商家拒绝订单部分退款
     */
    BUSINESS_REFUNDING_PART_REJECT(306, "商家拒绝订单部分退款"),

    /**
     * 商家同意订单部分退款
     */
    BUSINESS_REFUNDING_PART_AGREE(307, "商家同意订单部分退款"),

    /**
     * 商家主动发起部分退款
     */
    BUSINESS_REFUNDING_PART_ACTIVE(308, "商家主动发起部分退款"),

    /**
     * 商家发起部分退(三方小程序，自营自提等)
     */
    BUSINESS_DIRECT_PART_REFUND(320, "商家发起部分退(三方小程序，自营自提等)"),

    /**
     * 美团外卖用户发起催配送通知
     */
    ORDER_REMIND(309, "美团外卖用户发起催配送通知"),

    /**
     * 其它端接单
     */
    ORDER_CONFIRMED(310, "其它端接单"),

    /**
     * 备餐超时
     */
    ORDER_NOTIFICATION_PREPARATION_OVERDUE(313, "备餐超时"),

    /**
     * 订单开始配送
     */
    START_DELIVERY(314, "订单开始配送"),

    /**
     * 订单取消配送
     */
    CANCEL_DELIVERY(315, "订单取消配送"),

    /**
     * 订单完成配送
     */
    FINISH_DELIVERY(316, "订单完成配送"),

    /**
     * 订单配送发生变更
     */
    SHIPPING_CHANGED(317, "订单配送发生变更"),


    /**
     * 订单配送异常
     */
    ORDER_DELIVERY_EXCEPTION(318, "订单配送异常"),

    /**
     * 订单配送派单超时
     */
    ORDER_DELIVERY_DISPATCH_OVERDUE(319, "订单配送派单超时"),

    /**
     * 平台配送降级为自配送
     */
    PLATFORM_DELIVERY_DEGRADE_TO_SELF(321, "平台配送降级为自配送"),

    /**
     * 订单退款完成
     */
    ORDER_REFUND_FINISH(331, "订单退款完成"),


    /**
     * 出餐宝出餐
     */
    SMART_KITCHEN_PREPARED(500, "出餐宝出餐"),

    /**
     * Closes the constant list on its own line, so a new constant can be added above it with a
     * trailing comma. Each code must stay unique, because getCode(Integer) returns the first equal
     * match.
     */
    ;

    /**
     * Final and set from literal arguments, so it is never null and getEnumValue can unbox it.
     */
    private final Integer code;
    private final String description;

    TradeOrderPushTypeEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Shares its name with the instance getter but takes an argument and returns the constant, not
     * the code. It scans in declaration order, where 320 comes before 309; this has no effect
     * because matching is by equality. It returns null for null or unknown codes, for example
     * getCode(400).
     */
    public static TradeOrderPushTypeEnum getCode(Integer code) {
        for (TradeOrderPushTypeEnum topte : values()) {
            if (topte.getCode().equals(code)) {
                return topte;
            }
        }
        return null;
    }

    /**
     * Maps REMIND_ACCEPT (1) to CUSTOMER_REMIND_ACCEPTANCE (9) and REMIND_DELIVERY (2) to
     * CUSTOMER_REMIND_DELIVERY (10). The reminder codes differ from the push codes, so the
     * conversion goes through the constants, and ORDER_REMIND (309) is never produced here.
     */
    public static TradeOrderPushTypeEnum getInstanceByRemindOrderType(RemindOrderTypeEnum rote) {
        if (rote == null) {
            return null;
        }
        if (RemindOrderTypeEnum.REMIND_ACCEPT.equals(rote)) {
            return CUSTOMER_REMIND_ACCEPTANCE;
        } else if (RemindOrderTypeEnum.REMIND_DELIVERY.equals(rote)) {
            return CUSTOMER_REMIND_DELIVERY;
        }
        // Only reached if RemindOrderTypeEnum gains a constant that this chain does not handle.
        return null;
    }

    @ThriftEnumValue
    public int getEnumValue() {
        return code;
    }

}

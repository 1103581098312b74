/*
 * Lists push-notification events about orders, each keyed by a unique integer code with a
 * description, and getCode maps an incoming code back to its event. By declaration, codes fall
 * into bands: customer-side events 1 to 11, merchant order actions 101 to 108, order, refund and
 * delivery updates 301 to 331, shop changes 400 and 401, plus 201 and 500. Declaration order is
 * not numeric, so neither ordinal() nor the order of values() follows code order.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.Getter;

@Getter
public enum TradeOrderPushTypeEnum {


    /**
     * 收到新订单
     */
    TRADE_ORDER_ACCEPTED(1, "收到新订单"),

    /**
     * 订单变更
     */
    CUSTOMER_REFUNDING_WHOLE_APPLY(2, "顾客申请订单全部退款"),

    /**
     * 订单变更
     */
    CUSTOMER_REFUNDING_ORDER_NOACCEPTED(3, "未接单订单用户申请退款成功"),

    /**
     * 订单变更
     */
    CUSTOMER_CANCEL_WM_WHOLE_APPLY(4, "顾客申请取消外卖订单"),

    /**
     * 订单变更
     */
    CUSTOMER_REFUNDING_PART_APPLY(5, "顾客申请订单部分退款"),

    /**
     * 订单变更
     */
    CUSTOMER_CANCELLATION_REVERT(6, "顾客撤销取消订单申请"),

    /**
     * 订单变更
     */
    CUSTOMER_REFUNDING_REVERT(7, "顾客撤销订单退款申请"),

    /**
     * 直接取消的订单
     */
    CUSTOMER_CANCELLATION_DIRECT(8, "订单被顾客取消（接单前或者后1分钟内）/系统直接取消"),

    /**
     * 催接单
     */
    CUSTOMER_REMIND_ACCEPTANCE(9, "催接单"),

    /**
     * 催配送
     */
    CUSTOMER_REMIND_DELIVERY(10, "催配送"),

    /**
     * 订单变更
     */
    CUSTOMER_REFUNDING_DIRECT(11, "顾客直接订单退款"),

    /**
     * 订单变更
     */
    BUSINESS_REFUNDING_WHOLE_AGREE(101, "商家同意订单全部退款"),

    /**
     * 订单变更
     */
    BUSINESS_REFUNDING_WHOLE_REJECT(102, "商家拒绝订单全部退款"),

    /**
     * 商家主动退款
     */
    BUSINESS_CANCEL_DIRECT_BY_MERCHANT(103, "商家主动退款"),

    /**
     * 商家开始制作
     */
    BUSINESS_START_MAKE(104, "商家开始制作订单"),

    /**
     * 商家制作完成
     */
    BUSINESS_MAKE_FINISH(105, "商家订单制作完成"),

    /**
     * 商家订单取餐完成
     */
    BUSINESS_ORDER_FINISH(106, "商家订单取餐完成"),

    /**
     * No constant has code 107, so a push with that code resolves to null.
     */
    BUSINESS_ACCEPT_ORDER_REJECT(108, "商家拒绝接单"),

    /**
     * 商家订单已完成
     */
    BUSINESS_DELIVERY_FINISH(301, "商家订单已完成"),

    /**
     * 直接退款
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
     * 商家拒绝退单
     */
    BUSINESS_REFUNDING_PART_REJECT(306, "商家拒绝订单部分退款"),

    /**
     * 商家同意部分退款申请
     */
    BUSINESS_REFUNDING_PART_AGREE(307, "商家同意订单部分退款"),

    /**
     * 商家主动发起部分退款
     */
    BUSINESS_REFUNDING_PART_ACTIVE(308, "商家主动发起部分退款"),

    /**
     * 美团发起催单
     */
    ORDER_REMIND(309, "美团外卖用户发起催单通知"),

    /**
     * 其它端接单
     */
    ORDER_CONFIRMED(310, "其它端接单"),

    /**
     * 商家备餐超时
     */
    ORDER_NOTIFICATION_PREPARATION_OVERDUE(313, "备餐超时"),

    /**
     * 开始配送
     */
    START_DELIVERY(314, "订单开始配送"),

    /**
     * 取消配送
     */
    CANCEL_DELIVERY(315, "订单取消配送"),

    /**
     * 完成配送
     */
    FINISH_DELIVERY(316, "订单完成配送"),


    /**
     * 配送变更
     */
    SHIPPING_CHANGED(317, "订单配送发生变更"),

    /**
     * 配送异常
     */
    ORDER_DELIVERY_EXCEPTION(318, "订单配送异常"),

    /**
     * 派单超时
     */
    ORDER_DELIVERY_DISPATCH_OVERDUE(319, "订单配送派单超时"),

    /**
     * 三方小程序商家发起部分退
     */
    THIRD_MINI_REFUNDING_PART_ACTIVE(320, "三方小程序商家发起部分退"),

    /**
     * 平台配送降级为自配送
     */
    PLATFORM_DELIVERY_DEGRADE_TO_SELF(321, "平台配送降级为自配送"),

    /**
     * 外卖平台客服仲裁，退款结果
     */
    ORDER_REFUNDING_ARBITRATE_SUCCESS(311, "外卖平台客服仲裁退款"),
    /**
     * Codes 311 and 312 are declared after 321; the lookup matches by value, so their position
     * does not change results, but every code must stay unique because the first match wins.
     */
    ORDER_CANCELLATION_ARBITRATE_SUCCESS(312, "外卖平台客服仲裁取消"),


    /**
     * 订单退款完成
     */
    ORDER_REFUND_FINISH(331, "订单退款完成"),

    /**
     * 门店变更
     */
    PROFILE_CHANGE(400, "门店档案变更"),
    SHOP_CLOSED_DUE_TO_ORDER_NOT_CONFIRMED(401, "由于超时未接单，门店被置休"),

    /**
     * 预约单发起制作
     */
    ORDER_MAKE(201, "预约单发起制作"),

    /**
     * 出餐宝出餐
     */
    SMART_KITCHEN_PREPARED(500, "出餐宝出餐"),
    ;

    /**
     * Code and description are final and set only by the constructor, and they are exposed
     * read-only through the Lombok getters.
     */
    private final Integer code;
    private final String description;

    TradeOrderPushTypeEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * Returns the matching constant, not the Integer, and compares the code field directly; null
     * or any unlisted value returns null, so callers must check the result before using it.
     */
    public static TradeOrderPushTypeEnum getCode(Integer code) {
        for (TradeOrderPushTypeEnum topte : TradeOrderPushTypeEnum.values()) {
            if (topte.code.equals(code)) {
                return topte;
            }
        }
        return null;
    }
}

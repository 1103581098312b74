/*
 * Enumerates the push notification types for takeaway orders. Each constant carries a numeric
 * code, a Chinese description and a flag telling whether the order detail and the order list must
 * be refreshed. The code, not the ordinal, is the Thrift wire value through getEnumValue.
 * Constants are grouped by topic rather than sorted by code. getInstanceByRemindOrderType turns a
 * reminder type into one of the two reminder push types.
 */
package com.sankuai.rmstrade.center.sdk.trade.enums;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

// 这里的orderListRefreshRequired字段值的含义指该类型的通知下一单为准，需要刷新订单详情+订单列表
@ThriftEnum
public enum WaiMaiOrderPushTypeEnum {
    // ORDER
    ORDER_ACCEPTED(1, "收到新订单", true),
    /**
     * False here means no refresh is needed; apart from this entry, only POI_DEGRADE,
     * ORDER_DEGRADE and codes 200 to 203 carry false.
     */
    ORDER_PRE_BOOKED(6, "延迟派送的预订单", false),
    ORDER_CONFIRMED(8, "该订单已经被其他端接单", true),
    ORDER_COMPLETED(20, "订单已完成", true),
    ORDER_REMIND_DELIVERY(23, "订单催发货", true),
    ORDER_REMIND_ACCEPTANCE(24, "订单催接单", true),
    ORDER_PREPARATION_STARTED(25, "下单制作开始", true),
    ORDER_PREPARATION_COMPLETED(26, "下单制作完成", true),
    INSTANT_ORDER_PREPARATION_STARTED(27, "延迟单开始下单制作", true),
    // REFUND
    ORDER_REFUNDING_WHOLE_APPLY(2, "顾客申请订单全部退款", true),
    ORDER_REFUNDING_WHOLE_AGREE(12, "商家同意订单全部退款", true),
    ORDER_REFUNDING_WHOLE_REJECT(13, "商家拒绝订单全部退款", true),
    ORDER_REFUNDING_PART_APPLY(11, "顾客申请订单部分退款", true),
    ORDER_REFUNDING_PART_AGREE(14, "商家同意订单部分退款", true),
    ORDER_REFUNDING_PART_REJECT(15, "商家拒绝订单部分退款", true),
    ORDER_REFUNDING_REVERT(30, "顾客撤销订单退款申请", true),
    ORDER_REFUNDING_ARBITRATE_APPLY(31, "顾客申请仲裁订单退款", true),
    ORDER_REFUNDING_ARBITRATE_SUCCESS(32, "客服仲裁订单退款成功", true),
    ORDER_REFUNDING_ARBITRATE_FAIL(33, "客服仲裁订单退款失败", true),
    ORDER_REFUNDING_ARBITRATE_REVERT(34, "顾客撤销仲裁订单退款", true),
    ORDER_REFUNDING_DIRECT(35, "顾客直接订单退款", true),
    // CANCELLATION
    ORDER_CANCELLATION_APPLY(5, "顾客申请取消订单", true),
    ORDER_CANCELLATION_AGREE(16, "商家同意取消订单", true),
    ORDER_CANCELLATION_REJECT(17, "商家拒绝取消订单", true),
    ORDER_CANCELLATION_REVERT(18, "顾客撤销取消订单申请", true),
    ORDER_CANCELLATION_ARBITRATE_APPLY(19, "顾客申请仲裁取消订单", true),
    ORDER_CANCELLATION_ARBITRATE_SUCCESS(40, "客服仲裁取消订单成功", true),
    ORDER_CANCELLATION_ARBITRATE_FAIL(41, "客服仲裁取消订单失败", true),
    ORDER_CANCELLATION_ARBITRATE_REVERT(42, "顾客撤销仲裁取消订单", true),
    ORDER_CANCELLATION_DIRECT_BY_CUSTOMER(43, "顾客直接取消订单，或系统取消订单", true),
    ORDER_CANCELLATION_DIRECT_BY_MERCHANT(44, "商家直接取消订单（接单后1分钟内）", true),
    // DELIVERY
    ORDER_SHIPPING_CHANGED(10, "订单配送发生变更", true),
    ORDER_DELIVERY_EXCEPTION(21, "订单配送异常", true),
    ORDER_DELIVERY_CANCELLED(22, "订单取消配送", true),
    ORDER_DELIVERY_STARTED(50, "订单开始配送", true),
    ORDER_DELIVERY_DISPATCH_OVERDUE(51, "订单配送派单超时", true),

    POI_DEGRADE(7, "该门店隐私号降级", false),
    ORDER_OUT_OF_DATE(100, "订单信息过期，请重新同步", true),
    ORDER_DISH_OUT_OF_DATE(101, "订单菜品过期，请重新同步", true),

    ORDER_DEGRADE(107, "该订单隐私号降级",false),

    PROFILE_CHANGE(200, "配置变更", false),

    SHOP_CLOSED_DUE_TO_ORDER_NOT_CONFIRMED(201,"超时未接单导致停止营业",false),

    SYNC_REPORT_GOOD(202,"异步报损and归还库存",false),
    CLOUD_ACCEPT_ORDER_REDUCE_GOOD_STOCK(203,"云接单-平台外卖-扣库存补偿mns",false),
    ORDER_NOTIFICATION_PREPARATION_START(300, "备餐提醒", true),
    ORDER_NOTIFICATION_PREPARATION_OVERDUE(301, "备餐超时", true),
    ORDER_UPDATE_MEMO(302, "外卖订单备注信息修改", true),
    ORDER_REJECT(303, "外卖订单拒单", true),

    /**
     * The lone semicolon closes the constant list; new constants go above it, each with a code no
     * other constant uses.
     */
    ;



    WaiMaiOrderPushTypeEnum(Integer code, String description, boolean orderListRefreshRequired) {
        this.code = code;
        this.description = description;
        this.orderListRefreshRequired = orderListRefreshRequired;
    }

    /**
     * Boxed, but every constant passes an int literal, so getEnumValue can unbox it.
     */
    private final Integer code;

    private final String description;

    private final boolean orderListRefreshRequired;


    public Integer getCode() {
        return code;
    }


    public String getDescription() {
        return description;
    }

    public boolean isOrderListRefreshRequired() {
        return orderListRefreshRequired;
    }

    /**
     * Null input, and any reminder type other than REMIND_ACCEPT or REMIND_DELIVERY, yields null,
     * so callers must check the result.
     */
    public static WaiMaiOrderPushTypeEnum getInstanceByRemindOrderType(RemindOrderTypeEnum rote) {
        if (rote == null) {
            return null;
        }
        if (RemindOrderTypeEnum.REMIND_ACCEPT.equals(rote)) {
            return WaiMaiOrderPushTypeEnum.ORDER_REMIND_ACCEPTANCE;
        } else if (RemindOrderTypeEnum.REMIND_DELIVERY.equals(rote)) {
            return WaiMaiOrderPushTypeEnum.ORDER_REMIND_DELIVERY;
        }
        return null;
    }

    /**
     * The Swift Thrift codec reads this method for the wire value; every code is distinct, so a
     * received number matches one constant.
     */
    @ThriftEnumValue
    public int getEnumValue() {
        return code;
    }
}

/*
 * Enumerates the order operation message types, each pairing an integer code with a Chinese
 * description. The constants fall into groups: order events, whole- and part-refund flows,
 * cancellation flows, delivery changes, privacy-number downgrade, POS-side events from 100 upward
 * and a reminder at 200. The file defines no lookup from code to constant, so callers matching a
 * received code must compare against `code` themselves.
 */
package com.sankuai.ng.waimai.sdk.constant;

import com.sankuai.ng.common.annotation.Keep;

/**
 * Description: 订单操作类型枚举，运单操作暂时不定义
 *
 */
@Keep
public enum WmOperateTypeEnum {

    /**
     * 订单消息操作类型
     */
    ORDER_ACCEPTED(1, "收到新订单"),
    /**
     * Codes within a group are not in numeric order and groups interleave, so this constant's 6
     * sits between the 1 above and the 2 of the refund group.
     */
    ORDER_PRE_BOOKED(6, "延迟派送的预订单"),
    ORDER_CONFIRMED(8, "该订单已经被其他端接单"),
    ORDER_AUTO_CONFIRMED(9, "自动接单成功"),
    ORDER_COMPLETED(20, "订单已完成"),
    ORDER_REMIND_DELIVERY(23, "订单催发货"),
    ORDER_REMIND_ACCEPTANCE(24, "订单催接单"),
    ORDER_AUTO_PREPARATION(25, "自动下单制作"),

    /**
     * Codes 2 and 11 start the whole and partial refund flows, while their agree and reject
     * outcomes use 12 to 15.
     */
    ORDER_REFUNDING_WHOLE_APPLY(2, "顾客申请订单全部退款"),
    ORDER_REFUNDING_WHOLE_AGREE(12, "商家同意订单全部退款"),
    ORDER_REFUNDING_WHOLE_REJECT(13, "商家拒绝订单全部退款"),
    ORDER_REFUNDING_PART_APPLY(11, "顾客申请订单部分退款"),
    ORDER_REFUNDING_PART_AGREE(14, "商家同意订单部分退款"),
    ORDER_REFUNDING_PART_REJECT(15, "商家拒绝订单部分退款"),
    ORDER_REFUNDING_REVERT(30, "顾客撤销订单退款申请"),
    ORDER_REFUNDING_ARBITRATE_APPLY(31, "顾客申请仲裁订单退款"),
    ORDER_REFUNDING_ARBITRATE_SUCCESS(32, "客服仲裁订单退款成功"),
    ORDER_REFUNDING_ARBITRATE_FAIL(33, "客服仲裁订单退款失败"),
    ORDER_REFUNDING_ARBITRATE_REVERT(34, "顾客撤销仲裁订单退款"),
    ORDER_REFUNDING_DIRECT(35, "顾客直接订单退款"),

    /**
     * Cancellation codes run 5 and 16 to 19 for the apply, agree, reject, revert and
     * arbitrate-apply steps, then 40 to 44 for the later outcomes.
     */
    ORDER_CANCELLATION_APPLY(5, "顾客申请取消订单"),
    ORDER_CANCELLATION_AGREE(16, "商家同意取消订单"),
    ORDER_CANCELLATION_REJECT(17, "商家拒绝取消订单"),
    ORDER_CANCELLATION_REVERT(18, "顾客撤销取消订单申请"),
    ORDER_CANCELLATION_ARBITRATE_APPLY(19, "顾客申请仲裁取消订单"),
    ORDER_CANCELLATION_ARBITRATE_SUCCESS(40, "客服仲裁取消订单成功"),
    ORDER_CANCELLATION_ARBITRATE_FAIL(41, "客服仲裁取消订单失败"),
    ORDER_CANCELLATION_ARBITRATE_REVERT(42, "顾客撤销仲裁取消订单"),
    ORDER_CANCELLATION_DIRECT_BY_CUSTOMER(43, "顾客直接取消订单（接单前或者接单后1分钟内）"),
    ORDER_CANCELLATION_DIRECT_BY_MERCHANT(44, "商家直接取消订单（接单后1分钟内）"),

    ORDER_SHIPPING_CHANGED(10, "订单配送发生变更"),
    ORDER_DELIVERY_EXCEPTION(21, "订单配送异常"),
    ORDER_DELIVERY_CANCELLED(22, "订单取消配送"),

    POI_DEGRADE(7, "该门店隐私号降级"),

    /**
     * pos相关操作
     */
    ORDER_OUT_OF_DATE(100, "订单信息过期，请重新同步"),
    ORDER_DISH_OUT_OF_DATE(101, "订单菜品过期，请重新同步"),
    ORDER_DEGRADE(107, "该订单隐私号降级"),
    ORDER_UPDATED_BY_POS(401, "pos更新订单成功"),
    /**
     * The comma that separates this constant from the next sits on that constant's own line, after
     * the reminder Javadoc.
     */
    PROFILE_UPDATED_BY_POS(402, "pos更新配置成功")

    /**
     * 消息提醒
     */
    ,ORDER_NOTIFICATION_PREPARATION(200, "预订单提醒备餐");

    /**
     * The field is public and not final, so any code holding a constant can reassign its code or
     * description for every other user.
     */
    public int code;
    public String description;

    WmOperateTypeEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }
}

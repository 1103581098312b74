/*
 * Defines the unified takeaway order lifecycle states with numeric codes, and adds checks that
 * take a status as its constant name, such as "CONFIRMED", not as a code. Each check first
 * resolves the name through getByName and then compares the result with fixed constants.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 统一[外卖]订单状态
 *
 */
@Getter
@AllArgsConstructor
public enum UnifiedWmOrderStatusEnum implements DescribableEnum {

    SUBMITTED(100, "提交订单"),
    PUSHED(200, "推送订单"),
    RECEIVED(300, "接收到订单"),
    CONFIRMED(400, "已接单"),
    DELIVERING(600, "配送中"),
    DELIVERED(700, "已送达"),
    COMPLETED(800, "已完成"),
    CANCELLED(900, "已取消"),
    // 已[完全]退款订单
    FULLY_REFUNDED_ORDER(1000, "已（完全）退款"),
    // 异常状态，覆盖全部未知状态
    UNKNOWN(-100, "未知状态");

    /**
     * 状态编码
     */
    private final int code;

    /**
     * 枚举说明
     */
    private final String description;

    public static UnifiedWmOrderStatusEnum getByCode(Integer code) {
        return Helper.getByCode(UnifiedWmOrderStatusEnum.class, code);
    }

    /**
     * The status-string checks below all depend on this name lookup.
     */
    public static UnifiedWmOrderStatusEnum getByName(String name) {
        return Helper.getByName(UnifiedWmOrderStatusEnum.class, name);
    }

    /**
     * 是否已接单
     */
    public static boolean isConfirmed(String status) {

        // The null test runs before equals, so an unresolved name yields false and no exception.
        return getByName(status) != null &&
                getByName(status).equals(CONFIRMED);
    }


    /**
     * 是否是完成、取消或完全退款的终态
     */
    public static boolean isFinal(String status) {
        UnifiedWmOrderStatusEnum orderStatusEnum =  getByName(status);
        // The == comparisons stay false for a null lookup result, so a name that does not resolve
        // counts as not final.
        return COMPLETED == orderStatusEnum
                || CANCELLED == orderStatusEnum
                || FULLY_REFUNDED_ORDER == orderStatusEnum;
    }

    /**
     * 是否还可以接单
     */
    public static boolean canConfirm(String status) {
        UnifiedWmOrderStatusEnum orderStatusEnum =  getByName(status);
        // Only the three states before acceptance count; for example, "CONFIRMED" or "UNKNOWN"
        // return false.
        return RECEIVED == orderStatusEnum
                || PUSHED == orderStatusEnum
                || SUBMITTED == orderStatusEnum;

    }

    /**
     * 是否是指定状态
     */
    public static boolean assertStatusIn(String status, UnifiedWmOrderStatusEnum...states) {
        // The method returns a boolean and never throws on a mismatch. With no states passed it
        // returns false, and a null element in states throws NullPointerException when equals is
        // called on it.
        UnifiedWmOrderStatusEnum orderStatusEnum =  getByName(status);
        for (UnifiedWmOrderStatusEnum state : states) {
            if (state.equals(orderStatusEnum)) {
                return true;
            }
        }
        return false;
    }

}

/*
 * Describes delivery progress with a numeric status, a detailed description and a shorter label
 * for display, and getByStatus maps stored numbers back to constants. Codes from -1 to 100 follow
 * a delivery forward, while codes from -100 down to -128 mark cancellation, refusal, return or
 * failure.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.Getter;

/**
 * @Description 配送状态
 */
@Getter
public enum TradeShippingStatusEnum {
    /** 默认状态 */
    DEFAULT(-1, "配送的初始状态", "待发起配送"),

    /** 配送新建，待分配 */
    DISPATCHING_WAITING(0, "待分配（物流系统已生成运单，待分配配送商）", "待骑手接单"),

    /**
     * Several stages share one showName, such as 0, 3 and 5 all showing the wait for a rider, so
     * the label cannot be mapped back to a single status.
     */
    DISPATCHING_READY(3, "待分配（配送系统已接单，待分配配送员）", "待骑手接单"),

    DISPATCHED_CONFIRMING(5, "已经分配骑手，等待骑手接单", "待骑手接单"),

    DISPATCHED_CONFIRMED(10, "配送单已确认(骑手接单)", "配送中"),

    FETCHING_ON_ARRIVE(15, "骑手已到店", "配送中"),

    FETCHED_ON_ARRIVE(20, "骑手已取餐", "配送中"),

    DELIVERING( 30, " 配送中（配送员已取餐，正在配送）", "配送中"),

    DELIVERED(40, "骑手已送达", "已送达"),

    SELF_DELIVERY(50, "商家自行配送", "配送中"),

    PLATFORM_DEGRADE_SELF_DELIVERY(60, "平台配送降级为自配送", ""),

    COMPLETED(100, "配送成功（配送员配送完成）", ""),

    CANCELLED(-100, "配送单已取消", "取消配送"),

    NO_MORE_DELIVERY(-110, "商家不再配送", ""),

    EXCEPTION_SENDING_BACK(-115, "妥投异常之物品返回中", ""),

    EXCEPTION_SEND_BACK(-116, "妥投异常之物品返回完成", ""),

    REJECT(-120, "物流拒单", "物流拒单"),

    EXCEPTION(-128, "配送异常", "配送失败");

    private final Integer status;

    private final String description;

    private final String showName;

    TradeShippingStatusEnum(Integer status, String description, String showName) {
        this.status = status;
        this.description = description;
        this.showName = showName;
    }

    /**
     * A null or unlisted status falls back to DEFAULT (-1), so getByStatus(99) reads as a delivery
     * not yet started rather than failing.
     */
    public static TradeShippingStatusEnum getByStatus(Integer status) {
        for (TradeShippingStatusEnum value : TradeShippingStatusEnum.values()) {
            if (value.getStatus().equals(status)) {
                return value;
            }
        }
        return DEFAULT;
    }




}

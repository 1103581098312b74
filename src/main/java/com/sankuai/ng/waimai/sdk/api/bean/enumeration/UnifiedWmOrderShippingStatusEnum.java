/*
 * Defines delivery states for a takeaway order, each with an integer code, an optional external
 * event name, a description and a coarser Group stage. Positive codes rise along the delivery
 * steps, from 0 while waiting for a carrier up to 100 for a completed delivery. Negative codes
 * mark cancelled, refused, failed or not-yet-created deliveries, and all of them sit in the
 * ABORTED group. Entries built with the three-argument constructor get an empty external code, so
 * only DISPATCHED_CONFIRMED, FETCHING_ON_ARRIVE, DELIVERING, COMPLETED and CANCELLED carry one.
 */
package com.sankuai.ng.waimai.sdk.api.bean.enumeration;

import com.sankuai.ng.common.annotation.Keep;

import io.reactivex.annotations.Nullable;

/**
 * 统一的外卖订单配送状态定义
 */

@Keep
public enum UnifiedWmOrderShippingStatusEnum {
    /**
     * 待分配（物流系统已生成运单，待分配配送商）
     */
    DISPATCHING_WAITING(0, "待分配（物流系统已生成运单，待分配配送商）", Group.START),
    /**
     * 待分配（配送系统已接单，待分配配送员）
     */
    DISPATCHING_READY(3, "待分配（配送系统已接单，待分配配送员）", Group.TO_SHOP ),
    /**
     * 已经分配骑手，等待骑手接单
     */
    DISPATCHED_CONFIRMING(5, "已经分配骑手，等待骑手接单", Group.TO_SHOP),
    /**
     * 配送单已确认
     */
    DISPATCHED_CONFIRMED(10, "DELIVERY_KNIGHT_ACCEPT", "配送单已确认(骑手接单)", Group.TO_SHOP),
    /**
     * 待取餐（已分配给配送员，配送员未取餐）
     */
    TOBE_FETCHED(13, "待取餐（已分配给配送员，配送员未取餐）", Group.TO_SHOP),
    /**
     * 配送员已到店
     */
    FETCHING_ON_ARRIVE(15, "DELIVERY_KNIGHT_REACH_SHOP", "已到店(配送员已到店)", Group.TO_SHOP),
    /**
     * 已取餐
     */
    FETCHED_ON_ARRIVE(20, "骑手已取餐", Group.TO_DESTINATION),
    /**
     * 配送中（配送员已取餐，正在配送）
     */
    DELIVERING(30, "DELIVERY_START", " 配送中（配送员已取餐，正在配送）", Group.TO_DESTINATION),
    /**
     * 骑手已送达
     */
    DELIVERED(40, "骑手已送达", Group.FINISHED),
    /***
     * 商家自行配送
     */
    @Deprecated
    SELF_DELIVERY(50, "商家自行配送", Group.UNKNOWN),
    /**
     * 配送成功（配送员配送完成)
     */
    COMPLETED(100, "DELIVERY_COMPLETE", "配送成功（配送员配送完成）", Group.FINISHED),
    /**
     * 配送取消
     */
    CANCELLED(-100, "DELIVERY_CANCEL", "配送单已取消", Group.ABORTED),
    /**
     * 商家不再配送
     */
    NO_MORE_DELIVERY(-110, "商家不再配送", Group.ABORTED),
    /**
     * 物流拒单
     */
    REJECT(-120, "物流拒单", Group.ABORTED),
    /**
     * 配送异常
     */
    EXCEPTION(-128, "配送异常", Group.ABORTED),
    /**
     * -1 还未生成配送信息
     */
    NO_DELIVERY(-1, "还未生成配送信息", Group.ABORTED);

    /**
     * Missing delivery information is the fallback, so a null status maps to code -1 rather than
     * to the first declared entry's code 0.
     */
    public static final UnifiedWmOrderShippingStatusEnum DEFAULT = NO_DELIVERY;

    private final int code;
    /**
     * Event-style name that is set only by the four-argument constructor; every other entry holds
     * an empty string here, not null.
     */
    private final String externalCode;
    private final String description;
    private final Group group;

    /**
     * Constructor for states that have no external event name; it fills externalCode with an empty
     * string.
     */
    UnifiedWmOrderShippingStatusEnum(final int code, final String description, Group group) {
        this.code = code;
        this.externalCode = "";
        this.description = description;
        this.group = group;
    }

    UnifiedWmOrderShippingStatusEnum(final int code, final String externalCode, final String description, Group group) {
        this.code = code;
        this.externalCode = externalCode;
        this.description = description;
        this.group = group;
    }

    public int getCode() {
        return code;
    }

    public String getExternalCode() {
        return externalCode;
    }

    public String getDescription() {
        return description;
    }

    public Group getGroup() {
        return group;
    }

    /**
     * Null yields DEFAULT's code -1; a real state yields its own code, for example 30 for
     * DELIVERING.
     */
    public static int getCode(@Nullable final UnifiedWmOrderShippingStatusEnum uwosse) {
        return uwosse == null ? DEFAULT.code : uwosse.code;
    }

    /**
     * Coarse stages that the states are bucketed into. START, TO_SHOP, TO_DESTINATION and FINISHED
     * follow delivery order with codes 10 to 40. ABORTED (50) gathers every state with a negative
     * code, including NO_DELIVERY at -1. UNKNOWN (0) holds only the deprecated SELF_DELIVERY.
     * These group codes are numbered separately from the state codes.
     */
    public enum Group {
        UNKNOWN(0, "未知"),
        START(10, "开始"),
        TO_SHOP(20, "骑手到店"),
        TO_DESTINATION(30, "骑手送往目的地"),
        FINISHED(40, "完成"),
        ABORTED(50, "异常或者取消"),
        ;
        private final int code;
        private final String description;

        Group(int code, String description) {
            this.code = code;
            this.description = description;
        }

        public int getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }
    }
}

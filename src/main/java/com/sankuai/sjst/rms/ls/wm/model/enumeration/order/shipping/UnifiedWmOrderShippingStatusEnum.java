/*
 * Enumerates delivery states, each with an integer code, an optional external event code, a
 * Chinese description and a coarse Group stage. Constants that name an external code go through
 * the Lombok all-args constructor. The others use the three-argument constructor, which leaves
 * externalCode empty. getByCode resolves a code through Helper and, unlike the sibling enums,
 * passes no DEFAULT.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order.shipping;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Description: 配送状态
 */
@Getter
@AllArgsConstructor
public enum UnifiedWmOrderShippingStatusEnum implements DescribableEnum {

    DISPATCHING_WAITING(0, "待分配（物流系统已生成运单，待分配配送商）", Group.START),

    // ============================= 待到店 ==========================================
    DISPATCHING_READY(3, "待分配（配送系统已接单，待分配配送员）", Group.TO_SHOP),

    DISPATCHED_CONFIRMING(5, "已经分配骑手，等待骑手接单", Group.TO_SHOP),

    DISPATCHED_CONFIRMED(10, "DELIVERY_KNIGHT_ACCEPT", "配送单已确认(骑手接单)", Group.TO_SHOP),

    TOBE_FETCHED(13, "待取餐（已分配给配送员，配送员未取餐）", Group.TO_SHOP),

    FETCHING_ON_ARRIVE(15, "DELIVERY_KNIGHT_REACH_SHOP", "已到店(配送员已到店)", Group.TO_SHOP),

    /**
     * Code 20 belongs to Group TO_DESTINATION even though it sits above the delivering banner; the
     * group argument, not the section comments, decides the stage.
     */
    FETCHED_ON_ARRIVE(20, "骑手已取餐", Group.TO_DESTINATION),

    // =================================配送中 ==========================================

    DELIVERING(30, "DELIVERY_START", " 配送中（配送员已取餐，正在配送）", Group.TO_DESTINATION),

    DELIVERED(40, "骑手已送达", Group.FINISHED),


    // ================================= 完成&取消 ===============================================

    @Deprecated
    SELF_DELIVERY(50, "商家自行配送", Group.UNKNOWN),

    COMPLETED(100, "DELIVERY_COMPLETE", "配送成功（配送员配送完成）", Group.FINISHED),

    /**
     * Cancellation and failure states use negative codes, and NO_DELIVERY uses -1; all of them are
     * in Group ABORTED.
     */
    CANCELLED(-100, "DELIVERY_CANCEL", "配送单已取消", Group.ABORTED),

    NO_MORE_DELIVERY(-110, "商家不再配送", Group.ABORTED),

    REJECT(-120, "物流拒单", Group.ABORTED),

    EXCEPTION(-128, "配送异常", Group.ABORTED),

    NO_DELIVERY(-1, "还未生成配送信息", Group.ABORTED);

    private final int code;
    private final String externalCode;
    private final String description;
    private final Group group;

    public final static UnifiedWmOrderShippingStatusEnum DEFAULT = NO_DELIVERY;

    UnifiedWmOrderShippingStatusEnum(int code, String description, Group group) {
        this.code = code;
        this.externalCode = "";
        this.description = description;
        this.group = group;
    }

    public static UnifiedWmOrderShippingStatusEnum getByCode(Integer code) {
        return Helper.getByCode(UnifiedWmOrderShippingStatusEnum.class, code);
    }

    /**
     * Group codes rise from 10 to 50 in the order a delivery progresses; UNKNOWN (0) is used only
     * by the deprecated SELF_DELIVERY.
     */
    @Getter
    @AllArgsConstructor
    public enum Group implements DescribableEnum {

        UNKNOWN(0, "未知"),

        START(10, "开始"),

        TO_SHOP(20, "骑手到店"),

        TO_DESTINATION(30, "骑手送往目的地"),

        FINISHED(40,"完成"),

        ABORTED(50,"异常或者取消");

        private final int code;

        private final String description;
    }

}

/*
 * Defines takeaway order statuses from the status field and the label shown for each, with one
 * special case: WAIT_DELIVERY (1150) is shown as 待自提 when the order is self-pickup. The
 * two-argument getName and the instance getName(boolean) apply that swap. getStatus maps 待自提 back
 * to 1150, so both labels lead back to the same code. Further helpers classify codes for final
 * state and loss reporting, and classify labels as pickup-only or delivery-only through
 * EmptyUtils.isEqual.
 */
package com.sankuai.ng.business.order.constants.enums;

import com.sankuai.ng.commonutils.EmptyUtils;

/**
 * 外卖订单状态  status字段
 */
public enum OrderWaiMaiStatusEnum {

    WAIT_ORDER(1000, "待接单"),
    WAIT_COOK(1100, "待制作"),
    WAIT_MEAL(1125, "待出餐"),
    WAIT_DELIVERY(1150, "待配送"),
    DELIVERING(1200, "配送中"),
    ARRIVED(1300, "已送达"),
    COMPLETED(1400, "已完成"),
    CANCELED(1500, "已取消"),
    /**
     * REFUND_REVIEW sits outside the ascending 1000 to 1500 sequence, with a negative code.
     */
    REFUND_REVIEW(-1, "待退款审核");

    /**
     * No constant owns this label; only WAIT_DELIVERY is rendered with it, and only when
     * selfPickup is true.
     */
    private static final String SELF_PICKUP_NAME = "待自提";
    private String name;
    private Integer status;

    public static boolean isValid(Integer status) {
        return getByStatus(status) != null;
    }

    OrderWaiMaiStatusEnum(Integer status, String name) {
        this.name = name;
        this.status = status;
    }

    /**
     * 一般情况下,推荐使用   getName(final Integer status, final boolean selfPickup) 方法
     * 废弃旧名称的原因是:  待配送 1150  在type类型字段中含义为  待自提
     */
    @Deprecated
    public static String getName(Integer status) {
        for (OrderWaiMaiStatusEnum statusEnum : values()) {
            if (statusEnum.getStatus().equals(status)) {
                return statusEnum.name;
            }
        }
        return null;
    }

    /**
     * For example, (1150, true) gives 待自提, (1150, false) gives 待配送, and (1200, true) still gives
     * 配送中 because only WAIT_DELIVERY is swapped. An unknown code gives null.
     */
    public static String getName(final Integer status, final boolean selfPickup) {
        for (OrderWaiMaiStatusEnum statusEnum : values()) {
            if (statusEnum.getStatus().equals(status)) {
                return WAIT_DELIVERY == statusEnum && selfPickup ? SELF_PICKUP_NAME : statusEnum.name;
            }
        }
        return null;
    }
    public String getName() {
        return name;
    }

    /**
     * 适应type字段,获取展示文本
     * 如果type中待自提,修改对应文本
     *
     * @param selfPickup 是否是自提
     * @return 状态详情
     */
    public String getName(final boolean selfPickup) {
        return WAIT_DELIVERY == this && selfPickup ? SELF_PICKUP_NAME : this.name;
    }

    /**
     * 如果配送状态跟随type,存在一个特例,外卖状态为待配送时,需要在页面展示为待自提
     *
     * @param name 状态名
     * @return 类型
     */
    public static Integer getStatus(String name) {
        // Constant labels are checked first. None of them equals 待自提, so that string falls through
        // to the special case below.
        for (OrderWaiMaiStatusEnum statusEnum : values()) {
            if (statusEnum.getName().equals(name)) {
                return statusEnum.status;
            }
        }
        //特例为自提,对应待配送状态
        if (SELF_PICKUP_NAME.equals(name)) {
            return WAIT_DELIVERY.status;
        }
        return null;
    }

    public Integer getStatus() {
        return status;
    }

    public static OrderWaiMaiStatusEnum getByStatus(Integer status) {
        for (OrderWaiMaiStatusEnum statusEnum : values()) {
            if (statusEnum.getStatus().equals(status)) {
                return statusEnum;
            }
        }
        return null;
    }

    public boolean isEqual(Integer status) {
        return this.status.equals(status);
    }

    /**
     * True only for the exact 待自提 label.
     */
    public static boolean isJustForSelfPickup(final String name) {
        return EmptyUtils.isEqual(SELF_PICKUP_NAME, name);
    }

    /**
     * 是否为仅适用于外卖的状态名: 待配送,配送中,已送达
     */
    public static boolean isJustForWaiMai(final String name) {
        // Tests only the base labels, so 待自提 returns false here even though it stands for
        // WAIT_DELIVERY.
        return EmptyUtils.isEqual(WAIT_DELIVERY.name, name) || EmptyUtils.isEqual(DELIVERING.name, name)
                || EmptyUtils.isEqual(ARRIVED.name, name);
    }

    /**
     * 订单是否为最终结束状态
     *
     * @param status 订单状态
     * @return true - 最终结束状态
     */
    public static boolean isFinalState(final int status) {
        // status 为 0 时按最终状态处理
        if (status == 0) {
            return true;
        }
        // Each constant's Integer is unboxed before comparing with the int. So 1400 and 1500
        // return true, and every other non-zero code, unknown ones included, returns false.
        return COMPLETED.getStatus() == status || CANCELED.getStatus() == status;
    }

    /**
     * 是否可以报损
     */
    public static boolean canLossReport(final int status) {
        // Only 1000 and 1100 are excluded. Every other int, including 0, -1 and codes that no
        // constant uses, allows loss reporting.
        return WAIT_ORDER.getStatus() != status && WAIT_COOK.getStatus() != status;
    }
}

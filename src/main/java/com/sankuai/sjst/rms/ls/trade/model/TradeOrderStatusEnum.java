/*
 * Names each stage of a trade order with its numeric status, an internal name, the label shown to
 * staff and an action label. Dine-in stages use hundreds from 100 to 700 and delivery stages run
 * from 1000 to 1500; getStatusEnum turns a stored number back into a constant.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.Getter;

/**
 * @Description 交易订单状态
 */
@Getter
public enum TradeOrderStatusEnum {
    /**已创建、已下单、已结账、反结账、已退单、已取消**/
    CREATED(100,"已创建","待下单","开台"),

    ORDERED(200,"已下单","待结账","下单"),

    PAYED(300,"已结账","已结账","结账"),

    /**
     * STRIKE shares its shown label with ORDERED, as CHARGE_BACK does with CANCELED, so showName
     * alone does not identify a stage.
     */
    STRIKE(400,"反结账","待结账","反结账"),

    CHARGE_BACK(500,"已退单","关闭","退单"),

    CANCELED(600,"已取消","关闭","取消订单"),

    /**部分退款**/
    PART_CHARGE_BACK(700,"部分退款","已结账部分退款","退款"),

    /*** 外卖 ***/
    WM_RECEIVED(1000, "已同步", "待接单", "推送"),

    WM_CONFIRMED(1100, "已接单", "待制作","待制作"),

    WM_PREPARING(1125, "待出餐", "待出餐","待出餐"),

    WM_WAIT_DELIVERY(1150, "待配送", "待配送","待配送"),

    WM_DELIVERING(1200, "配送中", "配送中", "发配送"),

    WM_DELIVERED(1300,"已送达","已送达",""),

    WM_DONE(1400, "已完成", "已完成", ""),

    WM_CANCEL(1500, "已取消", "已取消", "");

    private Integer status;
    private String name;
    private String showName;
    private String action;

    TradeOrderStatusEnum(Integer status, String name, String showName, String action) {
        this.status = status;
        this.name = name;
        this.showName = showName;
        this.action = action;
    }

    /**
     * Returns null, not a default, for a null or unlisted status, so callers must check the
     * result; 1000 gives WM_RECEIVED.
     */
    public static TradeOrderStatusEnum getStatusEnum(Integer status) {
        for (TradeOrderStatusEnum value : values()) {
            if (value.getStatus().equals(status)) {
                return value;
            }
        }
        return null;
    }

}

/*
 * Lists order states, each with a code, a name, a display name and an action label. Codes 100 to
 * 700 go up in steps of 100, and the WM_ constants use 1000 to 1500, with 1125 and 1150 placed
 * between 1100 and 1200. A status resolves to a constant by exact code only.
 */
package com.sankuai.rmstrade.center.sdk.query.enums;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

/**
 * 订单状态枚举
 */
@ThriftEnum
public enum OrderStatusEnum {

    CREATED(100,  "已创建", "待下单", "开台"),

    ORDERED(200, "已下单", "待结账", "下单"),

    PAYED(300, "已结账", "已结账", "结账"),
    STRIKE(400, "反结账", "待结账", "反结账"),
    CHARGE_BACK(500, "已退单", "关闭", "退单"),
    CANCELED(600, "已取消", "关闭", "取消订单"),
    PART_CHARGE_BACK(700, "部分退款", "已结账部分退款", "退款"),

    WM_RECEIVED(1000, "已同步", "待接单", "推送"),
    WM_CONFIRMED(1100, "已接单", "待制作", "待制作"),
    WM_PREPARING(1125, "待出餐", "待出餐", "待出餐"),
    WM_WAIT_DELIVERY(1150, "待配送", "待配送/待自提", "待配送"),
    WM_DELIVERING(1200, "配送中", "配送中", "发配送"),
    /**
     * This and the last two constants have an empty action label.
     */
    WM_DELIVERED(1300, "已送达", "已送达", ""),
    WM_DONE(1400, "已完成", "已完成", ""),
    WM_CANCEL(1500, "已取消", "已取消", "");



    private Integer status;
    private String name;
    private String showName;
    private String action;

    OrderStatusEnum(Integer status, String name, String showName, String action) {
        this.status = status;
        this.name = name;
        this.showName = showName;
        this.action = action;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Returns the constructor's name argument, not the constant name from name().
     */
    public String getName() {
        return name;
    }

    public String getShowName() {
        return showName;
    }

    public String getAction() {
        return action;
    }

    /**
     * Exact match only, so a code between two states, e.g. 1110, returns null, and so does null.
     */
    public static OrderStatusEnum getByStatus(Integer status) {
        for (OrderStatusEnum ose : OrderStatusEnum.values()) {
            if (ose.getStatus().equals(status)) {
                return ose;
            }
        }
        return null;
    }

    @ThriftEnumValue
    public int getEnumValue() {
        return status;
    }
}

/*
 * Maps call-order status codes 1 to 5 to Chinese display names: making, ready for pickup, picked
 * up, delivered and awaiting delivery.
 */
package com.sankuai.sjst.rms.ls.callorder.client.enums;

/**
 * 叫号订单状态名称
 *
 */
public enum CallOrderStatusNameEnum {

    MAKING(1, "制作中"),
    MADE(2, "待取餐"),
    PICKED(3, "已完成取餐"),
    ARRIVED(4, "已送达"),
    TO_BE_DELIVERED(5, "待配送"),
    ;

    private final int status;

    private final String desc;

    CallOrderStatusNameEnum(int status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public int getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}

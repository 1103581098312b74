package com.sankuai.sjst.rms.ls.order.constant;

/**
 * 取餐状态: 0-未取餐, 1-已取餐 (OrderBase.pickup)
 */
public enum PickupEnum {
    NOT_PICKUP(0, "未取餐"),
    PICKED_UP(1, "已取餐");

    private final int code;
    private final String desc;

    PickupEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}

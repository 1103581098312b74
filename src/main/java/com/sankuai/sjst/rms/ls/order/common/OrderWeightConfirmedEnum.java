package com.sankuai.sjst.rms.ls.order.common;

/**
 * 订单里称重菜的改重确认状态 (订单扩展字段 weightConfirmed)
 */
public enum OrderWeightConfirmedEnum {
    NO_GOODS_WEIGHT(0, "没有需要确认改重的称重菜"),
    SOME_GOODS_WEIGHT_CONFIRMED(1, "有称重菜需要确认改重");

    private final int type;
    private final String desc;

    OrderWeightConfirmedEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}

package com.sankuai.sjst.rms.center.sdk.goods.model.mandatory;

/**
 * 必点菜的计份方式：按人数或按桌（订单）
 */
public enum MandatoryDishesType {
    BY_CUSTOMER(1, "按人数"),

    BY_TABLE(2, "按桌");

    private int type;
    private String describe;

    MandatoryDishesType(int type, String describe) {
        this.type = type;
        this.describe = describe;
    }

    public int getType() {
        return type;
    }

    public String getDescribe() {
        return describe;
    }
}

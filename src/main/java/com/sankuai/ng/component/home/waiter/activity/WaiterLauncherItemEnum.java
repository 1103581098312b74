/*
 * Enumerates the waiter-mode bottom buttons, each pairing a numeric type code with a display
 * label; codes run 1 to 5 and then 7, so no constant uses code 6.
 */
package com.sankuai.ng.component.home.waiter.activity;

/**
 * 服务员模式底部按钮
 */
public enum WaiterLauncherItemEnum {

    TABLE(1, "桌台"),

    SHOPPINGCART(2, "点餐"),

    RECEIVE_ORDER(3, "接单"),

    SETTING(4, "设置"),

    CALL_NUMBER(5, "叫号"),

    GIFT_COUPON(7, "礼品券");

    private int type;
    private String launcherItemName;

    WaiterLauncherItemEnum(int type) {
        this.type = type;
    }

    WaiterLauncherItemEnum(String launcherItemName) {
        this.launcherItemName = launcherItemName;
    }

    /**
     * Every constant is built with this two-argument constructor, so both type and label are
     * always set.
     */
    WaiterLauncherItemEnum(int type, String launcherItemName) {
        this.type = type;
        this.launcherItemName = launcherItemName;
    }

    public int getType() {
        return type;
    }

    public String getLauncherItemName() {
        return launcherItemName;
    }
}

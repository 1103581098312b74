/*
 * Lists the waiter launcher entry kinds. Each kind carries a numeric type and a name, and
 * WaiterLauncherItem passes that name to its visibility logging.
 */
package com.sankuai.ng.component.home.waiter.config;

/**
 * 助手入口列表项
 */
public enum WaiterLauncherItemEnum {

    /**
     * The type values are set explicitly and do not follow declaration order. ORDER has ordinal 3
     * but type 6, so use getType(), not ordinal(), for the numeric value.
     */
    TABLE(1, ""),
    SHOPPINGCART(2, ""),
    RECEIVE_ORDER(3, ""),
    ORDER(6, ""),
    SETTING(4, ""),
    CALL_NUMBER(5, ""),
    GIFT_COUPON(7, ""),
    ASSESS_STOCK(8, ""),
    ;

    private int type;
    private String launcherItemName;

    WaiterLauncherItemEnum(int type) {
        this.type = type;
    }

    WaiterLauncherItemEnum(String launcherItemName) {
        this.launcherItemName = launcherItemName;
    }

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

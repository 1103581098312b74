/*
 * Lists cashier message kinds, each with a type string, a Chinese description and a flag read
 * through isIncludeMyself.
 */
package com.sankuai.sjst.rms.ls.cashier.enums;

public enum CashierMessageEnum {
    /**
     * All six constants pass true, so isIncludeMyself returns true for every kind defined here.
     */
    CALL_ORDER("CASHIER_CALL_ORDER", "叫号", true),
    MAKE_ORDER("CASHIER_MAKE_ORDER", "下单", true),
    PICKUP_ORDER("CASHIER_PICKUP_ORDER", "取餐", true),
    REFUND_ORDER("CASHIER_REFUND_ORDER", "退单", true),
    STRIKE_ORDER("CASHIER_STRIKE_ORDER", "反结", true),
    CALL_ORDER_CONFIG_CHANGE("CASHIER_CALL_ORDER_CONFIG_CHANGE", "叫号配置更新", true);

    /**
     * Each value is the prefix CASHIER_ followed by the constant's own name.
     */
    private final String type;

    private final String description;

    /**
     * true 发送通知给自己
     * false 不发送通知给自己
     */
    private final boolean isIncludeMyself;

    CashierMessageEnum(String type, String description, boolean isIncludeMyself) {
        this.type = type;
        this.description = description;
        this.isIncludeMyself = isIncludeMyself;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public boolean isIncludeMyself() {
        return isIncludeMyself;
    }

}

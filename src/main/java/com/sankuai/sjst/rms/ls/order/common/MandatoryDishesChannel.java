/*
 * Identifies ordering channels such as POS, scan-to-order, pre-order, own delivery and self
 * pick-up by integer identifier; the identifiers are 1, 2, 30, 40 and 50.
 */
package com.sankuai.sjst.rms.ls.order.common;

public enum MandatoryDishesChannel {

    POS(1,"pos点餐"),

    ODC(2,"扫码点餐"),

    PRE_ORDER(30,"预点餐"),

    SELF_TAKEAWAY(40,"自营外卖"),

    SELF_PICK_UP(50,"自提")
    ;

    private int identifier;
    private String msg;

    MandatoryDishesChannel(int identifier, String msg) {
        this.identifier = identifier;
        this.msg = msg;
    }

    public int getIdentifier() {
        return identifier;
    }

    public String getMsg() {
        return msg;
    }
}

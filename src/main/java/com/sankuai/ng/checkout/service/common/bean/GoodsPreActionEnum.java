/*
 * Names the goods actions chosen before payments are cancelled: retreat, transfer and delete, with
 * ids 1 to 3 and display names.
 */
package com.sankuai.ng.checkout.service.common.bean;

public enum GoodsPreActionEnum {
    RETREAT(1, "退菜"),
    TRANSFER(2, "转菜"),
    DELETE(3, "删菜");

    public String getActionName() {
        return this.actionName;
    }

    GoodsPreActionEnum(int actionId, String actionName) {
        this.actionId = actionId;
        this.actionName = actionName;
    }
    private int actionId;
    private String actionName;
}

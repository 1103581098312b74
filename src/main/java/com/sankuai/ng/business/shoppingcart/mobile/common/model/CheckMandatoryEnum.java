/*
 * Pairs each check point, placing an order or checking out, with the dialog title and
 * confirm-button text for that case.
 */
package com.sankuai.ng.business.shoppingcart.mobile.common.model;

public enum CheckMandatoryEnum {
    PLACE_ORDER("已下单和本次要下单的菜品不符合以下必点菜规则，确认要继续下单吗？", "确认下单"),
    CHECKOUT("当前订单的菜品不符合以下必点菜规则，确认要继续结账吗？","确认结账");

    // 标题
    public String title;
    // 确认按钮
    public String confirm;

    CheckMandatoryEnum(String title, String confirm) {
        this.title = title;
        this.confirm = confirm;
    }


}

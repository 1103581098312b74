/*
 * Holds the prompt texts for a mandatory-dish rule mismatch in two flows, placing an order and
 * checking out: a confirmable title, a blocking title and a confirm-button label.
 */
package com.sankuai.ng.business.shoppingcart.common.bean;

public enum CheckMandatoryEnum {

    PLACE_ORDER("已下单和本次要下单的菜品不符合以下必点菜规则，确认要继续下单吗？", "当前订单的菜品不符合以下必点菜规则, 请加购相应菜品后再下单", "确认下单"),
    CHECKOUT("当前订单的菜品不符合以下必点菜规则，确认要继续结账吗？", "当前订单的菜品不符合以下必点菜规则, 请加购相应菜品后再结账", "确认结账");

    public String title;

    public String forceTitle;

    public String confirm;

    CheckMandatoryEnum(String title, String forceTitle, String confirm) {
        this.title = title;
        this.forceTitle = forceTitle;
        this.confirm = confirm;
    }
}

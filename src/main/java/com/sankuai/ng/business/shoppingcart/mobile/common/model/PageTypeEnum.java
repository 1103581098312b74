/*
 * Names four assistant pages, each with a description and an int code from 1 to 4.
 */
package com.sankuai.ng.business.shoppingcart.mobile.common.model;

public enum PageTypeEnum {
    DISH("助手点餐页", 1),
    SHOPPING_CART("助手购物车页", 2),
    ORDER("助手订单详情页", 3),

    PAY("助手支付页", 4);

    private String desc;
    private int state;

    PageTypeEnum(String desc, int state) {
        this.desc = desc;
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Linear search by code with DISH as the fallback: fromValue(3) gives ORDER, fromValue(9)
     * gives DISH. It is an instance method, so a constant is needed to call it.
     */
    public PageTypeEnum fromValue(int value) {
        for (PageTypeEnum typeEnum : PageTypeEnum.values()) {
            if (value == typeEnum.state) {
                return typeEnum;
            }
        }

        return DISH;
    }

}

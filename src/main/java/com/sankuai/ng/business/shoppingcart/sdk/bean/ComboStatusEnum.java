/*
 * Maps the integer codes 0, 1 and 2 to combo dish-selection dialog states, each paired with a
 * description text; fromType turns a stored code back into a constant.
 */
package com.sankuai.ng.business.shoppingcart.sdk.bean;

public enum ComboStatusEnum {
    SHOW(0,"套餐选菜弹窗展示"),
    NOT_SHOW(1,"套餐选菜弹窗不展示"),
    STOCK(2,"子菜可售不足，无法自动加入购物车，套餐选菜弹窗展示");

    public int type;
    public String desc;

    ComboStatusEnum(int type,String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Linear scan over all constants comparing type codes.
     */
    public static ComboStatusEnum fromType(int type) {
        for (ComboStatusEnum cse : ComboStatusEnum.values()) {
            if (cse.getType() == type) {
                return cse;
            }
        }
        // Any unmatched code falls back to SHOW rather than null, e.g. fromType(7) returns SHOW,
        // so callers never need a null check.
        return SHOW;
    }
}

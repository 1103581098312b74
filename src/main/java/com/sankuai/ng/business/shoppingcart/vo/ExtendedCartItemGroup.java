/*
 * Cart item group with one extra flag, customPriced, which is false until set; each constructor
 * passes straight to the matching group constructor, so the same overload rules for sequence and
 * level apply.
 */
package com.sankuai.ng.business.shoppingcart.vo;

/**
 * 购物车项目拓展类
 */
public class ExtendedCartItemGroup extends CartItemGroup {

    boolean customPriced;

    public ExtendedCartItemGroup(int groupId, String code) {
        super(groupId, code);
    }

    public ExtendedCartItemGroup(int groupId, long sequence, String code) {
        super(groupId, sequence, code);
    }

    public ExtendedCartItemGroup(int groupId, int level, String code) {
        super(groupId, level, code);
    }

    public boolean isCustomPriced() {
        return customPriced;
    }

    public void setCustomPriced(boolean customPriced) {
        this.customPriced = customPriced;
    }
}

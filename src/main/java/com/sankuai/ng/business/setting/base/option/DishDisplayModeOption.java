/*
 * Maps the dishCard (1) and cart (2) codes to labels, with no default override of its own.
 */
package com.sankuai.ng.business.setting.base.option;

import java.util.Map;

public class DishDisplayModeOption extends BaseOption {

    public static final int dishCard = 1;
    public static final int cart = 2;

    /**
     * Package-private, so only classes in this package can create it.
     */
    DishDisplayModeOption() {
    }

    @Override
    protected void fillOptions(Map<Integer, String> options) {
        options.put(dishCard, "菜品卡片");
        options.put(cart, "购物车");
    }
}

/*
 * A singleton annimon Function that casts each argument to Goods2 and returns its getDiscounts()
 * list, the same group configs that ComboGoodsHelper walks.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.Goods2;

final class ComboGroupListMapper implements Function {

    private static final ComboGroupListMapper INSTANCE = new ComboGroupListMapper();

    private ComboGroupListMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(final Object t) {
        return ((Goods2) t).getDiscounts();
    }

}

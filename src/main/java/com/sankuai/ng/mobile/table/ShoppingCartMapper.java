/*
 * Maps the unlock result of queryShoppingCart to ItemFlags.selectedFlags() via
 * TablePresenter.mapUnlockResult. The Boolean is ignored, since only a true value reaches this
 * step.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemFlags;

import io.reactivex.functions.Function;

class ShoppingCartMapper implements Function<Boolean, ItemFlags> {
    public static final ShoppingCartMapper INSTANCE = new ShoppingCartMapper();
    public ShoppingCartMapper(){}

    @Override
    public ItemFlags apply(Boolean aBoolean) throws Exception {
        return TablePresenter.mapUnlockResult(aBoolean);
    }
}

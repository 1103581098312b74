/*
 * RxJava flatMap step that ignores the incoming flag and applies the captured stock amount map to
 * the shopping cart through StockCheckHelper.updateGoodsCount.
 */
package com.sankuai.ng.business.shoppingcart.mobile.helper;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

class CartMapApplier implements Function<Boolean, ObservableSource<Boolean>> {
    private final Map stockMap;

    public CartMapApplier(Map stockMap) {
        this.stockMap = stockMap;
    }

    @Override
    public ObservableSource<Boolean> apply(Boolean canceled) throws Exception {
        return StockCheckHelper.updateGoodsCount(stockMap, canceled);
    }
}

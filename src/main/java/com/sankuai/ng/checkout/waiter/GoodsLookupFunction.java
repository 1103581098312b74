/*
 * Resolves a cart key string, such as the ids returned from the batch page, to the IGoods found by
 * the shopping cart's findGoods. WaiterCheckoutActivity follows it with a notNull filter to drop
 * keys that are not found.
 */
package com.sankuai.ng.checkout.waiter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.sdk.DealOperations;

class GoodsLookupFunction implements Function<String, IGoods> {
    public static final GoodsLookupFunction INSTANCE = new GoodsLookupFunction();

    @Override
    public IGoods apply(String s) {
        return DealOperations.getShoppingCartOperation().findGoods(s);
    }
}

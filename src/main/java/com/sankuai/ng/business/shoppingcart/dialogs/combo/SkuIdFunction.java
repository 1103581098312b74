/*
 * Shared stateless function returning an IGoods's sku id, used as the grouping key when ComboItem
 * merges side goods by sku.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.combo;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class SkuIdFunction implements Function {
    private static final SkuIdFunction INSTANCE = new SkuIdFunction();

    private SkuIdFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) {
        IGoods goods = (IGoods) value;
        return goods.getSkuId();
    }
}

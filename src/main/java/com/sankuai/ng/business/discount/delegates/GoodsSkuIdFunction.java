/*
 * Maps an IGoods to its getSkuId(); buildRetreatParams uses it to collect the sku ids of retreated
 * goods.
 */
package com.sankuai.ng.business.discount.delegates;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsSkuIdFunction implements com.annimon.stream.function.Function {
    private static final GoodsSkuIdFunction INSTANCE = new GoodsSkuIdFunction();

    private GoodsSkuIdFunction() {
    }

    public static com.annimon.stream.function.Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) {
        return ((IGoods) value).getSkuId();
    }
}

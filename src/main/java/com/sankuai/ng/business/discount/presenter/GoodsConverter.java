/*
 * Stateless Function shared as one instance that maps an IGoods to the result of
 * GoodsHelper.getNameWithSpecs for it; create returns that INSTANCE.
 */
package com.sankuai.ng.business.discount.presenter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsConverter implements Function {
    private static final GoodsConverter INSTANCE = new GoodsConverter();
    private GoodsConverter() {
    }
    public static Function create() {
        return INSTANCE;
    }
    @Override
    public Object apply(Object obj) {
                return GoodsHelper.getNameWithSpecs((IGoods) obj);

    }
}

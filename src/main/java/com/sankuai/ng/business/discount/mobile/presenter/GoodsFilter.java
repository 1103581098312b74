/*
 * Predicate that keeps goods for which the given DiscountHelper reports canCustomizeGoods. Each
 * tested item must be an IGoods.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsFilter implements com.annimon.stream.function.Predicate {
    private final DiscountHelper presenter;

    public GoodsFilter(DiscountHelper presenter) {this.presenter = presenter;}

    @Override
    public boolean test(Object item) {
        return presenter.canCustomizeGoods((IGoods) item);
    }
}

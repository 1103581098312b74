/*
 * A SafeGetter that returns presenter.findSubOrderUnion for the held goods. The lookup runs on
 * each get call, not at construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order;

import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsLoadSupplier implements NullSafeUtils.SafeGetter {
    private final OrderDetailPresenter presenter;
    private final IGoods goods;

    public GoodsLoadSupplier(OrderDetailPresenter presenter, IGoods goods) {
        this.presenter = presenter;
        this.goods = goods;
    }

    @Override
    public Object get() {
        return presenter.findSubOrderUnion(goods);
    }
}

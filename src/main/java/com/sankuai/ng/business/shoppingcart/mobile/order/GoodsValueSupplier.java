/*
 * A SafeGetter that calls presenter.findSubOrderUnion for the held goods on each get, just like
 * GoodsLoadSupplier.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order;

import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsValueSupplier implements NullSafeUtils.SafeGetter {
    private final OrderDetailPresenter presenter;
    private final IGoods goods;

    public GoodsValueSupplier(OrderDetailPresenter presenter, IGoods goods) {
        this.presenter = presenter;
        this.goods = goods;
    }

    @Override
    public Object get() {
        return presenter.findSubOrderUnion(goods);
    }
}

/*
 * An RxJava 2 function that turns each OpResultEvent into whatever
 * ShoppingCartPresenter.mapComboResult returns for it, paired with the IGoods fixed at
 * construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsEventMapper implements io.reactivex.functions.Function {
    private final IGoods goods;

    public GoodsEventMapper(IGoods goods) {
        this.goods = goods;
    }

    @Override
    public Object apply(Object value) throws Exception {
        return ShoppingCartPresenter.mapComboResult(goods, (OpResultEvent) value);
    }
}

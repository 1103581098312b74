/*
 * Consumer that calls checkGoodsLimit on the captured presenter for each IGoods item; since accept
 * declares no throws, only unchecked exceptions can escape it.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.functions.Consumer;

class PresenterRefreshConsumer implements Consumer
{
    private final AbstractPickGoodsService presenter;
    public PresenterRefreshConsumer(AbstractPickGoodsService presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        presenter.checkGoodsLimit((IGoods)o);
    }
}

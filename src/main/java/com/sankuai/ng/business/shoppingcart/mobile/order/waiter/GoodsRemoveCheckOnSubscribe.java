/*
 * Defers a goods removal check until someone subscribes. Each subscription calls the presenter's
 * checkCancelPackaging with the stored discount check service, check parameter and goods, and
 * hands over the emitter. The outcome therefore reaches the subscriber only through what that
 * method emits. Nothing runs at construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.business.discount.common.bean.GoodsRemoveCheckParam;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsRemoveCheckOnSubscribe implements io.reactivex.ObservableOnSubscribe {
    private final WaiterOrderDetailPresenter presenter;
    private final IDiscountCheckService discountCheckService;
    private final GoodsRemoveCheckParam goodsRemoveCheckParam;
    private final IGoods goods;

    public GoodsRemoveCheckOnSubscribe(WaiterOrderDetailPresenter presenter, IDiscountCheckService discountCheckService, GoodsRemoveCheckParam goodsRemoveCheckParam, IGoods goods) {
        this.presenter = presenter;
        this.discountCheckService = discountCheckService;
        this.goodsRemoveCheckParam = goodsRemoveCheckParam;
        this.goods = goods;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) throws Exception {
        // Runs again on every subscription, and no result is cached, so subscribing twice starts
        // the check twice.
        this.presenter.checkCancelPackaging(this.discountCheckService, this.goodsRemoveCheckParam, this.goods, emitter);
    }
}

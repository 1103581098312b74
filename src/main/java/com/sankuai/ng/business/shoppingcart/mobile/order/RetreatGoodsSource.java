/*
 * An ObservableOnSubscribe that hands each subscription's emitter, with the stored params, to
 * presenter.retreatGoods. This class emits nothing itself.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order;

import com.sankuai.ng.deal.data.sdk.bean.goods.RetreatGoodsParams;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class RetreatGoodsSource implements ObservableOnSubscribe {
    private final OrderDetailPresenter presenter;
    private final RetreatGoodsParams params;

    public RetreatGoodsSource(OrderDetailPresenter presenter, RetreatGoodsParams params) {
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // Each subscription to an Observable created from this source calls this again, which
        // starts a fresh presenter.retreatGoods.
        presenter.retreatGoods(params, emitter);
    }
}

/*
 * RxJava Consumer that applies each emitted IGoods through the presenter's addPickedGoods, with a
 * cart item, cart info and delegate fixed at construction. It mirrors CartGoodsConsumer, which
 * routes to applyPickedWeightGoods and takes its arguments in a different order, so using one in
 * place of the other changes which presenter method handles the picked goods.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.business.discount.delegates.CampaignDelegate;
import com.sankuai.ng.business.shoppingcart.vo.CampaignCartInfo;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.functions.Consumer;

class GoodsDiscountConsumer implements Consumer {
    private final CampaignOperatePresenter2 presenter;
    private final CartItem cartItem;
    private final CampaignCartInfo cartOrder;
    private final CampaignDelegate discountDelegate;

    public GoodsDiscountConsumer(CampaignOperatePresenter2 presenter, CartItem cartItem, CampaignCartInfo cartOrder, CampaignDelegate discountDelegate) {
        this.presenter = presenter;
        this.cartItem = cartItem;
        this.cartOrder = cartOrder;
        this.discountDelegate = discountDelegate;
    }

    @Override
    public void accept(Object pickedGoods) throws Exception {
        presenter.addPickedGoods(cartItem, cartOrder, discountDelegate, (IGoods) pickedGoods);
    }
}

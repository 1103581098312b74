/*
 * Receives the goods chosen in the pick dialog and passes them, with the cart item captured at
 * construction, to CampaignPickPresenter.addPickedGoods, which splits them, updates stock and
 * refreshes the view.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.functions.Consumer;

class GoodsPickConsumer implements Consumer<IGoods> {

    private final CampaignPickPresenter presenter;
    private final CartItem item;

    public GoodsPickConsumer(CampaignPickPresenter presenter, CartItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void accept(IGoods iGoods) throws Exception {
        presenter.addPickedGoods(item, iGoods);
    }
}

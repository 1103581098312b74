/*
 * Receives the goods chosen in the count-pick dialog and passes them, with the cart item the
 * dialog was opened for, to updateCampaignGoods, which adds them to the matching item and saves
 * the change.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import io.reactivex.functions.Consumer;

class PickCountConsumer implements Consumer<IGoods> {
    private final CampaignOperatePresenter presenter;
    private final CartItem goods;

    public PickCountConsumer(CampaignOperatePresenter presenter, CartItem goods) {
        this.presenter = presenter;
        this.goods = goods;
    }

    @Override
    public void accept(IGoods data) throws Exception {
        presenter.updateCampaignGoods(goods, data);
    }
}

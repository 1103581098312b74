/*
 * Receives the goods chosen in the pick-goods dialog and passes them, with the edited cart item,
 * to addPickedGoods; a zero weight there is handled as a removal instead.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import io.reactivex.functions.Consumer;

class PickGoodsConsumer implements Consumer<IGoods> {
    private final CampaignOperatePresenter presenter;
    private final CartItem goods;

    public PickGoodsConsumer(CampaignOperatePresenter presenter, CartItem goods) {
        this.presenter = presenter;
        this.goods = goods;
    }

    @Override
    public void accept(IGoods data) throws Exception {
        presenter.addPickedGoods(goods, data);
    }
}

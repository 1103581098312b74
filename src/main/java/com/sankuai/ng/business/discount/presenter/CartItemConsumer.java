/*
 * annimon Consumer that passes each CartItem, with the captured presenter, to
 * BaseCampaignOperatePresenter.checkSelectedId. It returns nothing, so any effect comes from that
 * static method.
 */
package com.sankuai.ng.business.discount.presenter;

import com.sankuai.ng.business.shoppingcart.vo.CartItem;

final class CartItemConsumer implements com.annimon.stream.function.Consumer {
    private final BaseCampaignOperatePresenter presenter;

    private CartItemConsumer(BaseCampaignOperatePresenter baseCampaignOperatePresenter) {
        this.presenter = baseCampaignOperatePresenter;
    }
    public static com.annimon.stream.function.Consumer create(BaseCampaignOperatePresenter baseCampaignOperatePresenter) {
        return new CartItemConsumer(baseCampaignOperatePresenter);
    }
    @Override
    public void accept(Object obj) {
        BaseCampaignOperatePresenter.checkSelectedId(this.presenter, (CartItem) obj);
    }
}

/*
 * Consumer that passes each CartItem, with the captured presenter, to
 * BaseCampaignOperatePresenter.refreshCartItem. The presenter is bound in create, so one instance
 * can serve every item of a stream.
 */
package com.sankuai.ng.business.discount.presenter;

import com.sankuai.ng.business.shoppingcart.vo.CartItem;

final class CartItemSplitConsumer implements com.annimon.stream.function.Consumer {
    private final BaseCampaignOperatePresenter presenter;

    private CartItemSplitConsumer(BaseCampaignOperatePresenter baseCampaignOperatePresenter) {
        this.presenter = baseCampaignOperatePresenter;
    }
    public static com.annimon.stream.function.Consumer create(BaseCampaignOperatePresenter baseCampaignOperatePresenter) {
        return new CartItemSplitConsumer(baseCampaignOperatePresenter);
    }
    @Override
    public void accept(Object obj) {
        BaseCampaignOperatePresenter.refreshCartItem(this.presenter, (CartItem) obj);
    }
}

/*
 * Consumer bound to a tapped row. Applied to each row, it marks that row selected only when its
 * key equals the tapped row's key.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.business.shoppingcart.vo.ExtendedCartItemGroup;

class GoodsSelectConsumer implements com.annimon.stream.function.Consumer {
    private final ExtendedCartItemGroup goodsItem;

    public GoodsSelectConsumer(ExtendedCartItemGroup goodsItem) {this.goodsItem = goodsItem;}

    @Override
    public void accept(Object item) {
        CampaignLevelPresenter.syncSelection(goodsItem, (ExtendedCartItemGroup) item);
    }
}

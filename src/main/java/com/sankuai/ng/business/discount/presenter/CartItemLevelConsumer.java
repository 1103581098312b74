/*
 * Consumer that passes each CartItem, along with the captured presenter and two maps, to
 * BaseCampaignOperatePresenter.applyLevelToCartItem. The fields hold references to the maps given
 * to create, so later calls see any changes made to those maps.
 */
package com.sankuai.ng.business.discount.presenter;

import com.sankuai.ng.business.shoppingcart.vo.CartItem;

import java.util.Map;

final class CartItemLevelConsumer implements com.annimon.stream.function.Consumer {
    private final BaseCampaignOperatePresenter presenter;
    private final Map firstMap;
    private final Map secondMap;

    private CartItemLevelConsumer(BaseCampaignOperatePresenter baseCampaignOperatePresenter, Map map, Map map2) {
        this.presenter = baseCampaignOperatePresenter;
        this.firstMap = map;
        this.secondMap = map2;
    }
    public static com.annimon.stream.function.Consumer create(BaseCampaignOperatePresenter baseCampaignOperatePresenter, Map map, Map map2) {
        return new CartItemLevelConsumer(baseCampaignOperatePresenter, map, map2);
    }
    @Override
    public void accept(Object obj) {
        BaseCampaignOperatePresenter.applyLevelToCartItem(this.presenter, this.firstMap, this.secondMap, (CartItem) obj);

    }
}

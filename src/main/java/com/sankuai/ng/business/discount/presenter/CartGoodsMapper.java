/*
 * Function that maps a CartItemGoods through
 * BaseCampaignOperatePresenter.refreshAndStreamCartItems with the captured presenter. It needs
 * that presenter, so create builds a new instance on each call.
 */
package com.sankuai.ng.business.discount.presenter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;

final class CartGoodsMapper implements Function {
    private final BaseCampaignOperatePresenter presenter;

    private CartGoodsMapper(BaseCampaignOperatePresenter baseCampaignOperatePresenter) {
        this.presenter = baseCampaignOperatePresenter;
    }
    public static Function create(BaseCampaignOperatePresenter baseCampaignOperatePresenter) {
        return new CartGoodsMapper(baseCampaignOperatePresenter);
    }
    @Override
    public Object apply(Object obj) {
                return BaseCampaignOperatePresenter.refreshAndStreamCartItems(this.presenter, (CartItemGoods) obj);

    }
}

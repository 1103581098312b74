/*
 * Stateless Function shared as one instance that maps a CartItemGoods to the result of
 * BaseCampaignOperatePresenter.streamLevelCartItems; create returns that INSTANCE.
 */
package com.sankuai.ng.business.discount.presenter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;

final class CartGoodsItemMapper implements Function {
    private static final CartGoodsItemMapper INSTANCE = new CartGoodsItemMapper();
    private CartGoodsItemMapper() {
    }
    public static Function create() {
        return INSTANCE;
    }
    @Override
    public Object apply(Object obj) {
                return BaseCampaignOperatePresenter.streamLevelCartItems((CartItemGoods) obj);

    }
}

/*
 * Stateless Function shared as one instance that maps a CartItemGoods to the result of
 * BaseCampaignOperatePresenter.streamSelectedCartItems; create returns that INSTANCE.
 */
package com.sankuai.ng.business.discount.presenter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;

final class CartItemMapper implements Function {
    private static final CartItemMapper INSTANCE = new CartItemMapper();
    private CartItemMapper() {
    }
    public static Function create() {
        return INSTANCE;
    }
    @Override
    public Object apply(Object obj) {
                return BaseCampaignOperatePresenter.streamSelectedCartItems((CartItemGoods) obj);

    }
}

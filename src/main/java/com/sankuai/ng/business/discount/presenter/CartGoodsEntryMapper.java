/*
 * Stateless Function shared as one instance that maps a CartItemGoods to the result of
 * BaseCampaignOperatePresenter.streamCheckCartItems; create always returns that INSTANCE.
 */
package com.sankuai.ng.business.discount.presenter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;

final class CartGoodsEntryMapper implements Function {
    private static final CartGoodsEntryMapper INSTANCE = new CartGoodsEntryMapper();
    private CartGoodsEntryMapper() {
    }
    public static Function create() {
        return INSTANCE;
    }
    @Override
    public Object apply(Object obj) {
                return BaseCampaignOperatePresenter.streamCheckCartItems((CartItemGoods) obj);

    }
}

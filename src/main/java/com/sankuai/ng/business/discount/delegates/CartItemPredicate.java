package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;

/**
 * Stateless, so one shared instance serves every caller; the test itself is delegated to
 * BaseCampaignDelegate.access$27500.
 */
final class CartItemPredicate implements Predicate<CartItemGoods> {

    private static final CartItemPredicate INSTANCE = new CartItemPredicate();

    private CartItemPredicate() {
    }

    public static Predicate<CartItemGoods> getInstance() {
        return INSTANCE;
    }
    @Override
    public boolean test(CartItemGoods cartItem) { return BaseCampaignDelegate.access$27500(cartItem);}
}

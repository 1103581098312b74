package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;

/**
 * Stateless, so one shared instance serves every caller; the check is delegated to
 * BaseCampaignDelegate.access$28000.
 */
final class CartGoodsPredicate implements Predicate<CartItem> {

    private static final CartGoodsPredicate INSTANCE = new CartGoodsPredicate();

    private CartGoodsPredicate() {
    }

    public static Predicate<CartItem> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(CartItem item) {
        return BaseCampaignDelegate.access$28000(item);
    }
}

package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;

/**
 * Holds the BaseCampaignDelegate that the mapping needs, so a new instance is made per owner rather
 * than shared.
 */
final class CartItemMapper implements Function {

    private final BaseCampaignDelegate owner;

    private CartItemMapper(BaseCampaignDelegate owner) {
        this.owner = owner;
    }

    public static Function of(BaseCampaignDelegate owner) {
        return new CartItemMapper(owner);
    }

    @Override
    public Object apply(Object input) {
        // Input must be a CartItemGoods; any other type fails the cast with ClassCastException.
        return BaseCampaignDelegate.access$27900(this.owner, (CartItemGoods) input);
    }
}

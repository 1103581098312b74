package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;

/**
 * Holds the CampaignDelegate2 that the mapping needs, so a new instance is made per owner rather
 * than shared.
 */
final class CartItemMapper implements Function {

    private final CampaignDelegate2 owner;

    private CartItemMapper(CampaignDelegate2 owner) {
        this.owner = owner;
    }

    public static Function of(CampaignDelegate2 owner) {
        return new CartItemMapper(owner);
    }

    @Override
    public Object apply(Object input) {
        // Input must be a CartItemGoods; any other type fails the cast with ClassCastException.
        return CampaignDelegate2.access$27900(this.owner, (CartItemGoods) input);
    }
}

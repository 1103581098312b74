/*
 * Stream predicate that keeps cart items matching a campaign id fixed at creation.
 */
package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;

/**
 * 判断 cartItem 是否匹配 campaignId
 */
final class CartItemIdPredicate implements Predicate<CartItem> {
    /**
     * Set once in the constructor, and every test compares against it.
     */
    private final long campaignId;

    private CartItemIdPredicate(long campaignId) {
        this.campaignId = campaignId;
    }

    public static Predicate<CartItem> of(long campaignId) {
        return new CartItemIdPredicate(campaignId);
    }

    @Override
    public boolean test(CartItem cartItem) {
        // The match rule is BaseCampaignDelegate.matchCartItemId.
        return BaseCampaignDelegate.matchCartItemId(campaignId, cartItem);
    }
}

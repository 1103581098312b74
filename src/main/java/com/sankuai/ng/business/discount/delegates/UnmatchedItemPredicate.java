/*
 * Adapts LevelCampaignDelegate.isItemUnmatched to a stream predicate, so getItemsDescription keeps
 * only level items whose selected counts miss their level multiple.
 */
package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;

/**
 * 筛选已选数量不满足层级倍数要求的层级项
 */
final class UnmatchedItemPredicate implements Predicate<CartItemGoods> {
    /**
     * The delegate that holds the campaign's same-goods rule this predicate relies on.
     */
    private final LevelCampaignDelegate delegate;

    private UnmatchedItemPredicate(LevelCampaignDelegate delegate) {
        this.delegate = delegate;
    }

    public static Predicate<CartItemGoods> of(LevelCampaignDelegate campaignGoodsDelegate) {
        return new UnmatchedItemPredicate(campaignGoodsDelegate);
    }

    @Override
    public boolean test(CartItemGoods cartItemGoods) {
        return delegate.isItemUnmatched(cartItemGoods);
    }
}

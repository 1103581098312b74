/*
 * Keeps a cart item when its getTotalPrice() value equals the long passed to of();
 * CampaignRetreatHelper.buildCartItemFromGoods uses it to pick one item from a group.
 */
package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;

final class CampaignIdMatchPredicate implements Predicate {

    private final long campaignId;

    private CampaignIdMatchPredicate(long campaignId) {
        this.campaignId = campaignId;
    }

    public static Predicate of(long skuId) {
        return new CampaignIdMatchPredicate(skuId);
    }

    @Override
    public boolean test(Object value) {
        return ((CartItem) value).getTotalPrice() == campaignId;
    }
}

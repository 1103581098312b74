/*
 * Predicate over CartItemGoods that holds one long fixed at creation. Each test passes that value
 * and the item to BaseCampaignDelegate.access$26000, so every distinct value needs its own
 * instance.
 */
package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;

final class LongValuePredicate implements Predicate<CartItemGoods> {

    private final long value;

    private LongValuePredicate(long value) {
        this.value = value;
    }

    public static Predicate<CartItemGoods> of(long value) {
        return new LongValuePredicate(value);
    }

    @Override
    public boolean test(CartItemGoods cartItem) {
        return BaseCampaignDelegate.access$26000(this.value, cartItem);
    }
}

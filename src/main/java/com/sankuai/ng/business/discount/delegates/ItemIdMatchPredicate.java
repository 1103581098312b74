/*
 * Keeps a CartItemGroup whose getKey() equals the long passed to of(); buildCartItemFromGoods uses
 * it to select a group.
 */
package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGroup;

final class ItemIdMatchPredicate implements Predicate {

    private final long targetId;

    private ItemIdMatchPredicate(long skuId) {
        this.targetId = skuId;
    }

    public static Predicate of(long skuId) {
        return new ItemIdMatchPredicate(skuId);
    }

    @Override
    public boolean test(Object value) {
        return ((CartItemGroup) value).getKey() == targetId;
    }
}

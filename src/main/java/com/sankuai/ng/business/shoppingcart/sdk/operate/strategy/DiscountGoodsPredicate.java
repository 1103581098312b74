/*
 * Wraps DiscountStrategy.resolveDiscountType as a stream predicate, so multi-select can ask
 * whether any checked item can be discounted. It holds the strategy instance it was created with.
 * test is true only for code 1; the cancel codes -1 and -2 and the code 0 all fail.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class DiscountGoodsPredicate implements Predicate<IGoods> {

    private final DiscountStrategy discountStrategy;

    private DiscountGoodsPredicate(DiscountStrategy discountStrategy) {
        this.discountStrategy = discountStrategy;
    }

    public static Predicate<IGoods> of(DiscountStrategy discountStrategy) {
        return new DiscountGoodsPredicate(discountStrategy);
    }

    @Override
    public boolean test(IGoods value) {
        // 1：可打折
        return (discountStrategy.resolveDiscountType(value) == 1);
    }
}

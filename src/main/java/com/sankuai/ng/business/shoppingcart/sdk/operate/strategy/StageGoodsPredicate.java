/*
 * Stateless singleton predicate that is true for goods whose isStage() is true. CommentStrategy
 * uses it to enable the button when any selected item matches. test calls a method on its
 * argument, so the element must be non-null.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class StageGoodsPredicate implements Predicate<IGoods> {

    private static final StageGoodsPredicate INSTANCE = new StageGoodsPredicate();

    private StageGoodsPredicate() {
    }

    public static Predicate<IGoods> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(IGoods value) {
        return value.isStage();
    }
}

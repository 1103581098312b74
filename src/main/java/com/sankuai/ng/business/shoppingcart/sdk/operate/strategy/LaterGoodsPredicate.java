/*
 * Per-item test for whether a batch item can be put on hold. It rejects items already held,
 * retreated or struck. It then asks the owning strategy whether the status is TEMP or ORDER, so
 * the status rule stays in one place.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class LaterGoodsPredicate implements Predicate {

    private final LaterOperateStrategy owner;

    private LaterGoodsPredicate(LaterOperateStrategy owner) {
        this.owner = owner;
    }

    /**
     * A new predicate is made on each call because it keeps a reference to the given strategy.
     */
    public static Predicate of(LaterOperateStrategy operateStrategy) {
        return new LaterGoodsPredicate(operateStrategy);
    }

    @Override
    public boolean test(Object obj) {
        IGoods item = (IGoods) obj;
        if (item.isLaterFood() || item.isRetreat() || item.isStruck()) {
            return false;
        }
        // 未下单菜品，或者已下单菜品可挂
        return owner.isTempOrOrder(item);
    }
}

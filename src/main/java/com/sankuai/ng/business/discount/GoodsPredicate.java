/*
 * A shared, stateless stream predicate on goods. It passes an item exactly when
 * EmptyUtils.isEmptyObject reports it as empty, so non-empty goods are filtered out.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsPredicate implements Predicate<IGoods> {
    private static final GoodsPredicate INSTANCE = new GoodsPredicate();

    private GoodsPredicate() {
    }

    public static Predicate<IGoods> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(IGoods item) {
        return EmptyUtils.isEmptyObject(item);
    }
}

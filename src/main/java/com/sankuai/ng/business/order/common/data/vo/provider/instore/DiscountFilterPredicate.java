/*
 * Stateless stream Predicate, shared as one instance, that keeps a DiscountInfoEntity when
 * PayInfoVOProvider.passesDiscountFilter accepts it; because the argument is cast, other element
 * types throw ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.discount.common.bean.DiscountInfoEntity;

/**
 * 折扣筛选条件
 */
final class DiscountFilterPredicate implements Predicate {
    private static final DiscountFilterPredicate INSTANCE = new DiscountFilterPredicate();

    private DiscountFilterPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object discount) {
        return PayInfoVOProvider.passesDiscountFilter((DiscountInfoEntity) discount);
    }
}

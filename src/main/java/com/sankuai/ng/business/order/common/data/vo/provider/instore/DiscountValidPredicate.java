/*
 * Stateless stream Predicate, shared as one instance, that keeps a DiscountInfoEntity when
 * PayInfoVOProvider.isDiscountValid returns true; an element of another type throws
 * ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.discount.common.bean.DiscountInfoEntity;

/**
 * 折扣有效性判断
 */
final class DiscountValidPredicate implements Predicate {
    private static final DiscountValidPredicate INSTANCE = new DiscountValidPredicate();

    private DiscountValidPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object discount) {
        return PayInfoVOProvider.isDiscountValid((DiscountInfoEntity) discount);
    }
}

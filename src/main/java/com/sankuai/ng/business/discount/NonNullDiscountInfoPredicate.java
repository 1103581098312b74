/*
 * Predicate that passes any non-null value. buildDiscountInfoCollection uses it to drop null
 * entities from the streamed discount infos.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.discount.common.bean.DiscountInfoEntity;

final class NonNullDiscountInfoPredicate implements Predicate {

    private static final NonNullDiscountInfoPredicate INSTANCE = new NonNullDiscountInfoPredicate();

    private NonNullDiscountInfoPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object value) {
        return (DiscountInfoEntity) value != null;
    }
}

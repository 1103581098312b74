/*
 * Singleton predicate, with the same logic as LimitSingleOrderFilter, that tests for a
 * single-order SKU limit. buildLimitMessage passes it to filter, so only those limits reach
 * SkuLimitMessageAppender.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Predicate;
import com.sankuai.rms.promotioncenter.calculatorv2.limit.bo.LimitInfo;

/**
 * @class: LimitSingleOrderPredicate
 * @description: 判断是否是单次限购 predicate
 **/
final class LimitSingleOrderPredicate implements Predicate {
    private final static LimitSingleOrderPredicate INSTANCE = new LimitSingleOrderPredicate();

    private LimitSingleOrderPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        // Null elements test false, so filter drops them; any other non-LimitInfo object throws
        // ClassCastException.
        return OrderLimitationHelper.isSkuLimitSingleOrder((LimitInfo) o);
    }
}

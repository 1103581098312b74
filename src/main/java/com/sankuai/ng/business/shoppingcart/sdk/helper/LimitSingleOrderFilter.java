/*
 * Singleton predicate over LimitInfo elements that is true when an element is a single-order SKU
 * limit. buildLimitMessage passes it to filterNot, so only the other limit types reach
 * PerCustomerLimitMessageAppender.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Predicate;
import com.sankuai.rms.promotioncenter.calculatorv2.limit.bo.LimitInfo;

/**
 * @class: LimitSingleOrderFilter
 * @description: 过滤是否是单次下单限购类型
 **/
final class LimitSingleOrderFilter implements Predicate {
    private final static LimitSingleOrderFilter INSTANCE = new LimitSingleOrderFilter();

    private LimitSingleOrderFilter() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        // A non-LimitInfo element throws ClassCastException; a null element casts without error
        // and tests false.
        return  OrderLimitationHelper.isSkuLimitSingleOrder((LimitInfo) o);
    }
}

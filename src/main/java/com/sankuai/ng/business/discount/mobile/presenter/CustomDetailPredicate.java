/*
 * Stream Predicate that keeps an AbstractCustomDetail only when hasConditionGoodsInSelection on
 * the held DiscountHelper returns true. The answer comes from that helper object, not from a
 * static method.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Predicate;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;

class CustomDetailPredicate implements Predicate {
    private final DiscountHelper presenter;

    public CustomDetailPredicate(DiscountHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(Object detail) {
        return presenter.hasConditionGoodsInSelection((AbstractCustomDetail) detail);
    }
}

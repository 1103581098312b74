/*
 * Stateless predicate, shared as one instance, that keeps only non-null elements; it drops the
 * entries DiscountGoodsMapper returned as null.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.function.Predicate;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsPresentOperateParam;

final class PresentParamFilter implements Predicate {

    private static final PresentParamFilter INSTANCE = new PresentParamFilter();

    private PresentParamFilter() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object value) {
        return (GoodsPresentOperateParam) value != null;
    }
}

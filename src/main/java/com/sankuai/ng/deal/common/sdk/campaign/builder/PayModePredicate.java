/*
 * Tests whether a disabled-discount detail is in PAY mode. buildDisabledMessage uses the single
 * shared, stateless instance with allMatch, so it builds a message only when every detail passes.
 */
package com.sankuai.ng.deal.common.sdk.campaign.builder;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountDisabledDetail;

final class PayModePredicate implements Predicate<DiscountDisabledDetail> {

    private static final PayModePredicate INSTANCE = new PayModePredicate();

    private PayModePredicate() {
    }

    public static Predicate<DiscountDisabledDetail> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(DiscountDisabledDetail discountDisabledDetail) {
        return discountDisabledDetail.getMode() == DiscountMode.PAY;
    }
}

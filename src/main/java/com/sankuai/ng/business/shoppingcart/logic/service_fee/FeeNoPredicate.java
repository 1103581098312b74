package com.sankuai.ng.business.shoppingcart.logic.service_fee;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

/**
 *
 * 类FeeNoPredicate的实现描述：费用单号断言
 *
 */
final class FeeNoPredicate implements Predicate<OrderServiceFee> {

    private final String feeNo;

    private FeeNoPredicate(final String feeNo) {
        this.feeNo = feeNo;
    }

    public static Predicate<OrderServiceFee> of(final String feeNo) {
        return new FeeNoPredicate(feeNo);
    }

    @Override
    public boolean test(final OrderServiceFee orderServiceFee) {
        // Match is by fee number text through StringUtils.contentEquals, not identity; each call
        // to of builds a new predicate.
        return StringUtils.contentEquals(orderServiceFee.getNo(), feeNo);
    }
}

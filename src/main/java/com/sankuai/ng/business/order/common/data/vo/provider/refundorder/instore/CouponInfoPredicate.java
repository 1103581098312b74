/*
 * Guava predicate held as one shared instance with no state; it casts each input to CouponInfoVO
 * and leaves the decision to InStoreRefundPayProvider.isValidCouponInfo.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.google.common.base.Predicate;
import com.sankuai.ng.business.order.common.data.vo.instore.CouponInfoVO;

final class CouponInfoPredicate implements Predicate {

    private static final CouponInfoPredicate INSTANCE = new CouponInfoPredicate();

    private CouponInfoPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean apply(Object couponInfo) {
        return InStoreRefundPayProvider.isValidCouponInfo((CouponInfoVO) couponInfo);
    }
}

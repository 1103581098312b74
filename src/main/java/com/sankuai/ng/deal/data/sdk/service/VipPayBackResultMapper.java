/*
 * Turns a VIP payment rollback response into its order version, first failing the stream if the
 * rollback did not succeed. Only the first pay item and the first coupon item are inspected; any
 * later items are not checked. The pay item is checked before the coupon item, so a pay failure is
 * reported even when the coupon also failed.
 */
package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.to.CouponBackResultItem;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResultItem;

import io.reactivex.functions.Function;

final class VipPayBackResultMapper implements Function<VipPayBackResp, Integer> {

    private static final VipPayBackResultMapper INSTANCE = new VipPayBackResultMapper();

    private VipPayBackResultMapper() {
    }

    public static Function<VipPayBackResp, Integer> getInstance() {
        return INSTANCE;
    }

    @Override
    public Integer apply(VipPayBackResp t) throws Exception {
        // 校验支付撤销结果
        if (!CollectionUtils.isEmpty(t.payList)) {
            VipPayBackResultItem refundResultItem = t.payList.get(0);
            // A non-zero pay item code fails with a plain Exception carrying the item's message; a
            // null first item is skipped.
            if (refundResultItem != null && refundResultItem.code != 0) {
                throw new Exception(refundResultItem.msg);
            }
        }
        // 校验优惠券撤销结果
        if (!CollectionUtils.isEmpty(t.couponList)) {
            CouponBackResultItem couponBackResultList = t.couponList.get(0);
            if (couponBackResultList != null && !couponBackResultList.isStatus()) {
                // A coupon item whose status is false fails with an ApiException carrying the
                // coupon's code and message.
                throw ApiException.builder().errorCode(couponBackResultList.code).errorMsg(couponBackResultList.msg);
            }
        }
        // Reached only when neither check threw, including when both lists are empty.
        return t.orderVersion;
    }
}

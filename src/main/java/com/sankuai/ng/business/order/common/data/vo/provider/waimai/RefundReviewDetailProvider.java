/*
 * Maps each refund review order to a minimal OrderWaiMaiDetail whose only filled part is the order
 * base: id, source, pickup number, order number, status, paid amount, order time and checkout
 * time. The response and its order list must not be null, since the list is iterated without a
 * check.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.sankuai.ng.business.order.common.data.to.common.RefundReviewOrder;
import com.sankuai.ng.business.order.common.data.to.common.RefundReviewOrderDataResp;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiBase;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RefundReviewDetailProvider
        implements DetailConverter<RefundReviewOrderDataResp, List<OrderWaiMaiDetail>> {

    @Override
    public List<OrderWaiMaiDetail> convert(RefundReviewOrderDataResp refundReviewOrderDataResp) {
        List<OrderWaiMaiDetail> ret = new ArrayList<>();
        for (RefundReviewOrder d : refundReviewOrderDataResp.orderList) {
            OrderWaiMaiDetail detail = new OrderWaiMaiDetail();
            OrderWaiMaiBase base = new OrderWaiMaiBase();
            base.setId(d.id);
            base.setSource(d.source);
            // Drops the first character of the order sequence, so "A12" becomes "12"; an empty
            // sequence gives "-".
            base.setPickupNo(StringUtils.isEmpty(d.orderSeq) ? "-" : d.orderSeq.substring(1));
            base.setOrderNo(d.orderNo);
            base.setStatus(d.status);
            base.setPayed(d.payed);
            base.setOrderTime(d.orderTime);
            // The order's finished time serves as the checkout time.
            base.setCheckoutTime(d.finishedTime);
            // The business type is fixed to 0 for every row.
            base.setBusinessType(0);
            detail.setOrderBase(base);
            ret.add(detail);
        }

        return ret;
    }
}

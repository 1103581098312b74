/*
 * Contract for coupon work on an order: finding usable coupons, applying one member coupon, and
 * applying coupons by id, with results arriving through RxJava Observables. The Order here comes
 * from the sjst rms package, which is a different class from the Order used by the sibling
 * operation interfaces.
 */
package com.sankuai.ng.business.mobile.member.pay.operation;

import com.sankuai.ng.business.mobile.member.pay.bean.UsableCouponsComputeParams;
import com.sankuai.ng.deal.member.Result2;
import com.sankuai.ng.member.bean.result.MemberCouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import io.reactivex.Observable;

import java.util.List;

public interface CouponOperation {

    /**
     * 获取可用券
     */
    Observable<Result2<List<CouponInfo>>> getUsableCoupons(UsableCouponsComputeParams params);

    Observable<Result2<Order>> applyCoupon(Order order, MemberCouponDetail detail, long cardId, boolean useCertifyCard, long amount, CouponSummaryTO.CouponItem unavailableCoupons);

    /**
     * Unlike applyCoupon, this method returns no Result2 wrapper, so callers get the Order itself
     * with no status object around it.
     */
    Observable<Order> applyCouponIds(Order order, List<Long> couponIds);
}

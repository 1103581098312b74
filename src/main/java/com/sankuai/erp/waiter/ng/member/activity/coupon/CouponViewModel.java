/*
 * Loads a member's coupons for one card and publishes them ordered for display. loadCoupons
 * fetches the first page of up to 200 coupons. processCoupons then sets each coupon's canuse flag,
 * puts the coupons already applied to the order in front, splits the list by availability, and
 * sorts the available ones by start time. It posts available coupons first, then unavailable ones.
 * Errors go to handleException, and loading is cleared either way.
 */
package com.sankuai.erp.waiter.ng.member.activity.coupon;

import android.arch.lifecycle.MutableLiveData;

import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.member.activity.base.BaseMemberViewModel;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.QueryUserCouponResp;
import com.sankuai.erp.waiter.ng.member.api.bean.to.CertifyCouponVO;
import com.sankuai.erp.waiter.ng.member.manager.MemberManager;
import com.sankuai.erp.waiter.ng.member.utils.CouponUtils;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CouponViewModel extends BaseMemberViewModel {

    public MutableLiveData<List<CertifyCouponVO>> couponList;
    /**
     * Set before loadCoupons. While false, every fetched coupon is marked usable without checking
     * the order.
     */
    public boolean checkUsable;
    /**
     * Keeps the order's applied coupons from the last successful processing so they can be read
     * later.
     */
    public List<CertifyCouponVO> orderCoupons;

    public CouponViewModel() {
        this.couponList = new MutableLiveData<>();
        this.checkUsable = false;
    }

    /**
     * 加载优惠券列表
     */
    public void loadCoupons(long memberId, long cardId, Order order) {
        loading.setValue(true);
        MemberManager.getInstance().queryUserCoupons(memberId, cardId, 1, 200)
                .doAfterTerminate(this::hideLoading)
                .subscribe(resp -> onCouponsLoaded(order, resp), this::onError);
    }


    public final void hideLoading() {
        loading.setValue(false);
    }

    public final void onCouponsLoaded(Order order, QueryUserCouponResp resp) {
        processCoupons(order, resp.coupons);
    }

    public final void onError(Throwable throwable) {
        handleException(throwable);
    }

    private void processCoupons(Order order, List<CertifyCouponVO> coupons) {
        // A null or empty response returns without posting, so couponList keeps its previous value
        // and the order's own coupons are not shown either.
        if (CollectionUtils2.isEmpty(coupons)) {
            return;
        }

        if (checkUsable) {
            for (CertifyCouponVO coupon : coupons) {
                // canuse is set only on fetched coupons, because the order's coupons are added
                // after this loop.
                coupon.canuse = CouponUtils.canUse(order, coupon);
            }
        } else {
            for (CertifyCouponVO coupon : coupons) {
                coupon.canuse = true;
            }
        }

        // coupons already applied to this order are listed first
        orderCoupons = CouponUtils.getOrderCoupons(order);
        if (!CollectionUtils2.isEmpty(orderCoupons)) {
            for (CertifyCouponVO c : orderCoupons) {
                c.isUsedInThisOrder = true;
            }
            // Inserting at index 0 changes the response list in place, with order coupons first in
            // their original sequence.
            coupons.addAll(0, orderCoupons);
        }

        List<CertifyCouponVO> availableCoupons = new ArrayList<>();
        List<CertifyCouponVO> unavailableCoupons = new ArrayList<>();
        for (CertifyCouponVO coupon : coupons) {
            // The partition keeps the combined list's order, and unavailable coupons are not
            // sorted afterwards.
            if (CouponUtils.isAvailable(coupon)) {
                availableCoupons.add(coupon);
            } else {
                unavailableCoupons.add(coupon);
            }
        }

        try {
            // Collections.sort is stable, so coupons with equal start times keep their order. If
            // sorting throws, the error is logged and the list is used in whatever order it then
            // has.
            Collections.sort(availableCoupons, CouponViewModel::compareByStartTime);
        } catch (Exception e) {
            LoganLogger.log(e);
        }


        List<CertifyCouponVO> sortedCoupons = new ArrayList<>();
        sortedCoupons.addAll(availableCoupons);
        sortedCoupons.addAll(unavailableCoupons);

        couponList.setValue(sortedCoupons);
    }

    /**
     * Orders coupons by start time, latest first.
     */
    public static final int compareByStartTime(CertifyCouponVO first, CertifyCouponVO second) {
        // Sorts in descending order. For example, first.startTime 100 and second.startTime 200
        // returns 1, so second goes before first.
        if (second.startTime > first.startTime) {
            return 1;
        }
        if (second.startTime < first.startTime) {
            return -1;
        }
        return 0;
    }
}

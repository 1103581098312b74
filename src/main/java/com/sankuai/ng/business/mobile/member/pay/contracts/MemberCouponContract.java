/*
 * Declares the view and presenter for member coupons: the presenter loads and refreshes coupons,
 * applies one, picks items within a coupon and accepts campaign status updates, and the view
 * renders the list of MemberCouponDetail.
 */
package com.sankuai.ng.business.mobile.member.pay.contracts;

import com.sankuai.ng.business.mobile.member.base.MemberContract;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberCampaignStatus;
import com.sankuai.ng.member.bean.result.MemberCouponDetail;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO;

import java.util.List;

/**
 * 会员优惠券相关的 MVP 接口
 *
 */
public interface MemberCouponContract {

    /**
     * 展示优惠券
     */
    interface MemberCouponView extends MemberContract.MemberView<MemberCouponPresenter> {
        /**
         * 展示优惠券列表
         */
        void showCoupons(List<MemberCouponDetail> memberCouponDetails);
    }

    /**
     * 会员优惠券相关的业务接口。
     */
    interface MemberCouponPresenter extends MemberContract.MemberPresenter<MemberCouponView> {
        void loadCoupons();

        void updateCouponStatus(MemberCampaignStatus status);

        /**
         * Applies a coupon detail against a card id, together with one CouponItem from a coupon
         * summary.
         */
        void applyCoupon(MemberCouponDetail memberCouponDetail, long cardId, CouponSummaryTO.CouponItem couponItem);

        void selectCouponItems(MemberCouponDetail memberCouponDetail, List<Long> tags);

        void refreshCoupons();
    }
}

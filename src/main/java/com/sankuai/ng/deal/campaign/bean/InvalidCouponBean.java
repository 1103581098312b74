/*
 * Groups coupon details into paying, refunding and invalid lists. They are set only in the
 * constructor and have no setters. The getters return the very references passed in, so a null
 * list stays null.
 */
package com.sankuai.ng.deal.campaign.bean;

import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;

import java.util.List;

public class InvalidCouponBean {

    private List<CouponDetail> mPayingList;
    private List<CouponDetail> mRefundingList;
    private List<CouponDetail> mInvalidList;

    public InvalidCouponBean(List<CouponDetail> payingList, List<CouponDetail> refundingList, List<CouponDetail> invalidList) {
        this.mPayingList = payingList;
        this.mRefundingList = refundingList;
        this.mInvalidList = invalidList;
    }

    public List<CouponDetail> getPayingList() {
        return mPayingList;
    }

    public List<CouponDetail> getRefundingList() {
        return mRefundingList;
    }

    public List<CouponDetail> getInvalidList() {
        return mInvalidList;
    }
}

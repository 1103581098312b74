/*
 * Pairs a coupon view and presenter. loadCoupons takes a member id and a member card id, and the
 * view receives the list to show plus a loading hook.
 */
package com.sankuai.ng.business.mobile.member.manager.contracts;

import com.sankuai.ng.business.mobile.member.base.MemberContract;
import com.sankuai.ng.member.vo.CertifyCouponVO;

import java.util.List;

public interface CertifyCouponContract {

    interface CertifyCouponView extends MemberContract.MemberView<CertifyCouponPresenter> {

        void showLoading5();

        void showCoupons(List<CertifyCouponVO> couponList);

    }

    interface CertifyCouponPresenter extends MemberContract.MemberPresenter<CertifyCouponView> {

        void loadCoupons(long memberId, long memberCardId);
    }

}

/*
 * Declares the view and presenter used to look up a group coupon before it is consumed.
 * GroupPayPresenter implements the presenter side and drives the view's navigation, dialog and
 * error methods from its lookup callbacks.
 */
package com.sankuai.ng.checkout.mobile.pay.group.mvp.contract;

import com.sankuai.ng.checkout.mobile.contract.OrderContract;

public interface GroupPayContract {

    interface GroupPayView extends OrderContract.OrderView<GroupPayPresenterApi> {
        void jumpToGroupPurchaseConsume();

        /**
         * 弹出提示信息，描述不可用的原因
         */
        void showMessageDialog(String title, String message);

        void jumpToCheckoutPage();

        /**
         * 核销之前的操作
         */
        void handleBeforePayVoucherCoupon();

        @Override
        void dismissLoading();

        void startSpotAndShowRect();

        /**
         * GroupPayPresenter calls this instead of showMessageDialog when the failed lookup was a
         * verify request.
         */
        void handleGetCouponError(String title, String message);
        
        /**
         * MRN模式下跳转到核销页面
         */
        void jumpToCouponVerificationForMRN(String couponCode);
    }

    interface GroupPayPresenterApi extends OrderContract.OrderPresenter<GroupPayView> {
        /**
         * 获取团购券的信息
         */
        void loadGroupPurchaseCouponInfo(String couponCode, int payMethod, boolean isVerify,boolean isQueryStat );

        boolean isCouponVerified();
    }

}

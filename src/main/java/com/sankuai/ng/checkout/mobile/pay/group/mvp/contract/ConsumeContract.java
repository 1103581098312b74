/*
 * Declares the MVP pair for consuming a group coupon. ConsumeView receives success, failure,
 * unknown-result, timeout and conflict outcomes as well as loading state. ConsumePresenterApi
 * takes the pay number, checks a coupon and runs the consume.
 */
package com.sankuai.ng.checkout.mobile.pay.group.mvp.contract;

import com.sankuai.ng.checkout.bean.CommonDialogParams;
import com.sankuai.ng.checkout.mobile.contract.OrderContract;
import com.sankuai.ng.checkout.mobile.pay.base.RepeatPayHelper;
import com.sankuai.ng.checkout.mobile.pay.group.GroupResultItemVO;
import com.sankuai.ng.sdk.groupcoupon.bean.GroupCouponInfo;

import java.util.List;

public interface ConsumeContract {

    /**
     * Because it also extends RepeatPayCallback, any consume view must handle the repeat-pay
     * callbacks as well as the order view ones.
     */
    interface ConsumeView extends OrderContract.OrderView<ConsumePresenterApi>, RepeatPayHelper.RepeatPayCallback {

        void consumeSuccess();

        /**
         * consumeFail and consumeUnknownResult take the same three parameters, so a caller can
         * route either outcome with the same error message and flags.
         */
        void consumeFail(String errorMsg, boolean isQueryStat, boolean isKmp);

        void showMessageDialog(String title, String message, boolean isFinishDeal);

        @Override
        void showLoading(String msg);

        @Override
        void dismissLoading();

        /**
         * 消费结果未知
         */
        void consumeUnknownResult(String errorMsg, boolean isQueryStat, boolean isKmp);

        /**
         * 消费超时
         */
        void showConsumeTimeoutDialog();

        void showDouYinConsumeResultDialog(List<GroupResultItemVO> voList, int mPayNum, boolean isVerify);

        void initCouponInfo();

        void showPayConflictDialog(CommonDialogParams errorADO);
    }

    interface ConsumePresenterApi extends OrderContract.OrderPresenter<ConsumeView> {

        boolean canConsume(GroupCouponInfo couponInfo);

        /**
         * 选择券的数量
         */
        void selectPayNum(int payNum);

        /**
         * 执行消费逻辑
         */
        void consumeCoupon(int payNum, boolean isVerify, int mPayMethod);

        /**
         * 开始消费
         */
        void consume();
    }

}

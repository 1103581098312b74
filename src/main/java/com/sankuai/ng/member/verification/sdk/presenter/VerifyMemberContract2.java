package com.sankuai.ng.member.verification.sdk.presenter;

import com.sankuai.ng.member.verification.common.MultiMemberCallback;
import com.sankuai.ng.member.verification.common.UseMemberBalanceParam;
import com.sankuai.ng.member.verification.sdk.vo.BalanceDialogVO;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;

import java.util.List;

/**
  * 会员验证, 支付流程中的接口, 用于显示支付报错和重新查单
  */
public interface VerifyMemberContract2 {
    /**
     * Redeclares onConfirm from MsgView and adds screens for balance, pay info, errors and payment
     * progress.
     */
    public interface View2 extends MsgView<Presenter> {
        @Override
        void onConfirm();

        /**
         * 显示查单余额弹窗
         * @param balanceDialogVO 弹窗信息
         */
        void showBalanceDialog(BalanceDialogVO balanceDialogVO) ;

        /**
         * 显示支付信息
         */
        void showPayInfo(PayQueryReq payQueryReq, PayCallback payCallback);

        /**
         * 显示错误提示
         */
        void showErrors(List<String> errorMsg) ;

        /**
         * 显示支付中
         */
        void showPaying();

        /**
         * 显示支付成功
         */
        void showPaySuccess();

        /**
         * 显示支付错误信息
         */
        void showPayError(String errorMsg);

        /**
         * 显示带文案的加载中
         */
        void showLoading(String msg);

        /**
         * 支付流程结束（成功或取消）
         */
        void onPayFinished();

        /**
         * 显示核销确认弹窗
         */
        void showConfirmDialog();

        /**
         * 显示密码输入
         */
        void showPasswordInput();
    }

    /**
     * Order version storage comes from VersionPresenter; the updateOrderVersion declared here is a
     * separate method.
     */
    public interface Presenter extends PresenterContracts.VersionPresenter<View2> {
        /**
         * 重新发起验证
         * @param useMemberId
         * @param saveAssumePayTypeInfo
         * @param isAuthPermission
         */
        void doVerify(long useMemberId, boolean saveAssumePayTypeInfo, boolean isAuthPermission);

        /**
         * 重新查会员余额
         */
        void reloadBalance();

        /**
         * 发起验证和会员扣减
         */
        void submitVerification();

        /**
         * 绑定支付回调
         */
        void bindParam(UseMemberBalanceParam param, MultiMemberCallback callback);

        /**
         * Verifies the amount payed (with coupons when considerCoupon, locking the order when
         * forceWithLock); the outcome is shown through View2.
         */
        void verify(long payed, boolean considerCoupon, boolean forceWithLock);

        /**
         * 更新订单版本
         */
        void updateOrderVersion(int orderVersion);
    }
}

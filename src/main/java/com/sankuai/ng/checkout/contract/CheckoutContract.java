/*
 * Pairs a checkout view with a presenter. The view shows member verification, payment methods,
 * member balance, loading and button state. The presenter handles member selection, binding and
 * payment, payment submission, checkout, retry and cancel. Member payment passes the amount as a
 * long, while submitPayment and submitPaymentDetail pass it as a String.
 */
package com.sankuai.ng.checkout.contract;

import com.sankuai.ng.checkout.bean.vo.AccountInfoVO;
import com.sankuai.ng.member.verification.common.MemberVerificationCallback;

import java.util.List;

/**
 * 结账契约接口
 */
public interface CheckoutContract {

    /**
     * 结账视图接口
     */
    interface CheckoutView {

        /**
         * 显示会员校验浮层
         */
        void showMemberVerification(MemberVerificationCallback callback);

        /**
         * 显示支付方式列表
         */
        void showPaymentMethods(List<String> paymentMethods);

        /**
         * 显示会员信息
         */
        void showMemberInfo(long balance);

        /**
         * Same as showMemberInfo, but it also takes the member name to show with the balance.
         */
        void showMemberInfoWithName(long balance, String name);

        /**
         * 显示加载进度
         */
        void showLoading();

        /**
         * 隐藏加载进度
         */
        void hideLoading();

        /**
         * 设置结账按钮可用状态
         */
        void setButtonEnabled(boolean enabled);

    }

    /**
     * 结账业务逻辑接口
     */
    interface CheckoutPresenter {

        /**
         * 选择会员
         */
        void selectMember(long memberId);

        /**
         * 执行会员支付
         */
        void payByMember(long memberId, long amount, String memberCheckPayTicket , String userCard);

        /**
         * 提交支付
         */
        void submitPayment(String paymentMethodId, String amount, String remark);

        /**
         * 执行结账
         */
        void checkout();

        /**
         * 绑定会员
         */
        void bindMember(long memberId, String memberNo);

        /**
         * 账户加载完成
         */
        void onAccountLoaded(AccountInfoVO accountInfo);

        /**
         * 重试操作
         */
        void retry();

        /**
         * 提交支付详情
         */
        void submitPaymentDetail(String paymentMethodId, String amount, String remark);
        /**
         * cancel, onCheckoutComplete and onRefreshComplete take no arguments, so any state they
         * need must already be held by the presenter.
         */
        void cancel();
        void onCheckoutComplete();
        void onRefreshComplete();



    }
}

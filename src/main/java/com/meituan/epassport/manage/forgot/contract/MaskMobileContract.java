/*
 * Declares the view and presenter for the shared phone-number step. The presenter fetches a masked
 * mobile for a login, sends an SMS code and verifies it, and the view gets one success or failure
 * callback per request. The view also extends ByAccountView, so one screen serves both this
 * contract and the by-account presenter that MaskMobilePresenter extends. onCancel is where
 * pending requests are dropped.
 */
package com.meituan.epassport.manage.forgot.contract;

import android.support.v4.app.FragmentActivity;

import com.meituan.epassport.base.ui.ActivityHost;
import com.meituan.epassport.manage.customer.find.byaccount.ByAccountView;

/**
 * 手机号的公共
 */
public interface MaskMobileContract {

    interface View extends ActivityHost, ByAccountView {

        void onSmsSent();

        void showMaskMobile(String phone);

        void onMaskMobileFailed(Throwable err);

        void onSmsFailed(Throwable err);

        void onVerifyFailed(Throwable e);

        /**
         * MaskMobilePresenter calls this after a successful SMS verification.
         */
        void initProgressDialog();

        @Override
        FragmentActivity getHostActivity();

    }

    interface Presenter {

        /**
         * 通过账号输入框中获取掩码手机
         *
         * @param login 登录账号
         */
        void getMaskMobile(String login);

        /**
         * 发送短信
         */
        void sendSmsCode(String login);

        /**
         * 校验验证码
         */
        void verifySmsCode(String login, String smsCode);

        void onCancel();

    }

}

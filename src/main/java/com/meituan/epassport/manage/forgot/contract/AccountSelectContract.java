/*
 * Declares the view and presenter sides of an account-selection screen. The presenter verifies a
 * masked mobile and login, with or without an SMS code, and the view hears back through
 * showAccounts, showEmpty or one of the two failure callbacks. detach is the presenter's hook for
 * ending its work when the view goes away.
 */
package com.meituan.epassport.manage.forgot.contract;

import android.support.v4.app.FragmentActivity;

import com.meituan.epassport.base.ui.ActivityHost;
import com.meituan.epassport.manage.forgot.model.AccInfo;

public interface AccountSelectContract {

    interface View extends ActivityHost {

        void showAccounts(AccInfo accInfo);

        void onQueryFailed(Throwable err);

        void onSendFailed(Throwable err);

        void showEmpty();

        @Override
        FragmentActivity getHostActivity();
    }

    interface Presenter {

        /**
         * 发送校验码进行校验
         *
         * @param maskMobile 掩码手机
         * @param smsCode    验证码
         */
        void verifyAccountWithCode(String maskMobile, String login, String smsCode);

        void verifyAccount(String maskMobile, String login);

        void detach();
    }

}

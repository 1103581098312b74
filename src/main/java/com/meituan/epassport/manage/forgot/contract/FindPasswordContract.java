package com.meituan.epassport.manage.forgot.contract;

import android.support.v4.app.FragmentActivity;

import com.meituan.epassport.base.ui.ActivityHost;
import com.meituan.epassport.manage.forgot.model.AccInfo;

/**
 * 找回密码（按手机号）：发送短信验证码，验证后列出该手机号绑定的账号。
 */
public interface FindPasswordContract {

    interface View extends ActivityHost {

        /** The SMS code could not be sent. */
        void onQueryFailed(Throwable throwable);

        /** The SMS code was sent. */
        void showEmpty();

        /** The SMS code was verified; the accounts bound to the phone. */
        void showAccounts(AccInfo accInfo);

        /** The SMS code could not be verified. */
        void onSendFailed(Throwable throwable);

        @Override
        FragmentActivity getHostActivity();
    }

    interface Presenter {

        void sendSmsCode(String interCode, String mobile);

        void verifySmsCode(String interCode, String mobile, String smsCode);

        void onDestroy();
    }
}

package com.meituan.epassport.modules.password.contract;

import android.support.v4.app.FragmentActivity;

import java.util.Map;

/**
 * The SMS code step for an account: the code goes to the account's phone (shown masked).
 */
public interface SmsCodeForAccountContract {

    interface SmsCodeForAccountView {
        void startCountdown();

        void showSendCodeError(Throwable throwable);

        void showHint(String mobile);

        void showVerifyError(Throwable throwable);

        void onSuccess();

        void showCommitError(Throwable throwable);

        FragmentActivity getHostActivity();

        void setParams(Map<String, String> params);

        Map<String, String> getParams();

        void setListener(NextStepListener listener);
    }
}

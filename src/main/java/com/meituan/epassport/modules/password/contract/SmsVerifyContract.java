package com.meituan.epassport.modules.password.contract;

import android.support.v4.app.FragmentActivity;

import java.util.Map;

/**
 * The phone and SMS code step of finding a password by phone.
 */
public interface SmsVerifyContract {

    interface SmsVerifyView {
        void showSendCodeError(Throwable throwable);

        void startCountdown();

        void onSuccess();

        void showVerifyError(Throwable throwable);

        FragmentActivity getHostActivity();

        void setParams(Map<String, String> params);

        Map<String, String> getParams();

        void setListener(NextStepListener listener);
    }
}

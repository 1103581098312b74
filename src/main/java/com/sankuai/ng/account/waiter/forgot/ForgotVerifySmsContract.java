/*
 * Declares the view and presenter pair for sending and checking an SMS code in the forgot-password
 * flow; resetPassword hands the view the parameters for the next step.
 */
package com.sankuai.ng.account.waiter.forgot;

import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.Presenter;

import java.util.Map;

public interface ForgotVerifySmsContract {

    interface ForgotView extends LoadingView<VerifySmsPresenter> {

        void onSendSmsSuccess();

        void resetPassword(Map<String, String> params);

        FragmentActivity getActivity();
    }

    interface VerifySmsPresenter extends Presenter<ForgotView> {

        void sendSms(String mobile);

        void verifySms(String mobile, String smsCode);
    }
}

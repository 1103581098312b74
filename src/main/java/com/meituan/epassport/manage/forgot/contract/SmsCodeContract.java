/*
 * View and presenter for sending an SMS code. sendSms takes the login, the view hears back through
 * onSmsSent or onSmsFailed, and detach stops outstanding work.
 */
package com.meituan.epassport.manage.forgot.contract;

import android.support.v4.app.FragmentActivity;

import com.meituan.epassport.base.ui.ActivityHost;

public interface SmsCodeContract {

    interface View extends ActivityHost {

        void onSmsSent();

        void onSmsFailed(Throwable t);

        @Override
        FragmentActivity getHostActivity();
    }

    interface Presenter {

        void sendSms(String login);

        void detach();

    }

}

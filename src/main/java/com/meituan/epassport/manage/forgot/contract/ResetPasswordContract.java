/*
 * View and presenter for setting a new password, either from a login plus an SMS code or from a
 * ticket value. Both routes end in onResetSuccess or onResetFailed.
 */
package com.meituan.epassport.manage.forgot.contract;

import com.meituan.epassport.base.ui.ActivityHost;

public interface ResetPasswordContract {

    interface View extends ActivityHost {

        void onResetSuccess();

        void onResetFailed(Throwable err);

    }

    interface Presenter {

        void resetPassword(String login, String smsCode, String newPassword);

        void resetPasswordByTicket(String ticket, String newPassword);

        void detach();
    }

}

/*
 * Callbacks the reset presenter drives: initProgressDialog after success and onResetError after
 * failure, plus the ActivityHost members.
 */
package com.meituan.epassport.manage.customer.phoneinactive.resetpassword;

import com.meituan.epassport.base.ui.ActivityHost;

public interface ResetPasswordView extends ActivityHost {
    void initProgressDialog();
    void onResetError(Throwable e);
}

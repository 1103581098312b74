/*
 * Presenter contract for the reset step: resetPassword plus the VerifyCallback hooks.
 */
package com.meituan.epassport.manage.customer.phoneinactive.resetpassword;

import com.meituan.epassport.base.VerifyCallback;

public interface ResetPasswordPresenter extends VerifyCallback {
    void resetPassword(String token, String password);
}

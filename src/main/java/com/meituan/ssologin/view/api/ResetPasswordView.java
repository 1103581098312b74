/*
 * Password reset outcome: success, failure or invalid-captcha message, or a degrade request.
 */
package com.meituan.ssologin.view.api;

import com.meituan.ssologin.retrofit.IBaseView;

public interface ResetPasswordView extends IBaseView {
    void resetPasswordSuccess();

    void resetPasswordFailed(String msg);

    void onCaptchaInvalid(String msg);

    void needDegraded();
}

/*
 * Callbacks for a multi-step login: success with its response, failure messages, image-captcha
 * demands before sending or verifying a code, a password change or reset, and a switch to auth
 * methods and factors. Lock and warning messages come through WarningView.
 */
package com.meituan.ssologin.view.api;

import com.meituan.ssologin.entity.AuthFactor;
import com.meituan.ssologin.entity.response.LoginResponse;
import com.meituan.ssologin.retrofit.IBaseView;

import java.util.List;

public interface LoginFlowView extends IBaseView, WarningView {
    void onLoginSuccess(LoginResponse response);

    void onLoginFailed(String msg);

    void onCaptchaInvalid(String msg);

    void sendCodeNeedImgCaptcha();

    void verifyCodeNeedImgCaptcha();

    void onNeedCheckTodo(String message);

    void onNeedModifyPassword(String message);

    void jumpRestPassword();

    void sendCaptchaSuccess();

    void sendCaptchaFailed(String s);

    void verifyCaptchaFailed(String msg);

    void needAuthLogin(List<String> methods, List<AuthFactor> factors);

    void needDegraded();
}

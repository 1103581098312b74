package com.meituan.epassport.base.login;

/**
 * Each result is reported as a string, tagged with its loginType.
 */
public interface LoginResultCallback {
    void onLoginSuccess(int loginType, String result);

    void forwardLoginWithToken(int loginType, String account, String token, String phone);

    void onLoginError(int loginType, String result);
}

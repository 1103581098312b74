/*
 * Contract for starting login requests: account-and-password logins with or without an account
 * type, and mobile logins with a received code, optionally with a mobile token. Each kind can also
 * carry a weixin code, and there are requests to send a text or voice code. The VerifyCallback
 * methods are inherited on top of these.
 */
package com.meituan.epassport.base.login;

import com.meituan.epassport.base.VerifyCallback;

public interface LoginPresenter extends VerifyCallback {

    void loginWithAccount(String account, String password, boolean rememberPassword);

    void loginWithAccount(String account, String password, boolean rememberPassword, int accountType);

    void loginByMobile(int interCode, String mobile, String smsCode);

    void loginByMobileWithToken(int interCode, String mobile, String smsCode, String mobileToken);

    void loginByMobileWithTokenAndCode(int interCode, String mobile, String smsCode, String mobileToken, String weixinCode);

    void loginByMobileWithCode(int interCode, String mobile, String smsCode, String weixinCode);

    void loginWithAccountAndCode(String account, String password, boolean rememberPassword, String weixinCode);

    void loginWithAccountTypeAndCode(String account, String password, boolean rememberPassword, int accountType, String weixinCode);

    void sendSmsCode(int interCode, String mobile);

    void sendVoiceCode(int interCode, String mobile);
}

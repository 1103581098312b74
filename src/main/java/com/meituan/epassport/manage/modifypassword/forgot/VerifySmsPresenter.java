/*
 * Contract for the SMS step: load the account, send a code, then check the typed code.
 */
package com.meituan.epassport.manage.modifypassword.forgot;

import com.meituan.epassport.base.VerifyCallback;

/**
 * 验证短信验证码
 */
public interface VerifySmsPresenter extends VerifyCallback{
    void loadAccountInfo();

    void requestSms(int interCode, String phone);

    void verifySms(int interCode, String phone, String smsCode);
}

package com.meituan.epassport.modules.signup.contract;

/**
 * The phone step of signing up: the SMS code to the phone, and its check.
 */
public interface SignUpPresenterContract {
    void sendCaptcha(String phone, String interCode);

    void signUp(String phone, String interCode, String smsCode);
}

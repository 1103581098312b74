package com.meituan.epassport.modules.signup.contract;

/**
 * Signs up with a phone: sends its SMS code, checks the code, then creates the account.
 */
public interface SignUpPresenter {
    void sendCode(String phone, String interCode);

    void signUp(String smsCode, String phone, String interCode);

    void submitAccount(String login, String password);

    void onPause();
}

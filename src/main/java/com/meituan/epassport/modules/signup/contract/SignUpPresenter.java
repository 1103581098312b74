package com.meituan.epassport.modules.signup.contract;

/**
 * Signs up with a phone: sends its SMS code, checks the code (the phone step), then creates the
 * account.
 */
public interface SignUpPresenter extends SignUpPresenterContract {
    void sendCode(String phone, String interCode);

    void submitAccount(String login, String password);

    void onPause();
}

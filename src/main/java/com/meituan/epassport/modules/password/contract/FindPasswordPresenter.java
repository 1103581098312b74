package com.meituan.epassport.modules.password.contract;

/**
 * Resets a forgotten password, by account (business number and account, the SMS code to its
 * phone, the new password) or by phone (the phone's SMS code, one of its accounts, the new
 * password).
 */
public interface FindPasswordPresenter {
    void verifyAccount(String partKey, String login);

    void sendSmsCaptcha(boolean voice);

    void verifyCaptcha(String smsCode);

    void resetPasswordByAccount(String password);

    void sendPhoneCode(String phone, String interCode);

    void verifyPhone(String smsCode, String phone, String interCode);

    void setLogin(String login);

    void setPartKey(String partKey);

    void resetPasswordByPhone(String password);

    void onPause();
}

package com.meituan.epassport.base.login;

/**
 * What a mobile login tab asks of the login screen: send a text or voice code to a number, and
 * log in with the number and the code received.
 */
public interface LoginResultCallback {
    void sendSmsCode(int countryCode, String mobile);

    /**
     * @param loginCode the inter-code of the number
     * @param vcode     the mobile number
     * @param mobile    the code received
     * @param account   how the code was sent ("SMS" or voice)
     */
    void loginWithCode(int loginCode, String vcode, String mobile, String account);

    void sendVoiceCode(int countryCode, String mobile);
}

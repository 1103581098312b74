package com.meituan.epassport.base.loginandsignup;

import com.meituan.epassport.base.VerifyCallback;

/**
 * The combined login and sign-up flow: a code is sent to a number, and the number is then logged
 * in or signed up, as the code-send reply decided.
 */
public interface LoginOrSignUpPresenter extends VerifyCallback {

    void sendSmsCode(int countryCode, String mobile);

    void sendVoiceCode(int countryCode, String mobile);

    void loginWithSmsCode(int countryCode, String mobile, String smsCode);

    /**
     * @param verifyType how the code was sent, "SMS" or "VOICE"
     */
    void loginWithPassword(int countryCode, String mobile, String password, String verifyType);

    void signUp(int countryCode, String mobile, String password, String realName);

    void loginWithThirdParty(int countryCode, String mobile, String digest, String verifyType, String thirdPartyCode);
}

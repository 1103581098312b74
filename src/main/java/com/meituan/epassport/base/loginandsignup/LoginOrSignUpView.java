package com.meituan.epassport.base.loginandsignup;

import com.meituan.epassport.base.login.model.MobileInfoNew;
import com.meituan.epassport.base.network.model.MobileSwitchResponse;
import com.meituan.epassport.base.network.model.TokenBaseModel;
import com.meituan.epassport.base.ui.ActivityHost;

/**
 * The screen of the combined login and sign-up flow, as LoginOrSignUpPresenter2 drives it.
 */
public interface LoginOrSignUpView extends ActivityHost {

    /**
     * Login or sign-up produced a token (after the WeChat bind, when one was asked for).
     */
    void onLoginSuccess2(TokenBaseModel model);

    void onLoginError2(Throwable error);

    /**
     * The number belongs to several accounts: the user picks one.
     */
    void onMobileSwitch(MobileInfoNew mobileInfo, MobileSwitchResponse switchResponse, boolean thirdPartyLogin, String weixinCode);

    void onSmsSent();

    void onSmsSendError(Throwable error);

    /**
     * The WeChat account was bound after the login.
     */
    void onShown();

    /**
     * Binding the WeChat account failed; the login itself stands.
     */
    void onUnused(Throwable error);
}

/*
 * Screen-side contract the login presenter reports to: success with the token model, a required
 * mobile binding, a mobile switch, the third-party binding result, the code-sending result and
 * errors. It extends ActivityHost, through which the presenter gets the host activity and shows or
 * hides progress.
 */
package com.meituan.epassport.base.login;

import com.meituan.epassport.base.login.model.AccountInfoNew;
import com.meituan.epassport.base.login.model.MobileInfoNew;
import com.meituan.epassport.base.network.model.MobileSwitchResponse;
import com.meituan.epassport.base.network.model.TokenBaseModel;
import com.meituan.epassport.base.ui.ActivityHost;

public interface LoginView extends ActivityHost {

    void onLoginSuccess(TokenBaseModel response);

    void onNeedBindMobile(AccountInfoNew accountInfo, String token);

    void onMobileSwitch(MobileInfoNew mobileInfo, MobileSwitchResponse switchResponse, boolean thirdPartyLogin, String weixinCode);

    void onLoginError(Throwable error);

    void onThirdPartyBound();

    void onThirdPartyError(Throwable error);

    void onSmsCodeSent();

    void onSmsCodeError(Throwable error);

    void showErrorMessage(String errorMessage);
}

/*
 * Logs in a new staff account from a request builder, either the view's or one passed in by the
 * caller, and hands the finished request to the shared login routine of CommonLoginPresenter. Both
 * paths treat the login as a first login, and force it online, whenever the locally stored account
 * information is incomplete. Both also set the normal login source and the current merchant
 * number.
 */
package com.sankuai.ng.account.accountmanage;

import com.sankuai.ng.account.constant.LoginMethod;
import com.sankuai.ng.account.constant.LoginSourceType;
import com.sankuai.ng.account.login.CommonLoginPresenter;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.account.util.AccountHelper;
import com.sankuai.ng.common.info.UserCenter2;

public class LoginNewAccountPresenter extends CommonLoginPresenter<LoginContract.LoginView> implements LoginContract.LoginPresenter {

    private static final String TAG = "LoginNewAccountPresenter";

    @Override
    public void loginWithInput() {
        LoginReqTO.Builder loginReqTOBuilder = getView().buildLoginRequest();
        // The same value sets both first login and forced online, so a device without complete
        // account info must log in online.
        boolean isFirstLogin = !AccountHelper.isAccountInfoComplete();
        LoginReqTO loginReqTO = loginReqTOBuilder.setMerchantNo(UserCenter2.getInstance().getMerchantNo())
                .setFirstLogin(isFirstLogin).setForceOnline(isFirstLogin)
                .setLoginSourceType(LoginSourceType.LOGIN_NORMAL).build();

        // Only logins that use the short account password method are counted here.
        if (loginReqTO.getLoginMethod() == LoginMethod.SHORT_ACCOUNT_PASSWORD) {
            recordCount("b_eco_amu8i8cw_mc");
        }

        login(loginReqTO);
    }

    @Override
    public void loginWithBuilder(LoginReqTO.Builder loginReqTOBuilder) {

        // A null builder is ignored and no login is attempted.
        if (loginReqTOBuilder == null) {
            return;
        }

        boolean isFirstLogin = !AccountHelper.isAccountInfoComplete();
        LoginReqTO loginReqTO = loginReqTOBuilder
                .setFirstLogin(isFirstLogin)
                .setRememberPwd(false)
                .setForceOnline(isFirstLogin)
                .setLoginSourceType(LoginSourceType.LOGIN_NORMAL)
                .setMerchantNo(UserCenter2.getInstance().getMerchantNo())
                .build();
        login(loginReqTO);
    }

}

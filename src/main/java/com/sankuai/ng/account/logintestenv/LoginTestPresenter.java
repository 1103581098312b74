/*
 * Turns a login request builder into a test-environment login. A missing builder or a non-master
 * POS is rejected with a monitor log. Otherwise it fills fixed flags and the current merchant
 * number, then passes the built request to the inherited login overload.
 */
package com.sankuai.ng.account.logintestenv;

import com.sankuai.ng.account.login.CommonLoginPresenter;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;

/**
 * 进入测试环境
 **/
public class LoginTestPresenter extends CommonLoginPresenter<LoginTestContract.Presenter> implements LoginTestContract.View {

    private static final String TAG = "LoginTestPresenter";

    @Override
    public void login(LoginReqTO.Builder loginReqTOBuilder) {
        if (loginReqTOBuilder == null) {
            LogHelper.monitor(TAG, "builder == null");
            return;
        }
        // 仅主收银可进入测试环境
        if (!UserCenter2.getInstance().isMasterPos()) {
            LogHelper.monitor(TAG, "[mobileLogin]: 副收银不支持测试环境");
            return;
        }
        // Test logins are never first logins and never remember the password.
        login(loginReqTOBuilder.setFirstLogin(false).setRememberPwd(false).setBusinessTest(true).setMerchantNo(UserCenter2.getInstance().getMerchantNo()).build());
    }
}

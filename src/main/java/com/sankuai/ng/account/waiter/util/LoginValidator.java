/*
 * Checks that login data is complete before it is used: isUserTOValid requires merchant number,
 * store, account and device ids plus a token on a UserTO, and isLoginReqValid requires the
 * credentials that fit a LoginReqTO's login method. Zero ids and empty strings count as missing,
 * and null input is invalid.
 */
package com.sankuai.ng.account.waiter.util;

import com.sankuai.ng.account.waiter.constant.LoginMethod;
import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.login.enums.LoginType;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

/**
 * 登录信息验证类
 *
 */
public final class LoginValidator {

    private LoginValidator() {

    }

    /**
     * 校验用户信息是否完整
     */
    public static boolean isUserTOValid(UserTO userTO) {
        if (userTO == null) {
            return false;
        }
        if (StringUtils.isEmpty(userTO.getMerchantNo())) {
            return false;
        }
        if (userTO.getPoiId() == 0) {
            return false;
        }
        if (userTO.getAccountId() == 0) {
            return false;
        }
        if (StringUtils.isEmpty(userTO.getToken())) {
            return false;
        }
        if (userTO.getDeviceId() == 0) {
            return false;
        }
        // The login method comes from the account type in UserCenter2, not from the object, so a
        // password may be empty only when the current session uses phone verification code.
        LoginMethod loginMethod = LoginMethod.convertLoginMethod(UserCenter2.getInstance().getAccountType());
        if (StringUtils.isEmpty(userTO.getPassword()) && loginMethod != LoginMethod.PHONE_VERIFICATION_CODE) {
            return false;
        }
        if (StringUtils.isEmpty(userTO.getToken())) {
            return false;
        }
        return true;
    }


    /**
     * 校验登录请求TO的合法性
     */
    public static boolean isLoginReqValid(LoginReqTO loginTO) {
        if (loginTO != null) {
            // Phone-code requests need phone and verification code; all others need user name and
            // password, with no merchant number check here.
            if(loginTO.getLoginMethod().getLoginType() == LoginType.PHONE_VERIFICATION_CODE) {
                return !(StringUtils.isEmpty(loginTO.getPhone()) || StringUtils.isEmpty(loginTO.getVerifyCode()));
            } else {
                return !(StringUtils.isEmpty(loginTO.getUserName())
                        || StringUtils.isEmpty(loginTO.getPassword()));
            }
        }
        return false;
    }
}

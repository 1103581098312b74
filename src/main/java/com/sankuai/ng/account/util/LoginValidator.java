/*
 * Validates login data before use. isUserTOValid requires merchant, store, account, device and
 * token fields, plus a password unless the session's account type maps to phone-code login.
 * hasLoginCredentials checks the fields each login type needs, and both methods return false on
 * null.
 */
package com.sankuai.ng.account.util;

import com.sankuai.ng.account.constant.LoginMethod;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.login.enums.LoginType;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

final public class LoginValidator {
    private LoginValidator() {
    }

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

        // The password rule follows the account type stored in UserCenter2, not anything in
        // userTO, so the same object can pass or fail depending on the current session.
        LoginMethod loginMethod = LoginMethod.convertLoginMethod(UserCenter2.getInstance().getAccountType());
        if (loginMethod != LoginMethod.PHONE_VERIFICATION_CODE) {
            if (StringUtils.isEmpty(userTO.getPassword())) {
                return false;
            }
        }

        if (StringUtils.isEmpty(userTO.getToken())) {
            return false;
        }

        return true;
    }

    public static boolean hasLoginCredentials(LoginReqTO loginReqTO) {
        if (loginReqTO == null) {
            return false;
        }

        // Phone-code logins need phone and verify code, and every other type needs userName and
        // password. getLoginMethod() must be non-null here.
        if (loginReqTO.getLoginMethod().getLoginType() == LoginType.PHONE_VERIFICATION_CODE) {
            return !StringUtils.isEmpty(loginReqTO.getPhone()) && !StringUtils.isEmpty(loginReqTO.getVerifyCode());
        } else {
            return !StringUtils.isEmpty(loginReqTO.getUserName()) && !StringUtils.isEmpty(loginReqTO.getPassword());
        }
    }


}

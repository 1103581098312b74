/*
 * Static validation of login-related inputs. One check returns a boolean and the two request
 * checks throw an RmsException when a required field is blank or zero.
 */
package com.sankuai.sjst.rms.ls.login.helper;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.login.constant.LoginType;
import com.sankuai.sjst.rms.ls.login.to.DeleteUserReq;
import com.sankuai.sjst.rms.ls.login.to.LoginReq;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

public class CheckHelper {

    /**
     * True only if the object is non-null, every string field is non-blank, and poiId and
     * accountId are nonzero. A nonzero deviceId is also required, but only for LoginType.LOGIN.
     * For example, a fully filled object with deviceId 0 passes for any other type but fails for
     * LOGIN.
     */
    public static boolean checkUserTO(UserTO userTO, LoginType loginType) {

        return userTO != null && !StringUtils.isBlank(userTO.getMerchantNo()) && !StringUtils.isBlank(userTO.getLogin())
                && !StringUtils.isBlank(userTO.getPassword()) && userTO.getPoiId() != 0 && userTO.getAccountId() != 0
                && !StringUtils.isBlank(userTO.getToken())
                && (loginType != LoginType.LOGIN || userTO.getDeviceId() != 0);
    }

    /**
     * A blank merchant number, account or password each fails with the same
     * USER_NAME_OR_PASS_EMPTY code.
     */
    public static void checkLoginReq(LoginReq loginReq) {
        if (StringUtils.isBlank(loginReq.getMerchantNo()) || StringUtils.isBlank(loginReq.getAccount())
                || StringUtils.isBlank(loginReq.getPassword())) {

            throw new RmsException(ExceptionCode.USER_NAME_OR_PASS_EMPTY);
        }
    }

    /**
     * Any single missing field, or a poiId of 0, fails with PARAM_ERROR.
     */
    public static void checkDeleteUserReq(DeleteUserReq req) {

        if (StringUtils.isBlank(req.getAccount()) || StringUtils.isBlank(req.getMerchantNo()) || req.getPoiId() == 0) {
            throw new RmsException(ExceptionCode.PARAM_ERROR);
        }
    }
}

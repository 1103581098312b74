/*
 * Validates login and account request objects, throwing PARAMS_INVALID from EPassportRmsCodeEnum
 * at the first required field found null. checkLoginParam covers the fields shared by every
 * LoginReq, while the password and mobile checks cover only the fields their subclasses add, so a
 * complete check of those requests needs both calls. Each check tests only for null, so empty
 * strings pass. Each method also logs the request at debug level through its toString, which masks
 * passwords.
 */
package com.sankuai.sjst.ecom.epassport.rms.sdk.offline.utils;

import com.sankuai.sjst.ecom.epassport.rms.enums.EPassportRmsCodeEnum;
import com.sankuai.sjst.ecom.epassport.rms.exception.EPassException;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model.AccountInfoReq;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model.LoginReq;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model.MobileLoginReq;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model.PasswordLoginReq;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * 登录工具
 *
 * </p>
 */
public class LoginUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoginUtils.class);


    /**
     * Generic over LoginReq so that either subclass can be passed. Checks the request itself, then
     * loginType, then merchantNo.
     */
    public static <T extends LoginReq> void checkLoginParam(T loginReq) throws EPassException {
        LOGGER.debug("checkLoginParam,{}", loginReq);
        if (loginReq == null) {
            LOGGER.debug("checkLoginParam,loginReq参数为空");
            throw EPassportRmsCodeEnum.PARAMS_INVALID.toException();
        }
        if (loginReq.getLoginType() == null) {
            LOGGER.debug("checkLoginParam,loginType参数为空,{}", loginReq);
            throw EPassportRmsCodeEnum.PARAMS_INVALID.toException();
        }
        if (loginReq.getMerchantNo() == null) {
            LOGGER.debug("checkLoginParam,merchantNo参数为空,{}", loginReq);
            throw EPassportRmsCodeEnum.PARAMS_INVALID.toException();
        }
    }

    /**
     * loginReq must not be null: a null fails on the first getter with NullPointerException
     * instead of PARAMS_INVALID. Checks login, then password; the merchant number and login type
     * are not checked here.
     */
    public static void checkPasswordLoginParam(PasswordLoginReq loginReq) throws EPassException {
        LOGGER.debug("checkPasswordLoginParam,{}", loginReq);
        if (loginReq.getLogin() == null) {
            LOGGER.debug("checkPasswordLoginParam,loginReq参数为空");
            throw EPassportRmsCodeEnum.PARAMS_INVALID.toException();
        }
        if (loginReq.getPassword() == null) {
            LOGGER.debug("checkPasswordLoginParam,loginType参数为空,{}", loginReq);
            throw EPassportRmsCodeEnum.PARAMS_INVALID.toException();
        }
    }

    /**
     * loginReq must not be null, since a null fails on the first getter with NullPointerException.
     * Checks mobile, then password; the inherited fields are left to checkLoginParam.
     */
    public static void checkMobileLoginParam(MobileLoginReq loginReq) throws EPassException {
        LOGGER.debug("checkMobileLoginParam,{}", loginReq);
        if (loginReq.getMobile() == null) {
            LOGGER.debug("checkMobileLoginParam,loginReq参数为空");
            throw EPassportRmsCodeEnum.PARAMS_INVALID.toException();
        }
        if (loginReq.getPassword() == null) {
            LOGGER.debug("checkMobileLoginParam,loginType参数为空,{}", loginReq);
            throw EPassportRmsCodeEnum.PARAMS_INVALID.toException();
        }
    }

    /**
     * Checks the request itself, then accountId, loginType, merchantNo, login and password in
     * turn. Any null raises the same PARAMS_INVALID, so the order only decides which debug message
     * is logged.
     */
    public static void checkAccountInfoParam(AccountInfoReq accountInfoReq) throws EPassException {
        LOGGER.debug("checkAccountInfoParam,{}", accountInfoReq);
        if (accountInfoReq == null) {
            LOGGER.debug("checkAccountInfoParam,accountInfoReq参数为空");
            throw EPassportRmsCodeEnum.PARAMS_INVALID.toException();
        }
        if (accountInfoReq.getAccountId() == null) {
            LOGGER.debug("checkAccountInfoParam,accountId参数为空,{}", accountInfoReq);
            throw EPassportRmsCodeEnum.PARAMS_INVALID.toException();
        }
        if (accountInfoReq.getLoginType() == null) {
            LOGGER.debug("checkAccountInfoParam,loginType参数为空,{}", accountInfoReq);
            throw EPassportRmsCodeEnum.PARAMS_INVALID.toException();
        }
        if (accountInfoReq.getMerchantNo() == null) {
            LOGGER.debug("checkAccountInfoParam,merchantNo参数为空,{}", accountInfoReq);
            throw EPassportRmsCodeEnum.PARAMS_INVALID.toException();
        }
        if (accountInfoReq.getLogin() == null) {
            LOGGER.debug("checkAccountInfoParam,login参数为空", accountInfoReq);
            throw EPassportRmsCodeEnum.PARAMS_INVALID.toException();
        }
        if (accountInfoReq.getPassword() == null) {
            LOGGER.debug("checkAccountInfoParam,loginType参数为空,{}", accountInfoReq);
            throw EPassportRmsCodeEnum.PARAMS_INVALID.toException();
        }
    }
}

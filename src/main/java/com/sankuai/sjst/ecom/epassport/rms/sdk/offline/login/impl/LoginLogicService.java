/*
 * Carries out the account flows behind LoginServiceImpl: init stores a salted account record and
 * returns a token, login checks a password against the stored record, getIdByToken maps a token
 * back to a live account, and logout deletes the record. All storage goes through the injected
 * AccountService. Each store call is wrapped so its exceptions surface as SYSTEM_ERROR, while a
 * null result is left for the caller to turn into ACCOUNT_NOT_EXIST. Expiry always comes from the
 * stored record and the caller-supplied clock, never from the token alone.
 */
package com.sankuai.sjst.ecom.epassport.rms.sdk.offline.login.impl;

import com.google.common.base.Strings;
import com.sankuai.sjst.ecom.epassport.rms.enums.EPassportRmsCodeEnum;
import com.sankuai.sjst.ecom.epassport.rms.exception.EPassException;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.constants.AccountRmsConstant;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.entry.AccountInfoEntry;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.enums.LoginTypeEnum;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.login.AccountService;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model.AccountInfoReq;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model.LogoutResp;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model.MobileLoginReq;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model.PasswordLoginReq;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model.TokenResp;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.utils.AccountUtil;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.utils.LoginUtils;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginLogicService {
    private final static Logger LOGGER = LoggerFactory.getLogger(LoginLogicService.class);


    /**
     * Sole storage backend, set once in the constructor and used by every flow.
     */
    private AccountService accountService;

    public LoginLogicService(AccountService accountService) {
        this.accountService = accountService;
    }

    /**
     * The decoded token is used only for its account ID; the stored record is fetched again so
     * that a deleted or expired account is refused even when the token itself still decodes.
     */
    public Long getIdByToken(String token) throws EPassException {
        // 1.入参校验
        if (Strings.isNullOrEmpty(token)) {
            throw EPassportRmsCodeEnum.PARAMS_INVALID.toException();
        }
        // 2.进行id解析和校验
        AccountInfoEntry tokenEntry = AccountUtil.decodeToken(token);
        if (Objects.isNull(tokenEntry)) {
            throw EPassportRmsCodeEnum.TOKEN_UNPACK_ERROR.toException();
        }
        AccountInfoEntry accountInfoEntry = this.getAccountInfo(tokenEntry.getAccountId());
        if (Objects.isNull(accountInfoEntry)) {
            throw EPassportRmsCodeEnum.ACCOUNT_NOT_EXIST.toException();
        }
        // Checked against the stored record's expiry, using the caller's clock from
        // AccountService.
        if (AccountUtil.isExpired(accountInfoEntry.getExpireTime(), accountService.getCurrentTimeSeconds())) {
            throw EPassportRmsCodeEnum.TOKEN_EXPIRED.toException();
        }
        return accountInfoEntry.getAccountId();
    }


    /**
     * No parameter checks happen here, because LoginServiceImpl.init validates the request first.
     * The delete result is ignored, so an account with no earlier record still proceeds. Delete
     * and save are separate calls, so when a failed save throws SYSTEM_ERROR the old record is
     * already removed.
     */
    public TokenResp init(AccountInfoReq accountInfoReq) throws EPassException {
        // 1.清理旧账号信息
        deleteAccountInfo(accountInfoReq.getLoginType().getCode(), accountInfoReq.getLogin());
        // 2.写入账号
        AccountInfoEntry accountInfoEntry = new AccountInfoEntry();
        accountInfoEntry.setAccountId(accountInfoReq.getAccountId());
        accountInfoEntry.setLoginType(accountInfoReq.getLoginType().getCode());
        accountInfoEntry.setLoginValue(accountInfoReq.getLogin());
        // A fresh salt on every init means the stored hash changes even when the same password is
        // set again.
        String salt = AccountUtil.generateRandomSalt();
        accountInfoEntry.setPasswordSalt(salt);
        accountInfoEntry.setPasswordHash(AccountUtil.generatePassword(salt, accountInfoReq.getPassword(), accountInfoReq.getMerchantNo()));
        // AccountUtil derives the expiry from the caller's current seconds and the 30-day
        // constant, so the period restarts on each init.
        accountInfoEntry.setExpireTime(AccountUtil.afterDayOfTimeSeconds(accountService.getCurrentTimeSeconds(), AccountRmsConstant.ACCOUNT_TOKEN_EXPIRE_DAY));
        // 3.保存账号信息
        boolean result = saveAccountInfo(accountInfoEntry);
        if (!result) {
            throw EPassportRmsCodeEnum.SYSTEM_ERROR.toException();
        }
        // The token is encoded from the entry just saved, so it carries the same account ID that
        // getIdByToken later looks up.
        return TokenResp.build().setSuccess(Boolean.TRUE).setToken(AccountUtil.encodeToken(accountInfoEntry));
    }

    public TokenResp passwordLogin(PasswordLoginReq passwordLoginReq) throws EPassException {
        LoginUtils.checkPasswordLoginParam(passwordLoginReq);
        return login(passwordLoginReq.getLoginType(), passwordLoginReq.getMerchantNo(), passwordLoginReq.getLogin(), passwordLoginReq.getPassword());
    }

    /**
     * The mobile number is used as the login value, so it must match the login field given to init
     * with the MOBILE type.
     */
    public TokenResp mobileLogin(MobileLoginReq mobileLoginReq) throws EPassException {
        LoginUtils.checkMobileLoginParam(mobileLoginReq);
        return login(mobileLoginReq.getLoginType(), mobileLoginReq.getMerchantNo(), mobileLoginReq.getMobile(), mobileLoginReq.getPassword());
    }


    /**
     * Checks run in order: existence, then password, then expiry, so an expired account with a
     * wrong password reports PASSWORD_NOT_CORRECT. Nothing is written back, so a successful login
     * does not extend the expiry set by init.
     */
    private TokenResp login(LoginTypeEnum loginTypeEnum, String merchantNo, String loginName, String hashPassword) throws EPassException {
        // 1.读出账号
        AccountInfoEntry accountInfoEntry = getAccountInfo(loginTypeEnum.getCode(), loginName);
        if (Objects.isNull(accountInfoEntry)) {
            throw EPassportRmsCodeEnum.ACCOUNT_NOT_EXIST.toException();
        }
        // 2.校验密码是否正确
        if (!AccountUtil.checkPasswordLegal(hashPassword, merchantNo, accountInfoEntry.getPasswordSalt(), accountInfoEntry.getPasswordHash())) {
            throw EPassportRmsCodeEnum.PASSWORD_NOT_CORRECT.toException();
        }
        if (AccountUtil.isExpired(accountInfoEntry.getExpireTime(), accountService.getCurrentTimeSeconds())) {
            throw EPassportRmsCodeEnum.TOKEN_EXPIRED.toException();
        }

        // 3.生成token
        return TokenResp.build().setSuccess(Boolean.TRUE).setToken(AccountUtil.encodeToken(accountInfoEntry));
    }

    /**
     * Looking up the record before deleting it makes an unknown login report ACCOUNT_NOT_EXIST
     * instead of depending on the delete result; a false delete result becomes SYSTEM_ERROR.
     */
    public LogoutResp logout(LoginTypeEnum loginTypeEnum, String loginNo) throws EPassException {
        // 1.入参校验
        if(Objects.isNull(loginTypeEnum) || Strings.isNullOrEmpty(loginNo)){
            throw EPassportRmsCodeEnum.PARAMS_INVALID.toException();
        }
        // 2.根据登录信息获取账号信息
        AccountInfoEntry accountInfoEntry = getAccountInfo(loginTypeEnum.getCode(), loginNo);
        if(Objects.isNull(accountInfoEntry)){
            throw EPassportRmsCodeEnum.ACCOUNT_NOT_EXIST.toException();
        }
        // 3.删除账号
        boolean delResult = deleteAccountInfo(loginTypeEnum.getCode(),loginNo);
        if(!delResult){
            throw EPassportRmsCodeEnum.SYSTEM_ERROR.toException();
        }
        return LogoutResp.build().setSuccess(Boolean.TRUE);
    }

    /**
     * 账号信息查询--accountId
     */
    private AccountInfoEntry getAccountInfo(Long accountId) throws EPassException {
        try {
            LOGGER.debug("getAccountInfo,accountId:{}", accountId);
            AccountInfoEntry accountInfoEntry = accountService.getAccountInfoById(accountId);
            LOGGER.debug("getAccountInfo,accountId:{},result:{}", accountId, accountInfoEntry);
            return accountInfoEntry;
        } catch (Exception e) {
            LOGGER.error("getAccountInfo error,accountId:{}", accountId, e);
            throw EPassportRmsCodeEnum.SYSTEM_ERROR.toException();
        }
    }

    /**
     * 账号信息查询--loginType和loginValue
     */
    private AccountInfoEntry getAccountInfo(Integer loginType, String loginValue) throws EPassException {
        try {
            LOGGER.debug("getAccountInfo,loginType:{},loginValue:{}", loginType, loginValue);
            AccountInfoEntry accountInfoEntry = accountService.getAccountInfoByTypeAndLogin(loginType, loginValue);
            LOGGER.debug("getAccountInfo,loginType:{},loginValue:{},result:{}", loginType, loginValue, accountInfoEntry);
            return accountInfoEntry;
        } catch (Exception e) {
            LOGGER.error("getAccountInfo error,loginType:{},loginValue:{}", loginType, loginValue, e);
            throw EPassportRmsCodeEnum.SYSTEM_ERROR.toException();
        }
    }

    /**
     * 账号信息写入
     */

    boolean saveAccountInfo(AccountInfoEntry accountInfoEntry) throws EPassException {
        try {
            LOGGER.debug("saveAccountInfo,param:{}", accountInfoEntry);
            Boolean result = accountService.saveAccountInfo(accountInfoEntry);
            LOGGER.debug("saveAccountInfo,param:{},result:{}", accountInfoEntry, result);
            return result;
        } catch (Exception e) {
            LOGGER.error("saveLoginInfo error,param:{}", accountInfoEntry, e);
            throw EPassportRmsCodeEnum.SYSTEM_ERROR.toException();
        }
    }

    /**
     * 账号信息更新
     */
    boolean updateAccountInfo(AccountInfoEntry accountInfoEntry) throws EPassException {
        try {
            LOGGER.debug("updateAccountInfo,param:{}", accountInfoEntry);
            Boolean result = accountService.updateAccountInfo(accountInfoEntry);
            LOGGER.debug("updateAccountInfo,param:{},result:{}", accountInfoEntry, result);
            return result;
        } catch (Exception e) {
            LOGGER.error("updateAccountInfo error,param:{}", accountInfoEntry, e);
            throw EPassportRmsCodeEnum.SYSTEM_ERROR.toException();
        }
    }

    /**
     * 账号信息删除
     */
    boolean deleteAccountInfo(Integer loginType, String loginValue) throws EPassException {
        try {
            LOGGER.debug("deleteAccountInfo,loginType:{},loginValue:{}", loginType, loginValue);
            Boolean result = accountService.deleteAccountInfo(loginType, loginValue);
            LOGGER.debug("deleteAccountInfo,loginType:{},loginValue:{},result:{}", loginType, loginValue, result);
            return result;
        } catch (Exception e) {
            LOGGER.error("deleteAccountInfo error,loginType:{},loginValue:{}", loginType, loginValue, e);
            throw EPassportRmsCodeEnum.SYSTEM_ERROR.toException();
        }
    }

}

/*
 * Public entry point of the offline login SDK, passing each call to one LoginLogicService built
 * around the caller's AccountService. Inside each wrapped call, EPassException is rethrown
 * unchanged and any other exception becomes SYSTEM_ERROR_SDK, so callers get coded errors from the
 * logic layer.
 */
package com.sankuai.sjst.ecom.epassport.rms.sdk.offline.login.impl;

import com.sankuai.sjst.ecom.epassport.rms.enums.EPassportRmsCodeEnum;
import com.sankuai.sjst.ecom.epassport.rms.exception.EPassException;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.constants.AccountRmsConstant;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.enums.LoginTypeEnum;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.login.AccountService;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.login.LoginService;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model.AccountInfoReq;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model.LoginReq;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model.LogoutResp;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model.MobileLoginReq;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model.PasswordLoginReq;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model.TokenResp;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.utils.LoginUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * service: 登录服务入口，具体逻辑委托给 {@link LoginLogicService}，
 * 非 EPassException 的异常统一转换为 SDK 系统异常
 */

public class LoginServiceImpl implements LoginService {

    private final static Logger LOGGER = LoggerFactory.getLogger(LoginServiceImpl.class);

    private LoginLogicService loginLogicService;


    /**
     * The AES base password goes into a static setting, so constructing another instance with a
     * non-empty value changes it for every instance in the JVM.
     */
    public LoginServiceImpl(AccountService accountService, String rmsAesBasicPassword) {
        // 从外界传入 AES 基础密钥，为空时沿用默认值
        AccountRmsConstant.setRmsAesDefaultPassword(rmsAesBasicPassword);
        loginLogicService = new LoginLogicService(accountService);

    }

    @Override
    public Long getIdByToken(String token) throws EPassException {
        try {
            return loginLogicService.getIdByToken(token);
        } catch (EPassException e) {
            throw e;
        } catch (Exception e) {
            LOGGER.error("getIdByToken error", e);
            throw EPassportRmsCodeEnum.SYSTEM_ERROR_SDK.toException();
        }
    }

    @Override
    public TokenResp init(AccountInfoReq accountInfoReq) throws EPassException {
        // Validation runs before the try, so whatever it throws reaches the caller without
        // conversion to SYSTEM_ERROR_SDK.
        LoginUtils.checkAccountInfoParam(accountInfoReq);
        try {
            return loginLogicService.init(accountInfoReq);
        } catch (EPassException e) {
            throw e;
        } catch (Exception e) {
            LOGGER.error("init error,accountInfoReq:{}", accountInfoReq, e);
            throw EPassportRmsCodeEnum.SYSTEM_ERROR_SDK.toException();
        }

    }

    @Override
    public <T extends LoginReq> TokenResp login(T loginReq) throws EPassException {
        // This validation also runs outside the try, before the login type is read.
        LoginUtils.checkLoginParam(loginReq);
        LoginTypeEnum loginTypeEnum = loginReq.getLoginType();
        try {
            // A null login type would make this switch throw NullPointerException, which the catch
            // below reports as SYSTEM_ERROR_SDK.
            switch (loginTypeEnum) {
                case PASSWORD:
                    // The cast assumes a PASSWORD request is a PasswordLoginReq; any other class
                    // throws ClassCastException, which is also reported as SYSTEM_ERROR_SDK.
                    return loginLogicService.passwordLogin((PasswordLoginReq) loginReq);
                case MOBILE:
                    return loginLogicService.mobileLogin((MobileLoginReq) loginReq);
                default:
                    LOGGER.warn("登录类型不匹配,loginType:{}", loginReq);
                    throw EPassportRmsCodeEnum.PARAMS_INVALID.toException();
            }
        }catch (EPassException e){
            throw e;
        } catch (Exception e) {
            LOGGER.error("login error,loginReq:{}", loginReq, e);
            throw EPassportRmsCodeEnum.SYSTEM_ERROR_SDK.toException();
        }
    }

    @Override
    public LogoutResp logout(LoginTypeEnum loginType, String loginNo) throws EPassException {
        // No checks happen here; LoginLogicService.logout rejects a null type or an empty login
        // value with PARAMS_INVALID.
        try {
            return loginLogicService.logout(loginType, loginNo);
        } catch (EPassException e) {
            throw e;
        } catch (Exception e) {
            LOGGER.error("logout error,loginType:{},login:{}",loginType,loginNo,e);
            throw EPassportRmsCodeEnum.SYSTEM_ERROR_SDK.toException();
        }
    }

}

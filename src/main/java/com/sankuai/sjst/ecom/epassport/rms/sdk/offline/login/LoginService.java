package com.sankuai.sjst.ecom.epassport.rms.sdk.offline.login;

import com.sankuai.sjst.ecom.epassport.rms.exception.EPassException;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.enums.LoginTypeEnum;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model.AccountInfoReq;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model.LoginReq;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model.LogoutResp;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model.TokenResp;

/**
 * Entry point for offline accounts. init replaces any stored account with the same login type and
 * value, which resets its password and expiry. Every failure surfaces as EPassException with a
 * code from EPassportRmsCodeEnum.
 */
public interface LoginService {

    /**
     * 初始化账号信息并返回 token
     * @throws EPassException
     */
    TokenResp init(AccountInfoReq accountInfoReq) throws EPassException;

    /**
     * 通过 token 解析账号 ID
     * @throws EPassException
     */
    Long getIdByToken(String token) throws  EPassException;

    /**
     * 登录成功后返回账号token
     * @param t 可以是 PasswordLoginReq, MobileLoginReq 通过 loginType 区别
     * @throws EPassException
     */
    <T extends LoginReq> TokenResp login(T t) throws EPassException;

    /**
     * 登出，此操作会删除存储的账号信息
     * @throws EPassException
     */
    LogoutResp logout(LoginTypeEnum loginTypeEnum,String loginValue) throws  EPassException;
}

/*
 * Coordinates offline login between the epassport offline SDK and the local user and offline
 * account tables. Account setup first registers the account with the SDK through init to get a
 * token, then writes a UserDO, reusing any existing row for the same accountId and poiId. Login
 * checks the password through the SDK and then attaches the returned token to the local user or
 * offline account record. Unsuccessful SDK responses and SDK exceptions all become RmsException
 * codes, and the multi-step methods run under @Transactional with module Account.
 */
package com.sankuai.sjst.rms.ls.login.service;

import com.sankuai.sjst.ecom.epassport.rms.enums.EPassportRmsCodeEnum;
import com.sankuai.sjst.ecom.epassport.rms.exception.EPassException;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.login.impl.LoginServiceImpl;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model.AccountInfoReq;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model.PasswordLoginReq;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model.TokenResp;
import com.sankuai.sjst.local.server.db.transaction.Transactional;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.login.db.dao.UserDao;
import com.sankuai.sjst.rms.ls.login.domain.UserDO;
import com.sankuai.sjst.rms.ls.login.helper.TranHelper;
import com.sankuai.sjst.rms.ls.login.offline.OfflineAccountDO;
import com.sankuai.sjst.rms.ls.login.offline.OfflineAccountDao;
import com.sankuai.sjst.rms.ls.login.to.LoginReq;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Singleton
public class AccountService {
    @Inject
    LoginServiceImpl offlineAccountService;

    @Inject
    UserDao userDao;

    @Inject
    OfflineAccountDao offlineAccountDao;

    @Inject
    public AccountService() {
    }

    /**
     * 离线登录-保存账号
     * 保存userto到userdo中，再整理成accountinfo同步线上
     * 保存成功后返回对应的token
     */
    @Transactional(moduleName = "Account")
    public String saveOrUpdateAccount(UserTO userTO) {
        //保存数据库
        String token = persistOfflineAccount(userTO);
        //保存离线user表
        persistUser(userTO);

        return token;
    }

    /**
     * 登录逻辑
     * - 校验密码是否匹配
     * - 获取accountinfo中对应的user
     */
    @Transactional(moduleName = "Account")
    public UserDO login(LoginReq loginReq, Integer poiId) {
        // The password is checked with the SDK first, so a wrong password throws before any local
        // lookup.
        String token = sdkLogin(loginReq);

        String realAccount = loginReq.getAccount();
        // The user is found by login name and poiId, so a password the SDK accepts can still end
        // in USER_NOT_FOUND when no local row matches.
        UserDO userDO = userDao.queryByLogin(realAccount, poiId);
        if (userDO == null) {
            throw new RmsException(ExceptionCode.USER_NOT_FOUND);
        }
        // The SDK token travels on the returned UserDO as its offline token.
        userDO.setOfflineToken(token);

        return userDO;
    }

    /**
     * Returns the token only when the SDK reports success; an unsuccessful response, like any
     * EPassException other than token expiry, becomes PASSWORD_NOT_MATCH.
     */
    private String sdkLogin(LoginReq loginReq) {
        PasswordLoginReq passwordLoginReq = TranHelper.toPasswordReq(loginReq);
        try {
            TokenResp tokenResp = offlineAccountService.login(passwordLoginReq);
            log.info("@LOGIN check account from sdk resp={}", tokenResp);
            if (!tokenResp.isSuccess()) {
                throw new RmsException(ExceptionCode.PASSWORD_NOT_MATCH);
            }
            return tokenResp.getToken();
        } catch (EPassException e) {
            log.warn("离线登录sdk验证登录失败, req={}", loginReq, e);
            // Token expiry is the one SDK code mapped to its own error, so it stays distinct from
            // a bad password.
            if (e.getCode() == EPassportRmsCodeEnum.TOKEN_EXPIRED.getCode()) {
                throw new RmsException(ExceptionCode.OFFLINE_SDK_TOKEN_EXPIRE);
            }
            throw new RmsException(ExceptionCode.PASSWORD_NOT_MATCH);
        }
    }

    @Transactional(moduleName = "Account")
    public OfflineAccountDO sdkLoginWithUser(LoginReq loginReq) {
        String token = sdkLogin(loginReq);
        // 从 sdk 本地缓存里获取登陆成功的用户
        OfflineAccountDO offlineAccountDO = offlineAccountDao.queryByLogin(loginReq.getAccount());
        // The offline account is read by login alone, without poiId, and the token is set on it in
        // memory before return.
        offlineAccountDO.setOfflineToken(token);
        return offlineAccountDO;
    }

    @Transactional(moduleName = "Account")
    public String persistOfflineAccount(UserTO userTO) {
        // The UserTO is turned into the SDK request; the token from a successful init is what
        // saveOrUpdateAccount returns.
        AccountInfoReq accountInfoReq = TranHelper.toAccountInfoReq(userTO);
        try {
            TokenResp tokenResp = offlineAccountService.init(accountInfoReq);
            log.info("@LOGIN save account info to sdk sync={}", tokenResp);
            if (!tokenResp.isSuccess()) {
                throw new RmsException(ExceptionCode.OFFLINE_SDK_ERROR);
            }
            return tokenResp.getToken();
        } catch (EPassException e) {
            log.warn("离线登录sdk保存线上账号信息失败 req={}", accountInfoReq, e);
            // An unsuccessful response and an EPassException both end as OFFLINE_SDK_ERROR, and
            // the exception is logged with the request.
            throw new RmsException(ExceptionCode.OFFLINE_SDK_ERROR);
        }
    }

    private void persistUser(UserTO userTO) {
        UserDO userDO = TranHelper.toUserDO(userTO);

        // An existing user is matched by accountId and poiId, not by login name.
        UserDO previousUser = userDao.queryByAccountId(userDO.getAccountId(), userTO.getPoiId());
        // Copying the id, creator and created time makes saveOrUpdate target the existing row's id
        // and keep its creation data instead of taking those values from the fresh conversion.
        if (previousUser != null) {
            //替换掉主键，创建信息
            userDO.setId(previousUser.getId());
            userDO.setCreator(previousUser.getCreator());
            userDO.setCreatedTime(previousUser.getCreatedTime());
        }

        userDao.saveOrUpdate(userDO);
    }

    public UserDO queryByToken(String token, Integer poiId) {
        return userDao.queryByToken(token, poiId);
    }

    public Boolean removeUserByName(String account, Integer poiId) {
        // True when at least one row was deleted; zero matches give false.
        return userDao.deleteByLogin(account, poiId) > 0;
    }

    public Boolean removeUserByToken(String token, Integer poiId) {
        return userDao.deleteByToken(token, poiId) > 0;
    }
}

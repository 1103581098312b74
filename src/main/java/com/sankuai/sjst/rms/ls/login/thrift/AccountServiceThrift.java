/*
 * Serves two account lookups over Thrift. The first maps an account id to a display name, read
 * from the permission module's config. The second maps a login token to an account id through the
 * offline login SDK. Each method builds an AspectJ join point from static parts prepared once in
 * the class initializer and runs its lookup inside a try. On any throwable it hands the join point
 * and the error to RequestLogAspect, then rethrows. Both collaborators are set by field injection
 * after construction.
 */
package com.sankuai.sjst.rms.ls.login.thrift;

import com.sankuai.sjst.ecom.epassport.rms.enums.EPassportRmsCodeEnum;
import com.sankuai.sjst.ecom.epassport.rms.exception.EPassException;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.login.impl.LoginServiceImpl;
import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.ls.log.RequestLogAspect;
import com.sankuai.sjst.rms.cashier.thrift.model.config.ConfigsTO;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.login.thrift.service.IAccountServiceThrift;
import com.sankuai.sjst.rms.permission.thrift.model.account.BasicAccountTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PosPermissionSettingsTO;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * AccountServiceThrift
 *
 */
@Service
@Slf4j
@Singleton
public class AccountServiceThrift implements IAccountServiceThrift.Iface {

    /**
     * These stay null until the static block below fills them. The declarations must come before
     * that block, because static initializers run in textual order and a later explicit null would
     * reset them.
     */
    private static JoinPoint.StaticPart queryNameByAccountIdPart = null;
    private static JoinPoint.StaticPart queryAccountIdByTokenPart = null;

    static {
        initJoinPoints();
    }

    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor. Only queryNameByAccountId uses it.
     */
    @Inject
    ConfigServiceFacade.Iface configService;

    /**
     * Injected the same way as configService. Only queryAccountIdByToken uses it.
     */
    @Inject
    LoginServiceImpl offlineAccountService;

    // Join points handed to RequestLogAspect when a service method fails
    private static void initJoinPoints() {
        // The signature strings give each method's modifiers, name, declaring type, parameter type
        // and name, thrown type and return type. They must be kept in step if a method's signature
        // changes, or the error log will describe the call wrongly.
        Factory factory = new Factory("AccountServiceThrift.java", AccountServiceThrift.class);
        queryNameByAccountIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryNameByAccountId",
                "com.sankuai.sjst.rms.ls.login.thrift.AccountServiceThrift", "int", "accountId",
                "org.apache.thrift.TException", "java.lang.String"), 50);
        queryAccountIdByTokenPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryAccountIdByToken",
                "com.sankuai.sjst.rms.ls.login.thrift.AccountServiceThrift", "java.lang.String", "token",
                "org.apache.thrift.TException", "int"), 83);
    }

    @Inject
    public AccountServiceThrift() {
    }

    @Override
    public String queryNameByAccountId(int accountId) throws TException {
        // The join point carries the boxed argument so the error log can show which accountId
        // failed. It is built before the try so the catch block can reach it.
        JoinPoint point = Factory.makeJP(queryNameByAccountIdPart, this, this, Conversions.intObject(accountId));
        try {
            // Zero returns at once without fetching config, giving the same empty string as an
            // unknown account.
            if (accountId == 0) {
                log.warn("accountId is zero, return empty String");
                return "";
            }
            // Each missing link in the chain returns an empty string rather than failing: the
            // response, ConfigsTO, the permission settings, or an empty account list.
            ConfigRespThrift configRespThrift = configService.fetchByModule(ConfigModuleEnum.PERMISSION.getModule());
            if (configRespThrift == null) {
                return "";
            }
            ConfigsTO configsTO = configRespThrift.getConfigsTO();
            if (configsTO == null) {
                return "";
            }
            PosPermissionSettingsTO posPermissionSettingsTO = configsTO.getPermissionConfig();
            if (posPermissionSettingsTO == null) {
                return "";
            }
            List<BasicAccountTO> accounts = posPermissionSettingsTO.getAccts();
            if (CollectionUtils.isEmpty(accounts)) {
                return "";
            }
            // This is a linear scan in which the first account whose bizAcctId equals the argument
            // wins. With duplicates, for example [{7,"A"},{7,"B"}], a query for 7 returns "A".
            for (BasicAccountTO account : accounts) {
                if (account.getBizAcctId() == accountId) {
                    return account.getName();
                }
            }
            // No match gives an empty string, as the missing-config cases do, so callers cannot
            // tell the two apart.
            return "";
        } catch (Throwable e) {
            // Logs through the aspect instance, then rethrows the same throwable. Java's precise
            // rethrow keeps the throws clause at TException, because the try body can only throw
            // that or unchecked exceptions.
            RequestLogAspect.aspectOf().logErrorResponse(point, e);
            throw e;
        }
    }

    @Override
    public int queryAccountIdByToken(String token) throws TException {
        JoinPoint point = Factory.makeJP(queryAccountIdByTokenPart, this, this, token);
        try {
            // The inner catch turns SDK errors into RmsException codes. Those RmsExceptions then
            // pass through the outer catch and are logged there as well.
            try {
                return offlineAccountService.getIdByToken(token).intValue();
            } catch (EPassException ex) {
                log.error("离线sdk根据token获取accountId失败", ex);
                // Only the token-expired code maps to OFFLINE_SDK_TOKEN_EXPIRE. Every other
                // EPassException code becomes PASSWORD_NOT_MATCH.
                if (ex.getCode() == EPassportRmsCodeEnum.TOKEN_EXPIRED.getCode()) {
                    throw new RmsException(ExceptionCode.OFFLINE_SDK_TOKEN_EXPIRE);
                }
                throw new RmsException(ExceptionCode.PASSWORD_NOT_MATCH);
            }
        } catch (Throwable e) {
            // Same log-and-rethrow as in queryNameByAccountId. Unchecked exceptions from the SDK
            // reach this point without being translated.
            RequestLogAspect.aspectOf().logErrorResponse(point, e);
            throw e;
        }
    }
}

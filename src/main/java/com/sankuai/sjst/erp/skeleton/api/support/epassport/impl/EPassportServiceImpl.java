/*
 * Resolves a login token into a LoginUser by asking the EPassport account service for the account.
 * When a tenant id loader is present, it also maps the account's part key to a tenant id. Each
 * successful login is written to a static in-memory cache keyed by token. When the remote call
 * fails with code 500 or 503, with another non-business exception, or because the circuit breaker
 * is open, login answers from that cache instead, which yields null on a miss. Circuit breaker
 * bookkeeping (check, success, fail, complete) only happens when circuitBreak is switched on
 * through its setter.
 */
package com.sankuai.sjst.erp.skeleton.api.support.epassport.impl;

import com.dianping.cat.Cat;
import com.google.common.base.Throwables;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.Sets;
import com.meituan.mtrace.Tracer;
import com.sankuai.sjst.ecom.epassport.service.client.thrift.model.GetBizAccountByTokenReq;
import com.sankuai.sjst.ecom.epassport.service.client.thrift.model.GetBizAccountByTokenResp;
import com.sankuai.sjst.ecom.epassport.service.client.thrift.model.bizaccount.BizAccountFields;
import com.sankuai.sjst.ecom.epassport.service.client.thrift.service.BizAccountInfoThriftService;
import com.sankuai.sjst.erp.skeleton.api.context.LoginUser;
import com.sankuai.sjst.erp.skeleton.api.support.epassport.EPassportService;
import com.sankuai.sjst.erp.skeleton.api.support.epassport.EPassportUser;
import com.sankuai.sjst.erp.skeleton.api.support.epassport.TenantIdLoader;
import com.sankuai.sjst.erp.skeleton.core.enums.ErrorCodes;
import com.sankuai.sjst.erp.skeleton.core.exception.BizException;
import com.sankuai.sjst.erp.skeleton.core.exception.CircuitBreakException;
import com.sankuai.sjst.erp.skeleton.core.support.ha.CircuitBreakers;
import com.sankuai.sjst.erp.skeleton.core.util.Thrifts;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.thrift.TException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * epassport service impl
 *
 */
public class EPassportServiceImpl implements EPassportService {

    /**
     * 熔断key
     */
    private static final String EPASSPORT_LOGIN_CIRCUIT_BREAK_KEY = "EPassportSupport.login";

    private static final Logger log = LoggerFactory.getLogger(EPassportServiceImpl.class);

    /**
     * epassport 查询字段
     */
    private static final BizAccountFields ECOM_USER_QUERY_FIELDS = new BizAccountFields()
            .setPartType(true)
            .setPartKey(true)
            .setId(true)
            .setContactName(true)
            .setCreateTime(true)
            .setDpID(true)
            .setInterCode(true)
            .setLogin(true)
            .setName(true)
            .setModifyTime(true)
            .setPhone(true)
            .setStatus(true);


    /**
     * 登录保护缓存: 最多 100000 条, 12 小时过期
     */
    private static final com.google.common.cache.Cache<String, LoginUser> LOGIN_USER_CACHE = CacheBuilder.newBuilder()
            .maximumSize(100000L)
            .expireAfterWrite(12L, TimeUnit.HOURS)
            .recordStats()
            .build();

    /**
     * epassport 服务异常错误码, 命中时从缓存登录
     */
    private static final Set<Integer> EPASSPORT_ERROR_CODES = Sets.newHashSet(500, 503);

    /**
     * Remote EPassport client used by getEPassportUser. Whatever it throws lands in one of login's
     * catch blocks, and that block decides whether the cache is used.
     */
    @Resource
    private BizAccountInfoThriftService.Iface bizAccountInfoThriftService;

    /**
     * 租户ID加载器, 由调用方自行实现
     */
    @Autowired(required = false)
    private TenantIdLoader tenantIdLoader;

    /**
     * Off by default. While it is false, every CircuitBreakers call in login is skipped, so only
     * the cache fallback protects logins.
     */
    private boolean circuitBreak = false;

    /**
     * The flag is read several times in each login call. Flipping it mid-call can leave a guarded
     * check without its matching complete.
     */
    public void setCircuitBreak(boolean circuitBreak) {
        this.circuitBreak = circuitBreak;
    }

    /**
     * Returns a new LoginUser on success, or the cached user for this token on fallback, or null
     * when the fallback finds nothing. Business errors with other codes are rethrown, after being
     * converted first when the code is in the 3001–3999 range.
     */
    @Override
    public LoginUser login(String token) {
        // Created up front so the same instance can be cached and returned. It is only filled once
        // the remote lookup succeeds.
        LoginUser user = new LoginUser();
        try {
            // Checking before the remote call lets an open breaker skip EPassport. The resulting
            // CircuitBreakException goes to the cache path without recording a failure.
            if (circuitBreak) {
                CircuitBreakers.check(EPASSPORT_LOGIN_CIRCUIT_BREAK_KEY);
            }
            EPassportUser ePassportUser = getEPassportUser(token);
            // A null account is turned into a BizException, so it goes through the business-error
            // branch below and is never cached.
            if (ePassportUser == null) {
                log.warn("EPassportSupport.login({}, {}) user is null", Tracer.getTraceId(), Cat.getCurrentMessageId());
                throw new BizException(ErrorCodes.LOGIN_AUTH_FAIL.getCode(), "用户登录信息失效");
            }
            // The loader injection is optional. With no loader bean, tenantId stays unset. With
            // one, created=true asks it to create an id for an unknown part key.
            if (tenantIdLoader != null) {
                user.setTenantId(tenantIdLoader.load(ePassportUser.getPartKey(), true));
            }
            user.setTenantNo(ePassportUser.getPartKey());
            user.setAccId(ePassportUser.getBizAcctId());
            // 写入登录保护缓存
            LOGIN_USER_CACHE.put(token, user);
            // Success is recorded only after the user has been cached. A failure in the loader or
            // in the cache put therefore counts against the breaker instead.
            if (circuitBreak) {
                CircuitBreakers.success(EPASSPORT_LOGIN_CIRCUIT_BREAK_KEY);
            }
        } catch (BizException e) {
            // Worked case: code 503 is in the set, so the error is logged, counted as a breaker
            // failure, and the cached user (or null) is returned. Code 3500 is not in the set, so
            // tryFormatError throws a LOGIN_AUTH_FAIL exception carrying the same message. Code
            // 4000 falls through, and the original exception is rethrown.
            if (!EPASSPORT_ERROR_CODES.contains(e.getCode())) {
                tryFormatError(e);
                throw e;
            }
            Cat.logError(e);
            if (circuitBreak) {
                CircuitBreakers.fail(EPASSPORT_LOGIN_CIRCUIT_BREAK_KEY, e);
            }
            log.error("EPassportSupport.login biz exception({}), cause={}",
                    Cat.getCurrentMessageId(), Throwables.getStackTraceAsString(e));
            // 从登录保护缓存返回
            return LOGIN_USER_CACHE.getIfPresent(token);
        } catch (CircuitBreakException e) {
            // An open breaker is not logged as an error and not counted as another failure. The
            // token's cached user is returned as is.
            return loginFromCache(token);
        } catch (Exception e) {
            // Any other exception, such as a TException from the remote call or a failure in the
            // tenant loader, counts against the breaker and falls back to the cache.
            if (circuitBreak) {
                CircuitBreakers.fail(EPASSPORT_LOGIN_CIRCUIT_BREAK_KEY, e);
            }
            Cat.logError(e);
            log.error("EPassportSupport.login exception({}), cause={}",
                    Cat.getCurrentMessageId(), Throwables.getStackTraceAsString(e));
            // 从登录保护缓存返回
            return loginFromCache(token);
        } finally {
            // Runs on every exit, including rethrows and cache returns, so each guarded check is
            // paired with a complete.
            if (circuitBreak) {
                CircuitBreakers.complete(EPASSPORT_LOGIN_CIRCUIT_BREAK_KEY);
            }
        }
        return user;
    }

    /**
     * 尝试转换 EPassport 错误码为登陆错误
     *
     * @param e 业务异常
     */
    private void tryFormatError(BizException e) {
        // Both bounds are exclusive. Codes 3001 to 3999 are converted, while 3000 and 4000 return
        // normally so the caller rethrows the original exception.
        if (e.getCode() > 3000 && e.getCode() < 4000) {
            throw new BizException(ErrorCodes.LOGIN_AUTH_FAIL.getCode(), e.getMessage());
        }
    }

    /**
     * 组装 epassport user
     *
     * @param token login token
     * @return eassport user
     */
    @Override
    public EPassportUser getEPassportUser(String token) throws TException {
        // Requests every account field listed in ECOM_USER_QUERY_FIELDS, so the property copy
        // below has values to fill.
        GetBizAccountByTokenReq req = new GetBizAccountByTokenReq()
                .setToken(token)
                .setFields(ECOM_USER_QUERY_FIELDS)
                .setToken(token);
        GetBizAccountByTokenResp bizAccountByToken = bizAccountInfoThriftService.getBizAccountByToken(req);
        // The response status is validated before the account is read. Whatever this throws goes
        // to login's catch blocks.
        Thrifts.checkResp(bizAccountByToken);
        // A valid response with no account yields null, which login turns into an authentication
        // failure.
        if (bizAccountByToken.getBizAccount() == null) {
            return null;
        }
        EPassportUser user = new EPassportUser();
        // The account's id has no matching property name here, so it is copied into bizAcctId by
        // hand. partKey is also assigned directly after the copy.
        BeanUtils.copyProperties(bizAccountByToken.getBizAccount(), user);
        user.setBizAcctId(bizAccountByToken.getBizAccount().getId());
        user.setPartKey(bizAccountByToken.getBizAccount().getPartKey());
        return user;
    }

    /**
     * 从缓存加载登录信息
     *
     * @param token login token
     * @return LoginUser
     */
    private LoginUser loginFromCache(String token) {
        // Neither touches the breaker nor refreshes the entry. A miss returns null and is logged
        // at warn level with the null value.
        LoginUser ifPresent = LOGIN_USER_CACHE.getIfPresent(token);
        log.warn("EPassportSupport.login from cache: loginUser={}", ifPresent);
        return ifPresent;
    }

}

/*
 * Decides how a login request proceeds and emits one PreLoginCheckTO: code 1 with a UserTO rebuilt
 * from the cached token, code 2 when the network is usable, and code 3 when it is not. Forced
 * online and phone verification code requests get code 2 at once. Otherwise the cache is tried
 * only if the stored last request matches this one and the stored user is recent and complete.
 * Failing that, the request's network type decides, and type NONE triggers a live probe that gives
 * up after two seconds.
 */
package com.sankuai.ng.account.login.processor;

import com.sankuai.ng.account.constant.LoginMethod;
import com.sankuai.ng.account.constant.LoginNetworkType;
import com.sankuai.ng.account.login.EPassportLogin;
import com.sankuai.ng.account.login.bean.PreLoginCheckTO;
import com.sankuai.ng.account.store.EncryptedLoginStore;
import com.sankuai.ng.account.to.CacheUserTO;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.account.util.AccountHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.net.status.NetHelper;
import com.sankuai.ng.retrofit2.Call;
import com.sankuai.ng.retrofit2.Response;
import com.sankuai.sjst.rms.ls.login.enums.LoginType;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class PreLoginCheckProcessor extends BaseProcessor2 {

    private EPassportLogin loginManager;

    /**
     * 86,400,000 ms. The int product fits below Integer.MAX_VALUE before it is widened to long.
     */
    private static final long MILLIS_PER_DAY = 1000 * 60 * 60 * 24;

    /**
     * Compared after integer division, so an age of 25.9 days still counts as 25 and stays valid,
     * while 26 days fails.
     */
    private static final long TOKEN_VALID_DAYS = 25; // 有效期为 25 天


    public PreLoginCheckProcessor(String tag, EPassportLogin loginManager) {
        super(tag);
        this.loginManager = loginManager;
    }

    /**
     * Returns a ready-made Observable for the forced and cached cases, and a deferred chain only
     * for the network decision.
     */
    public ObservableSource<PreLoginCheckTO> checkPreLogin(LoginReqTO req) throws Exception {
        boolean forceOnline = req.isForceOnline();
        // These requests skip the account comparison, the cache and the network probe.
        if (forceOnline || isPhoneVerificationLogin(req)) {
            return requireOnlineLogin();
        }
        // 账号是否改变
        boolean accountHasChange = isAccountChanged(req);
        CacheUserTO cacheUserTO = null;
        if (!accountHasChange) {
            // 读取缓存
            cacheUserTO = getLastCachedUser();
            // The cache is read only when the account is unchanged. A missing, stale or incomplete
            // entry falls through to the network path.
            if (isCacheValid(req, cacheUserTO)) {
                LogHelper.monitor(getTag(), "PreLoginCheckProcessor: 走缓存 ,CacheUserTO :" + cacheUserTO);
                // The merchant number comes from the request, and the token and account id come
                // from the cache. Other UserTO fields stay unset.
                UserTO userTO = new UserTO();
                userTO.setMerchantNo(req.getMerchantNo());
                userTO.setToken(cacheUserTO.loginToken);
                userTO.setAccountId(cacheUserTO.accountId);
                return Observable.just(PreLoginCheckTO.build(1, userTO));
            }
        }
        LogHelper.monitor(getTag(), "PreLoginCheckProcessor:走在线登录逻辑 forceOnline： " + forceOnline);
        return Observable.just(req)
                // 判断网络是否可用
                .flatMap(new Function<LoginReqTO, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(LoginReqTO loginReqTO) throws Exception {
                        // Only NONE probes the network. ONLINE maps to true and any other type
                        // maps to false, so it goes local without a request.
                        if (loginReqTO.getLoginNetworkType() == LoginNetworkType.NONE) {
                            return isNetworkAvailable();
                        }
                        return Observable.just(loginReqTO.getLoginNetworkType() == LoginNetworkType.ONLINE);
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<PreLoginCheckTO>>() {
                             @Override
                             public ObservableSource<PreLoginCheckTO> apply(Boolean isNetworkAvailable) throws Exception {
                                 if (isNetworkAvailable) {
                                     return requireOnlineLogin();
                                 }
                                 // 本地登录
                                 return requireLocalLogin();
                             }
                         }
                );
    }

    private Observable<PreLoginCheckTO> requireOnlineLogin() {
        return Observable.just(PreLoginCheckTO.build(2, null));
    }

    private Observable<PreLoginCheckTO> requireLocalLogin() {
        return Observable.just(PreLoginCheckTO.build(3, null));
    }

    private static Observable<Boolean> isNetworkAvailable() {
        // The call is created when this method runs but executed synchronously inside map, and
        // only on subscription.
        final Call<ApiResponse<Long>> call = NetHelper.checkNetworkAvailable();
        return Observable.just(true).map(new Function<Boolean, Boolean>() {
            @Override
            public Boolean apply(Boolean aBoolean) throws Exception {
                // A non-successful HTTP status, a missing body or any exception all count as no
                // network.
                try {
                    Response<ApiResponse<Long>> response = call.execute();
                    if (!response.isSuccessful()) {
                        return false;
                    }
                    if (response.getBody() == null) {
                        return false;
                    }
                    return response.getBody().isSuccessful();
                } catch (Exception e) {
                    return false;
                }
            }
        }).timeout(2, TimeUnit.SECONDS).onErrorResumeNext(new Function<Throwable, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(Throwable throwable) throws Exception {
                // Reached when the two-second timeout fires. The blocking call is cancelled and
                // false is emitted, so a slow network is treated as offline.
                call.cancel();
                return Observable.just(false);
            }
        });
    }

    private CacheUserTO getLastCachedUser() {
        CacheUserTO lastUserTO = EncryptedLoginStore.getLastUser();
        LogHelper.monitor(getTag(), "PreLoginCheckProcessor:getLastUserTO：" + lastUserTO);
        return lastUserTO;
    }

    /**
     * 判断缓存是否可用
     */
    private boolean isCacheValid(LoginReqTO req, CacheUserTO cacheUserTO) {
        if (cacheUserTO == null) {
            return false;
        }
        long currentTime = System.currentTimeMillis();
        long lastLoginTime = cacheUserTO.lastLoginTime;
        if (((currentTime - lastLoginTime) / MILLIS_PER_DAY) > TOKEN_VALID_DAYS) {
            // 大于25天
            return false;
        }
        String loginToken = cacheUserTO.loginToken;
        int accountId = cacheUserTO.accountId;
        boolean accountInfoComplete = AccountHelper.isAccountInfoComplete();
        LogHelper.monitor(getTag(), "PreLoginCheckProcessor:hasLoginToken：" + !StringUtils.isEmpty(loginToken) + " accountId: " + accountId + " bind: " + accountInfoComplete);
        // All three must hold: a non-empty token, a nonzero account id, and isAccountInfoComplete
        // reporting true.
        return !StringUtils.isEmpty(loginToken) && accountId != 0 && accountInfoComplete;
    }

    /**
     * 判断账号是否改变
     */
    private boolean isAccountChanged(LoginReqTO req) {
        LoginReqTO lastLoginReqTO = EncryptedLoginStore.getLastLoginReq();
        // With no stored request, the account counts as changed, so the cache path is never taken.
        if (lastLoginReqTO == null) {
            return true;
        }
        LoginMethod lastMethod = lastLoginReqTO.getLoginMethod();
        LoginMethod currentMethod = req.getLoginMethod();
        // Checks run in order: method, user name, password, then card number. The first difference
        // returns true.
        if (lastMethod != currentMethod) {
            LogHelper.monitor(getTag(), "PreLoginCheckProcessor:accountHasChange 新登录方式： "
                    + currentMethod + " 原登录方式 " + lastMethod);
            return true;
        }
        String userName = req.getUserName();
        String lastUserName = lastLoginReqTO.getUserName();
        if (!StringUtils.contentEquals(userName, lastUserName)) {
            LogHelper.monitor(getTag(), "PreLoginCheckProcessor:accountHasChange 新账号： "
                    + userName + " 原账号 " + lastUserName);
            return true;
        }
        // 比对密码
        if (!StringUtils.contentEquals(req.getPassword(), lastLoginReqTO.getPassword())) {
            LogHelper.monitor(getTag(), "PreLoginCheckProcessor:accountHasChange 密码不同：");
            return true;
        }
        // 比对卡号
        if (currentMethod == LoginMethod.IC_CARD || currentMethod == LoginMethod.ID_CARD || currentMethod == LoginMethod.IC_OR_ID) {
            if (!StringUtils.contentEquals(req.getCardNo(), lastLoginReqTO.getCardNo())) {
                LogHelper.monitor(getTag(), "PreLoginCheckProcessor:accountHasChange 卡号不一致：");
                return true;
            }
        }
        return false;
    }

    @Override
    public Object apply(Object req) throws Exception {
        // Casts without checking, so a non-LoginReqTO argument throws ClassCastException.
        return checkPreLogin((LoginReqTO) req);
    }

    private boolean isPhoneVerificationLogin(LoginReqTO req) {
        // Decided by the login type of the request's login method.
        return req.getLoginMethod().getLoginType() == LoginType.PHONE_VERIFICATION_CODE;
    }
}

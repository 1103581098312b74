/*
 * Runs one server-side login check and turns its multi-part response into an updated LoginCheckTO
 * for the next step of the login chain. checkLogin builds a LoginCheckReqTO from the login
 * request, AppInfo and the optional device provider. requestLoginCheck sends it with a ten-second
 * timeout; when the cache may be used, some failures yield a LoginCheckTO marked with a result
 * code instead of an error. A normal response passes through a fixed sequence of handlers:
 * merchant number, permissions, POS validity, unionId conflict, account, store, device, master POS
 * and POS-init checks. A handler that rejects emits an AccountException and the later handlers
 * never run, so the order decides which error the user sees. Handlers write into the
 * LoginCheckTO's UserTO, into UserCenter2, AccountComponent and StoreManager, and the caller
 * receives the same LoginCheckTO it passed in, now filled.
 */
package com.sankuai.ng.account.login.processor;

import com.sankuai.ng.account.initialize.QueryPosInitCheckTO;
import com.sankuai.ng.account.common.AccountFacade;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.account.loading.LoadingManager.LoadingListener;
import com.sankuai.ng.account.login.bean.LoginCheckTO;
import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.net.RmsApi;
import com.sankuai.ng.account.smscode.InterCodeEnum;
import com.sankuai.ng.account.solution.AccountException;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.account.store.StoreManager;
import com.sankuai.ng.account.to.AccountDetailTO;
import com.sankuai.ng.account.to.AuthByPermissionCodeTO;
import com.sankuai.ng.account.to.LoginCheckActionTO;
import com.sankuai.ng.account.to.LoginCheckReqTO;
import com.sankuai.ng.account.to.LoginCheckRespTO;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.account.to.PoiTO;
import com.sankuai.ng.account.util.AccountHelper;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.PoiTypeEnum;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.exception.ErrorType;
import com.sankuai.ng.common.network.exception.ExceptionCenter;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.component.devicesdk.DeviceSdkHelper;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.sjst.rms.ls.login.enums.LoginType;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 登录校验链
 */
public class LoginCheckProcessor extends BaseProcessor2<LoginCheckTO, ObservableSource<LoginCheckTO>> {

    /**
     * Sent unchanged as functionId in every check request built by checkLogin.
     */
    public static final long FUNCTION_ID = 3678L;

    /**
     * checkTrainingPermission cancels this before the interactive permission prompt and completes
     * it only when the permission is granted.
     */
    private LoadingListener loadingCallback;

    /**
     * Decides which permission codes are sent, the test-environment flag, how the account handler
     * fills login and password, and whether a first login forces syncing.
     */
    private LoginReqTO loginReq;

    /**
     * May be null; then no device id or type is sent, unionId verification is not requested, and
     * isDeviceConnected is false.
     */
    private AccountFacade deviceProvider;

    public LoginCheckProcessor(String tag, LoginReqTO loginReq, AccountFacade deviceProvider, LoadingListener loadingCallback) {
        super(tag);
        this.loginReq = loginReq;
        this.loadingCallback = loadingCallback;
        this.deviceProvider = deviceProvider;
    }

    /**
     * Runs when this processor is used as a flatMap step on a LoginCheckTO stream; it only
     * delegates to checkLogin.
     */
    @Override
    public ObservableSource<LoginCheckTO> apply(LoginCheckTO loginProcessTO) throws Exception {
        return checkLogin(loginProcessTO);
    }

    /**
     * Builds the request, then wraps requestLoginCheck with monitoring: trackAction marks the
     * start, reportAction runs per emitted result and sendReport runs on error. The monitoring
     * does not change what is emitted.
     */
    public ObservableSource<LoginCheckTO> checkLogin(LoginCheckTO loginProcessTO) throws Exception {
        //看直接从缓存中获取登录数据
        boolean useCache = loginProcessTO.isUseCache();
        LoginCheckReqTO loginCheckReqTO = new LoginCheckReqTO();
        loginCheckReqTO.functionId = FUNCTION_ID;
        loginCheckReqTO.isTestEnv = loginReq.isBusinessTest();
        loginCheckReqTO.unionId = AppInfo.unionId;
        loginCheckReqTO.model = AppInfo.model;
        // needUnionIdVerify below copies this flag, so without a provider the server is not asked
        // for a unionId check.
        boolean isDeviceConnected = deviceProvider == null ? false : deviceProvider.isConnected();
        if (deviceProvider != null) {
            loginCheckReqTO.deviceSignature = deviceProvider.getDeviceId();
            loginCheckReqTO.sn = deviceProvider.getDeviceType();
        }
        loginCheckReqTO.needUnionIdVerify = isDeviceConnected;
        // Codes accumulate in order. Example: master POS, not a test login, request permission P
        // gives [MASTER_POS_LOGIN, P]. A test login drops the master code and adds
        // LOGIN_TRAINING_PERMISSION. With none of these the list is empty.
        List<Integer> permissionCodes = new ArrayList<>();
        if (UserCenter2.getInstance().isMasterPos() && !loginReq.isBusinessTest()) {
            permissionCodes.add(Permissions.Login.MASTER_POS_LOGIN.getId());
        }
        // 如果是测试登录需要检验权限
        if (loginReq.isBusinessTest()) {
            permissionCodes.add(Permissions.Login.LOGIN_TRAINING_PERMISSION.getId());
        }
        // 如果是按权限登录需要校验权限
        if (loginReq.getPermission() != null) {
            permissionCodes.add(loginReq.getPermission().getId());
        }
        loginCheckReqTO.permissionCodes = permissionCodes;
        // Opens the CHECK_POI_INFO monitoring action that reportAction or sendReport below closes.
        AccountMonitorHelper.trackAction(AccountAction.CHECK_POI_INFO, true);
        LogHelper.monitor(getTag(), "开始校验门店信息 loginCheckReqTO:" + loginCheckReqTO + "useCache: " + useCache + " loginReqTO:  " + loginReq);
        return requestLoginCheck(loginCheckReqTO, loginProcessTO)
                .doOnNext(new Consumer<LoginCheckTO>() {
                    @Override
                    public void accept(LoginCheckTO loginCheckTOList) throws Exception {
                        AccountMonitorHelper.reportAction(AccountAction.CHECK_POI_INFO);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AccountException convertException = LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.GET_ACCOUNT_INFO_ERROR);
                        AccountMonitorHelper.sendReport(AccountAction.CHECK_POI_INFO, convertException);
                    }
                });
    }

    /**
     * loginCheckTO is both the output and the carrier for the fallback; handlers mutate it in
     * place rather than creating a new one.
     */
    private Observable<LoginCheckTO> requestLoginCheck(
            LoginCheckReqTO loginCheckReqTO, LoginCheckTO loginCheckTO) {
        boolean useCache = loginCheckTO.isUseCache();
        // The timeout sits after the transform, so a slow server surfaces as TimeoutException,
        // which the fallback below treats like a network failure.
        return NetworkManager.getService(RmsApi.class).checkLogin(loginCheckReqTO)
                .compose(ErpObservableTransformer.transformNoSubscribe())
                .timeout(10, TimeUnit.SECONDS)
                .onErrorResumeNext(new Function<Throwable, ObservableSource<LoginCheckRespTO>>() {
                    public ObservableSource<LoginCheckRespTO> apply(Throwable throwable) throws Exception {
                        LogHelper.monitor(getTag(), "获取账号门店信息异常 ", throwable);
                        AccountException convertException = LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.GET_ACCOUNT_INFO_ERROR);
                        // Without the cache flag every failure ends the login with the converted
                        // AccountException.
                        if (!useCache) {
                            return Observable.error(convertException);
                        }

                        int exceptionCode = convertException.getCode();
                        // The codes are taken from the converted exception and tested first. Codes
                        // 401, 14401 or 14101 give result 1 and a synthetic response whose checkTO
                        // is set, so the flatMap below returns it directly and skips every
                        // handler.
                        if (exceptionCode == 401 || exceptionCode == 14401 || exceptionCode == 14101) {
                            loginCheckTO.setLoginCheckResult(1);
                            LoginCheckRespTO loginCheckRespTO = new LoginCheckRespTO();
                            loginCheckRespTO.checkTO = loginCheckTO;
                            return Observable.just(loginCheckRespTO);
                        }else if (throwable instanceof TimeoutException ||
                                (throwable instanceof ApiException && ((ApiException) throwable).getErrorType() == ErrorType.NETWORK)) {
                            loginCheckTO.setLoginCheckResult(2);
                            LoginCheckRespTO loginCheckRespTO = new LoginCheckRespTO();
                            loginCheckRespTO.checkTO = loginCheckTO;
                            return Observable.just(loginCheckRespTO);
                        } else {
                            return Observable.error(convertException);
                        }
                    }
                })
                .flatMap(new Function<LoginCheckRespTO, ObservableSource<LoginCheckTO>>() {
                    @Override
                    public ObservableSource<LoginCheckTO> apply(LoginCheckRespTO loginCheckRespTO) throws Exception {
                        // 已有校验结果时直接返回
                        if (loginCheckRespTO.checkTO != null) {
                            return Observable.just(loginCheckRespTO.checkTO);
                        } else {
                            // Each flatMap runs only after the previous handler emitted. An error
                            // skips the rest, so account data is only written after merchant,
                            // permission, POS and unionId checks pass, and store data only after
                            // the account check.
                            return Observable.just(loginCheckRespTO)
                                    .flatMap(createMerchantNoVerifyHandler())
                                    .flatMap(createPermissionAuthHandler())
                                    .flatMap(createPosVerifyHandler())
                                    .flatMap(createUnionIdVerifyHandler())
                                    .flatMap(createAccountQueryHandler(loginCheckTO))
                                    .flatMap(createPoiQueryHandler(loginCheckTO))
                                    .flatMap(createDeviceVerifyHandler())
                                    .flatMap(createMasterPosQueryHandler())
                                    .flatMap(createPosInitCheckHandler(loginCheckTO))
                                    .map(new Function<LoginCheckRespTO, LoginCheckTO>() {
                                        @Override
                                        public LoginCheckTO apply(LoginCheckRespTO loginCheckRespTO) throws Exception {
                                            LogHelper.monitor(getTag(), "获取账号门店信息成功 ", loginCheckRespTO);
                                            loginCheckTO.setLoginCheckResult(0);
                                            return loginCheckTO;
                                        }
                                    });
                        }
                    }
                });

    }

    // 设备
    private Function<LoginCheckRespTO, ObservableSource<LoginCheckRespTO>> createDeviceVerifyHandler() {
        // deviceVerify may be absent; that case passes through. A non-zero code fails with
        // VERIFY_DEVICE_ERROR.
        return new Function<LoginCheckRespTO, ObservableSource<LoginCheckRespTO>>() {
            @Override
            public ObservableSource<LoginCheckRespTO> apply(LoginCheckRespTO loginCheckRespTO) throws Exception {
                LoginCheckActionTO<Boolean> verifyAction = loginCheckRespTO.deviceVerify;
                LogHelper.monitor(getTag(), "设备校验结果 -> " + verifyAction);
                if (verifyAction == null) {
                    return Observable.just(loginCheckRespTO);
                }
                if (verifyAction.code != 0) {
                    return handleApiError(verifyAction.code, verifyAction.message, ExceptionCodeEnum.VERIFY_DEVICE_ERROR);
                } else {
                    if (verifyAction.data != null) {
                        // Copied into AccountComponent only when data is non-null; a null value
                        // leaves the previous needsReset untouched.
                        AccountComponent.getInstance().needsReset = verifyAction.data;
                    }
                    return Observable.just(loginCheckRespTO);
                }
            }
        };
    }

    // 门店号验证
    private Function<LoginCheckRespTO, ObservableSource<LoginCheckRespTO>> createMerchantNoVerifyHandler() {
        return new Function<LoginCheckRespTO, ObservableSource<LoginCheckRespTO>>() {
            @Override
            public ObservableSource<LoginCheckRespTO> apply(LoginCheckRespTO loginCheckRespTO) throws Exception {
                // A non-zero code ends the login with VERIFY_ACCOUNT_RESULT_FALSE, before any
                // other handler runs.
                LoginCheckActionTO<Boolean> verifyAction = loginCheckRespTO.merchantNoVerify;
                LogHelper.monitor(getTag(), "门店号校验结果 -> " + verifyAction.code);
                if (verifyAction.code != 0) {
                    return handleApiError(verifyAction.code, verifyAction.message, ExceptionCodeEnum.VERIFY_ACCOUNT_RESULT_FALSE);
                } else {
                    return Observable.just(loginCheckRespTO);
                }
            }
        };
    }

    private Function<LoginCheckRespTO, ObservableSource<LoginCheckRespTO>> createPosVerifyHandler() {
        return new Function<LoginCheckRespTO, ObservableSource<LoginCheckRespTO>>() {
            @Override
            public ObservableSource<LoginCheckRespTO> apply(LoginCheckRespTO loginCheckRespTO) throws Exception {
                // A non-zero code fails with CASHIER_IS_AVAILABLE; zero passes the response on
                // unchanged.
                LoginCheckActionTO<Boolean> verifyAction = loginCheckRespTO.posVerify;
                LogHelper.monitor(getTag(), "主收银到期校验结果 -> " + verifyAction);
                if (verifyAction.code != 0) {
                    return handleApiError(verifyAction.code, verifyAction.message, ExceptionCodeEnum.CASHIER_IS_AVAILABLE);
                } else {
                    return Observable.just(loginCheckRespTO);
                }
            }
        };
    }


    //权限校验，如果是带权限码登录、测试登录，或者pos机是主收银机，请求中会带上对应权限码：
    // 校验不通过的权限码给出提示，登录培训权限未通过时单独鉴权
    private Function<LoginCheckRespTO, ObservableSource<LoginCheckRespTO>> createPermissionAuthHandler() {
        return new Function<LoginCheckRespTO, ObservableSource<LoginCheckRespTO>>() {
            @Override
            public ObservableSource<LoginCheckRespTO> apply(LoginCheckRespTO loginCheckRespTO) throws Exception {
                // A non-zero code fails the whole step with CHECK_PERMISSION_ERROR. A null data
                // map skips all per-code checks.
                LoginCheckActionTO<Map<Integer, AuthByPermissionCodeTO>> verifyAction = loginCheckRespTO.permissionAuth;
                LogHelper.monitor(getTag(), "账号权限校验结果 -> " + verifyAction);
                if (verifyAction.code != 0) {
                    return handleApiError(verifyAction.code, verifyAction.message, ExceptionCodeEnum.CHECK_PERMISSION_ERROR);
                } else {
                    Map<Integer, AuthByPermissionCodeTO> data = verifyAction.data;
                    // data 为null时不校验数据
                    if (data == null) {
                        return Observable.just(loginCheckRespTO);
                    }
                    AuthByPermissionCodeTO trainingPermission = null;
                    // 其他功能的权限校验
                    for (AuthByPermissionCodeTO codeAuth : data.values()) {
                        if (codeAuth != null && !codeAuth.authResult) {
                            // 登录培训权限单独处理
                            if (codeAuth.permissionCode == Permissions.Login.LOGIN_TRAINING_PERMISSION.getId()) {
                                trainingPermission = codeAuth;
                            } else {
                                return Observable.error(buildPermissionException(codeAuth));
                            }
                        }
                    }
                    // Only a failed training permission with no other failure leads to the
                    // interactive prompt; otherwise the response continues.
                    if (trainingPermission != null) {
                        return checkTrainingPermission(Permissions.Login.LOGIN_TRAINING_PERMISSION, loginCheckRespTO, trainingPermission);
                    }
                    return Observable.just(loginCheckRespTO);
                }
            }
        };
    }

    /**
     * 培训权限鉴权
     * <p>
     * 测试登录/培训登录情况下，需要进行权限校验
     * 如果鉴权失败或取消鉴权，则会终止登录流程
     *
     * @param permission         需要鉴权的权限
     * @param loginCheckRespTO  登录请求返回值
     * @param trainingPermission 培训权限校验结果
     */

    private ObservableSource<LoginCheckRespTO> checkTrainingPermission(Permissions.Login permission, LoginCheckRespTO loginCheckRespTO, AuthByPermissionCodeTO trainingPermission) {
        // Hides loading while the prompt is up; onComplete resumes it only when the permission is
        // granted, so on denial it stays cancelled.
        loadingCallback.onCancel();
        return Permissions2.ofAbility(permission).requestWithSaasControl2()
                .flatMap(new Function<PermissionResult, SingleSource<LoginCheckRespTO>>() {
                    @Override
                    public SingleSource<LoginCheckRespTO> apply(PermissionResult result) throws Exception {
                        if (result.isSuccess()) {
                            loadingCallback.onComplete();
                            LogHelper.info(getTag(), String.format("%s ——> 鉴权通过", permission.getDescription()));
                            return Single.just(loginCheckRespTO);
                        } else {
                            LogHelper.info(getTag(), String.format("%s ——> 鉴权不通过", permission.getDescription()));
                            // Denial builds the exception with no cause and show type 8, which the
                            // error handler below passes through unchanged.
                            AccountException exception = LoginErrorSolution.toAccountException(null, ExceptionCodeEnum.TEST_PERMISSION_LOGIN_CANCEL);
                            exception.setShowType(8);
                            return Single.error(exception);
                        }
                    }
                })
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends LoginCheckRespTO>>() {
                    @Override
                    public SingleSource<? extends LoginCheckRespTO> apply(Throwable e) throws Exception {
                        LogHelper.info(getTag(), String.format("%s——> 鉴权：onError = %s", permission.getDescription(),e.getMessage()));
                        // Keeps the denial exception from the flatMap instead of replacing it with
                        // the permission error.
                        if (e instanceof AccountException) {
                            return Single.error(e);
                        }

                        // Any other failure of the prompt becomes a permission error carrying the
                        // server's reason for the training code.
                        return Single.error(buildPermissionException(trainingPermission));
                    }
                })
                .toObservable();
    }

    /**
     * Always CHECK_PERMISSION_ERROR. The server reason replaces the shown message only when
     * non-empty; otherwise the enum's default message is kept.
     */
    private AccountException buildPermissionException(AuthByPermissionCodeTO targetPermission) {
        AccountException permissionException = LoginErrorSolution.toAccountException(null, ExceptionCodeEnum.CHECK_PERMISSION_ERROR);
        String customReason = targetPermission.reason;
        if (!StringUtils.isEmpty(customReason)) {
            permissionException.setShowMessage(customReason);
        }
        return permissionException;
    }

    //unionId冲突校验
    private Function<LoginCheckRespTO, ObservableSource<LoginCheckRespTO>> createUnionIdVerifyHandler() {
        return new Function<LoginCheckRespTO, ObservableSource<LoginCheckRespTO>>() {
            @Override
            public ObservableSource<LoginCheckRespTO> apply(LoginCheckRespTO loginCheckRespTO) throws Exception {
                // 执行unionId冲突检查
                try {
                    // Any exception raised while reading the action, such as a missing
                    // unionIdVerify, is logged by the catch below and the chain continues
                    // unchanged.
                    LoginCheckActionTO<Boolean> unionIdVerifyAction = loginCheckRespTO.unionIdVerify;
                    LogHelper.monitor(getTag(), "unionId冲突检查: " + unionIdVerifyAction);

                    Boolean isConflict = unionIdVerifyAction.data;
                    // Only a true value waits on the provider's readiness; null or false passes
                    // straight on.
                    if (isConflict != null && isConflict) {
                        // Whatever observeReady emits is mapped back to the response, and an error
                        // from it is replaced with the response, so a conflict never stops the
                        // login.
                        return deviceProvider.observeReady()
                                .map(new Function<Boolean, LoginCheckRespTO>() {
                                    @Override
                                    public LoginCheckRespTO apply(Boolean ready) throws Exception {
                                        return loginCheckRespTO;
                                    }
                                })
                                // 出错时继续进行账号登录
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<LoginCheckRespTO>>() {
                                    @Override
                                    public ObservableSource<LoginCheckRespTO> apply(Throwable throwable) throws Exception {
                                        return Observable.just(loginCheckRespTO);
                                    }
                                });
                    }
                } catch (Exception e) {
                    LogHelper.monitor(getTag(), "handleUnionIdVerify error ", e);
                }
                return Observable.just(loginCheckRespTO);
            }
        };
    }

    private Function<LoginCheckRespTO, ObservableSource<LoginCheckRespTO>> createAccountQueryHandler(LoginCheckTO loginProcessTO) {
        return new Function<LoginCheckRespTO, ObservableSource<LoginCheckRespTO>>() {
            @Override
            public ObservableSource<LoginCheckRespTO> apply(LoginCheckRespTO loginCheckRespTO) throws Exception {
                // A non-zero code fails with GET_ACCOUNT_INFO_ERROR; otherwise tenant id and
                // account creation time go to UserCenter2, and name, id and card number go to the
                // UserTO.
                LoginCheckActionTO<AccountDetailTO> accountQueryAction = loginCheckRespTO.accountQuery;
                if (accountQueryAction.code != 0) {
                    LogHelper.monitor(getTag(), "获取账号信息异常: " + accountQueryAction);
                    return handleApiError(accountQueryAction.code, accountQueryAction.message, ExceptionCodeEnum.GET_ACCOUNT_INFO_ERROR);
                } else {
                    AccountDetailTO accountDetailTO = accountQueryAction.data;
                    UserCenter2.getInstance().setTenantId(accountDetailTO.tenantId);
                    UserCenter2.getInstance().setAccountCreatedTime(accountDetailTO.createdTime);
                    UserTO userTO = loginProcessTO.getUserTO();
                    userTO.setAccountName(accountDetailTO.name);
                    userTO.setAccountId(accountDetailTO.bizAcctId);
                    userTO.setCardId(accountDetailTO.cardNo);
                    // For phone-code and IC/ID logins the login name comes from the server. A
                    // non-China interCode uses login. A China interCode uses telephone unless it
                    // is empty or "0", then shortLogin. Example: China code with telephone "0"
                    // gives shortLogin.
                    if (loginReq.getLoginMethod().getLoginType() == LoginType.PHONE_VERIFICATION_CODE || loginReq.getLoginMethod().getLoginType() == LoginType.IC_OR_ID) {
                        if (!StringUtils.isEqual(accountDetailTO.interCode, String.valueOf(InterCodeEnum.INTER_CODE_CHINA.getCode()))) {
                            userTO.setLogin(accountDetailTO.login);
                        } else {
                            if (!StringUtils.isEmpty(accountDetailTO.telephone) && !StringUtils.isEqual(accountDetailTO.telephone, "0")) {
                                userTO.setLogin(accountDetailTO.telephone);
                            } else {
                                userTO.setLogin(accountDetailTO.shortLogin);
                            }
                        }
                    } else {
                        // Other login types keep the typed user name and store a validation code
                        // computed from name and password, not the plain password.
                        userTO.setLogin(loginReq.getUserName());
                        userTO.setPassword(AccountHelper.computeValidationCode(loginReq.getUserName(), loginReq.getPassword()));
                    }
                    LogHelper.monitor(getTag(), "获取账号信息成功: " + userTO);
                    return Observable.just(loginCheckRespTO);
                }
            }
        };
    }

    private Function<LoginCheckRespTO, ObservableSource<LoginCheckRespTO>> createPoiQueryHandler(LoginCheckTO loginProcessTO) {
        return new Function<LoginCheckRespTO, ObservableSource<LoginCheckRespTO>>() {
            @Override
            public ObservableSource<LoginCheckRespTO> apply(LoginCheckRespTO loginCheckRespTO) throws Exception {
                // A non-zero code fails through handleApiError; missing data or poiId 0 fails with
                // the same enum but without reporting to ExceptionCenter.
                LoginCheckActionTO<PoiTO> poiQueryAction = loginCheckRespTO.poiQuery;
                if (poiQueryAction.code != 0) {
                    LogHelper.monitor(getTag(), "获取门店信息异常: " + poiQueryAction);
                    return handleApiError(poiQueryAction.code, poiQueryAction.message, ExceptionCodeEnum.GET_POI_INFO_ERROR);
                } else {
                    PoiTO poiTO = poiQueryAction.data;
                    if (poiTO == null || poiTO.poiId == 0) {
                        LogHelper.monitor(getTag(), "获取门店信息异常: " + poiTO);
                        return Observable.error(LoginErrorSolution.toAccountException(null, ExceptionCodeEnum.GET_POI_INFO_ERROR));
                    } else {
                        UserTO userTO = loginProcessTO.getUserTO();
                        userTO.setPoiName(poiTO.poiName);
                        userTO.setPoiId(poiTO.poiId);
                        UserCenter2.getInstance().setPoiCreatedTime(poiTO.createdTime);
                        UserCenter2.getInstance().setPoiName(userTO.getPoiName());
                        final int rootType = poiTO.rootType;
                        // Only rootType 2 maps to CHAIN_STORE; any other value, including 0,
                        // counts as SINGLE_STORE.
                        PoiTypeEnum poiTypeEnum = rootType == 2 ? PoiTypeEnum.CHAIN_STORE : PoiTypeEnum.SINGLE_STORE;
                        UserCenter2.getInstance().setPoiType(poiTypeEnum.getCode());
                        //获取集团号
                        loginProcessTO.setGroupNo(poiTO.orgCode);
                        LogHelper.monitor(getTag(), "获取门店信息成功: " + userTO+ "集团号 ： "+poiTO.orgCode);
                        return Observable.just(loginCheckRespTO);
                    }
                }
            }
        };
    }

    private Function<LoginCheckRespTO, ObservableSource<LoginCheckRespTO>> createMasterPosQueryHandler() {
        return new Function<LoginCheckRespTO, ObservableSource<LoginCheckRespTO>>() {
            @Override
            public ObservableSource<LoginCheckRespTO> apply(LoginCheckRespTO loginCheckRespTO) throws Exception {
                // Non-master devices skip this step, leaving binding and syncing state as they
                // were.
                if (!UserCenter2.getInstance().isMasterPos()) {
                    return Observable.just(loginCheckRespTO);
                }
                LoginCheckActionTO<Integer> masterPosQueryAction = loginCheckRespTO.masterPosQuery;
                boolean needUnbind = false;
                // Any non-zero code sets syncing true. Only 11106 removes the local bind and waits
                // for checkDeviceRuleUnbind; other codes continue at once.
                if (masterPosQueryAction.code != 0) {
                    if (masterPosQueryAction.code == 11106) {
                        DeviceSdkHelper.removeBindPoiId();
                        needUnbind = true;
                    }
                    UserCenter2.getInstance().setSyncing(true);
                    if (!needUnbind) {
                        return Observable.just(loginCheckRespTO);
                    }

                    AccountComponent accountComponent = AccountComponent.getInstance();
                    return accountComponent.checkDeviceRuleUnbind()
                            .map(new Function<Boolean, LoginCheckRespTO>() {
                                @Override
                                public LoginCheckRespTO apply(Boolean unbound) throws Exception {
                                    return loginCheckRespTO;
                                }
                            });
                } else {
                    // On success the local device id is compared with the cloud one; a null or
                    // different cloud id removes the local bind.
                    int local = UserCenter2.getInstance().getDeviceId();
                    Integer cloud = masterPosQueryAction.data;
                    if (cloud != null && local == cloud) {
                        // 云端，本地设备id一致，无需改变绑定状态
                    } else {
                        LogHelper.monitor(getTag(), "check云端主收银信息-> 云端与本地不一致,删除本地");
                        DeviceSdkHelper.removeBindPoiId();
                        needUnbind = true;
                    }
                    LogHelper.monitor(getTag(), "check云端主收银信息成功 本地deviceId= " + local + "  云端id= " + cloud);
                    // Example: local 5, cloud 5, not first login gives syncing false and no
                    // unbind. Local 5 with cloud 7 gives syncing true and waits for the unbind
                    // check.
                    boolean syncing = cloud == null || local != cloud;
                    if (loginReq != null) {
                        // A first login forces syncing even when local and cloud ids match.
                        syncing |= loginReq.isFirstLogin();
                    }
                    UserCenter2.getInstance().setSyncing(syncing);
                    // 本地与云端一致，则直接返回
                    if (!needUnbind) {
                        return Observable.just(loginCheckRespTO);
                    }
                    AccountComponent accountComponent = AccountComponent.getInstance();
                    // The emitted Boolean is ignored; only its emission moves the chain on, and an
                    // error from the unbind check ends the login.
                    return accountComponent.checkDeviceRuleUnbind()
                            .map(new Function<Boolean, LoginCheckRespTO>() {
                                @Override
                                public LoginCheckRespTO apply(Boolean unbound) throws Exception {
                                    return loginCheckRespTO;
                                }
                            });
                }
            }
        };
    }

    private Function<LoginCheckRespTO, ObservableSource<LoginCheckRespTO>> createPosInitCheckHandler(LoginCheckTO loginProcessTO) {
        return new Function<LoginCheckRespTO, ObservableSource<LoginCheckRespTO>>() {
            @Override
            public ObservableSource<LoginCheckRespTO> apply(LoginCheckRespTO loginCheckRespTO) throws Exception {
                // A missing posInitCheckQuery skips the init step; a non-zero code fails with the
                // server's code and message under POS_INIT_CHECK_ERROR.
                LoginCheckActionTO<QueryPosInitCheckTO> posInitCheckQuery = loginCheckRespTO.posInitCheckQuery;
                if (posInitCheckQuery == null) {
                    LogHelper.monitor(getTag(), "posInitCheck is null 跳过初始化流程");
                    return Observable.just(loginCheckRespTO);

                } else {
                    if (posInitCheckQuery.code != 0) {
                        LogHelper.monitor(getTag(), "初始化流程异常: " + posInitCheckQuery);
                        int apiErrorCode = posInitCheckQuery == null ? ExceptionCodeEnum.POS_INIT_CHECK_ERROR.getCode() : posInitCheckQuery.code;
                        String apiErrorMesg = posInitCheckQuery == null ? ExceptionCodeEnum.POS_INIT_CHECK_ERROR.getMsg() : posInitCheckQuery.message;
                        return handleApiError(apiErrorCode, apiErrorMesg, ExceptionCodeEnum.POS_INIT_CHECK_ERROR);
                    } else {
                        // A zero code with null data still fails, so later steps can rely on
                        // getQueryPosInitCheckTO being set after success.
                        QueryPosInitCheckTO posInitCheckTO = posInitCheckQuery.data;
                        if (posInitCheckTO == null) {
                            LogHelper.monitor(getTag(), "初始化流程异常:data is null " + posInitCheckTO);
                            return Observable.error(LoginErrorSolution.toAccountException(null, ExceptionCodeEnum.POS_INIT_CHECK_ERROR));
                        } else {
                            // The entrance is shown only when showReInitEntrance is TRUE; null
                            // counts as false.
                            StoreManager.getInstance().setShowSettingInitEntrance(posInitCheckTO.showReInitEntrance != null && posInitCheckTO.showReInitEntrance);
                            loginProcessTO.setQueryPosInitCheckTO(posInitCheckTO);
                            return Observable.just(loginCheckRespTO);
                        }
                    }
                }
            }
        };
    }

    /**
     * 处理业务请求错误
     *
     * @param errorCode          错误码
     * @param errorMsg           错误信息
     * @param exceptionCodeEnum  异常码枚举，用于构建 AccountException
     */
    private <T> Observable<T> handleApiError(int errorCode, String errorMsg, ExceptionCodeEnum exceptionCodeEnum) {
        // Builds a BUSINESS ApiException from the server's code and message and reports it at call
        // time, before the returned error is subscribed. It then converts it with the enum as the
        // fallback; generic T lets every handler return it.
        ApiException apiException = ApiException.builder().errorCode(errorCode).errorMsg(errorMsg).errorType(ErrorType.BUSINESS);
        ExceptionCenter.handleException(apiException);
        AccountException convertException = LoginErrorSolution.toAccountException(apiException, exceptionCodeEnum);
        return Observable.error(convertException);
    }

}

/*
 * Runs the unlock-screen login and the staff account list behind it. login checks the request,
 * then passes it on io threads through a login-status check, a connection step and an online or
 * offline branch, each ending in a Boolean "account changed" flag. LoginObserver gets that flag on
 * the ThreadUtils scheduler, updates the view, records metrics and saves the session. cancelLogin
 * and onLoginResult reload the staff list from the LS service. loginReq, loginDisposable and
 * unlockMethod are shared across calls, and loading indicators from io-thread steps are posted
 * through showLoadingView and dismissLoadingView.
 */
package com.sankuai.ng.account.unlock;

import com.sankuai.ng.account.constant.LoginMethod;
import com.sankuai.ng.account.constant.LoginNetworkType;
import com.sankuai.ng.account.login.EPassportLogin;
import com.sankuai.ng.account.login.bean.LoginResultTO;
import com.sankuai.ng.account.login.processor.CheckCashierDueProcessor;
import com.sankuai.ng.account.login.processor.CheckMainCashierPermissionProcessor;
import com.sankuai.ng.account.login.processor.FillAccountInfoProcessor;
import com.sankuai.ng.account.login.processor.LoginCallback;
import com.sankuai.ng.account.login.processor.LoginStatusProcessor;
import com.sankuai.ng.account.login.processor.LsConnectProcessor;
import com.sankuai.ng.account.login.processor.OfflineLoginProcessor;
import com.sankuai.ng.account.login.processor.OnlineLoginProcessor;
import com.sankuai.ng.account.login.processor.PoiCheckProcessor;
import com.sankuai.ng.account.login.processor.SaveUserInfoProcessor;
import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.epassport.EPassportCallback;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.account.net.LsApi;
import com.sankuai.ng.account.solution.AccountException;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.account.store.EncryptedLoginStore;
import com.sankuai.ng.account.to.CacheUserTO;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.account.to.QueryUserListTO;
import com.sankuai.ng.account.util.AccountHelper;
import com.sankuai.ng.business.setting.common.interfaces.lockscreen.ISettingLockScreenConfigService;
import com.sankuai.ng.business.setting.common.interfaces.lockscreen.SettingLockScreenConfig;
import com.sankuai.ng.common.info.AccountTypeEnum;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.sjst.rms.ls.login.enums.LoginType;
import com.sankuai.sjst.rms.ls.login.to.QueryUserTO;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter for the unlock view; it keeps session fields in UserCenter2 in step with whichever
 * account finishes the unlock.
 */
public class UnlockLoginPresenter extends BasePresenter<UnlockLoginContract.UnlockView>
        implements UnlockLoginContract.UnlockPresenter {

    /**
     * Tag for log and monitor calls, also passed to every login processor so their logs share it.
     */
    public static final String TAG = "UnlockLoginPresenter";

    /**
     * Holds the latest EPassportLogin built by the view; bindLoginListener logs out the previous
     * one before replacing it, and closeDialog logs it out.
     */
    private EPassportLogin loginDisposable;

    /**
     * Set only by cancelLogin, so it stays null until then and isCardUnlock returns false before
     * the first cancel.
     */
    private SettingLockScreenConfig.UnlockMethod unlockMethod;
    /**
     * Assigned only after a request passes the completeness check, so LoginObserver reads the last
     * valid request; it is null before any valid login.
     */
    private LoginReqTO loginReq;

    @Override
    public void cancelLogin() {
        // A missing config service or any exception (including a null config) falls back to
        // PASSWD, so the toast below always gets a definite method.
        try {
            ISettingLockScreenConfigService configService = ServiceLocator.getService(ISettingLockScreenConfigService.class);
            if (configService == null) {
                LogHelper.monitor(TAG, "ISettingLockScreenConfigService is null");
                unlockMethod = SettingLockScreenConfig.UnlockMethod.PASSWD;
            } else {
                unlockMethod = configService.getLockScreenConfig().getUnlockMethod();
            }
        } catch (Exception e) {
            LogHelper.monitor(TAG, "getUnlockMethod error: ", e);
            unlockMethod = SettingLockScreenConfig.UnlockMethod.PASSWD;
        }
        LogHelper.monitor(TAG, "UnlockMethod " + unlockMethod);
        String userName = UserCenter2.getInstance8().getUserName();
        // Shows the current user name, plus whether unlock is by card, before the staff list is
        // reloaded.
        getView2().showToast2(userName, isCardUnlock());
        // Reloads the staff list with showLoading false, so no spinner appears and load errors are
        // only logged.
        onLoginResult(false);
    }

    @Override
    public void login(final LoginReqTO req) {
        LogHelper.monitor(TAG, "解锁登录 ");
        // Counted before validation, so invalid short-account-password attempts are counted too.
        if (req.getLoginMethod() == LoginMethod.SHORT_ACCOUNT_PASSWORD) {
            recordCount("b_eco_amu8i8cw_mc");
        }
        AccountMonitorHelper.startLogin(req, TAG);

        // An incomplete request stops here, before loginReq is replaced and before any loading
        // view is shown.
        if (!AccountHelper.isLoginReqComplete(req)) {
            LogHelper.error("登录参数有误 -> " + req);
            getView2().showToast(ExceptionCodeEnum.LOGIN_PARMS_ERROR.getMsg());
            AccountMonitorHelper.sendReport(AccountAction.START_UNLOCK_LOGIN, LoginErrorSolution.toAccountException(null, ExceptionCodeEnum.LOGIN_PARMS_ERROR));
            return;
        }
        this.loginReq = req;
        AccountMonitorHelper.reportAction(AccountAction.START_UNLOCK_LOGIN);
        showLoadingView();
        // Both observeOn and subscribeOn use io, so every processor step runs off the main thread;
        // only the final observeOn moves results to ThreadUtils' scheduler for LoginObserver.
        Observable.just(req)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .flatMap(new LoginStatusProcessor(TAG, true))
                .onErrorResumeNext(new Function<Throwable, ObservableSource<LoginReqTO>>() {
                    @Override
                    public ObservableSource<LoginReqTO> apply(Throwable throwable) throws Exception {
                        // NETWORK_CHECK_ERROR is the code used when the throwable does not already
                        // supply one.
                        AccountException e = LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.NETWORK_CHECK_ERROR);
                        LogHelper.monitor(TAG, "NetCheckProcessor check error ", e);
                        dismissLoadingView();
                        ExceptionCodeEnum code = e.getCodeEnum();
                        getView2().handleError(code);
                        // An empty source ends the chain without a value, so LoginObserver gets
                        // only onComplete, which posts another dismiss.
                        return Observable.empty();
                    }
                })
                .flatMap(new LsConnectProcessor(TAG, getView2()))
                .flatMap(new Function<LoginReqTO, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(LoginReqTO reqTO) throws Exception {
                        // Network type and login method are read from the captured req, not the
                        // reqTO emitted by LsConnectProcessor.
                        LoginNetworkType loginType = req.getLoginNetworkType();
                        // Any type other than OFFLINE, null included, takes the online branch.
                        boolean online = loginType != LoginNetworkType.OFFLINE;

                        String userName = UserCenter2.getInstance8().getUserName();
                        int accountId = UserCenter2.getInstance8().getAccountId();

                        LogHelper.monitor(TAG, "是否在线登录： " + loginType + " loginReqTO： " + req + " accountId:  " + accountId + "  userName: " + userName);
                        AccountMonitorHelper.reportOnlineState(online);
                        AccountMonitorHelper.reportAction(AccountAction.CHECK_LOGIN_STATUS);

                        AccountTypeEnum temp = LoginMethod.convertAccountTypeEnum(req.getLoginMethod());
                        // The account type is stored before either branch, so handleLoginResult's
                        // getAccountType check sees this login's method.
                        UserCenter2.getInstance8().setAccountType(temp.getCode());

                        if (online) {
                            return onlineLogin(reqTO);
                        } else {
                            return offlineLogin(reqTO);
                        }
                    }
                })
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new LoginObserver());
    }


    /**
     * 登录状态为在线状态，做在线登陆
     */
    public Observable<Boolean> onlineLogin(final LoginReqTO reqTO) {
        // Each online attempt builds a new login helper and logs out the previous one. The
        // processors run in order (online login, shop check, cashier due check, main-cashier
        // permission, fill account info), and the resulting UserTO is compared with the current
        // user.
        EPassportLogin loginHelper = bindLoginListener();
        return Observable.just(reqTO)
                .flatMap(new OnlineLoginProcessor(TAG, loginHelper))
                .flatMap(new PoiCheckProcessor(TAG))
                .flatMap(new CheckCashierDueProcessor(TAG))
                .flatMap(new CheckMainCashierPermissionProcessor(TAG))
                .flatMap(new FillAccountInfoProcessor(TAG, reqTO))
                .flatMap(new Function<UserTO, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(final UserTO userTO) throws Exception {
                        // A missing user becomes a VERIFY_ACCOUNT_ERROR error, which
                        // LoginObserver.onError reports.
                        if (userTO == null) {
                            LogHelper.monitor(TAG, "onlineLogin userTO=null");
                            return Observable.error(LoginErrorSolution.toApiException(ExceptionCodeEnum.VERIFY_ACCOUNT_ERROR));
                        }
                        // Compares the stored user name with the verified login name; for example,
                        // a stored "a01" against a login of "a01" gives false.
                        final boolean changed = hasAccountChanged(userTO);
                        AccountMonitorHelper.reportAction(AccountAction.UNLOCK_CHANGE_ACCOUNT
                                .put("change", changed));

                        if (changed) {
                            // Hides the spinner so the password prompt shown by
                            // confirmSwitchAccount is visible.
                            dismissLoadingView();
                            // If the user cancels, confirmSwitchAccount completes empty, nothing
                            // is saved and UserCenter2 keeps the old user.
                            return confirmSwitchAccount()
                                    .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                                        @Override
                                        public ObservableSource<Boolean> apply(Boolean confirm) throws Exception {
                                            // confirm is always true here, because
                                            // confirmSwitchAccount emits only on confirmation.
                                            LogHelper.monitor(TAG, "切换账号 " + confirm);
                                            // Device, shop id and shop name come from the current
                                            // session, so the saved user stays bound to this
                                            // device's shop.
                                            userTO.setDeviceId(UserCenter2.getInstance8().getDeviceId());
                                            userTO.setPoiId(UserCenter2.getInstance8().getPoiId());
                                            userTO.setPoiName(UserCenter2.getInstance8().getPoiName());
                                            // The callback lets the processor show the spinner
                                            // again after its own dialog closes, or hide it if the
                                            // user cancels.
                                            return Observable.just(userTO).flatMap(new SaveUserInfoProcessor(TAG, reqTO, getView2(), new LoginCallback() {
                                                @Override
                                                public void onDismiss() {
                                                    showLoadingView();
                                                }

                                                @Override
                                                public void onCancel() {
                                                    dismissLoadingView();
                                                }
                                            })).map(new Function<LoginResultTO, Boolean>() {
                                                @Override
                                                public Boolean apply(LoginResultTO resultTO) throws Exception {
                                                    UserTO userTO = resultTO.getUserTO();
                                                    LogHelper.monitor(TAG, "在线校验成功，切换账号 " + userTO);
                                                    // Session fields are overwritten only after the save
                                                    // succeeds; returning changed (true here) makes
                                                    // handleLoginResult run onChangeAccount.
                                                    UserCenter2.getInstance8().setLoginToken(userTO.getToken());
                                                    UserCenter2.getInstance8().setAccountId(userTO.getAccountId());
                                                    UserCenter2.getInstance8().setUserName(userTO.getLogin());
                                                    UserCenter2.getInstance8().setAvatar(userTO.getProfilePicUrl());
                                                    UserCenter2.getInstance8().setStaffName(userTO.getAccountName());
                                                    return changed;
                                                }
                                            });
                                        }
                                    });
                        }
                        LogHelper.monitor(TAG, "在线校验成功，没有切换账号 " + userTO);
                        // Same user: emits false and leaves UserCenter2 untouched.
                        return Observable.just(changed);
                    }
                });
    }

    /**
     * 登录状态为离线状态，做离线登陆
     */
    public Observable<Boolean> offlineLogin(final LoginReqTO reqTO) {
        // The offline path checks for an account switch before logging in, because a switch needs
        // confirmation first; it then runs OfflineLoginProcessor and compares the resulting user
        // again.
        return checkAccountChanged(reqTO)
                .flatMap(new Function<Boolean, ObservableSource<LoginReqTO>>() {    // 校验是否需要切换账号
                    @Override
                    public ObservableSource<LoginReqTO> apply(Boolean changed) throws Exception {
                        LogHelper.monitor(TAG, "offlineLogin 是否切换账号 ：" + changed);
                        AccountMonitorHelper.reportAction(AccountAction.UNLOCK_CHANGE_ACCOUNT.put("change", changed));

                        // After a cancel the source is empty, so OfflineLoginProcessor never runs
                        // and the chain just completes.
                        if (changed) {
                            dismissLoadingView();
                            return confirmSwitchAccount()
                                    .map(new Function<Boolean, LoginReqTO>() {
                                        @Override
                                        public LoginReqTO apply(Boolean confirm) throws Exception {
                                            LogHelper.monitor(TAG, "切换账号 " + confirm);
                                            return reqTO;
                                        }
                                    });
                        }
                        return Observable.just(reqTO);
                    }
                })
                // 校验离线成功
                .flatMap(new OfflineLoginProcessor(TAG, getView2(), new LoginCallback() {
                    @Override
                    public void onDismiss() {
                        showLoadingView();
                    }

                    @Override
                    public void onCancel() {
                        dismissLoadingView();
                    }
                }))
                .flatMap(new Function<LoginResultTO, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(LoginResultTO loginResultTO) throws Exception {
                        // A missing result or user becomes OFFLINE_LOGIN_FAIL, handled in
                        // LoginObserver.onError.
                        if (loginResultTO == null || loginResultTO.getUserTO() == null) {
                            LogHelper.monitor(TAG, "offlineLogin userTO=null");
                            return Observable.error(LoginErrorSolution.toApiException(ExceptionCodeEnum.OFFLINE_LOGIN_FAIL));
                        }

                        // 更新用户信息
                        UserTO userTO = loginResultTO.getUserTO();
                        // Recomputed from the user the offline login actually returned, rather
                        // than reusing the earlier guess; session fields are overwritten only on
                        // change. Unlike the online path, device and shop are not set on userTO.
                        boolean changed = hasAccountChanged(userTO);
                        if (changed) {
                            UserCenter2.getInstance8().setLoginToken(userTO.getToken());
                            UserCenter2.getInstance8().setAccountId(userTO.getAccountId());
                            UserCenter2.getInstance8().setAvatar(userTO.getProfilePicUrl());
                            UserCenter2.getInstance8().setUserName(userTO.getLogin());
                            UserCenter2.getInstance8().setStaffName(userTO.getAccountName());
                        }
                        LogHelper.monitor(TAG, "离线登录成功： " + userTO);
                        return Observable.just(changed);
                    }
                });
    }

    /**
     * 检查用户是否切换了账号
     */
    private boolean hasAccountChanged(UserTO userTO) {
        // StringUtils.contentEquals compares the text, so two equal names held in separate String
        // objects count as the same account.
        String userName = UserCenter2.getInstance8().getUserName();
        LogHelper.monitor(TAG, "hasChange -> userName: " + userName + " userTO" + userTO);
        return !StringUtils.contentEquals(userName, userTO.getLogin());
    }

    /**
     * 离线登陆检查是否需要切换账号
     */
    private Observable<Boolean> checkAccountChanged(LoginReqTO reqTO) {
        // Logins other than IC/ID card compare the current user name with the name typed in the
        // request, with no network call.
        if (reqTO.getLoginMethod().getLoginType() != LoginType.IC_OR_ID) {
            return Observable.just(!StringUtils.contentEquals(UserCenter2.getInstance8().getUserName(), reqTO.getUserName()));
        }
        LsApi api = NetworkManager.getService(LsApi.class);
        // For card logins the card number is resolved to an account id through the LS service; a
        // failed query makes the offline chain fail through LoginObserver.onError.
        return api.queryAccountIdByCardId(reqTO.getCardNo()).compose(ErpObservableTransformer.transform())
                .map(new Function<Integer, Boolean>() {
                    @Override
                    public Boolean apply(Integer integer) throws Exception {
                        LogHelper.monitor(TAG, "queryByCardId  accountId ->" + integer);
                        // A non-positive id counts as no change; for example, a current id of 12
                        // with a returned 0 gives false, and with 15 gives true.
                        if (integer <= 0) {
                            return false;
                        }
                        return UserCenter2.getInstance8().getAccountId() != integer;
                    }
                });
    }

    /**
     * 校验切换账号
     */
    private Observable<Boolean> confirmSwitchAccount() {
        // Asks the view for password confirmation, warning that another user's login will end. A
        // false answer maps to an empty Observable, so callers get a value only on confirmation,
        // and the spinner is shown again before that value is emitted.
        return getView2().verifyPassword("其他用户已登录了收银机，解锁将会退出ta的登录状态").flatMapObservable(new Function<Boolean, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                if (!aBoolean) {
                    LogHelper.monitor(TAG, "切换账号 -> 取消");
                    return Observable.empty();
                }
                LogHelper.monitor(TAG, "切换账号 -> 确定");
                getView2().showLoading();
                return Observable.just(true);
            }
        });
    }

    /**
     * 创建本地登陆监听
     */
    private EPassportLogin bindLoginListener() {
        // Logging out the previous helper first keeps only one login listener active across
        // repeated attempts.
        if (loginDisposable != null) {
            loginDisposable.logout();
        }
        // The view's callback shows the loading view on success and hides it on failure, both
        // through posted calls.
        loginDisposable = getView2().initLoginHelper(new EPassportCallback() {
            @Override
            public void onSuccess() {
                showLoadingView();
            }

            @Override
            public void onFailure() {
                dismissLoadingView();
            }
        });
        return loginDisposable;
    }

    /**
     * Reads shop id, merchant number and device id from UserCenter2 and asks the LS service for
     * the staff accounts of that device. showLoading decides both whether a spinner is shown and
     * whether errors reach the user.
     */
    @Override
    public void onLoginResult(final boolean showLoading) {
        LogHelper.monitor(TAG, "获取账号列表");
        int ap = UserCenter2.getInstance8().getPoiId();
        String mc = UserCenter2.getInstance8().getMerchantNo();
        int am = UserCenter2.getInstance8().getDeviceId();
        if (showLoading) {
            getView2().showLoading();
        }
        LsApi lsApi = NetworkManager.getService(LsApi.class);
        lsApi.queryUsers(mc, ap, am)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .map(new Function<List<QueryUserTO>, List<QueryUserListTO>>() {
                    @Override
                    public List<QueryUserListTO> apply(List<QueryUserTO> queryUserTOList) throws Exception {
                        LogHelper.monitor(TAG, "获取账号列表：" + queryUserTOList);
                        // A null or empty response becomes an empty list, so showUserList is never
                        // given null from this path.
                        if (CollectionUtils.isEmpty(queryUserTOList)) {
                            return Collections.emptyList();
                        }
                        List<QueryUserListTO> result = new ArrayList<>();
                        for (QueryUserTO userTO : queryUserTOList) {
                            // Null entries are skipped, so the result can be shorter than the
                            // response.
                            if (userTO == null) {
                                continue;
                            }
                            QueryUserListTO userListTO = new QueryUserListTO();
                            userListTO.setQueryUserTO(userTO);
                            result.add(userListTO);
                        }
                        return result;
                    }
                })
                .subscribe(new ApiSingleObserver<List<QueryUserListTO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription goes to the same onChanged hook LoginObserver uses.
                        UnlockLoginPresenter.this.onChanged(d);
                    }

                    @Override
                    public void onNext(List<QueryUserListTO> queryUserList) {
                        showUsers(queryUserList);
                    }

                    @Override
                    public void onApiError(ApiException ex) {
                        LogHelper.monitor(TAG, "获取账号列表失败：", ex);
                        // With showLoading false, failures are only logged and the view is left as
                        // it is.
                        if (showLoading) {
                            getView2().showToast(ex.getErrorMsg("获取员工帐号失败"));
                            getView2().dismissLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs whether or not showLoading was set, so a dismiss call reaches the
                        // view even for silent loads.
                        getView2().dismissLoading();
                    }

                    public void showUsers(List<QueryUserListTO> queryUserList) {
                        LogHelper.monitor(TAG, "获取账号列表成功：" + queryUserList);
                        if (showLoading) {
                            getView2().dismissLoading();
                            if (queryUserList == null) {
                                getView2().showToast("获取员工帐号失败");
                                return;
                            }
                        }
                        // showLoading is passed on so the view can tell an explicit refresh from a
                        // silent one.
                        getView2().showUserList(queryUserList, showLoading);
                    }
                });
    }

    @Override
    public void closeDialog() {
        // Ends the current EPassport login helper, if one was created, when the dialog closes.
        if (loginDisposable != null) {
            loginDisposable.logout();
        }
    }

    private boolean isCardUnlock() {
        return unlockMethod == SettingLockScreenConfig.UnlockMethod.CARD;
    }

    /**
     * This is posted to ThreadUtils's scheduler because it is called from operators running on
     * Schedulers.io().
     */
    public void showLoadingView() {
        ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                getView2().showLoading();
            }
        });
    }

    /**
     * Posts the dismiss in the same way as showLoadingView, so it can be called from io-thread
     * operators.
     */
    public void dismissLoadingView() {
        ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                getView2().dismissLoading();
            }
        });
    }


    /**
     * Gets the final result of login on ThreadUtils' scheduler and finishes the unlock: it updates
     * the view, records metrics and persists the session.
     */
    private class LoginObserver implements Observer<Boolean> {

        @Override
        public void onSubscribe(Disposable d) {
            onChanged(d);
        }

        @Override
        public void onNext(Boolean changed) {
            handleLoginResult(changed);
        }

        @Override
        public void onError(Throwable e) {
            // UNLOCK_LOGIN_FAIL is the code used when the error does not supply one.
            AccountException exception = LoginErrorSolution.toAccountException(e, ExceptionCodeEnum.UNLOCK_LOGIN_FAIL);
            LogHelper.error(TAG, "登录失败", e);
            getView2().dismissLoading();
            // An exception with show type 5 only shows its message as a toast; any other type goes
            // to LoginErrorSolution.handleError with the view.
            if (exception.getShowType() == 5) {
                getView2().showToast(exception.getShowMessage());
            } else {
                LoginErrorSolution.handleError(exception, getView2());
            }
            HashMap temp = new HashMap<>();
            temp.put("result", false);
            // The event key depends on whether the login used IC/ID card or another type, with
            // result false here; the success path sends the same keys with true.
            recordCount(loginReq != null && loginReq.getLoginMethod().getLoginType() == LoginType.IC_OR_ID ? "b_eco_spjpy23p_mc" : "b_eco_bchuu2p9_mc", temp);
            AccountMonitorHelper.sendReport(AccountAction.UNLOCK_LOGIN_RESULT, exception);
            // The report is sent before reset, so it still carries the actions gathered during
            // this attempt.
            AccountMonitorHelper.reset();
            if (loginReq != null && loginReq.getLoginMethod() == LoginMethod.SHORT_ACCOUNT_PASSWORD) {
                recordCount("b_eco_nvad2h4r_mv");
            }
            // An extra event is recorded when the device needs authorization to bind.
            if (exception.getCodeEnum() == ExceptionCodeEnum.BIND_DEVICE_NEED_AUTH) {
                recordCount("b_eco_ul3cjen3_mv");
            }
        }

        @Override
        public void onComplete() {
            // Also called after success, after a cancelled account switch and after a failed
            // status check, so the spinner is hidden in every path that ends without an error.
            dismissLoadingView();
        }

        /**
         * Calls the view directly because LoginObserver runs on ThreadUtils' scheduler;
         * onChangeAccount runs only when another account took over.
         */
        public void handleLoginResult(Boolean accountChange) {
            getView2().dismissLoading();

            LogHelper.monitor(TAG, "解锁登录 完成 -> 是否切换账号 " + accountChange);
            getView2().showLoadingState(accountChange);
            if (accountChange) {
                AccountComponent.getInstance().getBehavior().onChangeAccount();
            }
            // Writing to storage runs on io, off the view's thread; it saves the session, the last
            // valid request and, only if the stored account type passes isAccountType, the token
            // and account id as the cached last user.
            Schedulers.io().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    UserCenter2.getInstance8().saveUserInfo();
                    EncryptedLoginStore.saveLastLoginReq(loginReq);
                    String loginToken = UserCenter2.getInstance8().getLoginToken();
                    int accountId = UserCenter2.getInstance8().getAccountId();
                    UserCenter2.getInstance8().getUserName();
                    if (UserCenter2.getInstance8().getAccountType().isAccountType()) {
                        EncryptedLoginStore.saveLastUser(CacheUserTO.create(loginToken, accountId));
                    }
                }
            });
            HashMap temp = new HashMap<>();
            temp.put("result", true);
            recordCount(loginReq != null && loginReq.getLoginMethod().getLoginType() == LoginType.IC_OR_ID ? "b_eco_spjpy23p_mc" : "b_eco_bchuu2p9_mc", temp);
            // Success reports carry the change flag, and reset clears the monitor state for the
            // next attempt.
            AccountMonitorHelper.reportAction(AccountAction.UNLOCK_LOGIN_RESULT.put("change", accountChange));
            AccountMonitorHelper.reset();
            if (loginReq != null && loginReq.getLoginMethod() == LoginMethod.SHORT_ACCOUNT_PASSWORD) {
                recordCount("b_eco_iayxepnk_mv");
            }
        }
    }
}

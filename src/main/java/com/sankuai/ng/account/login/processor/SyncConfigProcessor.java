/*
 * Runs the configuration-sync step of login. apply casts the upstream LoginReqTO and calls
 * syncConfig, which requires a registered IConfigSyncService, cancels any running sync on a
 * slave-to-master switch, and delegates to doSyncConfig. doSyncConfig waits for the sync stream's
 * last value and maps it to true. On failure it either passes the error on, shows a plain error
 * and ends empty, or shows a retry dialog. The dialog answer repeats the sync, re-runs checkLogin,
 * or cancels and logs out. Monitoring is tracked at the start and reported on each success.
 */
package com.sankuai.ng.account.login.processor;

import com.sankuai.ng.account.constant.LoginSourceType;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.account.login.CommonLoginPresenter;
import com.sankuai.ng.account.login.LoginContract;
import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.solution.AccountException;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.business.monitor.rms.cashier.login.LoginSession;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigSyncService;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class SyncConfigProcessor extends BaseProcessor2 {

    /**
     * The owning presenter: getView delegates to it, and its onCancel, onRetry and checkLogin
     * calls carry out the error and retry outcomes.
     */
    private CommonLoginPresenter<? extends LoginContract.Presenter> loginPresenter;

    public SyncConfigProcessor(String tag, CommonLoginPresenter<? extends LoginContract.Presenter> loginPresenter) {
        super(tag);
        this.loginPresenter = loginPresenter;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return syncConfig((LoginReqTO) o);
    }

    public ObservableSource<Boolean> syncConfig(LoginReqTO loginReq) throws Exception {
        // Marks the start of SYNC_CONFIG; the matching reportAction runs only when doSyncConfig
        // emits a value.
        AccountMonitorHelper.trackAction(AccountAction.SYNC_CONFIG, true);
        IConfigSyncService syncService = ServiceLocator.getService(IConfigSyncService.class);
        // Without a registered service the view cancels the login and the chain fails with
        // SYNC_CONFIG_EMPTY.
        if (syncService == null) {
            LogHelper.error(getTag(), "syncService is null");
            AccountException accountException = LoginErrorSolution.toAccountException(null, ExceptionCodeEnum.SYNC_CONFIG_EMPTY);
            getView().cancelLogin();
            AccountMonitorHelper.sendReport(AccountAction.SYNC_CONFIG, accountException);
            return Observable.<Boolean>error(accountException);
        }
        LogHelper.error(getTag(), "syncConfig: 开始拉取配置");
        // For a slave switching to master, any sync already in progress is cancelled before the
        // new one starts.
        if (loginReq.getLoginSourceType() == LoginSourceType.LOGIN_SLAVE_CHANGE_MASTER) {
            LogHelper.error(getTag(), "syncConfig: 副转主，重置cv");
            syncService.cancelSync();
        }
        // This map sees only emitted values, so paths that end with Observable.empty send no
        // success report.
        return doSyncConfig(syncService, loginReq).map(new Function<Boolean, Boolean>() {
            @Override
            public Boolean apply(Boolean result) throws Exception {
                AccountMonitorHelper.reportAction(AccountAction.SYNC_CONFIG);
                return result;
            }
        });
    }

    private Observable<Boolean> doSyncConfig(IConfigSyncService syncService, final LoginReqTO loginReq) {
        boolean isFirstLogin = loginReq.isFirstLogin();
        boolean isResetLogoutTag = AccountComponent.getInstance().isResetLogoutTag();
        // The version is reset only on a repeat login while the reset-logout tag is set. For
        // example, firstLogin=false with the tag true gives true, and firstLogin=true always gives
        // false.
        boolean resetConfigVersion = !isFirstLogin && isResetLogoutTag;
        // lastElement skips intermediate values and waits for completion, and the value is then
        // replaced by true. A stream that completes without emitting yields an empty Maybe, so
        // nothing is emitted.
        return syncService.syncConfig(LoginSession.getInstance().getLoginId(), resetConfigVersion).lastElement()
                .map(new Function<Integer, Boolean>() {
                    @Override
                    public Boolean apply(Integer result) throws Exception {
                        return true;
                    }
                }).toObservable()
                .onErrorResumeNext(new Function<Throwable, ObservableSource<Boolean>>() {
                    // Errors are handled in this order: auto-login rethrows, an ApiException with
                    // isHandle rethrows, two server codes log out and end empty, and every other
                    // error opens the retry dialog.
                    @Override
                    public ObservableSource<Boolean> apply(Throwable throwable) throws Exception {
                        LogHelper.error(getTag(), "初始化失败 ", throwable);
                        //配置失败不弹框,直接跳过
                        if (loginReq.isAutoLogin()) {
                            return Observable.error(throwable);
                        }
                        // The report is built from the original throwable before the code decides
                        // how to present it.
                        AccountException accountException = LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.SYNC_CONFIG_ERROR);
                        AccountMonitorHelper.sendReport(AccountAction.SYNC_CONFIG, accountException);

                        final String errorMsg;
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            // When isHandle is true the error passes on unchanged and no dialog is
                            // shown.
                            if (apiException.isHandle()) {
                                LogHelper.error(getTag(), "LoginErrorSolution: apiException isHandle");
                                return Observable.error(throwable);
                            }
                            errorMsg = apiException.getErrorMsg();
                            int errorCode = apiException.getErrorCode();
                            // For these two codes the attempt is torn down fully: the presenter is
                            // cancelled, login state is reset and the user is logged out. Only a
                            // plain message is shown, and the chain completes empty so no later
                            // login step runs.
                            if (errorCode == ExceptionCode.LOGIN_INIT_CHECK_FAIL.getCode() || errorCode == ExceptionCode.TEST_LOGIN_NEED_TWICE.getCode()) {
                                loginPresenter.onCancel();
                                AccountComponent.getInstance().resetLoginState();
                                AccountComponent.getInstance().logout(false);
                                getView().showError(apiException.getErrorMsg());
                                return Observable.empty();
                            }
                        } else {
                            // Errors that are not an ApiException get a fixed retry prompt instead
                            // of a server message.
                            errorMsg = "初始化配置数据失败，请重试";
                            LogHelper.error(getTag(), "初始化失败 throwable：", throwable);
                        }
                        // onCancel runs before the dialog opens, so the presenter is cancelled
                        // even if the user then chooses to retry.
                        loginPresenter.onCancel();
                        return getView().showErrorDialog(errorMsg, "登录失败")
                                .flatMapObservable(new Function<Boolean, ObservableSource<Boolean>>() {
                                    @Override
                                    public ObservableSource<Boolean> apply(Boolean restart) throws Exception {
                                        // On retry with a user still logged in, only the sync is
                                        // repeated, through this same error handler, so a repeated
                                        // failure shows the dialog again. Otherwise checkLogin
                                        // reruns the whole login.
                                        if (restart) {
                                            AccountMonitorHelper.setResultFlag(true);
                                            writeLog(getView(), "b_eco_8hjpos6d_mc");
                                            boolean isLogin = UserCenter2.getInstance().isLoggedIn();
                                            LogHelper.monitor(getTag(), "syncConfig 点击重试 isLogin " + isLogin);
                                            if (isLogin) {
                                                loginPresenter.onRetry();
                                                return doSyncConfig(syncService, loginReq);
                                            }
                                            return loginPresenter.checkLogin(loginReq);
                                        } else {
                                            // Declining resets login state, ends the login flow in
                                            // the view, reports the cancel and logs out. The empty
                                            // result then ends the chain without an error.
                                            writeLog(getView(), "b_eco_0hfmgym3_mc");
                                            AccountComponent.getInstance().resetLoginState();
                                            getView().onLoginFinished();
                                            AccountMonitorHelper.reportAction(AccountAction.SYNC_CONFIG_CANCEL.cancel());
                                            AccountComponent.getInstance().logout(false);
                                            return Observable.empty();
                                        }
                                    }
                                });
                    }
                });

    }

    /**
     * The view is looked up through the presenter on each call rather than cached.
     */
    public LoginContract.Presenter<? extends LoginContract.View> getView() {
        return loginPresenter.getView();
    }
}

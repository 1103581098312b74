/*
 * Runs the unbind flow for a login request: it validates the request, shows loading, then builds
 * one RxJava chain that checks the network, verifies the login online, stores the returned token
 * and account id, checks the POI, and runs the device SDK, device rule and LS unbind steps in that
 * order. UnbindObserver receives the final Boolean on the ThreadUtils scheduler. On true it clears
 * the user info, stops ping-alive, restores password login and clears the login cache; on false it
 * only reports and toasts. loginHelper is rebuilt for each request, and unbindSuccess decides
 * whether onComplete restores the view.
 */
package com.sankuai.ng.account.unbind;

import com.sankuai.ng.account.constant.LoginMethod;
import com.sankuai.ng.account.constant.MonitorHelper2;
import com.sankuai.ng.account.epassport.EPassportCallback;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.account.login.EPassportLogin;
import com.sankuai.ng.account.login.processor.OnlineLoginProcessor;
import com.sankuai.ng.account.login.processor.PoiCheckProcessor;
import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.solution.AccountException;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.account.store.StoreManager;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.account.util.AccountHelper;
import com.sankuai.ng.account.util.MasterSlaveHelper;
import com.sankuai.ng.common.alive.AliveManager;
import com.sankuai.ng.common.info.AccountTypeEnum;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.component.devicesdk.DeviceSdkHelper;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class UnbindPresenter extends BasePresenter<UnbindContract.View2> implements UnbindContract.Presenter {

    public static final String TAG = "UnbindPresenter";
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Replaced on every submitLoginRequest by initLoginHelper, which logs out the previous
     * instance first; the same instance is handed to OnlineLoginProcessor.
     */
    private EPassportLogin loginHelper;
    /**
     * Set to true once a true result reaches handleUnbindResult; onComplete reads it so it skips
     * resetState after a successful unbind.
     */
    private boolean unbindSuccess;

    @Override
    public void detachView() {
        super.detachView();
        if (disposables != null && disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    /**
     * An incomplete request returns early, after the UNBIND_PARMS_ERROR report and toast, so no
     * loading or chain is started. Otherwise each stage must emit for the next one to run, and an
     * Observable.error from any stage skips the rest and goes to UnbindObserver.onError.
     */
    @Override
    public void submitLoginRequest(LoginReqTO loginReqTO) {
        recordCount(MonitorHelper2.EventGroupQ.eventIdTwo);
        // Read here only for the log line; handleUnbindResult queries UserCenter2 again after the
        // result arrives.
        boolean isMaster = UserCenter2.getInstance().isMasterPos();

        //开启监控
        AccountMonitorHelper.startLoginMonitor();

        //检查参数
        if (!AccountHelper.isLoginReqComplete(loginReqTO)) {
            AccountException accountException = LoginErrorSolution.toAccountException(null, ExceptionCodeEnum.UNBIND_PARMS_ERROR);
            AccountMonitorHelper.sendReport(AccountAction.START_UNBIND_LOGIN, accountException);
            LogHelper.monitor(TAG, loginReqTO + "");
            getView().showToast(ExceptionCodeEnum.UNBIND_PARMS_ERROR.getMsg());
            return;
        }

        // Must run before the chain is built, because OnlineLoginProcessor is given this helper.
        loginHelper = initLoginHelper();
        LogHelper.monitor(TAG, "解绑- > isMasterPOS " + isMaster + " loginReqTO：" +loginReqTO);

        showLoading();
        AccountMonitorHelper.reportAction(AccountAction.START_UNBIND_LOGIN);
        // Work after the first observeOn runs on io threads, off the caller's thread; the last
        // observeOn moves delivery to the ThreadUtils scheduler before any observer callback
        // touches the view.
        Observable.just(loginReqTO)
                .observeOn(Schedulers.io())
                /**
                 * 检查网络
                 */
                .flatMap(checkNetwork())
                /**
                 * 联网验证
                 */
                .flatMap(new OnlineLoginProcessor(TAG, loginHelper))
                /**
                 * 保存用户数据
                 */
                .map(new Function<UserTO, UserTO>() {
                    @Override
                    public UserTO apply(UserTO userTO) throws Exception {
                        UserCenter2.getInstance().setLoginToken(userTO.getToken());
                        // The token is always overwritten, but the account id only when it is
                        // nonzero, so a response with id 0 keeps the id already stored.
                        if(userTO.getAccountId()!=0){
                            UserCenter2.getInstance().setAccountId(userTO.getAccountId());
                        }
                        return userTO;
                    }
                })
                .observeOn(Schedulers.io())
                /**
                 * poi验证
                 */
                .flatMap(new PoiCheckProcessor(TAG, loginReqTO, getView(), null))
                .flatMap(new DeviceSdkUnbindProcessor(TAG))
                .flatMap(new UnbindDeviceRuleProcessor(TAG))
                .flatMap(new UnbindLsProcessor(TAG))
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new UnbindObserver());
    }

    /**
     * Skips the probe when the login is WIN_PHONE_VERIFICATION_CODE with a non-empty token.
     * Otherwise it makes a single network check with no retry and a one-second timeout; a failure
     * becomes an UNBIND_NO_NET_FAIL error, so the chain ends in onError.
     */
    private Function<LoginReqTO, ObservableSource<LoginReqTO>> checkNetwork() {
        return new Function<LoginReqTO, ObservableSource<LoginReqTO>>() {
            @Override
            public ObservableSource<LoginReqTO> apply(final LoginReqTO loginReqTO) throws Exception {
                if (loginReqTO.getLoginMethod() == LoginMethod.WIN_PHONE_VERIFICATION_CODE
                        && !StringUtils.isEmpty((CharSequence) loginReqTO.getToken())) {
                    //验证码登录且token不为空的话，不需要验证网络
                    return Observable.just(loginReqTO);
                }

                //验证网络
                AccountMonitorHelper.trackAction(AccountAction.UNBIND_CHECK_NETWORK_STATUS, true);
                boolean checkNet = NetworkManager.checkNetworkWithoutRetry(1, TimeUnit.SECONDS);
                if (!checkNet) {
                    LogHelper.monitor(TAG, "");
                    AccountException exception = LoginErrorSolution.toAccountException(null, ExceptionCodeEnum.UNBIND_NO_NET_FAIL);
                    AccountMonitorHelper.sendReport(AccountAction.UNBIND_CHECK_NETWORK_STATUS, exception);
                    return Observable.error(exception);
                } else {
                    AccountMonitorHelper.reportAction(AccountAction.UNBIND_CHECK_NETWORK_STATUS);
                }
                return Observable.just(loginReqTO);
            }
        };
    }

    /**
     * Called from onError and from onComplete after a result that was not successful, so the view
     * leaves its in-progress state.
     */
    private void resetState() {
        getView().onUnbindFinish();
    }

    private class UnbindObserver implements Observer {

        @Override
        public void onSubscribe(Disposable d) {
            addDisposable(d);
        }

        @Override
        public void onNext(Object o) {
            handleUnbindResult((Boolean) o);
        }

        /**
         * Loading is dismissed for both outcomes. Only a true result clears session state; false
         * reports UNBIND_FAIL with code -1 and keeps the stored user info.
         */
        public void handleUnbindResult(Boolean unbind) {
            dismissLoading();
            if (unbind) {
                unbindSuccess = true;
                AccountMonitorHelper.reportAction(AccountAction.UNBIND_RESULT);
                if (AccountComponent.getInstance().getBehavior() != null) {
                    AccountComponent.getInstance().getBehavior().onUnbindSuccess();
                }
                UserCenter2.getInstance().clearUserInfo();
                //收银机本地免登定时检查机制停止
                DeviceSdkHelper.stopPingAlive();
                //恢复默认账号 username+password。
                AccountComponent.getInstance().setAccountType(AccountTypeEnum.ACCOUNT_PASSWORD);
                //清空免登等缓存信息
                StoreManager.getInstance().clearLoginCache();
                // 这里是此次交互的最后一步,只需要通知view展示页面即可。
                getView().onUnbindStart();
            } else {
                AccountMonitorHelper.sendReport(AccountAction.UNBIND_RESULT, LoginErrorSolution.fromApiError(-1, "", ExceptionCodeEnum.UNBIND_FAIL));
                getView().showToast("");
            }
            //如果为主pos机不做回调
            if (!UserCenter2.getInstance().isMasterPos()) {
                //切换到主pos
                MasterSlaveHelper.changeToMasterPos();
                AliveManager.getInstance().startChecker();
            }
            AccountMonitorHelper.reset();
        }

        @Override
        public void onError(Throwable throwable) {
            // resetState runs before the handler lookup, so the view is restored even when
            // tryHandleByHandler consumes the error and returns before AccountMonitorHelper.reset.
            // A show type of 2 gives a dialog; any other value gives a toast.
            dismissLoading();
            LogHelper.monitor(TAG, "", throwable);
            resetState();
            AccountException e = LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.UNBIND_FAIL);
            AccountMonitorHelper.sendReport(AccountAction.UNBIND_RESULT, e);
            String msg = e.getShowMessage();
            /*需要处理的错误消息在此处处理*/
            if (LoginErrorSolution.tryHandleByHandler(e, getView())) {
                return;
            }

            if (e.getShowType() == 2) {
                getView().showErrorDialog(msg);
            } else {
                getView().showToast(msg);
            }
            AccountMonitorHelper.reset();
        }

        /**
         * RxJava calls onComplete only when no onError happened, so resetState is never called by
         * both onError and onComplete.
         */
        @Override
        public void onComplete() {
            dismissLoading();
            if (!unbindSuccess) {
                //解绑不成功也要回到之前的状态
                resetState();
            }
        }
    }

    /**
     * The view builds the helper; the callback shows loading when an EPassport step succeeds and
     * dismisses it when one fails.
     */
    private EPassportLogin initLoginHelper() {
        //create loginHelper
        if (loginHelper != null) {
            loginHelper.logout();
        }
        loginHelper = getView().createLoginProcessor(new EPassportCallback() {
            @Override
            public void onSuccess() {
                showLoading();
            }

            @Override
            public void onFailure() {
                dismissLoading();
            }
        });
        return loginHelper;
    }

    /**
     * Posts to the ThreadUtils scheduler, so it can be called from io threads or callbacks and the
     * view is still touched only on that scheduler; dismissLoading does the same.
     */
    public void showLoading() {
        ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                getView().showLoading();
            }
        });
    }

    public void dismissLoading() {
        ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                getView().dismissLoading();
            }
        });
    }


}

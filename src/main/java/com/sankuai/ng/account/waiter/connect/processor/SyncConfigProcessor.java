/*
 * Runs the configuration sync step for a connect request. It looks up the IConfigSyncServiceWaiter
 * service, waits for the module stream for the current client id to finish, and maps a final
 * element to true. A missing service fails at once with SYNC_CONFIG_EMPTY after resetting connect
 * state. Sync errors go to ConfigError, which can do one of three things: pass handled API errors
 * through, show an error dialog and log out while emitting nothing, or offer a retry dialog whose
 * choice reruns fetchConfig or fails with SYNC_CONFIG_ERROR. All dialogs go through the
 * presenter's view.
 */
package com.sankuai.ng.account.waiter.connect.processor;

import com.sankuai.ng.account.waiter.connect.ConnectContract;
import com.sankuai.ng.account.waiter.connect.ConnectPresenter;
import com.sankuai.ng.account.waiter.init.AccountComponent;
import com.sankuai.ng.account.waiter.login.processor.BaseProcessor2;
import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.monitor.LoginState;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ErrorSolutionHandler;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.waiter.to.ConnectReqTO;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigSyncServiceWaiter;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 同步配置处理器
 */
public class SyncConfigProcessor extends BaseProcessor2<ConnectReqTO, ObservableSource<Boolean>> {
    /**
     * Used only to reach the view that shows the error and retry dialogs.
     */
    private ConnectPresenter<? extends ConnectContract.ConnectView> connectPresenter;

    public SyncConfigProcessor(String logTag, ConnectPresenter<? extends ConnectContract.ConnectView> connectPresenter) {
        super(logTag);
        this.connectPresenter = connectPresenter;
    }

    @Override
	public ObservableSource<Boolean> apply(ConnectReqTO connectReqTO) throws Exception {
        // 同步配置
        return syncConfig(connectReqTO);
    }

    public ObservableSource<Boolean> syncConfig(ConnectReqTO connectReqTO) throws Exception {
        // Touched before the service lookup, so the SYNC_CONFIG action is recorded even when the
        // lookup fails. SyncDoneConsumer calls finishAction on success.
        AccountMonitorHelper.finishActionOrReport(AccountAction.SYNC_CONFIG, true);

        IConfigSyncServiceWaiter syncService = ServiceLocator.getService(IConfigSyncServiceWaiter.class);
        if (syncService == null) {
            LogHelper.error(getLogTag(), "syncService is null");
            // Connect state is reset before the error is emitted, matching the logout path in
            // ConfigError.
            AccountComponent.getInstance().resetConnectState();
            AccountException connectException = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.SYNC_CONFIG_EMPTY);
            AccountMonitorHelper.reportActionFailure(AccountAction.SYNC_CONFIG, connectException);
            return Observable.error(connectException);
        }

        LogHelper.monitor(getLogTag(), "开始拉取配置");
        return fetchConfig(syncService).map(new SyncDoneConsumer());
    }

    /**
     * Runs only when fetchConfig emits a value, including after a successful retry. The finish
     * marker is therefore skipped on the empty and error outcomes.
     */
    private class SyncDoneConsumer implements Function<Boolean, Boolean> {

        @Override
        public Boolean apply(Boolean syncRst) throws Exception {
            AccountMonitorHelper.finishAction(AccountAction.SYNC_CONFIG);
            LogHelper.monitor(getLogTag(), "拉取配置完成");
            return syncRst;
        }
    }

    private io.reactivex.Observable<Boolean> fetchConfig(IConfigSyncServiceWaiter syncService) {
        // lastElement waits for the module stream to complete and keeps only its last value. If
        // the stream completes with no items, the Maybe is empty and the resulting Observable
        // emits nothing.
        return syncService.waitForModule(LoginState.getInstance().getClientId())
                .lastElement().map(new MapToTrue()).toObservable()
                .onErrorResumeNext(new ConfigError(syncService));
    }

    /**
     * The integer value is ignored, so any last element counts as success.
     */
    private class MapToTrue implements Function<Integer, Boolean> {

        @Override
        public Boolean apply(Integer integer) throws Exception {
            return true;
        }
    }

    /**
     * Holds the service so a retry can call fetchConfig again. That call attaches a fresh
     * ConfigError, so retry rounds can repeat until the user cancels or the fetch succeeds.
     */
    private class ConfigError implements Function<Throwable, ObservableSource<Boolean>> {
        private IConfigSyncServiceWaiter syncService;
        ConfigError(IConfigSyncServiceWaiter syncService) {
            this.syncService = syncService;
        }

        @Override
        public ObservableSource<Boolean> apply(Throwable e) throws Exception {
            //userCenter是否登录
            final boolean login = UserCenter2.getInstance8().isLoggedIn();

            String errorMsg;
            boolean needShowRetryDialog;

            // Every failure is reported here, including ones that are later retried or rethrown as
            // handled.
            AccountMonitorHelper.reportActionFailure(AccountAction.SYNC_CONFIG, ErrorSolutionHandler.wrap(e, ExceptionCodeEnum.SYNC_CONFIG_ERROR));

            if (e instanceof ApiException) {
                final ApiException apiException = (ApiException) e;
                // An ApiException already marked handled is re-emitted unchanged, with no dialog,
                // state reset or logout.
                if (apiException.isHandle()) {
                    LogHelper.error(getLogTag(), "初始化失败 apiException isHandle", apiException);
                    return Observable.error(e);
                }
                needShowRetryDialog = true;
                errorMsg = apiException.getErrorMsg("网络连接异常，请稍后重试");
            } else {
                needShowRetryDialog = false;
                errorMsg = "初始化配置数据失败，请重试";
            }
            LogHelper.error(getLogTag(), "初始化失败 isLogin：" + login, e);

            // Non-API error goes to the error dialog and logout. Unhandled API error while logged
            // out goes the same way. Unhandled API error while logged in gets the retry dialog.
            if (!needShowRetryDialog || !login) {
                final String msg = errorMsg;
                getConnectSession().showErrorDialog(msg, "初始化失败");
                AccountComponent.getInstance().resetConnectState();
                AccountComponent.getInstance().logout();
                // Completing empty instead of erroring means downstream steps receive neither a
                // value nor an error after the logout.
                return Observable.empty();
            } else {
                // 网络异常且已登录时，弹出重试框，由用户选择重试或取消
                return getConnectSession().showRetryDialog("请检查收银机和点餐助手的网络或连接店内局域网WIFI",
                        "使用4G网络获取配置信息失败")
                        .flatMapObservable(new Function<Boolean, ObservableSource<Boolean>>() {
                            @Override
                            public ObservableSource<Boolean> apply(Boolean retry) throws Exception {
                                // Retry restarts the whole fetch, including waitForModule and
                                // lastElement, under a new ConfigError.
                                if (retry) {
                                    LogHelper.monitor(getLogTag(), "初始化失败 点击重试");
                                    // 点击重试，重新拉取配置
                                    return fetchConfig(syncService);
                                } else {
                                    LogHelper.monitor(getLogTag(), "初始化失败 点击取消");
                                    // Cancel emits a new SYNC_CONFIG_ERROR with no cause, and
                                    // unlike the dialog path above it neither resets connect state
                                    // nor logs out.
                                    return Observable.error(ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.SYNC_CONFIG_ERROR)); // 点击取消
                                }
                            }
                        });
            }
        }
    }

    /**
     * Returns the presenter's current view, on which the dialogs above are invoked.
     */
    public ConnectContract.ConnectView<? extends ConnectContract.ConnectPresenter> getConnectSession() {
        return connectPresenter.getView2();
    }
}

package com.sankuai.erp.waiter.ng.load;

import android.support.annotation.NonNull;

import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.localServer.LocalServerChecker;
import com.sankuai.erp.waiter.ng.scanbind.ConnectionException;
import com.sankuai.erp.waiter.ng.scanbind.ScanBindManager;
import com.sankuai.erp.waiter.service.actions.scan.DeviceInfo;
import com.sankuai.ng.account.waiter.forceoff.handler.BaseForceOffHandler;
import com.sankuai.ng.account.waiter.init.AccountComponent;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigSyncServiceWaiter;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Connects to the bound local server and loads the shop's configuration through the config
 * module's waiter sync service, telling the screen each step and where to go when done.
 */
public class NgLoadingPresenter implements NgLoadingContract.LoadingPresenter {
    private static final String TAG = "NgLoadingPresenter";

    private final NgLoadingContract.LoadingView mView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public NgLoadingPresenter(@NonNull NgLoadingContract.LoadingView view) {
        mView = view;
        view.setPresenter(this);
    }

    @Override
    public void initialize() {
        // connect first, then logged in as the account module's ConnectPresenter marks it (an earlier sign-out's
        // logging-out / logged-out flags cleared, the flag and the login event; the force-off handling reset, the
        // account config ready), then the login-init sync of the shop's data, then the main screen
        run(connection().doOnComplete(() -> {
            AccountComponent.loggingOut.set(false);
            AccountComponent.getInstance().setLoggedOut(false);
            UserCenter2.getInstance().setLoggedIn(true);
            AccountComponent.getInstance().getConnectStrategy().onLoginSuccess();
            BaseForceOffHandler.resetHandling();
            AccountComponent.getInstance().setConfigReady(true);
        }).andThen(config(false, true)), "route_table");
    }

    @Override
    public void connect() {
        run(connection(), "route_back");
    }

    @Override
    public void loadConfig(boolean silent) {
        run(config(silent, false), "route_back");
    }

    /** Drops the running work; the screen may start a step again (e.g. after the ip was typed in). */
    @Override
    public void stop() {
        mDisposables.clear();
    }

    private void run(Completable work, final String route) {
        mDisposables.clear();
        if (!ScanBindManager.getInstance().isLoggedIn()) {
            if (mView != null) {
                mView.goToLoginActivity();
            }
            return;
        }
        mDisposables.add(work.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    if (mView != null) {
                        mView.progress(LoadingProgress.DONE);
                        mView.route(route);
                    }
                }, throwable -> {
                    LoganLogger.error(TAG, "loading failed", throwable);
                    if (mView != null) {
                        mView.error(errorText(throwable));
                    }
                }));
    }

    /** Reaches the bound device's local server; fails with a ConnectionException when it doesn't answer. */
    private Completable connection() {
        return Completable.fromAction(() -> {
            showProgress(LoadingProgress.CONNECTING);
            DeviceInfo device = LocalServerChecker.getLocalDevice();
            if (device == null || LocalServerChecker.probe(device.ipAddress) == null) {
                throw new ConnectionException(ConnectionException.CODE_UNKNOWN_ERROR);
            }
        });
    }

    /** First (after a sign-in or a resumed login): the login-init sync, which starts the config push listener; else the update sync. */
    private Completable config(final boolean silent, final boolean first) {
        return Completable.defer(() -> {
            showProgress(silent ? LoadingProgress.SYNCING_CONFIG : LoadingProgress.LOADING_CONFIG);
            IConfigSyncServiceWaiter syncService = ServiceLocator.getService(IConfigSyncServiceWaiter.class);
            if (syncService == null) {
                return Completable.error(new IllegalStateException("config sync service missing"));
            }
            return (first ? syncService.waitForSync() : syncService.waitForFull()).ignoreElements();
        });
    }

    private void showProgress(final int progress) {
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            if (mView != null) {
                mView.progress(progress);
            }
        });
    }

    private static String errorText(Throwable throwable) {
        if (throwable instanceof ConnectionException) {
            return LocalServerChecker.isNetworkAvailable() ? "连接收银机失败，请检查收银机是否开启" : "网络不可用，请检查网络设置";
        }
        return "加载门店数据失败，请重试";
    }
}

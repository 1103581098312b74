/*
 * Applies a scan-code order config in two steps. The AUTO_ACCEPT_ORDER permission is checked
 * first, with SaaS control. Only on success is the config saved through AcceptOrderConfigHelper.
 * The save result is delivered on the injected scheduler, where the view's loading state is closed
 * and it is told of the switch or shown an error. Both subscriptions are handed to onChanged.
 */
package com.sankuai.ng.business.setting.biz.acceptconfig;

import com.sankuai.ng.business.setting.base.helper.AcceptOrderConfigHelper;
import com.sankuai.ng.business.setting.base.net.bean.acceptorder.ScanCodeOrderConfigsTO;
import com.sankuai.ng.business.setting.biz.acceptconfig.AcceptConfigContract.AcceptConfigPresenter;
import com.sankuai.ng.business.setting.biz.acceptconfig.AcceptConfigContract.AcceptConfigView;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;

import io.reactivex.Scheduler;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AutoAcceptStatePresenter extends BasePresenter<AcceptConfigView> implements AcceptConfigPresenter {
    private static final String TAG = "AutoAcceptStatePresenter";
    /**
     * Injected by the caller; all save results and API errors are handled on this scheduler.
     */
    private final Scheduler scheduler;

    public AutoAcceptStatePresenter(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void setAutoAccept(ScanCodeOrderConfigsTO config) {
        onChanged(Permissions2.ofAbility(Permissions.Accept.AUTO_ACCEPT_ORDER)
                .requestWithSaasControl2()
                .filter(PermissionResult.SUCCESS_PREDICATE)
                .subscribe(new Consumer<PermissionResult>() {
                    @Override
                    public void accept(PermissionResult result) {
                        updateAutoAccept(config);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogHelper.monitor(TAG, "permission check failed: " + throwable);
                    }
                }));
    }

    private void updateAutoAccept(ScanCodeOrderConfigsTO config) {
        // Loading is shown only for a live view, but the save still runs when the page is gone.
        if (getView2().isAlive()) {
            getView2().showLoading();
        } else {
            LogHelper.monitor(TAG, "page not alive ");
        }
        AcceptOrderConfigHelper.getInstance()
                .saveScanCodeConfigs(config)
                .observeOn(scheduler)
                .subscribe(new ApiSingleObserver<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // The save subscription is passed to onChanged with the permission
                        // subscription.
                        onChanged(disposable);
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        // The emitted object is cast to Boolean, so the save is expected to emit a
                        // Boolean.
                        handleResult((Boolean) o);
                    }

                    public void handleResult(@NonNull Boolean success) {
                        // Each outcome checks again that the view is alive before touching it,
                        // because the page may close while the save is in flight.
                        if (!getView2().isAlive()) {
                            LogHelper.monitor(TAG, "view is detach, ignore result");
                            return;
                        }
                        getView2().dismissLoading();
                        // A false result shows a fixed failure toast and does not call
                        // onAcceptSwitched.
                        if (success) {
                            getView2().onAcceptSwitched();
                        } else {
                            getView2().showToast("扫码点餐设置接单开关失败");
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        if (!getView2().isAlive()) {
                            LogHelper.monitor(TAG, "view is detach, ignore result");
                            return;
                        }
                        getView2().dismissLoading();
                        // The toast text is the message carried by the ApiException.
                        getView2().showToast(e.getErrorMsg());
                    }
                });
    }
}

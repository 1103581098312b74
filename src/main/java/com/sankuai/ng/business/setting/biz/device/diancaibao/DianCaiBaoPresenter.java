/*
 * Backs the DianCaiBao settings screen with network calls. Their results are delivered on
 * ThreadUtils' scheduler and their subscriptions are registered through addDisposable. fetchConfig
 * reads the configuration and hands it to the view's saveConfig. loadConfig runs that fetch with
 * errors shown, while the polling task reruns it silently at its 5000 interval. saveConfig uploads
 * the config and, on a true result, asks the view to reload. checkEnabled and checkBound call the
 * start and stop download endpoints. Each routes true to the view's matching method, and false or
 * an error to a reason callback.
 */
package com.sankuai.ng.business.setting.biz.device.diancaibao;

import com.sankuai.ng.business.setting.base.net.api.PoiConfigApi;
import com.sankuai.ng.business.setting.base.net.api.PosDeviceApi;
import com.sankuai.ng.business.setting.base.net.bean.BaseApiResponse;
import com.sankuai.ng.business.setting.base.net.bean.DianCaiBaoConfig;
import com.sankuai.ng.business.setting.base.net.bean.PoiBusinessReq;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.polling.PollingManager;
import com.sankuai.ng.common.polling.BasePollingTask2;
import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.disposables.Disposable;

public class DianCaiBaoPresenter extends BasePresenter<DianCaiBaoContract.DianCaiBaoContractView> implements DianCaiBaoContract.DianCaiBaoContractPresenter {

    /**
     * One final task instance is used, and the same object is passed to both addTask and
     * removeTask.
     */
    private final BasePollingTask2 pollingTask = new BasePollingTask2() {
        @Override
        public String getTag() {
            return "SettingDianCaiBaoPresenter";
        }

        @Override
        public long getInterval() {
            return 5000;
        }

        @Override
        public int getPriority() {
            return 0;
        }

        @Override
        public boolean isPolling() {
            return true;
        }

        @Override
        public boolean isNeedNetWork() {
            return true;
        }

        @Override
        public void doAction() {
            // Polling passes false, so periodic failures stay silent and only the explicit
            // loadConfig shows an error.
            fetchConfig(false);
        }
    };

    @Override
    public void loadConfig() {
        fetchConfig(true);
    }

    private void fetchConfig(boolean showError) {
        NetworkManager.getService(PosDeviceApi.class)
                .getDcbWxInfo()
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<DianCaiBaoConfig>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DianCaiBaoConfig config) {
                        onConfigLoaded(config);
                    }

                    public void onConfigLoaded(DianCaiBaoConfig config) {
                        // A fetched config goes to the view's saveConfig, not this presenter's
                        // saveConfig, so fetching never triggers an upload.
                        getView().saveConfig(config);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        if (showError) {
                            getView().showError(e.getErrorMsg());
                        }
                    }
                });
    }

    @Override
    public void saveConfig(DianCaiBaoConfig dianCaiBaoConfig) {
        // Loading is shown before the request and dismissed on both the success path and the error
        // path.
        getView().showLoading();
        PoiBusinessReq businessReq = new PoiBusinessReq();
        businessReq.businessSettingReq = new PoiBusinessReq.BusinessSettingReqBean();
        // Only the DianCaiBao part of the business settings request is filled in; its other fields
        // are not set here.
        businessReq.businessSettingReq.dianCaiBaoConfig = dianCaiBaoConfig;
        NetworkManager.getService(PoiConfigApi.class)
                .updatePoiBusiness(businessReq)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<BaseApiResponse<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseApiResponse<Boolean> result) {
                        onSaved(result);
                    }

                    public void onSaved(BaseApiResponse<Boolean> result) {
                        getView().dismissLoading();
                        // A true result makes the view reload through loadConfig; false reports an
                        // empty message through chooseGoods.
                        if (result.result) {
                            getView().loadConfig();
                        } else {
                            getView().chooseGoods("");
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView().dismissLoading();
                        getView().chooseGoods(e.getErrorMsg());
                    }
                });
    }


    @Override
    public void checkEnabled() {
        NetworkManager.getService(PosDeviceApi.class)
                .startDcbDownload()
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Boolean enabled) {
                        onEnabledChecked(enabled);
                    }

                    public void onEnabledChecked(Boolean enabled) {
                        // Both a false reply and an API error end in showDisabledReason: false
                        // passes an empty message, and an error passes the server's message.
                        if (enabled) {
                            getView().checkEnabled();
                        } else {
                            getView().showDisabledReason("");
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView().showDisabledReason(e.getErrorMsg());
                    }
                });
    }

    @Override
    public void checkBound() {
        NetworkManager.getService(PosDeviceApi.class)
                .stopDcbDownload()
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Boolean bound) {
                        onBoundChecked(bound);
                    }

                    public void onBoundChecked(Boolean bound) {
                        // As in checkEnabled, false gives showBindError an empty message, while an
                        // API error gives it the server's message.
                        if (bound) {
                            getView().checkBound();
                        } else {
                            getView().showBindError("");
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView().showBindError(e.getErrorMsg());
                    }
                });
    }

    @Override
    public void startPolling() {
        PollingManager.getInstance().addTask(pollingTask);
    }

    @Override
    public void stopPolling() {
        PollingManager.getInstance().removeTask(pollingTask);
    }
}

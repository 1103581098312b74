/*
 * Presents device pay-state entries and reacts to them changing. The entries are read from the
 * pay-state config of IConfigService. loadPayStates caches a copy and shows the list with one
 * empty entry appended. A PAY_STATE config event compares the fresh count with the cache and
 * reloads when the two differ. bindPayState sends one entry's device id to the unbindDevicePayment
 * API and shows the entry or a toast. The payStateType is parsed once in the constructor from the
 * master POS device id.
 */
package com.sankuai.ng.business.setting.biz.device.acquiringpos;

import com.sankuai.erp.hid.util.EmptyUtils;
import com.sankuai.erp.hid.util.StringUtils2;
import com.sankuai.ng.business.setting.base.net.api.ThirdPartyCodeApi;
import com.sankuai.ng.business.setting.base.net.bean.AcquiringReq;
import com.sankuai.ng.business.setting.biz.device.acquiringpos.AcquiringPosContract.AcquiringPosPresenter;
import com.sankuai.ng.business.setting.biz.device.acquiringpos.AcquiringPosContract.AcquiringPosView;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.payState.DeviceBindInfo;
import com.sankuai.ng.config.sdk.payState.PayStateProvider;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AcquiringPosPresenterImpl extends BasePresenter<AcquiringPosView> implements AcquiringPosPresenter {

    /**
     * Last loaded entries, without the appended empty entry; it starts empty until the first load.
     */
    private List<DeviceBindInfo> payStates = Collections.emptyList();
    int payStateType;

    public AcquiringPosPresenterImpl() {
        // A missing or non-numeric master device id leaves payStateType at 0, since every
        // throwable here is swallowed.
        try {
            String masterDevice = UserCenter2.getInstance8().getMasterPosDeviceId();
            if(!StringUtils2.isEmpty(masterDevice)) {
                payStateType = Integer.parseInt(masterDevice);
            }
        } catch (Throwable ignored){}

        onChanged(RxBus.getInstance()
                .observe(ConfigUpdateEvent.class)
                .filter(ConfigUpdateEvent.PAY_STATE)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<ConfigUpdateEvent>() {
                    @Override
                    public void accept(ConfigUpdateEvent event) {
                        List<DeviceBindInfo> infos = fetchPayStates();
                        // Only a count change triggers work. For example, with 2 cached and 3
                        // fetched, add is enabled and the list reloads. With 3 cached and 2
                        // fetched, add is disabled and the list reloads. Equal counts do nothing.
                        if(payStates.size() != infos.size()) {
                            getView2().showAddEnabled(payStates.size() < infos.size());
                            loadPayStates();
                        }
                    }
                }));
    }

    @Override
    public void loadPayStates() {
        getView2().showLoading();
        // fetchPayStates runs on the calling thread when just() is built. Only the view updates
        // move to the ThreadUtils scheduler.
        Observable.just(fetchPayStates())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<List<DeviceBindInfo>>() {
                    @Override
                    public void accept(List<DeviceBindInfo> payStateInfos) {
                        getView2().dismissLoading();
                        // The cache gets its own copy, so the empty entry added below never counts
                        // in the size comparison.
                        payStates = new ArrayList<>(payStateInfos);
                        List<DeviceBindInfo> infos;
                        // An empty source, as EmptyUtils judges it, still yields a one-item
                        // display list holding just the empty entry.
                        if(EmptyUtils.isAnyEmpty(payStateInfos)) {
                            infos = new ArrayList<>();
                        } else {
                            infos = new ArrayList<>(payStateInfos);
                        }
                        // 末尾追加一个空项
                        infos.add(new DeviceBindInfo());
                        getView2().showPayStates(infos);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.logError(throwable);
                    }
                });
    }

    private List<DeviceBindInfo> fetchPayStates() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if(configService != null) {
            PayStateProvider config = configService.getPayStateConfig();
            if(config != null) {
                // This returns the provider's status list as given, not a copy.
                return config.getPayState().getStatuses();
            }
        }
        // An absent service or pay-state config yields an immutable empty list.
        return Collections.emptyList();
    }

    @Override
    public int getPayStateType() {
        return payStateType;
    }

    @Override
    public void bindPayState(final DeviceBindInfo info) {
        getView2().showLoading();
        AcquiringReq req = new AcquiringReq();
        // Only the entry's device id goes into the request sent to unbindDevicePayment.
        req.deviceId = info.deviceId();
        NetworkManager.getService(ThirdPartyCodeApi.class)
                .unbindDevicePayment(req)
                .compose(ErpObservableTransformer.<Boolean>transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        onChanged(disposable);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        handleResult(aBoolean);
                    }

                    public void handleResult(Boolean result) {
                        getView2().dismissLoading();
                        // On true the same entry passed in is shown. On false, showToast6 gets an
                        // empty string.
                        if(result) {
                            getView2().showPayState(info);
                        } else {
                            getView2().showToast6("");
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // On an API error, loading is closed and the error message is shown
                        // through showToast6.
                        getView2().dismissLoading();
                        getView2().showToast6(e.getErrorMsg());
                    }
                });
    }

}

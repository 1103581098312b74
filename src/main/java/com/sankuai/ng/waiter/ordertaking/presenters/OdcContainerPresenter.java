/*
 * Drives the control status view of the order-taking container. onStart subscribes to three bus
 * event types: two count events go straight to the view, and SCAN config updates rerun the status
 * query. It then sets the buttons from local config and runs that query. The query lives in
 * onStop: it zips the control URL status, the scan switch and the package status, and
 * StatusCombiner passes them to resolveControlStatus, which updates the view. API errors fall back
 * to AVAILABLE. Every subscription is handed to onChanged.
 */
package com.sankuai.ng.waiter.ordertaking.presenters;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.waiter.business.ordertaking.common.event.OdcedCountEvent;
import com.sankuai.ng.waiter.business.ordertaking.common.event.ToCountEvent;
import com.sankuai.ng.waiter.ordertaking.bean.SaasControlStatus;
import com.sankuai.ng.waiter.ordertaking.contracts.ControlStatusContract;
import com.sankuai.ng.waiter.ordertaking.model.OrderTakingApiService;
import com.sankuai.ng.waiter.ordertaking.model.OrderTakingApiServiceImpl;
import com.sankuai.ng.waiter.ordertaking.utils.OdcConfigHelper;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class OdcContainerPresenter extends BasePresenter<ControlStatusContract.ControlStatusView> implements ControlStatusContract.ControlStatusPresenter {
    public static final String TAG = "OdcContainerPresenter";

    /**
     * Supplies the two remote observables zipped in onStop; there is one instance per presenter.
     */
    private OrderTakingApiService orderModel = new OrderTakingApiServiceImpl();

    @Override
    public void onStart() {
        // Bus subscriptions are observed on ThreadUtils's scheduler and handed to onChanged
        // together with the status query subscription.
        onChanged(RxBus.getInstance().observe(OdcedCountEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<OdcedCountEvent>() {
                    @Override
                    public void accept(OdcedCountEvent o) throws Exception {
                        handleOdcedCount(o);
                    }

                    private void handleOdcedCount(OdcedCountEvent event) throws Exception {
                        // The event's value is shown as the urge count, on the scheduler chosen by
                        // observeOn above.
                        getView().showUrgeCount(event.getValue());
                    }
                }));
        onChanged(RxBus.getInstance().observe(ToCountEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<ToCountEvent>() {
                    @Override
                    public void accept(ToCountEvent o) throws Exception {
                        handleToCount(o);
                    }

                    private void handleToCount(ToCountEvent event) throws Exception {
                        // The remain count is taken from the ToCountEvent value in the same way.
                        getView().showRemainCount(event.getValue());
                    }
                }));
        // filter runs before observeOn, so non-SCAN events are dropped before any scheduler
        // switch.
        onChanged(RxBus.getInstance().observe(ConfigUpdateEvent.class).filter(ConfigUpdateFilter.INSTANCE)
                .observeOn(ThreadUtils.getScheduler()).subscribe(new Consumer<ConfigUpdateEvent>() {
                    @Override
                    public void accept(ConfigUpdateEvent configUpdateEvent) throws Exception {
                        handleConfigUpdate(configUpdateEvent);
                    }

                    private void handleConfigUpdate(ConfigUpdateEvent configUpdateEvent) throws Exception {
                        // A SCAN config change can alter the scan switch that onStop reads, so the
                        // whole status query is run again.
                        onStop();
                    }
                }));
        // Gives the view a first button state from local values only; the query started next may
        // overwrite it.
        getView().setButtonsEnabled(isScanSwitchOn(), isScanOrderEnabled());
        onStop();
    }

    /**
     * Logs the event name and returns true only when the event is the SCAN constant.
     */
    static boolean isScanConfigUpdate(ConfigUpdateEvent event) throws Exception {
        LogHelper.debug(TAG, "config update -> " + event.name());
        return ConfigUpdateEvent.SCAN == event;
    }

    @Override
    public void onStop() {
        // zip pairs one item from each source in order: control status, scan switch, package
        // status. Observable.just evaluates isScanSwitchOn now, when onStop runs, not when the
        // other two sources emit.
        Observable.zip(orderModel.getControlUrlStatus(), Observable.just(isScanSwitchOn()), orderModel.getPackageStatus(),
                new StatusCombiner(this)).subscribe(new ApiSingleObserver<Boolean>() {

            @Override
            public void onNext(@NonNull Boolean scanOn) {
                LogHelper.info(TAG, "扫码点餐状态为:" + (scanOn ? "开启" : "关闭"));
            }

            @Override
            public void onApiError(ApiException e) {
                LogHelper.logError(TAG, e);
                LogHelper.info(TAG, "获取扫码点餐状态异常");
                getView().showControlStatus(SaasControlStatus.AVAILABLE);
                getView().setButtonsEnabled(isScanSwitchOn(), isScanOrderEnabled());
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // The query subscription is handed to onChanged, like the bus subscriptions in
                // onStart.
                onChanged(d);
            }
        });
    }

    /**
     * Decides the view state from the three zipped values. The Boolean arguments are unboxed in
     * the condition, so each must be non-null.
     */
    Boolean resolveControlStatus(SaasControlStatus status, Boolean scanSwitchOn, Boolean miniProgramReady) throws Exception {
        LogHelper.info(TAG, "管控状态:" + status.name() + " 扫码点餐开关：" + scanSwitchOn + " 马路边边小程序包状态:" + miniProgramReady);
        // A ready package wins over any status. For example, status not AVAILABLE, switch off and
        // package ready still shows AVAILABLE, enables the first button, and returns true.
        if (miniProgramReady || (status == SaasControlStatus.AVAILABLE && scanSwitchOn)) {
            getView().showControlStatus(SaasControlStatus.AVAILABLE);
            getView().setButtonsEnabled(true, isScanOrderEnabled());
            return true;
        } else if (status != SaasControlStatus.AVAILABLE) {
            getView().showControlStatus(status);
            getView().setButtonsEnabled(false, isScanOrderEnabled());
            return false;
        } else {
            getView().showControlStatus(SaasControlStatus.AVAILABLE);
            getView().setButtonsEnabled(false, isScanOrderEnabled());
            return false;
        }
    }

    /**
     * Returns false when either config level is null; otherwise true only when the odSwitch param
     * equals "true".
     */
    private boolean isScanSwitchOn() {
        IConfigService configService = OdcConfigHelper.getConfigService();
        if (configService.getScanConfig() == null || configService.getScanConfig().getScanConfig() == null) {
            return false;
        }
        String switchStatus = configService.getScanConfig().getScanConfig().getParams().get("odSwitch");
        return StringUtils.contentEquals("true", switchStatus);
    }

    /**
     * 扫码点餐能力是否开启
     */
    public boolean isScanOrderEnabled() {
        // The value read here is what every setButtonsEnabled call in this class passes as its
        // second argument.
        return UserCenter2.getInstance8().isUpdated();
    }
}

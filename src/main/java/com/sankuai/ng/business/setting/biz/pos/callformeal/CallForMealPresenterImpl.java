/*
 * Drives the call-for-meal settings screen. It reads the call count and saved config from
 * ISettingCallForMealService to pick which mode the view shows, and it switches between simple
 * (POS) calling and KDS calling. A switch first saves the config through CallForMealStorage. It
 * then fires two independent CallForMealApi requests: one sets the call mode and one sets this
 * device's work mode on the server. Only the first request can report success to the view. The KDS
 * permission flag is read synchronously from the business config.
 */
package com.sankuai.ng.business.setting.biz.pos.callformeal;

import com.sankuai.ng.business.setting.common.interfaces.callformeal.CallForMealConfig;
import com.sankuai.ng.business.setting.common.interfaces.callformeal.CallForMealMode;
import com.sankuai.ng.business.setting.common.interfaces.callformeal.ISettingCallForMealService;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.sjst.rms.ls.cashier.call.to.ChangeWorkModeReq;
import com.sankuai.sjst.rms.ls.cashier.call.to.ChangeWorkModeResp;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * presenter 叫号取餐设置实现
 *
 */
public class CallForMealPresenterImpl extends BasePresenter<CallForMealContract.CallForMealView> implements CallForMealContract.CallForMealPresenter {

    private static final String TAG = "SettingCallForMealPresenter";

    /**
     * 叫号取餐存储
     */
    private CallForMealStorage storage = new CallForMealStorage();

    /**
     * api
     */
    private CallForMealApi api = new CallForMealApi();


    @Override
    public void showSimpleMode() {
        // The service is looked up on each call and serves both the count stream and, inside the
        // callback, the config.
        ISettingCallForMealService service = ServiceLocator.getService(ISettingCallForMealService.class);
        // The config is read only after the count arrives. Work mode 0 selects the simple view and
        // any other value selects the KDS view; the config and count are shown after that. A null
        // config leaves the view untouched.
        addDisposable(service.getCallCount()
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) {
                        CallForMealConfig config = service.getCallForMealConfig();
                        if (config != null) {
                            if (config.getWorkMode() == 0) {
                                getView().showSimpleMode();
                            } else {
                                getView().showKdsMode();
                            }
                            getView().showConfig(config);
                            getView().showCount(integer);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable e1) throws Exception {
                        // Only ApiException messages reach the view; any other failure is logged
                        // and the screen shows nothing.
                        if (e1 instanceof ApiException) {
                            final ApiException e2 = (ApiException) e1;
                            getView().showErrorMessage(e2.getErrorMsg());
                        } else {
                            LogHelper.error(TAG, "获取叫号取餐授权状态异常：" + e1.getMessage());
                        }
                    }
                }));
    }


    /**
     * Saves the given config and switches to POS (simple) calling. The KDS config null check only
     * decides whether the switch is logged.
     */
    @Override
    public void showConfig(final CallForMealConfig config) {
        if (config.getKdsConfig() != null) {
            LogHelper.info(TAG, "切换叫号模式为简易叫号模式");
        }
        // Saving comes first, so the local copy is updated even if both requests below fail.
        storage.save(config);
        updateCallMode(CallForMealMode.POS);
        // The two requests are independent: neither waits for the other, and their responses may
        // arrive in either order.
        updateWorkModeOnServer(CallForMealMode.POS);
    }

    private void updateCallMode(CallForMealMode callForMealMode) {
        // Any ApiException shows a fixed retry-later toast. onNext calls onModeChanged whatever
        // Boolean it receives.
        api.setCallMode(callForMealMode)
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onApiError(ApiException e) {
                        ToastUtils.show("抱歉，系统设置正在初始化，请稍后重试");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        getView().onModeChanged();
                    }
                });
    }



    private void updateWorkModeOnServer(CallForMealMode callForMealMode) {

        // KDS maps to 1 and every other mode maps to 0, the same encoding showSimpleMode reads
        // from the config's work mode. The device id comes from UserCenter2.
        int workMode = callForMealMode == CallForMealMode.KDS ? 1 : 0;
        ChangeWorkModeReq changeWorkModeReq = new ChangeWorkModeReq();
        changeWorkModeReq.setDeviceId(UserCenter2.getInstance().getDeviceId());
        changeWorkModeReq.setWorkMode(workMode);
        api.changeWorkMode(changeWorkModeReq).compose(ErpObservableTransformer.transform()).subscribe(new ApiSingleObserver<ChangeWorkModeResp>() {
            @Override
            public void onApiError(ApiException e) {
                LogHelper.error(TAG, e.getErrorMsg());
                getView().showToast(e.getErrorMsg());

            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ChangeWorkModeResp changeWorkModeResp) {
                // A false result is only logged, so the view is not told; onModeChanged is driven
                // solely by updateCallMode.
                if (!changeWorkModeResp.isResult()) {
                    LogHelper.info(TAG, "LS侧切换workMode失败");
                }
            }
        });
    }

    /**
     * 切换为 Kds叫号模式
     *
     * @param config 叫号配置
     */
    @Override
    public void switchToKdsMode(CallForMealConfig config) {
        if (config.getKdsConfig() != null) {
            LogHelper.info(TAG, "切换叫号模式为kds模式");
        }
        // Same order as showConfig: save locally first, then send the two independent mode
        // requests with KDS.
        storage.save(config);

        updateCallMode(CallForMealMode.KDS);
        updateWorkModeOnServer(CallForMealMode.KDS);
    }


    /**
     * 展示是否有kds的功能开关
     */
    @Override
    public void showKdsMode() {
        IConfigService iConfigService = ServiceLocator.getService(IConfigService.class);
        // power stays false unless both the config service and its business config are present.
        boolean power = false;
        if (iConfigService != null) {
            ConfigQueryService configQueryService = iConfigService.getBusinessConfig();
            if (configQueryService != null) {
                power = configQueryService.getDefaultConfig().getKdsCalling().getKdsCalling();
            }
        }
        getView().showPermission(power);
    }
}

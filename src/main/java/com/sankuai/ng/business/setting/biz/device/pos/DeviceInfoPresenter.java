/*
 * Presenter for the POS device settings screen. It turns each user action into a NetworkManager
 * request and reports the outcome to the view on ThreadUtils' scheduler. Most requests share one
 * shape: show loading, compose ErpObservableTransformer, observe on the scheduler, and register
 * the Disposable with onChanged. On a result or an ApiException they dismiss loading and notify
 * the view. Renaming and rule binding change the passed DeviceInfoVo only after the server reports
 * success. Unbinding a device takes two steps: first the rule association is removed, and only
 * when that succeeds, or when there is no rule id, is the POS point itself unbound.
 */
package com.sankuai.ng.business.setting.biz.device.pos;

import com.sankuai.ng.account.common.interfaces.LifecycleCallback;
import com.sankuai.ng.business.setting.base.net.api.DeviceRuleApi;
import com.sankuai.ng.business.setting.base.net.api.PosDeviceApi;
import com.sankuai.ng.business.setting.base.net.bean.DeviceRuleCheckReqTO;
import com.sankuai.ng.business.setting.base.net.bean.DeviceRuleCheckRespTO;
import com.sankuai.ng.business.setting.base.net.bean.UpdateDeviceRuleCheckReqTO;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.sjst.rms.ls.devicerule.enums.DeviceRuleTypeEnum;
import com.sankuai.sjst.rms.ls.devicerule.model.DeviceInfoTO;
import com.sankuai.sjst.rms.ls.login.to.DeviceLoginInfoTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Holds no mutable fields of its own; each action receives the DeviceInfoVo it works on, and
 * results reach the screen only through getView().
 */
public class DeviceInfoPresenter extends BasePresenter<DeviceContract.DeviceView> implements DeviceContract.DevicePresenter {

    private static final String CONFIG_KEY_AUTO_MATCH_DEVICE = "order_auto_match_device_config";

    @Override
    public void loadLoginDevices() {
        getView().showLoading();
        // Fetches the login devices. A non-null list goes to showDeviceList; a null list or an
        // ApiException shows an error message instead. Loading is dismissed on both paths.
        NetworkManager.getService(PosDeviceApi.class).getPosMasterPoints()
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<List<DeviceLoginInfoTO>>() {
                    @Override
                    public void onApiError(final ApiException e) {
                        getView().showErrorMessage(e.getErrorMsg());
                        getView().dismissLoading();
                    }

                    @Override
                    public void onSubscribe(final Disposable disposable) {
                        // Hands the subscription's Disposable to the base presenter's onChanged,
                        // as each request in this class does.
                        DeviceInfoPresenter.this.onChanged(disposable);
                    }

                    @Override
                    public void onNext(final List<DeviceLoginInfoTO> deviceLoginInfoTOList) {
                        handleLoginDevices(deviceLoginInfoTOList);
                    }

                    public void handleLoginDevices(final List<DeviceLoginInfoTO> deviceLoginInfoTOList) {
                        // A null body counts as a failure with an empty message, unlike the
                        // API-error path, which passes the server's message.
                        if (deviceLoginInfoTOList != null) {
                            getView().showDeviceList(deviceLoginInfoTOList);
                        } else {
                            getView().showErrorMessage("");
                        }
                        getView().dismissLoading();
                    }
                });
    }

    @Override
    public void loadRuleDevices() {
        getView().showLoading();
        // Same flow as loadLoginDevices, but for the rule-aware device list, which goes to
        // showRuleDeviceList.
        NetworkManager.getService(PosDeviceApi.class).getDeviceRules()
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<List<DeviceInfoTO>>() {
                    @Override
                    public void onApiError(final ApiException e) {
                        getView().showErrorMessage(e.getErrorMsg());
                        getView().dismissLoading();
                    }

                    @Override
                    public void onSubscribe(final Disposable disposable) {
                        DeviceInfoPresenter.this.onChanged(disposable);
                    }

                    @Override
                    public void onNext(final List<DeviceInfoTO> deviceInfoTOList) {
                        handleRuleDevices(deviceInfoTOList);
                    }

                    public void handleRuleDevices(final List<DeviceInfoTO> deviceInfoTOList) {
                        if (deviceInfoTOList != null) {
                            getView().showRuleDeviceList(deviceInfoTOList);
                        } else {
                            getView().showErrorMessage("");
                        }
                        getView().dismissLoading();
                    }
                });
    }

    @Override
    public void updateDeviceName(DeviceInfoVo deviceLoginInfoTO, String newName) {
        getView().showLoading();
        // The new name is written into the caller's object only after the server returns true, so
        // a failed or rejected rename leaves the object unchanged.
        requestUpdateDeviceName(deviceLoginInfoTO, newName)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onApiError(ApiException e) {
                        getView().dismissLoading();
                        getView().chooseGoods(e.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        DeviceInfoPresenter.this.onChanged(disposable);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        handleNameUpdate(aBoolean);
                    }

                    public void handleNameUpdate(Boolean aBoolean) {
                        getView().dismissLoading();
                        if (aBoolean) {
                            // Mutates the same DeviceInfoVo the view passed in, then hands the
                            // view its DeviceLoginInfoTO form.
                            deviceLoginInfoTO.name = newName;
                            getView().onDeviceUpdated(deviceLoginInfoTO.getDeviceLoginInfoTO());
                        } else {
                            // A false result is reported the same way as an error, through
                            // chooseGoods, but with an empty message.
                            getView().chooseGoods("");
                        }
                    }
                });
    }

    @Override
    public void bindDeviceRule(final DeviceInfoVo deviceLoginInfoTO, String deviceCode, String deviceName) {
        getView().showLoading();
        // The request is built from a copy that carries the new code and name. The caller's object
        // therefore keeps its old rule values if the call fails or the server rejects it.
        DeviceInfoVo deviceInfoVo = deviceLoginInfoTO.copy();
        deviceInfoVo.deviceNameByDevRule = deviceName;
        deviceInfoVo.deviceCodeByDevRule = deviceCode;
        updateDeviceRule(deviceInfoVo)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onApiError(final ApiException e) {
                        getView().dismissLoading();
                        getView().chooseGoods(e.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(final Disposable disposable) {
                        DeviceInfoPresenter.this.onChanged(disposable);
                    }

                    @Override
                    public void onNext(final Boolean aBoolean) {
                        handleRuleBind(aBoolean);
                    }

                    public void handleRuleBind(final Boolean aBoolean) {
                        getView().dismissLoading();
                        if (aBoolean) {
                            // Only on success are the new rule name and code copied onto the
                            // caller's object before the view is told.
                            deviceLoginInfoTO.deviceNameByDevRule = deviceName;
                            deviceLoginInfoTO.deviceCodeByDevRule = deviceCode;
                            getView().onDeviceUpdated(deviceLoginInfoTO.getDeviceLoginInfoTO());
                        } else {
                            getView().chooseGoods("");
                        }
                    }
                });

    }

    /**
     * Builds a POS-type rule update request from the Vo's rule code, device id, rule name and rule
     * id, then maps the response's result flag to a Boolean. For example, a response with result
     * false emits false, not an error.
     */
    private Observable<Boolean> updateDeviceRule(DeviceInfoVo deviceLoginInfoTO) {
        UpdateDeviceRuleCheckReqTO updateDeviceRuleCheckReqTO = new UpdateDeviceRuleCheckReqTO();
        updateDeviceRuleCheckReqTO.deviceCode = deviceLoginInfoTO.deviceCodeByDevRule;
        updateDeviceRuleCheckReqTO.deviceId = deviceLoginInfoTO.deviceId;
        updateDeviceRuleCheckReqTO.deviceName = deviceLoginInfoTO.deviceNameByDevRule;
        updateDeviceRuleCheckReqTO.ruleId = deviceLoginInfoTO.deviceRuleId;
        updateDeviceRuleCheckReqTO.ruleType = DeviceRuleTypeEnum.POS.getType();
        return NetworkManager.getService(DeviceRuleApi.class).updatePosDeviceRule(updateDeviceRuleCheckReqTO)
                .compose(ErpObservableTransformer.transform()).flatMap(new Function<DeviceRuleCheckRespTO, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(final DeviceRuleCheckRespTO deviceRuleCheckRespTO) throws Exception {
                        if (deviceRuleCheckRespTO.result) {
                            return Observable.just(true);
                        } else {
                            return Observable.just(false);
                        }
                    }
                });
    }

    /**
     * Renames by device type and point id; the composed stream already emits Boolean, so no
     * mapping is needed.
     */
    private Observable<Boolean> requestUpdateDeviceName(DeviceInfoVo deviceLoginInfoTO, String newName) {
        return NetworkManager.getService(PosDeviceApi.class).setPosPointName(deviceLoginInfoTO.deviceType, deviceLoginInfoTO.id, newName)
                .compose(ErpObservableTransformer.transform());
    }

    @Override
    public void unbindDevice(DeviceInfoVo deviceInfoVo) {
        // The loading shown here stays up across both network steps. It is dismissed by an error
        // or a false result in this chain, or else by bindDevice.
        getView().showLoading();
        DeviceRuleCheckReqTO getOutOfTimeTO = new DeviceRuleCheckReqTO();
        getOutOfTimeTO.deviceId = deviceInfoVo.deviceId;
        getOutOfTimeTO.ruleType = DeviceRuleTypeEnum.POS.getType();
        getOutOfTimeTO.ruleId = deviceInfoVo.deviceRuleId;
        // A rule id of 0 is treated as having no rule association, so the rule step is skipped
        // after logging. For example, deviceRuleId 0 goes straight to bindDevice, while 42 first
        // calls unbindPosDeviceRuleNew.
        if (getOutOfTimeTO.ruleId == 0) {
            LogHelper.error("BasePresenter", "unbindDevice ruleId : 0");
            bindDevice(deviceInfoVo);
            return;
        }

        // This chain observes on ThreadUtils' scheduler like the others, and the toasts below are
        // also posted to it explicitly.
        NetworkManager.getService(DeviceRuleApi.class).unbindPosDeviceRuleNew(getOutOfTimeTO).compose(ErpObservableTransformer.transform()).
                observeOn(ThreadUtils.getScheduler()).
                subscribe(new ApiSingleObserver<DeviceRuleCheckRespTO>() {
                    @Override
                    public void onApiError(final ApiException e) {
                        getView().dismissLoading();
                        ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show(e.getErrorMsg("取消配置关联失败，请检查网络后重试"));
                            }
                        });
                    }

                    @Override
                    public void onSubscribe(final Disposable disposable) {
                        DeviceInfoPresenter.this.onChanged(disposable);
                    }

                    @Override
                    public void onNext(final DeviceRuleCheckRespTO deviceRuleCheckRespTO) {

                        handleUnbindRule(deviceRuleCheckRespTO);
                    }

                    public void handleUnbindRule(final DeviceRuleCheckRespTO deviceRuleCheckRespTO) {
                        // Only a successful rule removal proceeds to the second step; a false
                        // result stops here with a toast.
                        if (deviceRuleCheckRespTO.result) {
                            bindDevice(deviceInfoVo);
                        } else {
                            ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
                                @Override
                                public void run() {

                                    getView().dismissLoading();
                                    ToastUtils.show("取消配置关联失败，请检查网络后重试");
                                }
                            });


                        }
                    }
                });
    }

    private void bindDevice(DeviceInfoVo deviceInfoVo) {
        // Second step of unbindDevice, also reached directly when the rule id is 0. It calls
        // unbindPosPoint with the device type, the poi id from UserCenter2, the point id and the
        // device id.
        NetworkManager.getService(PosDeviceApi.class).unbindPosPoint(deviceInfoVo.deviceType, UserCenter2.getInstance().getPoiId(), deviceInfoVo.id, deviceInfoVo.deviceId)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onApiError(final ApiException e) {

                        getView().dismissLoading();
                        getView().showBindError(e.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(final Disposable disposable) {
                        DeviceInfoPresenter.this.onChanged(disposable);
                    }

                    @Override
                    public void onNext(final Boolean aBoolean) {
                        handleBind(aBoolean);
                    }

                    public void handleBind(final Boolean aBoolean) {
                        getView().dismissLoading();
                        // True reports the device through onDeviceBound. False goes to
                        // showBindError with an empty message, while API errors pass the server's
                        // message.
                        if (aBoolean) {
                            getView().onDeviceBound(deviceInfoVo.getDeviceLoginInfoTO());
                        } else {
                            getView().showBindError("");
                        }
                    }
                });
    }

    @Override
    public void unbindDeviceRule(final DeviceInfoVo deviceInfoVo) {
        getView().showLoading();
        // Removes only the rule association: unlike unbindDevice, there is no zero rule id check
        // and no POS point unbinding afterwards.
        DeviceRuleCheckReqTO getOutOfTimeTO = new DeviceRuleCheckReqTO();
        getOutOfTimeTO.deviceId = deviceInfoVo.deviceId;
        getOutOfTimeTO.ruleId = deviceInfoVo.deviceRuleId;
        getOutOfTimeTO.ruleType = DeviceRuleTypeEnum.POS.getType();
        NetworkManager.getService(DeviceRuleApi.class).unbindPosDeviceRuleNew(getOutOfTimeTO).compose(ErpObservableTransformer.transform()).
                observeOn(ThreadUtils.getScheduler()).
                subscribe(new ApiSingleObserver<DeviceRuleCheckRespTO>() {
                    @Override
                    public void onApiError(final ApiException e) {
                        getView().dismissLoading();
                        ToastUtils.show(e.getErrorMsg("取消配置关联失败"));
                    }

                    @Override
                    public void onSubscribe(final Disposable disposable) {
                        DeviceInfoPresenter.this.onChanged(disposable);
                    }

                    @Override
                    public void onNext(final DeviceRuleCheckRespTO deviceRuleCheckRespTO) {
                        handleRuleUnbound(deviceRuleCheckRespTO);
                    }

                    public void handleRuleUnbound(final DeviceRuleCheckRespTO deviceRuleCheckRespTO) {
                        getView().dismissLoading();
                        // Success clears the rule code on the caller's object and asks the view to
                        // reload rule devices; failure only shows a toast.
                        if (deviceRuleCheckRespTO.result) {
                            ToastUtils.show("取消配置关联成功");
                            deviceInfoVo.deviceCodeByDevRule = "";
                            getView().loadRuleDevices();
                        } else {
                            ToastUtils.show("取消配置关联失败");
                        }
                    }
                });
    }

    @Override
    @Deprecated
    public void logoutAccount() {
        // Looks up a LifecycleCallback through ServiceLocator and calls its onCreate if one is
        // registered; with none registered, the method does nothing.
        LifecycleCallback lifecycleCallback = ServiceLocator.getService(LifecycleCallback.class);
        if (null != lifecycleCallback) {
            lifecycleCallback.onCreate();
        }

    }

    @Override
    public void deleteDevice(DeviceInfoVo deviceLoginInfoTO) {
        // A null device returns without a request or any view call.
        if (deviceLoginInfoTO == null) {
            return;
        }

        // Logs out the POS point by device id and point id.
        NetworkManager.getService(PosDeviceApi.class).logoutPosPoint(deviceLoginInfoTO.deviceId, deviceLoginInfoTO.id)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onApiError(final ApiException e) {
                        getView().dismissLoading();
                        getView().showDeleteError(e.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(final Disposable disposable) {
                        DeviceInfoPresenter.this.onChanged(disposable);
                    }

                    @Override
                    public void onNext(final Boolean aBoolean) {
                        handleDelete(aBoolean);
                    }

                    public void handleDelete(final Boolean aBoolean) {
                        // The Boolean is not checked. On any result, the view reloads login
                        // devices and this presenter reloads rule devices, which shows loading
                        // again.
                        getView().dismissLoading();
                        getView().loadLoginDevices();
                        loadRuleDevices();
                    }
                });
    }

    @Override
    public boolean hasSlavePermission() {
        // Answered from the SETTING_SLAVE permission through Permissions2, not from any device
        // data.
        return Permissions2.ofAbility(Permissions.Setting.SETTING_SLAVE).checkAbility2();
    }
}

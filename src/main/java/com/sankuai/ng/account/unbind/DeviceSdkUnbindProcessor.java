/*
 * Step in a processor chain that unbinds this device through the device SDK and turns the callback
 * into a one-item Observable. It logs and starts tracking when the step is built. On subscription
 * it either skips the SDK when no device id is set, or calls unbindPoi and maps onComplete to true
 * and onError to an error. In both cases it reports the outcome to the account monitor.
 */
package com.sankuai.ng.account.unbind;

import com.sankuai.ng.account.login.processor.BaseProcessor2;
import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.solution.AccountException;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.component.devicesdk.DeviceSdkHelper;
import com.sankuai.ng.component.devicesdk.SdkConfig;
import com.sankuai.ng.component.devicesdk.callback.TaskCallback;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * 设备sdk解绑Processor
 */
public class DeviceSdkUnbindProcessor extends BaseProcessor2 {

    public DeviceSdkUnbindProcessor(String tag) {
        super(tag);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The incoming value must be a UserTO, or this throws ClassCastException.
        return this.unbindDevice((UserTO) o);
    }

    public ObservableSource<Boolean> unbindDevice(UserTO user) throws Exception {
        // These two calls run when apply builds the step, before any subscription. The SDK call
        // itself waits until the returned Observable is subscribed.
        LogHelper.monitor(getTag(), "设备sdk解绑解绑");
        AccountMonitorHelper.trackAction(AccountAction.UNBIND_DEVICE, true);
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                LogHelper.monitor(getTag(), "设备sdk解绑");

                // A device id of 0 is taken as already unbound, so the step succeeds without
                // calling the SDK.
                if(SdkConfig.getDeviceId() == 0) {
                    LogHelper.monitor(getTag(), "设备sdk解绑 -> 已被解绑");
                    emitter.onSuccess(true);
                    AccountMonitorHelper.reportAction(AccountAction.UNBIND_DEVICE);
                    return;
                }
                DeviceSdkHelper.unbindPoi(new TaskCallback() {
                    @Override
                    public void onComplete() {
                        LogHelper.monitor(getTag(), "设备sdk解绑 -> 成功");
                        AccountMonitorHelper.reportAction(AccountAction.UNBIND_DEVICE);
                        emitter.onSuccess(true);
                    }

                    @Override
                    public void onError(ApiException e) {
                        LogHelper.monitor(getTag(), "设备sdk解绑 -> 失败", e);
                        AccountException exception = LoginErrorSolution
                                .toAccountException(e, ExceptionCodeEnum.UNBIND_DEVICE_ERROR);
                        AccountMonitorHelper.sendReport(AccountAction.UNBIND_DEVICE, exception);
                        // The subscriber receives the original ApiException. The AccountException
                        // built above is used only for the monitor report.
                        emitter.onError(e);
                    }
                });

            }
        }).toObservable();
    }
}

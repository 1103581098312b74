/*
 * Runs the unbind chain: first the device SDK unbind, then the LS self-unbind request, then the
 * local AccountComponent unBind. The result of the LS step is passed on downstream. The incoming
 * Boolean is not used. Each remote step is limited to two seconds and turns any error or timeout
 * into true, so a slow or failed remote unbind does not stop the local unBind from running.
 */
package com.sankuai.ng.account.waiter.login.processor;

import com.sankuai.ng.account.waiter.init.AccountComponent;
import com.sankuai.ng.account.waiter.net.LsApi;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.component.devicesdk.SdkConfig;
import com.sankuai.ng.component.devicesdk.android.DeviceSdkHelper;
import com.sankuai.ng.component.devicesdk.callback.TaskCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class DeviceUnbindProcessor extends BaseProcessor2<Boolean, ObservableSource<Boolean>> {

    public DeviceUnbindProcessor(String tag) {
        super(tag);
    }

    @Override
    public ObservableSource<Boolean> apply(final Boolean loginOut) throws Exception {

        // flatMap starts the LS unbind only after the device unbind has emitted. The device result
        // itself is dropped.
        return unbindDevice().flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(Boolean result) throws Exception {

                return unbindLs();
            }
        }).map(new Function<Boolean, Boolean>() {
            @Override
            public Boolean apply(Boolean result) throws Exception {
                // Runs for each value unbindLs emits. Both remote steps resume errors with true,
                // so this local unbind still happens after remote failures.
                AccountComponent.getInstance().unBind();
                return result;
            }
        });

    }

    /**
     * 设备解绑
     */
    public Observable<Boolean> unbindDevice() {

        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final SingleEmitter<Boolean> emitter) throws Exception {

                LogHelper.monitor(getLogTag(), "设备sdk解绑");
                // A device id of 0 counts as already unbound, so the SDK is not called and the
                // step succeeds at once.
                if (SdkConfig.getDeviceId() == 0) {
                    LogHelper.monitor(getLogTag(), "设备sdk解绑 -> 已被解绑");
                    emitter.onSuccess(true);
                    return;
                }

                // The Single completes only from this callback: success emits true and an
                // ApiException is passed on as an error.
                DeviceSdkHelper.unbindPoi(new TaskCallback() {
                    @Override
                    public void onComplete() {
                        LogHelper.monitor(getLogTag(), "设备sdk解绑 -> 成功");
                        emitter.onSuccess(true);
                    }

                    @Override
                    public void onError(ApiException e) {
                        LogHelper.monitor(getLogTag(), "设备sdk解绑 -> 失败", e);
                        emitter.onError(e);
                    }
                });
            }
        }).timeout(2, TimeUnit.SECONDS)
                .onErrorResumeNext(new Function<Throwable, SingleSource<Boolean>>() {

                    @Override
                    public SingleSource<Boolean> apply(Throwable throwable) throws Exception {
                        LogHelper.error(getLogTag(), "设备sdk解绑失败", throwable);
                        // Reached on an SDK error or on the two-second timeout. Both are logged
                        // and replaced by true, so unbindDevice never fails downstream.
                        return Single.just(true);
                    }
                })
                .toObservable();

    }

    private Observable<Boolean> unbindLs() {
        LogHelper.monitor(getLogTag(), "LS解绑");

        // The timeout and the transformer come before onErrorResumeNext, so their errors are also
        // caught below.
        return NetworkManager.getService(LsApi.class).unbindSelf()
                .timeout(2, TimeUnit.SECONDS)
                .compose(ErpObservableTransformer.transformNoSubscribe())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {

                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        LogHelper.monitor(getLogTag(), "LS解绑失败");
                        // Any LS unbind failure is reported as true, keeping the chain going to
                        // the local unbind.
                        return Observable.just(true);
                    }
                });
    }
}

/*
 * Binds this device to the current store through the device SDK and writes the resulting device id
 * onto the UserTO. bindPoi turns the SDK callback into a Single, then flatMapObservable hands the
 * result to ForceBindHandler. When the SDK asks for forced binding, that handler hides the loading
 * view and shows a confirmation dialog. If the user confirms, it calls forceBindPoi, whose result
 * goes through a new ForceBindHandler, so the prompt can repeat. The handler reads the loginView
 * and loginController fields directly.
 */
package com.sankuai.ng.account.waiter.login.processor;

import com.sankuai.ng.account.waiter.login.LoadingView;
import com.sankuai.ng.account.waiter.login.LoginUiActions;
import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ErrorSolutionHandler;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.waiter.to.BindDeviceResultTO;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.component.devicesdk.SdkConfig;
import com.sankuai.ng.component.devicesdk.android.DeviceSdkHelper;
import com.sankuai.ng.component.devicesdk.callback.PairCallback;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

public class BindDeviceProcessor extends BaseProcessor2 {

    /**
     * Package-private so that ForceBindHandler can call showForceBind on it.
     */
    LoginUiActions loginView;

    /**
     * Package-private so that ForceBindHandler can hide and reshow the loading indicator around
     * the dialog.
     */
    LoadingView loginController;

    @Override
    public Object apply(Object o) throws Exception {
        return fetchDeviceId((UserTO) o);
    }

    public BindDeviceProcessor(String logTag, LoginUiActions loginView,
            LoadingView loginController) {
        super(logTag);
        this.loginView = loginView;
        this.loginController = loginController;
    }

    /**
     * If the user cancels forced binding, the inner Observable completes empty. No user is emitted
     * and nothing downstream receives a value.
     */
    public ObservableSource<UserTO> fetchDeviceId(final UserTO user) throws Exception {
        LogHelper.monitor(getLogTag(), "获取deviceId");
        return bindPoi()
                .flatMap(new Function<BindDeviceResultTO, ObservableSource<UserTO>>() {
                    @Override
                    public ObservableSource<UserTO> apply(BindDeviceResultTO resultTO) throws Exception {
                        LogHelper.monitor(getLogTag(),
                                "设备绑定成功：deviceId： " + resultTO.deviceId);
                        // Only results with a nonzero deviceId get through ForceBindHandler, so a
                        // zero id is never written here.
                        user.setDeviceId(resultTO.deviceId);
                        return Observable.just(user);
                    }
                }).onErrorResumeNext(
                        new Function<Throwable, ObservableSource<? extends UserTO>>() {
                            @Override
                            public ObservableSource<? extends UserTO> apply(Throwable throwable)
                                    throws Exception {
                                // Errors from both the normal bind and the forced bind are wrapped
                                // here with BIND_DEVICE_ERROR. This applies even to forced-bind
                                // errors that already used FORCE_BIND_DEVICE_ERROR to build their
                                // display message.
                                AccountException ex = ErrorSolutionHandler.wrap(throwable,
                                        ExceptionCodeEnum.BIND_DEVICE_ERROR);
                                AccountMonitorHelper
                                        .reportActionResult(AccountAction.BIND_POI, ex);
                                LogHelper.error(getLogTag(), "获取deviceId失败", throwable);
                                return Observable.error(ex);
                            }
                        });
    }


    /**
     * Single.create is lazy: the POI id is read from UserCenter2 and the SDK is called only when
     * something subscribes.
     */
    public Observable<BindDeviceResultTO> bindPoi() {
        return Single.create(new SingleOnSubscribe<BindDeviceResultTO>() {
            @Override
            public void subscribe(final SingleEmitter<BindDeviceResultTO> emitter) throws Exception {
                AccountMonitorHelper.reportActionOrStart(AccountAction.BIND_POI, true);
                int poiId = UserCenter2.getInstance().getPoiId();
                LogHelper.monitor(getLogTag(), "bindPoi ");
                DeviceSdkHelper.bindPoi(poiId, new PairCallback() {

                    @Override
                    public void onComplete() {
                        LogHelper.monitor(getLogTag(), "bindPoi-> 绑定设备成功");
                        // On completion the device id is read from SdkConfig, not from the
                        // callback.
                        int deviceId = SdkConfig.getDeviceId();
                        BindDeviceResultTO resultTO = new BindDeviceResultTO(deviceId);
                        // Tags later monitor reports with the device id. Only this normal-bind
                        // path does this.
                        AccountMonitorHelper.setPoiIdentifier(deviceId);
                        AccountMonitorHelper.reportAction(AccountAction.BIND_POI);
                        emitter.onSuccess(resultTO);
                    }

                    @Override
                    public void onResult(String title, String content) {
                        LogHelper.monitor(getLogTag(), "bindPi-> 提示强绑提示  ");
                        AccountMonitorHelper.reportAction(
                                AccountAction.BIND_POI.put("onForceBindPoi", true));
                        BindDeviceResultTO resultTO = new BindDeviceResultTO(content, title);
                        emitter.onSuccess(resultTO);
                    }

                    @Override
                    public void onError(ApiException e) {
                        LogHelper.monitor(getLogTag(), "bindPoi-> 绑定设备失败  ", e);
                        AccountException ex = ErrorSolutionHandler.wrap(e,
                                ExceptionCodeEnum.BIND_DEVICE_ERROR);
                        AccountMonitorHelper.reportActionResult(AccountAction.BIND_POI, ex);
                        // The error is reported to monitoring first. It is delivered to the
                        // emitter only if the subscriber is still attached.
                        if (emitter.isDisposed()) {
                            return;
                        }
                        // The wrapped exception supplies the user-facing message, but the original
                        // ApiException is what gets emitted. fetchDeviceId's error handler wraps
                        // it later.
                        e.errorMsg(ex.getShowMessage());
                        emitter.onError(e);
                    }
                });
            }
        }).flatMapObservable(createForceBindHandler());
    }

    /**
     * Creates a new handler on each call, bound to this processor so it can reach the UI fields
     * and forceBindPoi.
     */
    Function<BindDeviceResultTO, ObservableSource<BindDeviceResultTO>> createForceBindHandler(){
        return new ForceBindHandler(this);
    }


    /**
     * Same steps as bindPoi, but calls bindPoiForce and reports under FORCE_BIND_POI. Its result
     * again goes through a fresh ForceBindHandler, so the SDK asking a second time brings up the
     * dialog again.
     */
    final Observable<BindDeviceResultTO> forceBindPoi() {
        return Single.create(new SingleOnSubscribe<BindDeviceResultTO>() {
            @Override
            public void subscribe(final SingleEmitter<BindDeviceResultTO> emitter) throws Exception {
                AccountMonitorHelper.reportActionOrStart(AccountAction.FORCE_BIND_POI, true);
                int poiId = UserCenter2.getInstance().getPoiId();
                LogHelper.monitor(getLogTag(), "ForcebindPoi ");
                DeviceSdkHelper.bindPoiForce(poiId, new PairCallback() {

                    @Override
                    public void onComplete() {
                        AccountMonitorHelper.reportAction(AccountAction.FORCE_BIND_POI);
                        LogHelper.monitor(getLogTag(), "ForcebindPoi-> 绑定设备成功");
                        int deviceId = SdkConfig.getDeviceId();
                        BindDeviceResultTO resultTO = new BindDeviceResultTO(deviceId);
                        emitter.onSuccess(resultTO);
                    }

                    @Override
                    public void onResult(String title, String content) {
                        AccountMonitorHelper.reportAction(
                                AccountAction.FORCE_BIND_POI.put("onForceBindPoi", true));
                        LogHelper.monitor(getLogTag(), "ForcebindPoi-> 提示强绑提示  ");
                        BindDeviceResultTO resultTO = new BindDeviceResultTO(content, title);
                        emitter.onSuccess(resultTO);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Uses FORCE_BIND_DEVICE_ERROR only to build the display message.
                        // fetchDeviceId wraps the emitted error again with BIND_DEVICE_ERROR.
                        AccountException ex = ErrorSolutionHandler.wrap(e,
                                ExceptionCodeEnum.FORCE_BIND_DEVICE_ERROR);
                        AccountMonitorHelper.reportActionResult(AccountAction.FORCE_BIND_POI, ex);
                        LogHelper.monitor(getLogTag(), "ForcebindPoi-> 绑定设备失败");
                        if (emitter.isDisposed()) {
                            return;
                        }
                        e.errorMsg(ex.getShowMessage());
                        emitter.onError(e);
                    }
                });
            }
        }).flatMapObservable(createForceBindHandler());
    }
}

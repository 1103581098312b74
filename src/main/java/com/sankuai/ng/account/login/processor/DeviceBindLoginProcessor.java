/*
 * Binds this device to the current store, using the poiId from UserCenter2, as one step of a login
 * chain, and puts the resulting deviceId on the logged-in user. The entry point is apply, which
 * calls loginWithDevice. That runs checkDeviceId and then bindPoi on the io scheduler. Each bind
 * result goes through forceBindResultHandler, which either accepts a nonzero deviceId or moves on
 * to a forced bind through forceBindPoi, with or without a user prompt; the forced-bind result
 * goes back through the same handler. Callback-style DeviceOperations calls are wrapped in
 * Single.create, and failures are converted by LoginErrorSolution and reported through
 * AccountMonitorHelper.
 */
package com.sankuai.ng.account.login.processor;

import android.support.annotation.Nullable;

import com.sankuai.ng.account.common.DeviceOperations;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.account.loading.LoadingManager;
import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.solution.AccountException;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.account.to.BindDeviceResultTO;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.component.devicesdk.SdkConfig;
import com.sankuai.ng.component.devicesdk.callback.CompletionCallback;
import com.sankuai.ng.component.devicesdk.callback.PairCallback;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * The three fields are set once in the constructor and are read later from the callbacks of every
 * bind step.
 */
public class DeviceBindLoginProcessor extends BaseProcessor2 {
    /**
     * Only isAutoLogin is read from this request. It skips the device-id check and the force-bind
     * confirmation prompt.
     */
    private LoginReqTO loginRequest;
    private DeviceOperations bindManager;
    /**
     * May be null, and every use checks for that. It is cancelled before any forced bind and
     * completed when the user confirms one.
     */
    @Nullable
    private LoadingManager.LoadingListener loadingView;

    @Override
    public Object apply(Object o) throws Exception {
        // The incoming value must be a UserTO; any other type throws ClassCastException here.
        return loginWithDevice((UserTO) o);
    }

    public DeviceBindLoginProcessor(String tag,
                                    LoginReqTO loginReqTO,
                                    DeviceOperations bindManager,
                                    LoadingManager.LoadingListener loadingView) {
        super(tag);
        this.bindManager = bindManager;
        this.loadingView = loadingView;
        this.loginRequest = loginReqTO;
    }

    public ObservableSource<UserTO> loginWithDevice(final UserTO userTO) throws Exception {
        LogHelper.monitor(getTag(), "获取deviceId");
        // Reports whether UserCenter2 is still syncing at the moment the device step starts.
        AccountMonitorHelper.reportFirstLogin(UserCenter2.getInstance().isSyncing());
        // 判断该设备下是否已有该门店deviceId
        return checkDeviceId()
                .observeOn(Schedulers.io())
                .flatMap(new Function<Boolean, ObservableSource<UserTO>>() {
                    // The Boolean from checkDeviceId is ignored, and only its success matters. An
                    // error from the check ends the chain before bindPoi runs and does not pass
                    // through the onErrorResumeNext below, because that handler is attached only
                    // to the bindPoi stream.
                    @Override
                    public ObservableSource<UserTO> apply(Boolean aBoolean) throws Exception {
                        // 获取deviceId
                        return bindPoi().observeOn(Schedulers.io()).flatMap(new Function<BindDeviceResultTO, ObservableSource<UserTO>>() {
                            @Override
                            public ObservableSource<UserTO> apply(BindDeviceResultTO bindDeviceResultTO) throws Exception {
                                // The id goes both into the global UserCenter2 and onto the same
                                // UserTO instance, which is then emitted as the single result.
                                UserCenter2.getInstance().setDeviceId(bindDeviceResultTO.deviceId);
                                userTO.setDeviceId(bindDeviceResultTO.deviceId);
                                return Observable.just(userTO);
                            }
                        }).onErrorResumeNext(new Function<Throwable, ObservableSource<UserTO>>() {
                            @Override
                            public ObservableSource<UserTO> apply(Throwable throwable) throws Exception {
                                // Any error from the bindPoi stream, including forced-bind
                                // failures and errors from the confirmation prompt, is converted
                                // here with BIND_DEVICE_ERROR. The stream then carries the
                                // AccountException rather than the ApiException emitted by the
                                // inner steps.
                                AccountException accountException = LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.BIND_DEVICE_ERROR);
                                AccountMonitorHelper.sendReport(AccountAction.BIND_POI, accountException);
                                LogHelper.error(getTag(), "获取deviceId失败", throwable);
                                return Observable.error(accountException);
                            }
                        });
                    }
                });


    }

    /**
     * 判断该设备deviceId
     */
    private Observable<Boolean> checkDeviceId() {
        // Works as a gate. In auto-login it succeeds at once. Otherwise
        // bindManager.registerCallback for the current poiId decides whether the chain goes on or
        // fails.
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final SingleEmitter<Boolean> emitter) throws Exception {
                LogHelper.monitor(getTag(), "checkDeviceId");
                if (loginRequest.isAutoLogin()) {
                    //自动登录走此
                    emitter.onSuccess(true);
                } else {
                    int poiId = UserCenter2.getInstance().getPoiId();
                    bindManager.registerCallback(poiId, new CompletionCallback() {
                        @Override
                        public void onComplete() {
                            AccountMonitorHelper.reportAction(AccountAction.CHECK_UNION_ID);
                            emitter.onSuccess(true);
                        }

                        @Override
                        public void onError(ApiException exception) {
                            LogHelper.monitor(getTag(), "checkDeviceId-> 检查deviceId  ", exception);
                            // An error that arrives after the subscriber has disposed is dropped
                            // rather than emitted into a finished Single.
                            if (emitter.isDisposed()) {
                                return;
                            }
                            AccountException accountException = LoginErrorSolution.toAccountException(exception,
                                    ExceptionCodeEnum.DEVICE_ID_CHECK_FAILURE);
                            AccountMonitorHelper.sendReport(AccountAction.CHECK_UNION_ID, accountException);
                            // The original ApiException is emitted, but its message is first
                            // replaced with the AccountException's show message, so downstream
                            // gets user-facing text.
                            exception.errorMsg(accountException.getShowMessage());
                            emitter.onError(exception);
                        }
                    });
                }
            }
        }).flatMapObservable(new Function<Boolean, ObservableSource<? extends Boolean>>() {
            @Override
            public ObservableSource<? extends Boolean> apply(Boolean aBoolean) throws Exception {
                // Converts the Single to an Observable for flatMap; the value is always true
                // whatever was emitted.
                return Observable.just(true);
            }
        });
    }

    public Observable<BindDeviceResultTO> bindPoi() {
        return Single.create(new SingleOnSubscribe<BindDeviceResultTO>() {
            @Override
            public void subscribe(final SingleEmitter emitter) throws Exception {
                AccountMonitorHelper.trackAction(AccountAction.BIND_POI, true);
                int poiId = UserCenter2.getInstance().getPoiId();
                LogHelper.monitor(getTag(), "bindPoi ");
                // false requests a normal bind; forceBindPoi calls the same method with true.
                bindManager.setDeviceMode(false, poiId, new PairCallback() {
                    @Override
                    public void onComplete() {
                        LogHelper.monitor(getTag(), "bindPoi-> 绑定设备成功");
                        // The deviceId is read from SdkConfig after the callback reports success,
                        // not passed in by the callback.
                        int deviceId = SdkConfig.getDeviceId();
                        BindDeviceResultTO to = new BindDeviceResultTO(deviceId);
                        AccountMonitorHelper.reportLoginStep(deviceId);
                        AccountMonitorHelper.reportAction(AccountAction.BIND_POI);
                        emitter.onSuccess(to);
                    }

                    @Override
                    public void onResult(String title, String message) {
                        LogHelper.monitor(getTag(), "bindPi-> 提示强绑提示  ");
                        // onResult is treated as success, not as an error. Its title and message
                        // travel in the result so that forceBindResultHandler can show them in a
                        // prompt.
                        AccountMonitorHelper.reportAction(AccountAction.BIND_POI.put("onForceBindPoi", true));
                        BindDeviceResultTO to = new BindDeviceResultTO(message, title);
                        emitter.onSuccess(to);
                    }

                    @Override
                    public void onError(ApiException exception) {
                        LogHelper.monitor(getTag(), "bindPoi-> 绑定设备失败  ", exception);
                        if (emitter.isDisposed()) {
                            return;
                        }
                        AccountException accountException = LoginErrorSolution.toAccountException(exception,
                                ExceptionCodeEnum.BIND_DEVICE_ERROR);
                        AccountMonitorHelper.sendReport(AccountAction.BIND_POI, accountException);
                        exception.errorMsg(accountException.getShowMessage());
                        emitter.onError(exception);
                    }
                });
            }
        }).flatMapObservable(forceBindResultHandler());
    }

    /**
     * 强绑结果处理
     */
    Function<BindDeviceResultTO, ObservableSource<BindDeviceResultTO>> forceBindResultHandler() {
        // Shared by bindPoi and forceBindPoi. For example, a result with deviceId 0 and an empty
        // forceBindMsg gets the message "绑定失败，系统出现故障" with forceBindTitle as the title, while a
        // nonempty forceBindMsg replaces that default.
        return new Function<BindDeviceResultTO, ObservableSource<BindDeviceResultTO>>() {
            @Override
            public ObservableSource<BindDeviceResultTO> apply(BindDeviceResultTO bindDeviceResultTO) throws Exception {
                // A nonzero deviceId counts as a finished bind and passes through unchanged. Zero
                // takes the forced-bind branch.
                if (bindDeviceResultTO.deviceId != 0) {
                    return Observable.just(bindDeviceResultTO);
                } else {
                    String message = "绑定失败，系统出现故障";
                    if (!StringUtils.isEmpty(bindDeviceResultTO.forceBindMsg)) {
                        message = bindDeviceResultTO.forceBindMsg;
                    }
                    String title = bindDeviceResultTO.forceBindTitle;
                    // Cancelled before both the auto-login path and the prompt path.
                    if (loadingView != null) {
                        loadingView.onCancel();
                    }
                    LogHelper.monitor(getTag(), "是否为自动登录 - >" + (loginRequest.isAutoLogin() ? "是" : "否"));
                    //自动登陆直接走一次强绑请求
                    if (loginRequest.isAutoLogin()) {
                        LogHelper.monitor(getTag(), "强制绑定 -> 确定");
                        // No prompt is shown here. If forceBindPoi again ends in onResult, this
                        // handler runs again and forces again, so auto-login keeps repeating the
                        // forced bind as long as results carry deviceId 0.
                        return forceBindPoi();
                    }
                    AccountMonitorHelper.setResultFlag(true);
                    // connectDevice shows title and message and yields the user's choice as a
                    // Boolean: true confirms the forced bind, false cancels it.
                    return bindManager.connectDevice(title, message)
                            .flatMapObservable(new Function<Boolean, ObservableSource<BindDeviceResultTO>>() {
                                @Override
                                public ObservableSource<BindDeviceResultTO> apply(Boolean aBoolean) throws Exception {
                                    // On confirm the loading view is completed before the forced
                                    // bind request starts.
                                    if (aBoolean) {
                                        LogHelper.monitor(getTag(), "强制绑定 -> 确定");
                                        if (loadingView != null) {
                                            loadingView.onComplete();
                                        }
                                        return forceBindPoi();
                                    } else {
                                        AccountMonitorHelper.reportAction(AccountAction.FORCE_BIND_POI.cancel());
                                        LogHelper.monitor(getTag(), "强制绑定 -> 取消");
                                        // On cancel the device connection is closed and
                                        // loginInProgress is cleared. The empty Observable then
                                        // ends loginWithDevice with no UserTO emitted and no
                                        // error.
                                        bindManager.disconnect();
                                        AccountComponent.loginInProgress = false;
                                        return Observable.<BindDeviceResultTO>empty();
                                    }
                                }
                            });
                }
            }
        };
    }

    /**
     * 强绑
     */
    private Observable<BindDeviceResultTO> forceBindPoi() {
        // Follows the same callback-to-Single pattern as bindPoi but uses forced mode. Its result
        // goes back through forceBindResultHandler, so another onResult prompts the user again.
        return Single.create(new SingleOnSubscribe<BindDeviceResultTO>() {
            @Override
            public void subscribe(final SingleEmitter<BindDeviceResultTO> emitter) throws Exception {
                AccountMonitorHelper.trackAction(AccountAction.FORCE_BIND_POI, true);
                int poiId = UserCenter2.getInstance().getPoiId();
                LogHelper.monitor(getTag(), "ForcebindPoi ");
                bindManager.setDeviceMode(true, poiId, new PairCallback() {
                    @Override
                    public void onComplete() {
                        AccountMonitorHelper.reportAction(AccountAction.FORCE_BIND_POI);
                        LogHelper.monitor(getTag(), "ForcebindPoi-> 绑定设备成功");
                        // Offline mode is switched on only after a forced bind succeeds; a normal
                        // bind never sets it.
                        AccountComponent.getInstance().setOfflineMode(true);
                        int deviceId = SdkConfig.getDeviceId();
                        BindDeviceResultTO to = new BindDeviceResultTO(deviceId);
                        emitter.onSuccess(to);
                    }

                    @Override
                    public void onResult(String title, String message) {
                        AccountMonitorHelper.reportAction(AccountAction.FORCE_BIND_POI.put("onForceBindPoi", true));
                        LogHelper.monitor(getTag(), "ForcebindPoi-> 提示强绑提示  ");
                        BindDeviceResultTO to = new BindDeviceResultTO(message, title);
                        emitter.onSuccess(to);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Unlike bindPoi and checkDeviceId, the conversion and report happen
                        // before the disposal check, so the failure is reported even when the
                        // error is then dropped.
                        AccountException accountException = LoginErrorSolution.toAccountException(e,
                                ExceptionCodeEnum.FORCE_BIND_DEVICE_ERROR);
                        AccountMonitorHelper.sendReport(AccountAction.FORCE_BIND_POI, accountException);
                        LogHelper.monitor(getTag(), "ForcebindPoi-> 绑定设备失败");
                        // As in bindPoi, an error arriving after disposal is dropped.
                        if (emitter.isDisposed()) {
                            return;
                        }
                        e.errorMsg(accountException.getShowMessage());
                        emitter.onError(e);
                    }
                });
            }
        }).flatMapObservable(forceBindResultHandler());
    }
}

/*
 * Connects this device to its master POS over a cloud channel and fills the connect request with
 * the master's device info. The Horn config read in the constructor picks one of two chains.
 * connectXm fetches a mapping id, connects the XM SDK, fetches the LS uid and then the master POS
 * info. connectPick connects through ConnectManager2, fetching the mapping id first only when Pike
 * is not used, and fetches the LS uid only when the channel reports XM. Both end by storing the
 * DeviceInfoTO on the request and hand any error to a retry handler built with this processor,
 * while most steps report progress and failures to AccountMonitorHelper.
 */
package com.sankuai.ng.account.waiter.connect.processor;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sankuai.ng.account.waiter.connect.ConnectContract;
import com.sankuai.ng.account.waiter.init.AccountComponent;
import com.sankuai.ng.account.waiter.login.processor.BaseProcessor2;
import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.net.LsApi;
import com.sankuai.ng.account.waiter.net.RmsApi;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ErrorSolutionHandler;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.waiter.to.ConnectReqTO;
import com.sankuai.ng.account.waiter.to.IsActiveTO;
import com.sankuai.ng.business.channel.common.ChannelConnectResult;
import com.sankuai.ng.business.channel.common.ConnectResultCallback;
import com.sankuai.ng.business.channel.ConnectManager2;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.common.mobile.NetChannelManager;
import com.sankuai.ng.business.common.mobile.NetType;
import com.sankuai.ng.business.xm.XMClient;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.component.devicesdk.android.DeviceSdkHelper;
import com.sankuai.ng.component.devicesdk.callback.MessageCallback;
import com.sankuai.ng.component.devicesdk.SdkConfig;
import com.sankuai.sjst.rms.ls.login.to.DeviceInfoTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.subjects.SingleSubject;

import java.util.concurrent.TimeUnit;

/**
 * Processor applied to a ConnectReqTO. Instances keep the retry counters and the mode chosen from
 * config, but connectTimeout is static, so every instance shares it and the value from the most
 * recently constructed one wins.
 */
public class ConnectProcessor extends BaseProcessor2 {

    ConnectContract.ConnectView callback;

    // 获取dxMappingId超时时间（秒）
    private int dxMappingIdTimeout = 5;
    /**
     * Timeout in milliseconds for the XM SDK connect, the channel connect and the LS uid request;
     * each new ConnectProcessor overwrites it for all instances.
     */
    private static int connectTimeout;

    // 重试次数
    int retryCount;
    /**
     * Upper bound for retries taken from config; a configured 0 counts as unset and falls back to
     * a default that depends on the mode, as set in the constructor.
     */
    int maxRetryCount;

    /**
     * True selects the connectXm chain in connect, false the connectPick chain; fixed at
     * construction.
     */
    private boolean connectDowngrade;

    /**
     * Reads config once. With downgrade on and connectMaxRetryCount 0, maxRetryCount becomes 5;
     * with downgrade off and 0 it becomes 6; any non-zero value, such as 3, is kept as is.
     */
    public ConnectProcessor(String logTag, ConnectContract.ConnectView callback) {
        super(logTag);
        this.callback = callback;
        int configMaxRetryCount = HornConfigCenter.getInstance().businessConfig.connectMaxRetryCount;
        connectDowngrade = HornConfigCenter.getInstance().businessConfig.account_cloud_tunnel_connect_downgrade;
        if (connectDowngrade) {
            maxRetryCount = (configMaxRetryCount == 0) ? 5 : configMaxRetryCount;
        } else {
            maxRetryCount = (configMaxRetryCount == 0) ? 6 : configMaxRetryCount;
        }
        // Overwrites the static timeout shared by every instance; the timeout operators below
        // treat the value as milliseconds.
        connectTimeout = HornConfigCenter.getInstance().businessConfig.account_cloud_tunnel_connect_timeout;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Entry point when used as an Rx function; the input must be a ConnectReqTO or the cast
        // throws ClassCastException.
        return connect((ConnectReqTO) o);
    }

    /**
     * Picks the chain by connectDowngrade and closes the CONNECT_4G action. The resulting request
     * passes through unchanged, except that the net type is switched to OKHTTP if loggingOut is
     * set when the request arrives; both branches return the same request object either way.
     */
    public ObservableSource<ConnectReqTO> connect(final ConnectReqTO request) throws Exception {
        if (connectDowngrade) {
            LogHelper.monitor(getLogTag(), "大象连接");
            AccountMonitorHelper.finishAction(AccountAction.CONNECT_4G);
            return connectXm(request).map(new Function<ConnectReqTO, ConnectReqTO>() {
                @Override
                public ConnectReqTO apply(@NonNull ConnectReqTO connectReqTO) throws Exception {
                    if (AccountComponent.loggingOut.get()) {
                        NetChannelManager.getInstance().setNetType(NetType.OKHTTP);
                        LogHelper.monitor(getLogTag(), "---xmConnect--- 局域网已经连接成功");
                        return connectReqTO;
                    }
                    return connectReqTO;
                }
            });
        } else {
            LogHelper.monitor(getLogTag(), "pick连接");
            AccountMonitorHelper.finishAction(AccountAction.CONNECT_4G);
            return connectPick(request).map(new Function<ConnectReqTO, ConnectReqTO>() {
                @Override
                public ConnectReqTO apply(@NonNull ConnectReqTO connectReqTO) throws Exception {
                    if (AccountComponent.loggingOut.get()) {
                        NetChannelManager.getInstance().setNetType(NetType.OKHTTP);
                        LogHelper.monitor(getLogTag(), "---xmConnectV2---- 局域网已经连接成功");
                        return connectReqTO;
                    }
                    return connectReqTO;
                }
            });
        }

    }

    /**
     * Runs the steps strictly in order, each started only after the previous one emits: mapping
     * id, XM SDK connect, LS uid, master POS info. getDxMappingId is called here while the chain
     * is built, so its fetch starts before anyone subscribes; the later steps start lazily inside
     * flatMap. The incoming request is mutated and re-emitted.
     */
    public Observable<ConnectReqTO> connectXm(final ConnectReqTO connectReqTO) {
        // The net type is set to XM before the mapping id or the SDK connect succeeds, so it stays
        // XM even when the chain fails; a retry that comes after the LAN connected keeps its OKHTTP.
        if (!AccountComponent.loggingOut.get()) {
            NetChannelManager.getInstance().setNetType(NetType.XM);
        }
        // Identity map; the mapping id is only logged below and not passed to later steps.
        final Observable<ConnectReqTO> result = getDxMappingId().map(new Function<String, String>() {
            @Override
            public String apply(String mappingId) throws Exception {
                return mappingId;
            }
        }).flatMap(new Function<String, SingleSource<Boolean>>() {
            @Override
            public SingleSource<Boolean> apply(String xmMappingId) throws Exception {
                LogHelper.monitor(getLogTag(), "dxMappingId获取成功：" + xmMappingId);
                return connectXmSdk();
            }
        }).flatMapObservable(new Function<Boolean, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(@NonNull Boolean connectSuccess) throws Exception {
                LogHelper.monitor(getLogTag(), "大象sdk连接成功：");
                return getLsDxUid();
            }
        }).flatMap(new Function<Boolean, ObservableSource<DeviceInfoTO>>() {
            @Override
            public ObservableSource<DeviceInfoTO> apply(@NonNull Boolean getLsUid) throws Exception {
                LogHelper.monitor(getLogTag(), "获取LS uid 成功");
                return getMasterPosInfoFromCloud();
            }
        }).map(new Function<DeviceInfoTO, ConnectReqTO>() {
            @Override
            public ConnectReqTO apply(@NonNull DeviceInfoTO deviceInfoTO) throws Exception {
                connectReqTO.setDeviceInfoTO(deviceInfoTO);
                return connectReqTO;
            }
        }).onErrorResumeNext(new RetryBrokerConnectHandler(this, connectReqTO));
        return result;
    }


    /**
     * Emits the mapping id at once if SdkConfig already has a non-empty one. Otherwise it emits
     * after the device SDK delivers the id, or fails with GET_DX_MAPPINGID_TIME_OUT after
     * dxMappingIdTimeout (5) seconds. The fetch runs when this method is called, not on
     * subscription, and the SingleSubject keeps the value so a late subscriber still gets it.
     */
    private Single<String> getDxMappingId() {

        AccountMonitorHelper.finishActionOrReport(AccountAction.GET_DX_MAPPINGID, true);

        final SingleSubject<String> subject = SingleSubject.create();

        String dxMappingId = SdkConfig.getDxMappingId();

        // The cached path returns the bare subject with no timeout, since it has already
        // succeeded.
        if (!StringUtils.isEmpty(dxMappingId)) {
            AccountMonitorHelper.setDxMappingId(dxMappingId);
            AccountMonitorHelper.finishAction(AccountAction.GET_DX_MAPPINGID);
            LogHelper.monitor(getLogTag(), "getDxMappingId: " + dxMappingId);
            subject.onSuccess(dxMappingId);
            return subject;
        }

        // SubjectCallback holds this processor and the subject so the result can be routed back;
        // onDxMappingIdReady below takes exactly that pair.
        DeviceSdkHelper.fetchUnionId(new SubjectCallback(this, subject));

        // The fallback source is subscribed only when the timeout fires. It calls fetchUnionId
        // with a null callback, reports the failure and errors the downstream.
        return subject.timeout(dxMappingIdTimeout, TimeUnit.SECONDS, new SingleSource<String>() {
            @Override
            public void subscribe(SingleObserver<? super String> observer) {
                LogHelper.monitor(getLogTag(), "getDxMappingId: 超时");
                DeviceSdkHelper.fetchUnionId((MessageCallback) null);
                AccountException e = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.GET_DX_MAPPINGID_TIME_OUT);
                AccountMonitorHelper.reportActionFailure(AccountAction.GET_DX_MAPPINGID, e);
                observer.onError(e);
            }
        });
    }

    /**
     * Records the id for monitoring and calls fetchUnionId with a null callback, as the timeout
     * path does, before completing the subject. A SingleSubject ignores a second onSuccess, so a
     * repeated delivery cannot emit twice.
     */
    final void onDxMappingIdReady(SingleSubject subject, String dxMappingId) {
        AccountMonitorHelper.setDxMappingId(dxMappingId);
        AccountMonitorHelper.finishAction(AccountAction.GET_DX_MAPPINGID.put("dxMappingId", dxMappingId));
        LogHelper.monitor(getLogTag(), "getDxMappingId: onDxMappingIdReady: " + dxMappingId);
        DeviceSdkHelper.fetchUnionId((MessageCallback) null);
        subject.onSuccess(dxMappingId);
    }

    /**
     * 连接大象sdk
     *
     * @return boolean
     */
    private Single<Boolean> connectXmSdk() {
        // When loggingOut is already set, the SDK connect is skipped and true is emitted, so
        // connectXm moves straight on to the LS uid step.
        if (AccountComponent.loggingOut.get()) {
            LogHelper.monitor(getLogTag(), "xmConnect 局域网已经连接成功");
            return Single.just(true);
        }
        LogHelper.monitor(getLogTag(), "大象sdk开始连接");
        AccountMonitorHelper.finishActionOrReport(AccountAction.XM_CONNECT, true);
        final SingleSubject<Boolean> xmSubject = SingleSubject.create();
        // XMClient.connect starts when this method runs, which is inside connectXm's flatMap after
        // the mapping id has arrived. The callback only completes the subject, so a second
        // callback is ignored.
        XMClient.connect(new ConnectResultCallback() {
            @Override
            public void onConnectResult(ChannelConnectResult connectResult) {
                boolean result = connectResult.getConnectSuccess();
                LogHelper.monitor(getLogTag(), "大象sdk连接结果: " + "result：" + result);
                xmSubject.onSuccess(result);
            }
        });
        // A false result is turned into XM_CONNECT_ERROR, so downstream only ever sees true or an
        // error.
        return xmSubject.flatMap(new Function<Boolean, SingleSource<Boolean>>() {
            @Override
            public SingleSource<Boolean> apply(@NonNull Boolean connectSuccess) throws Exception {
                if (!connectSuccess) {
                    LogHelper.monitor(getLogTag(), "大象通道连接失败  retry count", retryCount);
                    AccountException e = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.XM_CONNECT_ERROR);
                    AccountMonitorHelper.reportActionFailure(AccountAction.XM_CONNECT.put("retry_count", retryCount + ""), e);
                    return Single.error(e);
                } else {
                    AccountMonitorHelper.finishAction(AccountAction.XM_CONNECT);
                    return Single.just(connectSuccess);
                }
            }
        }).onErrorResumeNext(new Function<Throwable, SingleSource<? extends Boolean>>() {
            @Override
            public SingleSource<? extends Boolean> apply(@NonNull Throwable throwable) throws Exception {
                // Catches every upstream error, including the one raised just above for a false
                // result, so that case is reported a second time. The error is replaced by a fresh
                // XM_CONNECT_ERROR without a cause; the original throwable is only logged.
                AccountException e = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.XM_CONNECT_ERROR);
                LogHelper.error(getLogTag(), "大象通道连接失败 exception", throwable);
                AccountMonitorHelper.reportActionFailure(AccountAction.XM_CONNECT.put("retry_count", retryCount + ""), e);
                return Single.error(e);
            }
        }).timeout(connectTimeout, TimeUnit.MILLISECONDS, new SingleSource<Boolean>() {
            @Override
            public void subscribe(SingleObserver<? super Boolean> observer) {
                // The timeout wraps the whole chain above, so it bounds the wait for the XMClient
                // callback; this fallback runs only on expiry and reports XM_CONNECT_TIME_OUT.
                AccountException e = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.XM_CONNECT_TIME_OUT);
                AccountMonitorHelper.reportActionFailure(AccountAction.XM_CONNECT.put("retry_count", retryCount + ""), e);
                LogHelper.error(getLogTag(), "大象通道连接超时 exception", e);
                observer.onError(e);
            }
        });
    }

    /**
     * Asks the RMS API for the LS XM user id and device type, checks that both are non-zero,
     * stores them and then emits true. Every failure path emits an AccountException instead.
     */
    private Observable<Boolean> getLsDxUid() {

        LogHelper.monitor(getLogTag(), "getLSDxUid");
        AccountMonitorHelper.finishActionOrReport(AccountAction.GET_LS_DX_UID, true);

        return NetworkManager.getService(RmsApi.class)
                .getDxLsInfo()
                .compose(ErpObservableTransformer.transform())
                .flatMap(new Function<JsonElement, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@NonNull JsonElement jsonElement) throws Exception {
                        // A null body becomes GET_LS_DX_UID.
                        if (jsonElement == null) {

                            LogHelper.monitor(getLogTag(), "获取LS DX UID 失败");
                            AccountException exception = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.GET_LS_DX_UID);
                            AccountMonitorHelper.reportActionFailure(AccountAction.GET_LS_DX_UID.put("retry_count", retryCount + ""), exception);
                            return Observable.error(exception);
                        }
                        try {
                            JsonObject json = jsonElement.getAsJsonObject();
                            // A missing key makes get() return null and the getAs call throw, and
                            // a non-numeric value also throws; the catch below turns both into
                            // GET_LS_DX_UID.
                            long dxUserId = json.get("dxUserId").getAsLong();
                            int dxDeviceType = json.get("dxDeviceType").getAsInt();
                            // Zero in either field counts as empty: dxUserId 123 with dxDeviceType
                            // 0, for example, fails with GET_LS_DX_UID_EMPTY rather than
                            // succeeding.
                            if (dxUserId == 0 || dxDeviceType == 0) {

                                LogHelper.monitor(getLogTag(), "获取LS DX UID 为空");

                                AccountException exception = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.GET_LS_DX_UID_EMPTY);
                                AccountMonitorHelper.reportActionFailure(AccountAction.GET_LS_DX_UID.put("retry_count", retryCount + ""), exception);
                                return Observable.error(exception);
                            } else {
                                AccountMonitorHelper.setDxDeviceType(String.valueOf(dxDeviceType));
                                AccountMonitorHelper.setDxUserId(String.valueOf(dxUserId));
                                LogHelper.monitor(getLogTag(), "获取LS DX UID 成功 dxUserId：" + dxUserId + " dxDeviceType：" + dxDeviceType);
                                // Both values are also stored on the AccountComponent singleton:
                                // the user id through setTimestamp and the device type through
                                // setRetryCount.
                                AccountComponent.getInstance().setTimestamp(dxUserId);
                                AccountComponent.getInstance().setRetryCount(dxDeviceType);
                                AccountMonitorHelper.finishAction(AccountAction.GET_LS_DX_UID);
                            }
                        } catch (Exception e) {
                            LogHelper.error(getLogTag(), "获取LS DX UID 失败 exception", e);
                            AccountException exception = ErrorSolutionHandler.wrap(e, ExceptionCodeEnum.GET_LS_DX_UID);
                            AccountMonitorHelper.reportActionFailure(AccountAction.GET_LS_DX_UID.put("retry_count", retryCount + ""), exception);
                            return Observable.error(exception);
                        }

                        return Observable.just(true);
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@NonNull Throwable throwable) throws Exception {
                        // Every error, including the AccountExceptions built in the flatMap above
                        // and network errors from the transformer, is wrapped again as
                        // GET_LS_DX_UID with the throwable as cause, then reported.
                        AccountException error = ErrorSolutionHandler.wrap(throwable, ExceptionCodeEnum.GET_LS_DX_UID);
                        AccountMonitorHelper.reportActionFailure(AccountAction.GET_LS_DX_UID.put("retry count", retryCount + ""), error);
                        return Observable.error(error);
                    }
                })
                .timeout(connectTimeout, TimeUnit.MILLISECONDS, new Observable<Boolean>() {
                    @Override
                    protected void subscribeActual(@NonNull Observer<? super Boolean> observer) {
                        // If connectTimeout milliseconds pass first, the stream is replaced by
                        // GET_LS_DX_UID_TIME_OUT; this fallback Observable is subscribed only
                        // then.
                        AccountException error = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.GET_LS_DX_UID_TIME_OUT);
                        AccountMonitorHelper.reportActionFailure(AccountAction.GET_LS_DX_UID.put("retry count", retryCount + ""), error);
                        observer.onError(error);
                    }
                });
    }

    /**
     * Emits the master's isActive flag. Any failure is reported as MASTER_POS_NOT_ACTIVE but
     * turned into false, so subscribers never see an error from this method.
     */
    final Observable<Boolean> checkMasterPosActive() {

        AccountMonitorHelper.finishActionOrReport(AccountAction.CHECK_MASTER_POS_ACTIVE, true);

        return NetworkManager.getService(RmsApi.class)
                .checkMasterActive().compose(ErpObservableTransformer.transform())
                .flatMap(new Function<IsActiveTO, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@NonNull IsActiveTO isActiveTO) throws Exception {
                        return Observable.just(isActiveTO.isActive());
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@NonNull Throwable throwable) throws Exception {
                        AccountException error = ErrorSolutionHandler.wrap(throwable, ExceptionCodeEnum.MASTER_POS_NOT_ACTIVE);
                        AccountMonitorHelper.reportActionFailure(AccountAction.CHECK_MASTER_POS_ACTIVE, error);
                        return Observable.just(false);
                    }
                });
    }

    /**
     * 从云端拉取主收银信息
     */
    private Observable<DeviceInfoTO> getMasterPosInfoFromCloud() {
        LogHelper.monitor(getLogTag(), "4g连接从云端获取主收银信息");
        AccountMonitorHelper.finishActionOrReport(AccountAction.GET_MASTER_POS_INFO_FROM_CLOUD, true);

        // Fetches the master POS record from the LS API and maps each record with
        // DeviceInfoMapper, which holds this processor. Any error on the way is rewrapped as
        // XM_GET_LS_INFO_ERROR and reported before being passed on.
        return NetworkManager.getService(LsApi.class).getMasterPos()
                .compose(ErpObservableTransformer.transform())
                .flatMap(new DeviceInfoMapper(this))
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends DeviceInfoTO>>() {
                    @Override
                    public ObservableSource<? extends DeviceInfoTO> apply(@NonNull Throwable throwable) throws Exception {
                        AccountException error = ErrorSolutionHandler.wrap(throwable, ExceptionCodeEnum.XM_GET_LS_INFO_ERROR);
                        AccountMonitorHelper.reportActionFailure(AccountAction.GET_MASTER_POS_INFO_FROM_CLOUD.put("retry count", retryCount + ""), error);
                        return Observable.error(error);
                    }
                });
    }

    /**
     * Checks a fetched DeviceInfoTO in order: present, same poi id as UserCenter2, same merchant
     * number. The first failing check decides the error, and only a record that passes all three
     * is stored for monitoring and emitted.
     */
    ObservableSource validateDeviceInfo(DeviceInfoTO deviceInfoTO) throws Exception {
        if (deviceInfoTO == null) {
            LogHelper.monitor(getLogTag(), "获取LS信息失败：deviceInfoTO = null ");
            AccountException error = ErrorSolutionHandler.fromCode(ExceptionCodeEnum.GET_LS_INFO_ERROR);
            AccountMonitorHelper.reportActionFailure(AccountAction.GET_MASTER_POS_INFO_FROM_CLOUD, error);
            return Observable.error(error);
        } else if (UserCenter2.getInstance().getPoiId() != deviceInfoTO.getPoiId().intValue()) {
            LogHelper.monitor(getLogTag(), "门店信息和当前门店不匹配");
            AccountException error = ErrorSolutionHandler.fromCode(ExceptionCodeEnum.CONNECT_MASTER_NOT_MATCH);
            AccountMonitorHelper.reportActionFailure(AccountAction.GET_MASTER_POS_INFO_FROM_CLOUD, error);
            return Observable.error(error);
        } else if (!StringUtils.equals(UserCenter2.getInstance().getMerchantNo(), deviceInfoTO.getMerchantNo())) {
            LogHelper.monitor(getLogTag(), "门店信息和当前门店不匹配");
            AccountException error = ErrorSolutionHandler.fromCode(ExceptionCodeEnum.CONNECT_MASTER_NOT_MATCH);
            AccountMonitorHelper.reportActionFailure(AccountAction.GET_MASTER_POS_INFO_FROM_CLOUD, error);
            return Observable.error(error);
        } else {
            LogHelper.monitor(getLogTag(), "获取LS信息成功");
            AccountMonitorHelper.setDeviceInfo(deviceInfoTO);
            AccountMonitorHelper.finishAction(AccountAction.GET_MASTER_POS_INFO_FROM_CLOUD);
            return Observable.just(deviceInfoTO);
        }
    }

    /**
     * Channel-manager variant of the connect. It decides once between Pike and the mapping-id
     * path, handles a successful channel result by its net type and fetches master POS info; on
     * success it resets the reconnect count, and any error goes to RetryConnectHandler with this
     * processor and the request.
     */
    public Observable<ConnectReqTO> connectPick(final ConnectReqTO connectReqTO) {
        if (AccountComponent.loggingOut.get()) {
            LogHelper.monitor(getLogTag(), "xmConnectV2 局域网已经连接成功");
            // Returns a fresh, empty ConnectReqTO rather than the caller's request, so no
            // DeviceInfoTO is attached in this case.
            return Observable.just(new ConnectReqTO());
        }

        // Captured once as final so that the last map tests the same choice that built the chain,
        // even if ConnectManager2's answer changes meanwhile.
        final boolean shouldUsePike = ConnectManager2.getInstance().shouldUsePike();
        // With Pike, the channel connect starts immediately and has no timeout or error wrapping
        // of its own here. Without Pike, the mapping id is fetched first and the connect is
        // bounded by connectTimeout milliseconds.
        Single<ChannelConnectResult> connectResultSingle = shouldUsePike ? connectChannel() :
                getDxMappingId().flatMap(new Function<String, SingleSource<ChannelConnectResult>>() {
                    @Override
                    public SingleSource<ChannelConnectResult> apply(@io.reactivex.annotations.NonNull String s) throws Exception {
                        return connectChannel().onErrorResumeNext(new Function<Throwable, SingleSource<ChannelConnectResult>>() {
                            @Override
                            public SingleSource<ChannelConnectResult> apply(@NonNull Throwable throwable) throws Exception {
                                AccountException e = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.XM_CONNECT_ERROR);
                                LogHelper.error(getLogTag(), "大象通道连接失败 exception", throwable);
                                AccountMonitorHelper.reportActionFailure(AccountAction.XM_CONNECT.put("retry_count", retryCount + ""), e);
                                return Single.error(e);
                            }
                        }).timeout(connectTimeout, TimeUnit.MILLISECONDS, new SingleSource<ChannelConnectResult>() {
                            @Override
                            public void subscribe(SingleObserver<? super ChannelConnectResult> observer) {
                                // Fires only if the channel callback does not arrive within
                                // connectTimeout, and reports XM_CONNECT_TIME_OUT; the error
                                // handler above it turns any channel error into XM_CONNECT_ERROR.
                                AccountException e = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.XM_CONNECT_TIME_OUT);
                                AccountMonitorHelper.reportActionFailure(AccountAction.XM_CONNECT.put("retry_count", retryCount + ""), e);
                                LogHelper.error(getLogTag(), "大象通道连接超时 exception", e);
                                observer.onError(e);
                            }
                        });
                    }
                });

        final Observable<ConnectReqTO> result = connectResultSingle.flatMapObservable(new Function<ChannelConnectResult, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(@NonNull ChannelConnectResult result) throws Exception {
                // Checked again because loggingOut may have been set while the channel was
                // connecting; in that case the LS uid lookup is skipped.
                if (AccountComponent.loggingOut.get()) {
                    LogHelper.monitor(getLogTag(), "channelConnectResult 局域网已经连接成功： " + result);
                    return Observable.just(true);
                }

                if (result.getConnectSuccess()) {
                    // The net type reported by the channel becomes the current one before the next
                    // request. The LS uid call runs only when that type is XM; other types go
                    // straight to the master POS lookup.
                    NetChannelManager.getInstance().setNetType(result.getNetType());
                    if (result.getNetType() == NetType.XM) {
                        return getLsDxUid();
                    } else {
                        return Observable.just(true);
                    }
                } else {
                    LogHelper.monitor(getLogTag(), "4G通道连接失败  retry count", retryCount);
                    AccountException exception = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.XM_CONNECT_ERROR);
                    AccountMonitorHelper.reportActionFailure(AccountAction.XM_CONNECT.put("retry_count", retryCount + ""), exception);
                    return Observable.error(exception);
                }
            }
        }).flatMap(new Function<Boolean, ObservableSource<DeviceInfoTO>>() {
            @Override
            public ObservableSource<DeviceInfoTO> apply(@NonNull Boolean getLsUid) throws Exception {
                LogHelper.monitor(getLogTag(), "获取LS uid 成功");
                return getMasterPosInfoFromCloud();
            }
        }).map(new Function<DeviceInfoTO, ConnectReqTO>() {
            @Override
            public ConnectReqTO apply(@NonNull DeviceInfoTO deviceInfoTO) throws Exception {
                connectReqTO.setDeviceInfoTO(deviceInfoTO);
                // Starts the Pike alive check only when Pike was not used and the current net type
                // is XM.
                if (!shouldUsePike && NetChannelManager.getInstance().isXm()) {
                    ConnectManager2.getInstance().startCheckPikeAlive();
                }
                // Reached only after the master POS info has been attached, so the reconnect count
                // is reset only on full success.
                ConnectManager2.getInstance().resetReconnectCount();
                return connectReqTO;
            }
        }).onErrorResumeNext(new RetryConnectHandler(this, connectReqTO));
        return result;
    }

    /**
     * 连接通道，发出通道sdk的连接结果
     */
    private Single<ChannelConnectResult> connectChannel() {
        final SingleSubject<ChannelConnectResult> channelSubject = SingleSubject.create();
        // ConnectManager2.connect runs when connectChannel is called, not when the Single is
        // subscribed; the subject caches the single result for a later subscriber.
        ConnectManager2.getInstance().connect(new ConnectResultCallback() {
            @Override
            public void onConnectResult(ChannelConnectResult connectResult) {
                LogHelper.info(getLogTag(), "通道sdk连接结果: " + "result：" + connectResult);
                channelSubject.onSuccess(connectResult);
            }
        });
        return channelSubject;
    }

}

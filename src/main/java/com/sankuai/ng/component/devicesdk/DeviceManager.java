/*
 * Drives the device's lifecycle with the server through DeviceApi calls. It registers the device
 * to get a deviceId, binds it to a store (poi), checks the binding, syncs hardware and app info
 * and keeps a heartbeat running; unbinding tears this down. Results go into SdkConfig and are
 * persisted through FileManagerUtil, and later requests read the ids from there. A successful bind
 * starts syncDeviceInfo, sync may start the heartbeat through PollingManager, and a sync error
 * with code 11105 rebinds with the stored ids. Each heartbeat result is shifted into the static
 * pingHistory bit mask that DeviceSdkHelper.evaluateConnectivity reads.
 */
package com.sankuai.ng.component.devicesdk;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.polling.PollingManager;
import com.sankuai.ng.component.devicesdk.bean.CheckBindRequestBean;
import com.sankuai.ng.component.devicesdk.bean.CheckBindResponseBean;
import com.sankuai.ng.component.devicesdk.bean.HeartBeatRequestBean;
import com.sankuai.ng.component.devicesdk.bean.HeartBeatResponseBean;
import com.sankuai.ng.component.devicesdk.bean.RegisterAppRequestBean;
import com.sankuai.ng.component.devicesdk.bean.RegisterDeviceRequestBean;
import com.sankuai.ng.component.devicesdk.bean.RegisterDeviceResponseBean;
import com.sankuai.ng.component.devicesdk.bean.ResultResponseBean;
import com.sankuai.ng.component.devicesdk.bean.SyncDeviceInfoRequestBean;
import com.sankuai.ng.component.devicesdk.bean.SyncDeviceInfoResponseBean;
import com.sankuai.ng.component.devicesdk.callback.CodeCallback;
import com.sankuai.ng.component.devicesdk.callback.CompletionCallback;
import com.sankuai.ng.component.devicesdk.callback.PairCallback;
import com.sankuai.ng.component.devicesdk.callback.StringCallback;
import com.sankuai.ng.component.devicesdk.callback.TaskCallback;
import com.sankuai.ng.component.devicesdk.common.NestedStringMap;
import com.sankuai.ng.component.devicesdk.env.DeviceEnvironment;
import com.sankuai.ng.component.devicesdk.factory.DeviceInfoManagerFactory;
import com.sankuai.ng.component.devicesdk.net.api.DeviceApi;
import com.sankuai.ng.component.devicesdk.net.transformer.ApiResponseTransformer;
import com.sankuai.ng.component.devicesdk.util.FileManagerUtil;
import com.sankuai.ng.component.devicesdk.util.RetryWithDelay;

import io.reactivex.disposables.Disposable;

/**
 * 网络请求管理类（注册设备、注册应用、心跳保持、设备信息同步等）
 */
class DeviceManager {

    /**
     * Bit history of heartbeats, with bit 0 as the latest result: a success shifts left and sets
     * the low bit, and a failure shifts left and leaves it 0. It starts as all ones (-1), so all
     * 32 slots count as successes until real results push them out; for example, one failure from
     * the start gives 0xFFFFFFFE.
     */
    public static int pingHistory = 0xFFFFFFFF;

    /**
     * 重试次数
     */
    private static final int RETRY_COUNT = 2;

    /**
     * 基础重试时间
     */
    private static final int RETRY_INTERVAL = 20;

    /**
     * Used after a sync failure as the heartbeat interval passed to startPingAlive, not as a
     * RetryWithDelay delay.
     */
    private static final int SYNC_RETRY_INTERVAL = 10;

    private static final String LOG_TAG = "DeviceManager";

    /**
     * Set only from syncDeviceInfo's onSubscribe, so it holds the most recent sync request;
     * stopSyncInfoAndHeartBeat disposes it, and a new sync overwrites it.
     */
    private Disposable syncSubscription;

    /**
     * Static, so it is shared with the static pingTask; set by heartbeat results and cleared by
     * both stop methods.
     */
    private static boolean heartBeatOk;

    /**
     * True from startPingAlive until stopPingAlive, whether or not individual pings succeed.
     */
    private static boolean pingAlive;

    /**
     * Starts true; after a failed ping, the next heartbeat request is flagged as a recovery
     * through buildHeartBeatRequest.
     */
    private boolean lastPingOk = true;

    /**
     * One shared task: startPingAlive sets its interval and polling flag and adds it to
     * PollingManager on every call, and stopPingAlive only clears the polling flag.
     */
    private static HeartBeatTask pingTask = new HeartBeatTask();

    /**
     * Created once by buildHeartBeatRequest and reused for every ping, with its fields refreshed
     * each time.
     */
    private HeartBeatRequestBean heartBeatRequest;

    /**
     * Holder-class singleton: INSTANCE is built on the first getInstance call, and class
     * initialization makes that creation happen once.
     */
    public static DeviceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final DeviceManager INSTANCE = new DeviceManager();
    }


    private DeviceManager() {
    }

    /**
     * 检查设备与门店的绑定状态
     */
    public void checkBind(int poiId, final CompletionCallback callback) {
        // getSdkEnvironment throws IllegalArgumentException when no environment has been set, so
        // setup must come before any request method here.
        DeviceEnvironment environment = DeviceSdkHelper.getSdkEnvironment();
        CheckBindRequestBean bindRequest = CheckBindRequestBean.newBuilder().
                appCode(environment.getEnvType()).
                deviceId(SdkConfig.getDeviceId()).
                poiId(poiId).
                unionId(SdkConfig.getUnionId()).
                build();

        // Each request in this class runs through the same chain: ErpObservableTransformer, the
        // scheduler transformer from DeviceSdkHelper, then RetryWithDelay with RETRY_COUNT and
        // RETRY_INTERVAL before the observer sees an error.
        NetworkManager.getService(DeviceApi.class)
                .checkBind(bindRequest)
                .compose(ErpObservableTransformer.transform())
                .compose(DeviceSdkHelper.getSchedulerTransform())
                .retryWhen(new RetryWithDelay(RETRY_COUNT, RETRY_INTERVAL))
                .subscribe(new ApiSingleObserver<CheckBindResponseBean>() {

                    @Override
                    public void onNext(CheckBindResponseBean data) {
                        LogHelper.monitor(LOG_TAG, "[checkBind onSuccess]");
                        if (null != callback) {
                            callback.onComplete();
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.monitor(LOG_TAG, "[checkBindStatus onFailure]:" + poiId, e);
                        // Only error code 11103 reaches callback.onError; any other API error code
                        // calls onComplete, so the caller continues just as it does after a
                        // success.
                        if (11103 == e.getErrorCode()) {
                            if (null != callback) {
                                callback.onError(e);
                            }

                        } else {
                            if (null != callback) {
                                callback.onComplete();
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * 帮助店铺绑定设备
     */
    public void bindPoi(int deviceId, int poiId, boolean isForce, final PairCallback callback) {
        LogHelper.monitor(LOG_TAG, "[bindPoi] deviceId:" + deviceId + " poiId:" + poiId + " isForce:" + isForce);
        DeviceEnvironment environment = DeviceSdkHelper.getSdkEnvironment();
        RegisterAppRequestBean registerAppRequestBean = new RegisterAppRequestBean(
                deviceId, environment.getEnvType(), String.valueOf(poiId),
                environment.getTenantId(), isForce, environment.getToken(),
                environment.isDebug());
        // errorHandlingTransformer keeps the ApiResponse wrapper, so onNext gets the raw error
        // code and can detect 11100 instead of receiving it as an ApiException.
        NetworkManager.getService(DeviceApi.class)
                .registerApp(registerAppRequestBean)
                .compose(ApiResponseTransformer.errorHandlingTransformer())
                .compose(DeviceSdkHelper.getSchedulerTransform())
                .retryWhen(new RetryWithDelay(RETRY_COUNT, RETRY_INTERVAL))
                .subscribe(new ApiSingleObserver<ApiResponse<ResultResponseBean>>() {
                    @Override
                    public void onNext(ApiResponse<ResultResponseBean> baseResponse) {
                        // 需要强制绑定
                        if (11100 == baseResponse.getErrorCode()) {
                            // Force-bind case: the server's title, or "" when the data body is
                            // null, and its message go to onResult; the early return means no
                            // poiId is saved and no sync starts.
                            LogHelper.monitor(LOG_TAG, "[bindPoi onFailure] 需要强制绑定门店信息, msg:" + baseResponse.getErrorMsg());
                            if (null != callback) {
                                ResultResponseBean responseBean = baseResponse.getData();
                                String title = responseBean != null ? responseBean.getTitle() : "";
                                callback.onResult(title, baseResponse.getErrorMsg());
                            }
                            return;
                        }

                        LogHelper.monitor(LOG_TAG, "[bindPoi onSuccess]");
                        // Marks in storage that a bind has succeeded.
                        FileManagerUtil.putBoolean("isSuccessExecBindPoiAction", true);

                        // The poiId is kept both in memory and in storage; rebind later reads it
                        // back from SdkConfig.
                        SdkConfig.setBindPoiId(poiId);
                        FileManagerUtil.putInt("bindPoiId", poiId);

                        if (null != callback) {
                            callback.onComplete();
                        }
                        // The sync starts after the callback has run, so the caller learns of the
                        // bind before heartbeat setup begins.
                        DeviceManager.this.syncDeviceInfo();
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.monitor(LOG_TAG, "[bindPoi onFailure]", e);
                        //重置重新加载deviceId
                        FileManagerUtil.remove("deviceId");
                        // Also clears the in-memory id to match the removed stored value, so later
                        // requests in this class send 0 as the deviceId.
                        SdkConfig.setDeviceId(0);
                        if (null != callback) {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * 注册设备
     */
    public void registerDevice(String deviceSN, final CodeCallback callback) {
        LogHelper.monitor(LOG_TAG, "[registerDevice]");
        DeviceEnvironment environment = DeviceSdkHelper.getSdkEnvironment();
        RegisterDeviceRequestBean registerDeviceRequest = new RegisterDeviceRequestBean(
                deviceSN, environment.getBindPoiActionResult(), environment.getStatus(),
                environment.getUnionId(), environment.getAppName(), environment.getDeviceName());

        NetworkManager.getService(DeviceApi.class)
                .registerDevice(registerDeviceRequest)
                .compose(ErpObservableTransformer.<RegisterDeviceResponseBean>transform())
                .compose(DeviceSdkHelper.getSchedulerTransform())
                .retryWhen(new RetryWithDelay(RETRY_COUNT, RETRY_INTERVAL))
                .subscribe(new ApiSingleObserver<RegisterDeviceResponseBean>() {

                    @Override
                    public void onNext(RegisterDeviceResponseBean baseResponse) {
                        // A null body is turned into an ApiException and routed through
                        // onApiError, so the callback gets onError rather than an id it cannot
                        // use.
                        if (null == baseResponse) {
                            ApiException apiException = ApiException.builder(
                                    new Throwable("[registerDevice onSuccess], onSuccess, but baseResponse is null"));
                            onApiError(apiException);
                            return;
                        }
                        LogHelper.monitor(LOG_TAG, "[registerDevice onSuccess] get deviceId by cloue api : "
                                + baseResponse.getDeviceId());
                        // The new deviceId goes into memory and storage; bind, sync, heartbeat and
                        // unbind all read it from SdkConfig.
                        SdkConfig.setDeviceId(baseResponse.getDeviceId());
                        FileManagerUtil.putInt("deviceId", baseResponse.getDeviceId());
                        if (null != callback) {
                            callback.onResult(baseResponse.getDeviceId());
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.monitor(LOG_TAG, "[registerDevice onFailure]", e);
                        if (null != callback) {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * 解绑门店信息
     */
    public void unbindPoi(final TaskCallback callback) {
        LogHelper.monitor(LOG_TAG, "[unbindPoi]");
        DeviceEnvironment environment = DeviceSdkHelper.getSdkEnvironment();
        // The deviceId is read from SdkConfig when the request is built, so this must run before
        // the ids are cleared.
        NetworkManager.getService(DeviceApi.class).
                unbindPoi(SdkConfig.getDeviceId(), environment.getEnvType()).
                compose(ErpObservableTransformer.<ResultResponseBean>transform()).
                compose(DeviceSdkHelper.getSchedulerTransform()).
                retryWhen(new RetryWithDelay(RETRY_COUNT, RETRY_INTERVAL))
                .subscribe(new ApiSingleObserver<ResultResponseBean>() {

                    @Override
                    public void onNext(ResultResponseBean data) {
                        // Clears poiId, deviceId and dxMappingId in memory and in storage, then
                        // stops the heartbeat; syncSubscription is left as it is.
                        LogHelper.monitor(LOG_TAG, "[unbindPoi] unbind success");
                        //重置重新加载deviceId && poiId
                        FileManagerUtil.remove("bindPoiId");
                        SdkConfig.setBindPoiId(0);

                        FileManagerUtil.remove("deviceId");
                        SdkConfig.setDeviceId(0);

                        FileManagerUtil.remove("dxMappingId");
                        SdkConfig.setDxMappingId("");

                        DeviceManager.this.stopPingAlive();

                        if (null != callback) {
                            callback.onComplete();
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.monitor(LOG_TAG, "[unbindPoi]", e);
                        if (null != callback) {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * 同步设备&应用信息
     */
    public void syncDeviceInfo() {
        // Nested map of hardware details; get(section, key) picks single values such as the CPU
        // ProcessorId for the request below.
        NestedStringMap deviceInfo = DeviceInfoManagerFactory.getDeviceInfoManager().createNestedMap();
        LogHelper.monitor(LOG_TAG, "[syncDeviceInfo] " + deviceInfo);

        DeviceEnvironment environment = DeviceSdkHelper.getSdkEnvironment();
        SyncDeviceInfoRequestBean syncDeviceRequest = SyncDeviceInfoRequestBean.newBuilder().
                unionId(SdkConfig.getUnionId()).
                deviceId(SdkConfig.getDeviceId()).
                appCode(environment.getEnvType()).
                os(environment.getBindPoiActionResult()).
                ip(environment.getToken()).
                deviceSN(environment.getAppVersion()).
                isMaster(environment.isDebug()).
                cpuId(deviceInfo.get("cpu", "ProcessorId")).
                biosId(deviceInfo.get("bios", "SerialNumber")).
                diskId(deviceInfo.get("disk", "SerialNumber")).
                macAddress(deviceInfo.get("network", "MacAddress")).
                build();

        NetworkManager.getService(DeviceApi.class)
                .syncDeviceInfo(syncDeviceRequest)
                .compose(ErpObservableTransformer.<SyncDeviceInfoResponseBean>transform())
                .compose(DeviceSdkHelper.getSchedulerTransform())
                .retryWhen(new RetryWithDelay(RETRY_COUNT, RETRY_INTERVAL))
                .subscribe(new ApiSingleObserver<SyncDeviceInfoResponseBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so stopSyncInfoAndHeartBeat can cancel this request.
                        syncSubscription = d;
                    }

                    @Override
                    public void onNext(SyncDeviceInfoResponseBean data) {

                        // A null body is ignored: the heartbeat is not started, and the stored
                        // dxMappingId and the callback are left untouched.
                        if (data != null) {
                            LogHelper.monitor(LOG_TAG, "[syncDeviceInfo onSuccess], heartBeat:"
                                    + data.isHeartbeat() + " , delay:" + data.getDelay());
                            // The heartbeat starts only when the server enables it with a positive
                            // delay; a delay of 0 leaves it off even if the heartbeat flag is
                            // true.
                            if (data.isHeartbeat() && data.getDelay() > 0) {
                                DeviceManager.this.startPingAlive(data.getDelay());
                            }

                            // The dxMappingId is persisted, set in memory and passed to the
                            // optional callback, in that order.
                            FileManagerUtil.putString("dxMappingId", data.getDxMappingId());
                            SdkConfig.setDxMappingId(data.getDxMappingId());

                            StringCallback dxMappingCallback = DeviceSdkHelper.getDxMappingCallback();
                            if (dxMappingCallback != null) {
                                dxMappingCallback.onResult(data.getDxMappingId());
                            }
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.monitor(LOG_TAG, "[syncDeviceInfo onFailure]", e);
                        // Code 11105 starts a non-forced rebind with the stored ids. Then every
                        // sync error, 11105 included, starts the heartbeat with
                        // SYNC_RETRY_INTERVAL.
                        if (e.getErrorCode() == 11105) {
                            //需要重新关联设备与门店信息
                            DeviceManager.this.rebind();
                        }
                        //重试间隔10s
                        startPingAlive(SYNC_RETRY_INTERVAL);
                    }
                });
    }

    /**
     * Rebinds with the ids already in SdkConfig and only logs the outcome; a force-bind answer is
     * not acted on. A successful rebind runs syncDeviceInfo again through bindPoi.
     */
    private void rebind() {
        int deviceId = SdkConfig.getDeviceId();
        int bindPoiId = SdkConfig.getBindPoiId();
        final String desc = "deviceID->" + deviceId + " poiID->" + bindPoiId;

        DeviceManager.this.bindPoi(deviceId, bindPoiId, false, new PairCallback() {
            @Override
            public void onComplete() {
                LogHelper.monitor(LOG_TAG, "[rebind onSuccess] " + desc);
            }

            @Override
            public void onResult(String title, String content) {
                LogHelper.monitor(LOG_TAG, "[rebind onForceBindPoi] " + content);
            }

            @Override
            public void onError(ApiException throwable) {
                LogHelper.monitor(LOG_TAG,
                        "[rebind onFailure]" + desc + " exception->" + throwable.getMessage());
            }
        });
    }

    /**
     * 开始发送心跳
     */
    private void startPingAlive(int interval) {
        // Called from both sync success and sync failure; each call resets the interval and adds
        // the shared task to PollingManager again.
        LogHelper.monitor(LOG_TAG, "[startPingAlive] interval : " + interval);

        pingAlive = true;
        pingTask.setHeartBeatInterval(interval);
        pingTask.setPolling(true);
        PollingManager.getInstance().addTask(pingTask);
    }

    /**
     * 发送心跳，用来保持和服务器通讯
     */
    protected void pingAlive(final int currentInterval) {
        // Unlike the other requests, this one adds no scheduler transformer and no retry, so one
        // failure counts as one 0 bit in pingHistory.
        NetworkManager.getService(DeviceApi.class)
                .sendHeartBeat(buildHeartBeatRequest())
                .compose(ErpObservableTransformer.<HeartBeatResponseBean>transform())
                .subscribe(new ApiSingleObserver<HeartBeatResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HeartBeatResponseBean data) {
                        // A server period of 0 or less stops the heartbeat, and a different
                        // positive period updates the task interval. For example, currentInterval
                        // 30 with a period of 60 sets the interval to 60.
                        int interval = data.getPeriodSecond();
                        if (interval <= 0) { //服务器下发周期<=0,停止心跳
                            LogHelper.monitor(LOG_TAG, "[pingAlive onSuccess] stop pingAlive, periodSecond : " + data.getPeriodSecond());
                            DeviceManager.this.stopPingAlive();
                        } else if (currentInterval != interval) {
                            LogHelper.monitor(LOG_TAG, "[pingAlive onSuccess] interval change, periodSecond : " + data.getPeriodSecond());
                            pingTask.setHeartBeatInterval(interval);
                        }

                        // Runs after the stop branch too, so a period of 0 still records a success
                        // and leaves heartBeatOk true after stopPingAlive has cleared it.
                        heartBeatOk = true;
                        // Example: history ending ...1110 becomes ...11101 after a success.
                        pingHistory = (pingHistory << 1) | 1;
                        if (DeviceSdkHelper.getConnectivityCallback() != null) {
                            DeviceSdkHelper.getConnectivityCallback().onResult(pingHistory);
                        }
                        lastPingOk = true;
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        heartBeatOk = false;
                        // A failure shifts in a 0 bit, so ...1101 becomes ...11010.
                        pingHistory = (pingHistory << 1);
                        if (DeviceSdkHelper.getConnectivityCallback() != null) {
                            DeviceSdkHelper.getConnectivityCallback().onResult(pingHistory);
                        }
                        lastPingOk = false;
                        LogHelper.debug(LOG_TAG, "[pingAlive onFailure]" + e.getMessage());
                    }
                });
    }

    private HeartBeatRequestBean buildHeartBeatRequest() {
        // Created lazily on the first ping and then reused.
        if (heartBeatRequest == null) {
            heartBeatRequest = new HeartBeatRequestBean();
        }
        heartBeatRequest.setDeviceId(SdkConfig.getDeviceId());
        heartBeatRequest.setAppCode(DeviceSdkHelper.getSdkEnvironment().getEnvType());

        // True only when the previous ping failed; lastPingOk starts true, so the first request is
        // never marked as a recovery.
        heartBeatRequest.setRecover(!lastPingOk);

        return heartBeatRequest;
    }

    /**
     * 停止同步设备&应用信息以及发送心跳
     */
    public void stopSyncInfoAndHeartBeat() {
        LogHelper.monitor(LOG_TAG, "[stopSyncInfoAndHeartBeat]");

        // Cancels only the most recent sync request.
        if (null != syncSubscription && !syncSubscription.isDisposed()) {
            syncSubscription.dispose();
        }

        this.stopPingAlive();

        heartBeatOk = false;
    }

    /**
     * 停止心跳
     */
    public void stopPingAlive() {
        LogHelper.monitor(LOG_TAG, "[stopPingAlive]");
        // Only clears the task's polling flag; nothing here removes the task from PollingManager.
        pingTask.setPolling(false);
        heartBeatOk = false;
        pingAlive = false;
    }

    public boolean isHeartBeatOk() {
        return heartBeatOk;
    }

    public static boolean isPingAlive() {
        return pingAlive;
    }
}

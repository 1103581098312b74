/*
 * Drives background reconnection of the waiter device. startReconnectLoop runs doReconnect on a
 * java.util.Timer every reconnectInterval ms, and tryReconnect runs a single attempt on the io
 * scheduler. Each attempt is one Rx chain: it checks login, network and a cloud health check, then
 * tries the LAN master (first its known IP, then an IP fetched from the cloud and matched to this
 * store), and finally the pike channel unless the store is LAN-only. The state shared across calls
 * is the reconnecting flag, the running flag with the timer, and retryCount, which the loop resets
 * and onReconnectFailure raises until maxRetryCount stops the timer. The small Function classes in
 * this package call back into the static helpers here.
 */
package com.sankuai.ng.account.waiter.connect;

import android.text.TextUtils;

import com.sankuai.ng.account.waiter.discover.DeviceDiscoverManager;
import com.sankuai.ng.account.waiter.init.AccountComponent;
import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.net.RmsApi;
import com.sankuai.ng.account.waiter.net.LocalServerApi2;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ErrorSolutionHandler;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.waiter.store.StoreManager;
import com.sankuai.ng.account.waiter.to.MasterProPosTO;
import com.sankuai.ng.account.waiter.util.AccountHelper;
import com.sankuai.ng.account.waiter.util.NetworkUtil;
import com.sankuai.ng.business.channel.ConnectManager2;
import com.sankuai.ng.business.channel.common.ChannelConnectResult;
import com.sankuai.ng.business.channel.common.ConnectResultCallback;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.common.mobile.NetChannelManager;
import com.sankuai.ng.business.common.mobile.NetType;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.login.to.DeviceInfoTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.SingleSubject;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class BgReconnectManager {
    private static final String LOG_TAG = "BgReconnectManager";

    /**
     * Read once when the singleton is built, so a later Horn config change doesn't alter it. It is
     * passed to Timer.schedule as the fixed delay in milliseconds between loop attempts.
     */
    private long reconnectInterval = HornConfigCenter.getInstance().businessConfig.reconnectTimeInterval;

    /**
     * Zero or negative disables the cap in onReconnectFailure, so the loop then retries until it
     * succeeds or is cancelled.
     */
    private int maxRetryCount = HornConfigCenter.getInstance().businessConfig.reconnectMaxRetryCount;

    /**
     * Counts failed loop attempts since the last startReconnectLoop. Only the loop's own consumers
     * advance it; tryReconnect results never do.
     */
    private int retryCount;

    /**
     * Set at the start of doReconnect and cleared on error, on an emitted value and in doFinally,
     * so it is true only while an attempt chain is live.
     */
    private AtomicBoolean reconnecting = new AtomicBoolean(false);

    /**
     * Tracks whether the loop timer is active; startReconnectLoop reads it to refuse a second loop
     * and isRunning exposes it.
     */
    private AtomicBoolean running = new AtomicBoolean(false);

    private void onReconnectFailure() {
        LogHelper.monitor(LOG_TAG, "连接连接失败，当前重连次数：" + retryCount);
        retryCount++;
        // The log above shows the count before the increment. With maxRetryCount 3, the third
        // failure makes retryCount 3 and cancels the timer.
        if (maxRetryCount > 0 && retryCount >= maxRetryCount) {
            LogHelper.monitor(LOG_TAG, "重连次数达到上限，停止重连：" + retryCount);
            cancelReconnectTimer();
        }
    }

    /**
     * Returns false without doing anything when the new reconnect switch is off or the local
     * server is already connected. Otherwise it runs one attempt subscribed on Schedulers.io().
     */
    public Observable<Boolean> tryReconnect() {

        if (!isNewReconnectEnabled()) {
            return Observable.just(false);
        }
        return doReconnect().subscribeOn(Schedulers.io());

    }


    /**
     * Owned by the loop: created in startReconnectLoop, and cancelled and nulled only in
     * cancelReconnectTimer, both under this object's lock.
     */
    private Timer reconnectTimer;

    /**
     * Subscription of the latest loop attempt; each tick replaces it, and manualReconnect disposes
     * it.
     */
    private Disposable disposable = null;

    /**
     * Synchronized with cancelReconnectTimer so that creating and tearing down the timer can't
     * interleave.
     */
    public synchronized void startReconnectLoop() {
        // 如果正在重连，不重复重连
        if (reconnectTimer != null && running.get()) {
            LogHelper.monitor(LOG_TAG, "正在重连轮训");
            return;
        }

        LogHelper.monitor(LOG_TAG, "开始重连轮训");

        // The strategy is notified before any attempt runs; the first attempt fires at once
        // because the delay is 0.
        AccountComponent.getInstance().getConnectStrategy().onStartReConnect();

        // Clears any stale timer left when running was false, so at most one timer fires attempts.
        cancelReconnectTimer();
        running.set(true);

        // Reset so that a new loop gets the full maxRetryCount attempts.
        retryCount = 0;

        reconnectTimer = new Timer();

        reconnectTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // A previous attempt still in flight is disposed before the next one starts, so
                // ticks replace attempts instead of stacking them; the disposed attempt never
                // delivers a result.
                disposeSubscription();
                // Subscribed on the Timer thread with no subscribeOn, unlike tryReconnect. An
                // attempt that completes without a value, such as when the user is not logged in,
                // calls neither consumer, so retryCount does not advance.
                disposable = doReconnect().subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean connectResult) throws Exception {
                        handleReconnectResult(connectResult);
                    }

                    private void handleReconnectResult(Boolean connectResult) {
                        if (connectResult) {
                            LogHelper.monitor(LOG_TAG, "【Login】 ---------------reConnect: 重连成功 ---------------- ]");
                            AccountComponent.getInstance().getConnectStrategy().onLoginSuccess();

                            // A true result stops the loop. False and errors count a failure and
                            // let the timer fire again until maxRetryCount is reached.
                            cancelReconnectTimer();

                            LogHelper.monitor(LOG_TAG, "连接成功");
                        } else {
                            // False means the LAN steps failed and either the store is LAN-only or
                            // pike also failed to connect.
                            onReconnectFailure();
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        handleReconnectError(error);
                    }

                    private void handleReconnectError(Throwable error) {
                        // Errors such as CONNECT_NO_NETWORK count as a failure exactly like a
                        // false result.
                        onReconnectFailure();
                    }
                });
            }

        }, 0, reconnectInterval);
    }

    /**
     * Skips every check: it stops the loop and its pending attempt, switches the net type to
     * OKHTTP and reports login success directly. Does nothing when the switch is off or the local
     * server is already connected.
     */
    public void manualReconnect() {
        if (!isNewReconnectEnabled()) {
            return;
        }
        cancelReconnectTimer();
        disposeSubscription();
        NetChannelManager.getInstance().setNetType(NetType.OKHTTP);
        AccountComponent.getInstance().getConnectStrategy().onLoginSuccess();
        LogHelper.monitor(LOG_TAG, "【Login】 ---------------reConnect: 手动连接成功 ---------------- ]");
    }


    public synchronized void cancelReconnectTimer() {
        if (reconnectTimer != null) {
            // Timer.cancel stops future runs but lets a running task finish; its subscription
            // stays until disposeSubscription is called.
            reconnectTimer.cancel();
            reconnectTimer = null;
        }
        running.set(false);
    }

    private void disposeSubscription() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public void release() {

    }

    /**
     * The instance is created when SingletonHolder is first loaded, which happens on the first
     * call here.
     */
    public static BgReconnectManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final BgReconnectManager INSTANCE = new BgReconnectManager();
    }

    private BgReconnectManager() {
    }

    /**
     * Synchronized so that checking and setting reconnecting happen as one step for both the loop
     * and tryReconnect callers.
     */
    private synchronized Observable<Boolean> doReconnect() {
        // Short-circuits to false only when an attempt is flagged and the local server also
        // reports connected; otherwise a new chain is built.
        if (reconnecting.get() && ConnectLocalServerManager.getInstance().isConnected()) {
            LogHelper.monitor(LOG_TAG, "正在重连");
            return Observable.just(false);
        }

        reconnecting.set(true);

        LogHelper.monitor(LOG_TAG, "【Login】 ---------------reConnect: 开始重连 ---------------- ]");

        // Stages run in order: login filter, network check, cloud health check, LAN master, then
        // pike. A stage can skip all later ones by raising an AccountException, which the
        // onErrorResumeNext below handles.
        return Observable.just(true)
                .filter(new Predicate<Boolean>() {
                    @Override
                    public boolean test(Boolean skip) throws Exception {
                        LogHelper.monitor(LOG_TAG, "登录状态监测：" + UserCenter2.getInstance().isLoggedIn());
                        // When the user is not logged in, the filter drops the item and the chain
                        // completes with no value.
                        return UserCenter2.getInstance().isLoggedIn();
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                        boolean networkConnected = NetworkUtil.isNetworkConnected();
                        LogHelper.monitor(LOG_TAG, "开始网络状态检测：" + networkConnected);

                        if (!networkConnected) {
                            LogHelper.monitor(LOG_TAG, "网络不可用，直接失败");
                            // Fails the chain. The handler below rethrows this error, so
                            // subscribers see an error instead of false.
                            return Observable.error(
                                    ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.CONNECT_NO_NETWORK));
                        } else {
                            LogHelper.monitor(LOG_TAG, "网络状态正常");
                            return Observable.just(false);
                        }
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean aBoolean) {
                        LogHelper.monitor(LOG_TAG, "接口连通检测");
                        RmsApi api = NetworkManager.getService(RmsApi.class);
                        // Bounded to 1000 ms. A timeout or any other error is replaced by a new
                        // ApiResponse, which is judged by its isSuccessful like any reply.
                        return api.healthCheck()
                                .timeout(1000, TimeUnit.MILLISECONDS)
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends ApiResponse>>() {
                                    @Override
                                    public ObservableSource<? extends ApiResponse> apply(Throwable throwable) throws Exception {
                                        return Observable.just(new ApiResponse());
                                    }
                                }).flatMap(new Function<ApiResponse, ObservableSource<Boolean>>() {
                                    @Override
                                    public ObservableSource<Boolean> apply(ApiResponse apiResponse) throws Exception {
                                        // A successful health check ends the attempt early: the
                                        // NO_NEED_TO_RECONNECT error jumps past the LAN and pike
                                        // stages and becomes true in the handler below.
                                        if (apiResponse.isSuccessful()) {
                                            // 接口连通检测不需要重连
                                            return Observable.error(
                                                    ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.NO_NEED_TO_RECONNECT));
                                        } else {
                                            LogHelper.monitor(LOG_TAG, "接口连通检测失败");
                                            // 需要重连
                                            return Observable.just(false);
                                        }
                                    }
                                });
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {

                        // The incoming value is ignored; the LAN result alone decides the next
                        // stage.
                        return connectLocalMaster();
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean success) {
                        if (success) {
                            // 局域网连接成功
                            LogHelper.monitor(LOG_TAG, "局域网连接 成功");
                            // On LAN success the net type is set to OKHTTP before true is emitted.
                            NetChannelManager.getInstance().setNetType(NetType.OKHTTP);
                            return Observable.just(true);
                        } else {
                            // 局域网失败，连接pike
                            if (StoreManager.getInstance().getWaiterConnectedMethod() == ConnectChannelType.CHANNEL_LAN_ONLY) {
                                LogHelper.monitor(LOG_TAG, "4G horn 关闭");
                                return Observable.just(false);
                            }
                            LogHelper.monitor(LOG_TAG, "局域网连接失败，开始pike重连：");
                            // The pike result arrives through a SingleSubject, so this stage waits
                            // until ConnectManager2 calls back.
                            return connectPikeChannel().toObservable().map(new Function<ChannelConnectResult, Boolean>() {
                                @Override
                                public Boolean apply(ChannelConnectResult channelConnectResult) throws Exception {
                                    if (channelConnectResult == null) {
                                        LogHelper.monitor(LOG_TAG, "channelConnectResult == null");
                                        return false;
                                    }
                                    LogHelper.monitor(LOG_TAG, "pike连接结果 " + channelConnectResult.getConnectSuccess());
                                    return channelConnectResult.getConnectSuccess();
                                }
                            });
                        }
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) {
                        // The flag is cleared here as well as in doFinally, so it is already false
                        // before a resumed value is emitted.
                        reconnecting.set(false);
                        if (throwable instanceof AccountException) {
                            ExceptionCodeEnum codeEnum = ((AccountException) throwable).getCodeEnum();
                            // This is the only error turned into success; every other throwable,
                            // including CONNECT_NO_NETWORK, is passed on.
                            if (codeEnum == ExceptionCodeEnum.NO_NEED_TO_RECONNECT) {
                                LogHelper.monitor(LOG_TAG, " 接口连通检测成功，无需重连");
                                return Observable.just(true);
                            }
                        }
                        LogHelper.monitor(LOG_TAG, "【Login】 ---------------reConnect: 重连失败---------------- ]");
                        return Observable.error(throwable);
                    }
                })
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) throws Exception {
                        reconnecting.set(false);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        reconnecting.set(false);
                    }
                });
    }

    /**
     * 主收银机连接pike
     */
    private Single<ChannelConnectResult> connectPikeChannel() {
        // Bridges the callback API to a Single. The subject keeps its success value, so the result
        // is still emitted if the callback fires before anyone subscribes.
        SingleSubject<ChannelConnectResult> subject = SingleSubject.create();
        ConnectManager2.getInstance().connect(new ConnectResultCallback() {
            @Override
            public void onConnectResult(ChannelConnectResult channelConnectResult) {
                // The net type is switched to the channel the result reports before the result is
                // emitted.
                NetChannelManager.getInstance().setNetType(channelConnectResult.getNetType());
                subject.onSuccess(channelConnectResult);
            }
        });
        return subject;
    }

    /**
     * Returns false without any request when there is no LAN or 4G is forced; otherwise it
     * connects to the master IP known to DeviceDiscoverManager.
     */
    private Observable<Boolean> connectLocalMaster() {
        if (!NetworkUtil.isLanConnected()) {
            LogHelper.monitor(LOG_TAG, "局域网连接，无wifi");
            // Only this branch finishes the wifi-not-connected monitor action.
            AccountMonitorHelper.finishAction(AccountAction.CONNECT_WIFI_NOT_CONNECTED);
            return Observable.just(false);
        }
        if (AccountHelper.isForce4G()) {
            LogHelper.monitor(LOG_TAG, "局域网连接，强制执行4g");
            return Observable.just(false);
        }
        // The master IP is read when this method runs, not when the Observable is subscribed.
        return Observable.just(DeviceDiscoverManager.getInstance().getMasterIp())
                .flatMap(new Function<String, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(String deviceIp) throws Exception {
                        // An empty known IP gives false directly and skips the cloud fallback in
                        // CloudIpPinger.
                        if (StringUtils.isEmpty(deviceIp)) {
                            LogHelper.monitor(LOG_TAG, "ip为空，参数异常");
                            return Observable.just(false);
                        }
                        LogHelper.monitor(LOG_TAG, "开始局域网连接" + deviceIp);
                        return connectDeviceIp(deviceIp);
                    }
                });
    }

    private Observable<Boolean> connectDeviceIp(String deviceIp) {
        // If the alive check fails, CloudIpPinger falls through to a cloud-provided IP; if it
        // succeeds, the result is true.
        return pingDeviceIp(deviceIp).flatMap(new CloudIpPinger(this));
    }

    final Observable<String> fetchCloudMasterIp() {
        // Marks the cloud lookup action in the account monitor before the request is made.
        AccountMonitorHelper.finishActionOrReport(AccountAction.GET_MASTER_POS_IP_FROM_CLOUD, true);
        // An error in the request or in IP extraction resumes with an empty string, which
        // CloudIpPinger treats as failure.
        return NetworkManager.getService(RmsApi.class).getServerInfo()
                .compose(ErpObservableTransformer.transform())
                .map(MasterIpExtractor.INSTANCE)
                .onErrorResumeNext(CloudIpErrorHandler.INSTANCE);
    }

    // 只接受非空且不是本机回环地址的主收银ip
    static String extractMasterIp(MasterProPosTO masterProPosTO) throws Exception {
        // Any exception while reading appInfo is logged and leaves the result empty, so callers
        // get either an accepted IP or an empty string.
        String masterIp = "";
        if (masterProPosTO != null) {
            try {
                if (masterProPosTO.appInfo == null) {
                    return "";
                }
                String ip = masterProPosTO.appInfo.ip;
                boolean isLoopback = TextUtils.equals(ip, "127.0.0.1");
                boolean isLocalhost = "localhost".equalsIgnoreCase(ip);
                if (!TextUtils.isEmpty(ip) && !isLoopback && !isLocalhost) {
                    masterIp = masterProPosTO.appInfo.ip;
                }
            } catch (Exception e) {
                LogHelper.error(LOG_TAG, "解析主收银ip失败", e);
            }
            return masterIp;
        }
        return "";
    }

    /**
     * Turns every cloud lookup error into an empty IP, so the ping stage answers false instead of
     * failing the attempt.
     */
    static ObservableSource<String> fallbackCloudIp(Throwable throwable) throws Exception {
        LogHelper.error(LOG_TAG, " 获取云端主收银信息失败");
        return Observable.just("");
    }

    /**
     * Checks that the device at deviceIp is the master for this store before adopting it. The
     * reply must be present and match the current user's POI id and merchant number; only then is
     * DeviceDiscoverManager updated and true returned.
     */
    Observable<Boolean> connectLsDevice(String deviceIp) {
        // Recorded as the current IP before the service call is built.
        DeviceDiscoverManager.getInstance().setCurrentIp(deviceIp);
        return NetworkManager.getService(LocalServerApi2.class)
                .getMasterPosWithoutRetry(false)
                .timeout(HornConfigCenter.getInstance().businessConfig.account_ip_tunnel_timeout, TimeUnit.MILLISECONDS)
                .compose(ErpObservableTransformer.transform(false))
                .flatMap(new Function<DeviceInfoTO, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(DeviceInfoTO deviceInfoTO) throws Exception {
                        if (deviceInfoTO == null) {
                            LogHelper.monitor(LOG_TAG, "获取LS信息失败");
                            return Observable.just(false);
                        }
                        if (UserCenter2.getInstance().getPoiId() != deviceInfoTO.getPoiId()) {
                            LogHelper.monitor(LOG_TAG, "获取LS信息 poi不一致");
                            return Observable.just(false);
                        }
                        if (!StringUtils.equals(UserCenter2.getInstance().getMerchantNo(), deviceInfoTO.getMerchantNo())) {
                            LogHelper.monitor(LOG_TAG, "获取LS信息 门店号不一致");
                            return Observable.just(false);
                        }
                        LogHelper.monitor(LOG_TAG, "获取LS信息成功");
                        DeviceDiscoverManager.getInstance().updateMasterDevice(deviceIp, deviceInfoTO);
                        return Observable.just(true);
                    }
                }).onErrorResumeNext(new MasterConnectErrorHandler(deviceIp));

    }

    /**
     * Logs the throwable and maps every connect error to false, so a failed master check never
     * makes the reconnect chain fail.
     */
    static ObservableSource<Boolean> logMasterConnectFailure(String deviceIp, Throwable throwable) throws Exception {
        LogHelper.monitor(LOG_TAG, " 主收银连接失败 deviceIp" + deviceIp, throwable);
        return Observable.just(false);
    }

    /**
     * Runs an alive check against the IP. It emits the response's isSuccessful, or false on any
     * error through PingErrorHandler.
     */
    private Observable<Boolean> pingDeviceIp(String currentIp) {
        DeviceDiscoverManager.getInstance().setCurrentIp(currentIp);
        return NetworkManager.getService(LocalServerApi2.class)
                .aliveCheck()
                .flatMap(ApiResponseMapper.INSTANCE)
                .onErrorResumeNext(new PingErrorHandler(currentIp));

    }

    static ObservableSource<Boolean> checkResponseSuccess(ApiResponse response) throws Exception {
        return Observable.just(response.isSuccessful());
    }

    /**
     * Only the IP is logged here, not the throwable.
     */
    static ObservableSource<Boolean> logPingFailure(String deviceIp, Throwable throwable) throws Exception {
        LogHelper.monitor(LOG_TAG, "ping 主收银ip失败  deviceIp" + deviceIp);
        return Observable.just(false);
    }

    /**
     * Requires both the Horn switch on and the local server disconnected; tryReconnect and
     * manualReconnect are gated on this.
     */
    public boolean isNewReconnectEnabled() {
        return HornConfigCenter.getInstance().businessConfig.isNewReconnect
                && !ConnectLocalServerManager.getInstance().isConnected();
    }

    public boolean isRunning() {
        return running.get();
    }
}

/*
 * Runs a settings screen's manual operations, each behind an online permission check: stopping the
 * IConfigSPI service, uploading business data, backing up local config and calling observeVisible
 * on the account provider. It also shows the last config-sync and data-upload times. Upload and
 * backup share one path. After permission and a network check, a start method shows the task and
 * starts a fake progress timer, then the API call is made. If the server accepts the request, a
 * 15-second debounce watchdog waits on socket messages. DOING messages keep the watchdog alive; an
 * END message or a watchdog timeout ends the task through dismissUploadUI or dismissBackupUI.
 * showError must run before results can arrive, because it subscribes the socket handlers;
 * showComplete removes them, and showLoading and hideLoading pair the same way for config-update
 * events.
 */
package com.sankuai.ng.business.setting.biz.other.config;

import com.sankuai.ng.account.common.interfaces.AccountStatusProvider;
import com.sankuai.ng.business.setting.base.net.api.SyncApi;
import com.sankuai.ng.business.setting.base.net.bean.ConfigUpdateTimeResp;
import com.sankuai.ng.business.setting.base.statistic.Statistics;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.common.websocket.ServerRegistry;
import com.sankuai.ng.common.websocket.SocketConnection;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.interfaces.IConfigSPI;
import com.sankuai.ng.permission.PermissionCode;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 配置更新状态管理
 */
public class ConfigUpdatePresenter extends BasePresenter<ConfigContract.ConfigPresenter> implements ConfigContract.ConfigView {
    private static final String LOG_TAG = "SettingConfigUpdatePres";

    /**
     * These are the watchdog subscriptions for upload and backup and the config-update event
     * subscription; each is null while not registered, and the unregister helpers and hideLoading
     * dispose it and then reset it to null.
     */
    private Disposable uploadExceptionSubscription, backupExceptionSubscription, configUpdateSubscription;
    /**
     * Feeds the upload watchdog: each item restarts its 15-second debounce, so the seed from
     * registerUploadExceptionObserver and later DOING socket messages keep a running upload from
     * being declared failed. As a PublishSubject it drops items sent while nothing is subscribed.
     */
    private Subject<ConfigType> uploadSubject = PublishSubject.create();
    /**
     * Same role as uploadSubject, for the backup watchdog set up in
     * registerBackupExceptionObserver.
     */
    private Subject<ConfigType> backupSubject = PublishSubject.create();
    /**
     * Holds the progress timers keyed by task type. An entry means showTask started a timer that
     * showTaskResult has not yet ended, and it stops a second showTask for the same type from
     * starting a parallel timer.
     */
    private Map<ConfigType, Disposable> timerSubscriptions = new HashMap<>();
    /**
     * Null until showError subscribes the handlers, and null again once showComplete unsubscribes
     * them; this null check is what keeps showError from subscribing the same handlers twice.
     */
    private SocketConnection webSocketClient;

    /**
     * One handler serves all four message types registered in the constructor and branches on
     * msgType itself; any other type falls through every branch and does nothing.
     */
    private MessageHandler messageHandler = new MessageHandler() {
        @Override
        public void handleMessage(Message message) {
            if (message == null) {
                LogHelper.info(LOG_TAG, "message = null");
                return;
            }
            LogHelper.info(LOG_TAG, "handleMessage = " + message.msgType);
            // Socket callbacks are moved onto the ThreadUtils scheduler so that the subjects,
            // timers and view are touched only there; the Disposable is handed to onChanged like
            // every other stream here.
            Disposable d = Observable.just(message).observeOn(ThreadUtils.getScheduler()).subscribe(new Consumer<Message>() {
                @Override
                public void accept(Message message) {
                    // A DOING message is pushed into the subject only while a watchdog is
                    // subscribed, which restarts its 15-second countdown; with no watchdog
                    // registered the message is dropped.
                    if (MessageEnum.UPLOAD_DATA_MANUAL_DOING.getType().equals(message.msgType)) {
                        // 数据上传
                        if (uploadSubject.hasObservers()) {
                            uploadSubject.onNext(ConfigType.UPLOAD_BUSINESS);
                        }
                    } else if (MessageEnum.UPLOAD_DATA_MANUAL_END.getType().equals(message.msgType)) {
                        // 数据上传
                        boolean success = Boolean.parseBoolean(message.data);
                        dismissUploadUI(success);
                    } else if (MessageEnum.BACK_APP_CONFIG_MANUAL_DOING.getType().equals(message.msgType)) {
                        // 备份数据
                        if (backupSubject.hasObservers()) {
                            backupSubject.onNext(ConfigType.BACKUP_POS_LOCAL);
                        }
                    } else if (MessageEnum.BACK_APP_CONFIG_MANUAL_END.getType().equals(message.msgType)) {
                        // 备份数据
                        boolean success = Boolean.parseBoolean(message.data);
                        dismissBackupUI(success);
                    }
                }
            });
            onChanged(d);
        }
    };

    /**
     * Maps each socket message type to its handler. It is filled once in the constructor and
     * walked by both showError and showComplete, so subscribe and unsubscribe always use the same
     * pairs.
     */
    private Map<String, MessageHandler> messageHandlers = new HashMap<>();

    private static final String EMPTY_PLACEHOLDER = "--";
    /**
     * formatUpdateTime fills %s with either a formatted timestamp or EMPTY_PLACEHOLDER.
     */
    private static final String LOCAL_UPDATE_FORMAT = "本机最新更新：%s";
    /**
     * Silence window shared by both watchdogs: once this many seconds pass after the last item
     * with no newer one, the task is ended as a failure.
     */
    private static final long UPLOAD_DEBOUNCE_SECONDS = 15L;
    /**
     * 进度条最大进度
     */
    private static final int MAX_PROGRESS = 100;
    /**
     * 业务配置上传结束前最大进度
     */
    private static final int MAX_PROGRESS_BEFORE_DONE = 90;

    /**
     * All four types share one handler; nothing is subscribed on the socket until showError runs.
     */
    public ConfigUpdatePresenter() {
        messageHandlers.put(MessageEnum.UPLOAD_DATA_MANUAL_END.getType(), messageHandler);
        messageHandlers.put(MessageEnum.BACK_APP_CONFIG_MANUAL_END.getType(), messageHandler);
        messageHandlers.put(MessageEnum.UPLOAD_DATA_MANUAL_DOING.getType(), messageHandler);
        messageHandlers.put(MessageEnum.BACK_APP_CONFIG_MANUAL_DOING.getType(), messageHandler);
    }

    @Override
    public void showLoading() {
        LogHelper.info(LOG_TAG, "registerConfigUpdateEvent");
        // Each ConfigUpdateEvent refetches the sync times and refreshes only the config-sync
        // label, through the UPDATE_BUSINESS branch of updateTimeViews. hideLoading disposes only
        // the subscription most recently stored in this field.
        configUpdateSubscription = RxBus.getInstance().observe(ConfigUpdateEvent.class)
                .subscribe(new Consumer<ConfigUpdateEvent>() {
                    @Override
                    public void accept(ConfigUpdateEvent configUpdateEvent) throws Exception {
                        onConfigUpdate(configUpdateEvent);
                    }

                    /**
                     * 配置更新变化回调
                     */
                    public void onConfigUpdate(ConfigUpdateEvent configUpdateEvent) {
                        LogHelper.info(LOG_TAG, "收到配置更新变化通知，刷新更新时间");
                        showTaskError(ConfigType.UPDATE_BUSINESS);
                    }
                });
        onChanged(configUpdateSubscription);
    }

    @Override
    public void hideLoading() {
        LogHelper.info(LOG_TAG, "unregisterConfigUpdateEvent");
        // disposeSubscription is null-safe, so calling this with nothing registered does no harm.
        disposeSubscription(configUpdateSubscription);
        configUpdateSubscription = null;
    }

    @Override
    public void showError() {
        // 监控数据上传是否完成
        // rms端上传完成的回调
        if (webSocketClient == null) {
            // The four handlers are attached once to this connection object and stay attached
            // until showComplete removes them.
            webSocketClient = ServerRegistry.getInstance().getLocalServer();
            for (Map.Entry<String, MessageHandler> messageHandlerEntry : messageHandlers.entrySet()) {
                webSocketClient.subscribe(messageHandlerEntry.getKey(), messageHandlerEntry.getValue());
            }
        }
        // Connecting is skipped when the socket is already connected, so repeated showError calls
        // neither reconnect nor add handlers.
        if (!webSocketClient.isConnected()) {
            webSocketClient.connect();
        }
    }

    @Override
    public void showComplete() {
        // This removes the four handlers added in showError. It does not disconnect the socket, but
        // clears webSocketClient so that showError subscribes again.
        if (webSocketClient != null) {
            // 取消订阅消息
            for (Map.Entry<String, MessageHandler> messageHandlerEntry : messageHandlers.entrySet()) {
                webSocketClient.unsubscribe(messageHandlerEntry.getKey(), messageHandlerEntry.getValue());
            }
            webSocketClient = null;
        }
    }

    @Override
    public void showTask(final ConfigType type) {
        Disposable timerSubscription = timerSubscriptions.get(type);
        if (timerSubscription == null) {
            // Observable.interval emits 0 one second after subscribing, then 1, 2 and so on each
            // second, until showTaskResult disposes the timer.
            timerSubscription = Observable.interval(1, TimeUnit.SECONDS).observeOn(ThreadUtils.getScheduler()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) {
                    // Progress is 10 per tick, capped at 90. After 4 s the tick is 3, giving 30;
                    // after 10 s the tick is 9, giving 90. From 11 s on, tick 10 gives 100, which
                    // is clamped to 90, so only the dismiss methods can show 100.
                    int percent = (int) (10 * aLong);
                    if (percent > MAX_PROGRESS_BEFORE_DONE) {
                        percent = MAX_PROGRESS_BEFORE_DONE;
                    }
                    getView2().startTask(type, percent);
                }
            });
            onChanged(timerSubscription);
            // The timer is stored under its type so that showTaskResult can find and stop it
            // later.
            timerSubscriptions.put(type, timerSubscription);
        }
    }

    @Override
    public void showTaskResult(ConfigType type) {
        Disposable timerSubscription = timerSubscriptions.get(type);
        // With no entry for the type nothing happens; disposal and removal from the map happen
        // together, and only for a timer that is still running.
        if (timerSubscription != null) {
            if (!timerSubscription.isDisposed()) {
                timerSubscription.dispose();
                timerSubscriptions.remove(type);
            }
        }
    }

    private void registerUploadExceptionObserver() {
        LogHelper.info(LOG_TAG, "registerUploadExceptionObserver");
        // Any earlier watchdog is disposed first, so at most one upload watchdog listens on
        // uploadSubject at a time.
        if (uploadExceptionSubscription != null) {
            unregisterUploadExceptionObserver();
        }
        // debounce emits the latest item only after 15 s pass with no newer one. Its timer runs on
        // Schedulers.io(), and the result is moved to the ThreadUtils scheduler before any UI
        // work. Reaching onDebounced therefore means no progress or end message arrived in time.
        uploadExceptionSubscription = uploadSubject.debounce(UPLOAD_DEBOUNCE_SECONDS, TimeUnit.SECONDS, Schedulers.io()).observeOn(ThreadUtils.getScheduler()).subscribe(new Consumer<ConfigType>() {
            @Override
            public void accept(ConfigType configType) throws Exception {
                onDebounced(configType);
            }

            public void onDebounced(ConfigType configType) {
                LogHelper.info(LOG_TAG, "数据上传出现异常");
                dismissUploadUI(false);
            }
        });
        // This seed starts the countdown at once. It must come after subscribe, because a
        // PublishSubject drops items sent before anyone subscribes. Example: seed at 0 s, DOING at
        // 10 s and nothing after, so failure is reported at about 25 s.
        uploadSubject.onNext(ConfigType.UPLOAD_BUSINESS);
        onChanged(uploadExceptionSubscription);
    }

    private void unregisterUploadExceptionObserver() {
        LogHelper.info(LOG_TAG, "unregisterUploadExceptionObserver");
        disposeSubscription(uploadExceptionSubscription);
        uploadExceptionSubscription = null;
    }

    private void registerBackupExceptionObserver() {
        LogHelper.info(LOG_TAG, "registerBackupExceptionObserver");
        // As with upload, any earlier backup watchdog is disposed, so only one listens on
        // backupSubject.
        if (backupExceptionSubscription != null) {
            unregisterBackupExceptionObserver();
        }
        // If 15 s pass with no newer item on backupSubject, the backup is ended as a failure on
        // the ThreadUtils scheduler.
        backupExceptionSubscription = backupSubject.debounce(UPLOAD_DEBOUNCE_SECONDS, TimeUnit.SECONDS, Schedulers.io()).observeOn(ThreadUtils.getScheduler()).subscribe(new Consumer<ConfigType>() {
            @Override
            public void accept(ConfigType configType) throws Exception {
                onDebounced(configType);
            }

            public void onDebounced(ConfigType configType) {
                LogHelper.info(LOG_TAG, "备份数据出现异常");
                dismissBackupUI(false);
            }
        });
        // The seed must follow subscribe for the same reason as the upload seed, or the countdown
        // would never start.
        backupSubject.onNext(ConfigType.BACKUP_POS_LOCAL);
        onChanged(backupExceptionSubscription);
    }

    private void unregisterBackupExceptionObserver() {
        LogHelper.info(LOG_TAG, "unregisterBackupExceptionObserver");
        disposeSubscription(backupExceptionSubscription);
        backupExceptionSubscription = null;
    }

    /**
     * 上传业务开始，开定时器跑进度调
     */
    private void showUploadStart() {
        // Shows the task's initial state and then starts the progress timer; showTask does nothing
        // if an UPLOAD_BUSINESS timer is already running.
        getView2().startTask(ConfigType.UPLOAD_BUSINESS);
        showTask(ConfigType.UPLOAD_BUSINESS);
    }

    /**
     * 上传任务弹窗
     *
     * @param done 上传是否完成
     */
    private void dismissUploadUI(boolean done) {
        // Reached from an END message, from the watchdog timing out (done is false) or from an API
        // error (done is false). The timer is stopped before progress is set to 100, so no later
        // tick can pull the bar back to 90; ticks arrive on the same scheduler.
        LogHelper.info(LOG_TAG, "dismissUploadUI，done = " + done);
        // 取消上传定时器
        showTaskResult(ConfigType.UPLOAD_BUSINESS);
        // 取消消息超时服务
        unregisterUploadExceptionObserver();
        // 上传完成，更新时间
        if (done) {
            // On success only: progress jumps to 100 and the upload-time label is fetched again.
            getView2().startTask(ConfigType.UPLOAD_BUSINESS, MAX_PROGRESS);
            // 更新服务时间
            showTaskError(ConfigType.UPLOAD_BUSINESS);
        }
        // 展示上传结果页面
        getView2().cancelTask(ConfigType.UPLOAD_BUSINESS);
        getView2().startTask(ConfigType.UPLOAD_BUSINESS, done);
    }

    /**
     * 备份业务开始，开定时器跑进度
     */
    private void showBackupStart() {
        // Same sequence as showUploadStart, for BACKUP_POS_LOCAL.
        getView2().startTask(ConfigType.BACKUP_POS_LOCAL);
        showTask(ConfigType.BACKUP_POS_LOCAL);
    }

    private void dismissBackupUI(boolean done) {
        // Follows the same order as dismissUploadUI. The time refresh on success goes through
        // updateTimeViews, whose switch has no BACKUP_POS_LOCAL case, so no time label changes for
        // a backup.
        LogHelper.info(LOG_TAG, "dismissBackupUI，done = " + done);
        // 取消备份定时器
        showTaskResult(ConfigType.BACKUP_POS_LOCAL);
        // 取消消息超时服务
        unregisterBackupExceptionObserver();
        // 备份完成，更新时间
        if (done) {
            getView2().startTask(ConfigType.BACKUP_POS_LOCAL, MAX_PROGRESS);
            // 更新服务时间
            showTaskError(ConfigType.BACKUP_POS_LOCAL);
        }
        // 展示备份结果页面
        getView2().cancelTask(ConfigType.BACKUP_POS_LOCAL);
        getView2().startTask(ConfigType.BACKUP_POS_LOCAL, done);
    }

    @Override
    public void showTaskError(final ConfigType type) {
        // One request returns both manual times; updateTimeViews decides which of them to show
        // from type. On an API error null is passed, so the affected labels show the "--"
        // placeholder.
        NetworkManager.getService(SyncApi.class).getSyncTime().compose(ErpObservableTransformer.<ConfigUpdateTimeResp>transform()).observeOn(ThreadUtils.getScheduler()).subscribe(new ApiSingleObserver<ConfigUpdateTimeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                onChanged(d);
            }

            @Override
            public void onNext(ConfigUpdateTimeResp timeResp) {
                updateTimeViews(type, timeResp);
            }

            @Override
            public void onApiError(ApiException e) {
                LogHelper.info(LOG_TAG, e.getErrorMsg());
                updateTimeViews(type, null);
            }
        });
    }

    @Override
    public void showIdle() {
        LogHelper.info(LOG_TAG, "send sync horn config event");
        // Only posts a ConfigSyncEvent2 on RxBus; nothing here waits for or observes a result.
        RxBus.getInstance().post(new ConfigSyncEvent2());
    }

    private void updateTimeViews(ConfigType type, ConfigUpdateTimeResp updateTimeResp) {
        // ALL updates both labels, UPDATE_BUSINESS updates the config-sync label through
        // handleMessage, and UPLOAD_BUSINESS updates the upload label through handleError. Any
        // other type matches no case and changes nothing. A null response yields the placeholder
        // in each updated label.
        switch (type) {
            case ALL:
                getView2().handleMessage(formatUpdateTime(updateTimeResp == null ? null : updateTimeResp.configManualSyncTime));
                getView2().handleError(formatUpdateTime(updateTimeResp == null ? null : updateTimeResp.dataManualUploadTime));
                break;
            case UPDATE_BUSINESS:
                getView2().handleMessage(formatUpdateTime(updateTimeResp == null ? null : updateTimeResp.configManualSyncTime));
                break;
            case UPLOAD_BUSINESS:
                getView2().handleError(formatUpdateTime(updateTimeResp == null ? null : updateTimeResp.dataManualUploadTime));
                break;
        }
    }

    private String formatUpdateTime(Long timestamp) {
        // A null timestamp gives "本机最新更新：--"; otherwise the millis are formatted with the pattern
        // yyyy/MM/dd HH:mm:ss.
        return String.format(LOCAL_UPDATE_FORMAT, timestamp == null ? EMPTY_PLACEHOLDER : DateUtils.formatMillis(timestamp, "yyyy/MM/dd HH:mm:ss"));
    }

    @Override
    public void showProgress() {
        // 数据更新
        recordCount(Statistics.ConfigUpdate.MC_UPDATE_CONFIG.getBid());
        // The click is counted before the permission check, so denied attempts are counted too. On
        // success the IConfigSPI service is stopped; a denial or an error is only logged and
        // nothing changes on the view.
        onChanged(requestPermission(Permissions.UPDATEDATA.UPDATE_DATA)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<PermissionResult>() {
                    @Override
                    public void accept(PermissionResult result) throws Exception {
                        onPermission(result);
                    }

                    public void onPermission(PermissionResult permissionResult) throws Exception {
                        if (permissionResult.isSuccess()) {
                            //权限允许，进行下一步操作
                            ServiceLocator.getService(IConfigSPI.class).stop();
                        } else {
                            LogHelper.info(LOG_TAG, String.format("%s ——> 鉴权不通过", Permissions.UPDATEDATA.UPDATE_DATA.getDescription()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onError(throwable);
                    }

                    public void onError(Throwable throwable) {
                        LogHelper.info(LOG_TAG, String.format("%s——> 鉴权：onError = %s", Permissions.UPDATEDATA.UPDATE_DATA.getDescription(), throwable.getMessage()));
                    }
                }));
    }

    @Override
    public void showRetry() {
        // 数据上传
        recordCount(Statistics.ConfigUpdate.MC_UPLOAD_CONFIG.getBid());
        // Denied results are filtered out and end with only the log line. Permitted results go
        // through checkNetwork: true starts the upload, and false asks the view to retry
        // UPLOAD_BUSINESS instead.
        onChanged(requestPermission(Permissions.UPDATEDATA.UPLOAD)
                .observeOn(ThreadUtils.getScheduler())
                .filter(new Predicate<PermissionResult>() {
                    @Override
                    public boolean test(PermissionResult result) throws Exception {
                        return isUploadPermitted(result);
                    }

                    public boolean isUploadPermitted(PermissionResult result) throws Exception {
                        LogHelper.info(LOG_TAG, String.format("%s ——> 鉴权结果" + result.isSuccess(), Permissions.UPDATEDATA.UPLOAD.getDescription()));
                        return result.isSuccess();
                    }
                })
                .flatMap(new Function<PermissionResult, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> apply(PermissionResult result) throws Exception {
                        return checkNetworkAfterPermission(result);
                    }

                    public Observable<Boolean> checkNetworkAfterPermission(PermissionResult permissionResult) throws Exception {
                        return checkNetwork();
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        onResult(aBoolean);
                    }

                    public void onResult(Boolean aBoolean) throws Exception {
                        // The upload starts only when the network check emitted true.
                        if (aBoolean) {
                            uploadBusinessConfigInternal();
                        } else {
                            getView2().retryTask(ConfigType.UPLOAD_BUSINESS);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onError(throwable);
                    }

                    public void onError(Throwable throwable) throws Exception {
                        LogHelper.info(LOG_TAG, String.format("%s——> 鉴权：onError = %s", Permissions.UPDATEDATA.UPLOAD.getDescription(), throwable.getMessage()));
                    }
                }));
    }

    /**
     * 业务配置上传
     */
    private void uploadBusinessConfigInternal() {
        // The progress UI starts before the request is sent, so an API error must close it, which
        // onApiError does through dismissUploadUI(false) and an error toast.
        showUploadStart();
        NetworkManager.getService(SyncApi.class).uploadSyncData().compose(ErpObservableTransformer.<Boolean>transform())
                .observeOn(ThreadUtils.getScheduler()).subscribe(new ApiSingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                onChanged(d);
            }

            // true means the server accepted the request, and the outcome then arrives as socket
            // messages guarded by the watchdog. false is only logged and no watchdog is
            // registered.
            @Override
            public void onNext(Boolean aBoolean) {
                // 成功->开始监控上传结果
                if (aBoolean) {
                    registerUploadExceptionObserver();
                } else {
                    LogHelper.warn(LOG_TAG, "uploadBusinessConfigInternal resp false");
                }
            }

            @Override
            public void onApiError(ApiException e) {
                // A failed request closes the task as a failure right away, without waiting for
                // the watchdog.
                dismissUploadUI(false);
                ToastUtils.show(e.getErrorMsg());
            }
        });
    }

    @Override
    public void showCancel() {
        // 备份本地配置
        recordCount(Statistics.ConfigUpdate.MC_BACKUP_CONFIG.getBid());
        // Backup is gated by the RECOVERY permission code, the same one showDone checks, and then
        // by checkNetwork, as upload is.
        onChanged(requestPermission(Permissions.UPDATEDATA.RECOVERY)
                .observeOn(ThreadUtils.getScheduler())
                .filter(new Predicate<PermissionResult>() {
                    @Override
                    public boolean test(PermissionResult result) throws Exception {
                        return isBackupPermitted(result);
                    }

                    public boolean isBackupPermitted(PermissionResult result) throws Exception {
                        LogHelper.info(LOG_TAG, String.format("%s ——> 鉴权结果" + result.isSuccess(), Permissions.UPDATEDATA.RECOVERY.getDescription()));
                        return result.isSuccess();
                    }
                })
                .flatMap(new Function<PermissionResult, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> apply(PermissionResult result) throws Exception {
                        return checkNetworkAfterPermission(result);
                    }

                    public Observable<Boolean> checkNetworkAfterPermission(PermissionResult permissionResult) throws Exception {
                        return checkNetwork();
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        onResult(aBoolean);
                    }

                    public void onResult(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            //权限允许，进行下一步操作
                            backupPosConfigInternal();
                        } else {
                            getView2().retryTask(ConfigType.BACKUP_POS_LOCAL);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onError(throwable);
                    }

                    public void onError(Throwable throwable) throws Exception {
                        LogHelper.info(LOG_TAG, String.format("%s——> 鉴权：onError = %s", Permissions.UPDATEDATA.RECOVERY.getDescription(), throwable.getMessage()));
                    }
                }));
    }

    /**
     * 本地数据备份
     */
    private void backupPosConfigInternal() {
        // Mirrors uploadBusinessConfigInternal: the progress UI starts first, true arms the backup
        // watchdog, and an API error closes the task as a failure with a toast.
        showBackupStart();
        NetworkManager.getService(SyncApi.class).backupConfigManually().compose(ErpObservableTransformer.<Boolean>transform())
                .observeOn(ThreadUtils.getScheduler()).subscribe(new ApiSingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                onChanged(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // 成功->开始监控备份结果
                if (aBoolean) {
                    registerBackupExceptionObserver();
                } else {
                    // The server declined the backup; this is only logged and no watchdog is
                    // registered.
                    LogHelper.warn(LOG_TAG, "backupPosConfigInternal resp false");
                }
            }

            @Override
            public void onApiError(ApiException e) {
                dismissBackupUI(false);
                ToastUtils.show(e.getErrorMsg());
            }
        });
    }

    @Override
    public void showDone() {
        // 拉取主机配置
        recordCount(Statistics.ConfigUpdate.MC_RESTORE_CONFIG.getBid());
        // Checks the RECOVERY permission. On success it asks the AccountStatusProvider to
        // observeVisible, skipping the call when ServiceLocator returns null. Nothing is pushed to
        // the view here; denial and errors are only logged.
        onChanged(requestPermission(Permissions.UPDATEDATA.RECOVERY)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<PermissionResult>() {
                    @Override
                    public void accept(PermissionResult result) throws Exception {
                        onPermission(result);
                    }

                    public void onPermission(PermissionResult permissionResult) throws Exception {
                        if (permissionResult.isSuccess()) {
                            //权限允许，进行下一步操作
                            AccountStatusProvider accountProvider = ServiceLocator.getService(AccountStatusProvider.class);
                            if (accountProvider != null) {
                                accountProvider.observeVisible();
                            }
                        } else {
                            LogHelper.info(LOG_TAG, String.format("%s ——> 鉴权不通过", Permissions.UPDATEDATA.RECOVERY.getDescription()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onError(throwable);
                    }

                    public void onError(Throwable throwable) {
                        LogHelper.info(LOG_TAG, String.format("%s——> 鉴权：onError = %s", Permissions.UPDATEDATA.RECOVERY.getDescription(), throwable.getMessage()));
                    }
                }));
    }

    /**
     * Null-safe and idempotent: a null or already-disposed subscription is skipped.
     */
    private void disposeSubscription(Disposable subscription) {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    private Observable<Boolean> checkNetwork() {
        // The check emits a single value. It runs on Schedulers.io() and the result is delivered
        // back on the ThreadUtils scheduler, where the subscribers touch the view.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                boolean result = NetworkManager.checkNetworkAvailable();
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.io()).observeOn(ThreadUtils.getScheduler());
    }

    /**
     * Wraps the online permission check as an Observable so callers can chain observeOn, filter
     * and flatMap on it.
     */
    private Observable<PermissionResult> requestPermission(PermissionCode code) {
        return Permissions2.ofAbility(code).checkOnline2().toObservable();
    }
}

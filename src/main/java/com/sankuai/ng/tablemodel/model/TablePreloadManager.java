/*
 * Preloads the area table list once the initial config sync completes in a dine-in business mode,
 * so the table page can start from cached data. requestPreloadTables stores a fresh
 * BehaviorSubject in preloadSubject and fills it from TableModelImpl. takePreloadData hands that
 * subject out once and clears it, and a launcher event for any item other than TABLE also clears
 * it. init must be called before either trigger is observed. preloadSubject is accessed through
 * synchronized methods on the single instance, and a finished request reports its duration to the
 * monitor.
 */
package com.sankuai.ng.tablemodel.model;

import com.annimon.stream.Optional;
import com.sankuai.ng.account.common.interfaces.IAccountMonitorModule;
import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.bean.OrderMainInfo;
import com.sankuai.ng.business.table.common.bean.AreaVO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.component.home.LauncherItemType;
import com.sankuai.ng.component.home.event.LauncherItemEvent;
import com.sankuai.ng.config.events.ConfigSyncEvent;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * 堂食就餐模式下餐桌数据的预加载管理器。
 * 在堂食就餐模式下，待配置初始同步完成后进行餐桌数据的预加载操作。
 * 餐桌数据预加载是餐桌数据的异步读取，读取结果缓存在 subject 中，在进入餐桌页面时，获取该 subject，并取其第一个值作为数据进行填充。
 */

public final class TablePreloadManager {

    /**
     * Action and description sent with the monitor record that marks the end of a preload request.
     */
    private static final String PRELOAD_END_ACTION = "LOGIN_IN_PRELOAD_TABLE_DATA_END";
    private static final String PRELOAD_END_DESC = "预加载桌台数据结束";

    public static final String TAG = "TablePreloadManager";

    /**
     * Holds only the current table request; it is cleared before each new request so the earlier
     * one is disposed.
     */
    private final io.reactivex.disposables.CompositeDisposable requestDisposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Holds the two RxBus subscriptions made by init.
     */
    private final io.reactivex.disposables.CompositeDisposable eventDisposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Subject of the latest preload, or null when none was requested or it was taken or cleared;
     * guarded by this instance's lock.
     */
    private io.reactivex.subjects.BehaviorSubject<Optional<List<AreaVO>>> preloadSubject;

    private TablePreloadManager() {
        // 禁止外部实例化
    }

    public void init() {
        // Clearing first disposes the subscriptions from an earlier init, so repeated calls do not
        // stack duplicate event handlers.
        eventDisposables.clear();
        RxBus.getInstance().observe(ConfigSyncEvent.class).filter(new Predicate<ConfigSyncEvent>() {
            @Override
            public boolean test(@NonNull ConfigSyncEvent configSyncEvent) throws Exception {
                // Only INIT_SYNC_COMPLETE passes, and only while the business mode is dinner or
                // dinner-and-fast; other events never start a preload.
                if (configSyncEvent == ConfigSyncEvent.INIT_SYNC_COMPLETE) {
                    boolean isDinner = isDinnerMode();
                    LogHelper.info(TAG, "使用桌台预取功能:", isDinner);
                    return isDinner;
                } else {
                    return false;
                }
            }
        }).subscribe(new ApiSingleObserver<ConfigSyncEvent>() {
            @Override
            public void onApiError(ApiException ex) {
            }

            @Override
            public void onNext(@NonNull ConfigSyncEvent configSyncEvent) {
                handleConfigSync(configSyncEvent);
            }

            @Override
            public void onSubscribe(@NonNull io.reactivex.disposables.Disposable disposable) {
                eventDisposables.add(disposable);
            }

            public void handleConfigSync(@NonNull ConfigSyncEvent configSyncEvent) {
                requestPreloadTables();
            }

        });

        RxBus.getInstance().observe(LauncherItemEvent.class)
                .subscribe(new ApiSingleObserver<LauncherItemEvent>() {
                    @Override
                    public void onApiError(ApiException ex) {
                    }

                    @Override
                    public void onNext(@NonNull LauncherItemEvent launcherItemEvent) {
                        handleLauncherItem(launcherItemEvent);
                    }

                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable disposable) {
                        eventDisposables.add(disposable);
                    }

                    public void handleLauncherItem(@NonNull LauncherItemEvent launcherItemEvent) {
                        // Opening any launcher item other than TABLE drops the pending preload so
                        // it is not used later. The running request is not disposed here; its
                        // result just goes to the dropped subject.
                        if (launcherItemEvent.getItemType() != LauncherItemType.TABLE) {
                            clearPreloadSubject();
                        }
                    }

                });
    }

    /**
     * True only for DINNER and DINNER_AND_FAST; a missing config query service or default config
     * gives false.
     */
    private boolean isDinnerMode() {
        ConfigQueryService configQueryService = ServiceLocator.getService(IConfigService.class).getBusinessConfig();
        if (configQueryService != null) {
            BusinessConfig2 businessConfig = configQueryService.getDefaultConfig();
            if (businessConfig != null) {
                BusinessModeType businessModeType = businessConfig.getBusinessModes();
                return businessModeType == BusinessModeType.DINNER ||
                        businessModeType == BusinessModeType.DINNER_AND_FAST;
            }
        }
        return false;
    }

    public static TablePreloadManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Initialization-on-demand holder: the instance is created on the first getInstance call, and
     * class loading makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final TablePreloadManager INSTANCE = new TablePreloadManager();
    }

    /**
     * Synchronized with takePreloadData and clearPreloadSubject, so the subject swap cannot
     * interleave with a caller reading the field.
     */
    private synchronized void requestPreloadTables() {
        IAccountMonitorModule iAccountMonitorModule = ServiceLocator.getService(IAccountMonitorModule.class);
        // The business id comes from the account monitor module and stays null when that module is
        // absent.
        String businessId = iAccountMonitorModule == null ? null : iAccountMonitorModule.getMonitorInfo();
        long startTime = System.currentTimeMillis();
        LogHelper.info(TAG, "request preload areaTableList start");
        // Disposing the previous request triggers its doFinally, so a caller still holding the old
        // subject receives Optional.empty() if no value had arrived.
        requestDisposables.clear();
        final io.reactivex.subjects.BehaviorSubject<Optional<List<AreaVO>>> subject = io.reactivex.subjects.BehaviorSubject.create();
        preloadSubject = subject;
        // Requests the area table list from TableModelImpl with the business id; each emitted list
        // becomes the subject's value, and a null list becomes Optional.empty().
        TableModelImpl.INSTANCE.getTablesOfTheAreaFromLS(businessId, "", false)
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // If the subject has no value when the stream ends, completes or is disposed,
                        // Optional.empty() is pushed. A caller waiting in take(1) then finishes at once
                        // instead of running into the 10-second timeout.
                        if (!subject.hasValue()) {
                            LogHelper.info(TAG, "request preload areaTableList error");
                            subject.onNext(Optional.empty());
                        }
                        reportPreloadMonitor(businessId, startTime);
                    }
                })
                .subscribe(new ApiSingleObserver<List<AreaVO>>() {
                    @Override
                    public void onApiError(ApiException ex) {
                        // Errors are only logged; the doFinally step then supplies the empty
                        // value.
                        LogHelper.error(TAG, "request preload areaTableList failed:", ex);
                    }

                    @Override
                    public void onNext(@NonNull List<AreaVO> areaVOList) {
                        handleAreaTables(areaVOList);
                    }

                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable disposable) {
                        requestDisposables.add(disposable);
                    }

                    public void handleAreaTables(@NonNull List<AreaVO> areaVOList) {
                        LogHelper.info(TAG, "request preload areaTableList success");
                        subject.onNext(Optional.ofNullable(areaVOList));
                    }

                });
    }

    /**
     * Sends one monitor record with the current time and the milliseconds elapsed since startTime:
     * a start at 1000 and an end at 1850 give costTime 850. Nothing is sent when
     * StringUtils.isEmpty reports businessId empty.
     */
    private void reportPreloadMonitor(String businessId, long startTime) {
        if (!StringUtils.isEmpty(businessId)) {
            OrderMainInfo orderMainInfo = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo().build();
            orderMainInfo.setBusinessId(businessId);
            long now = System.currentTimeMillis();
            orderMainInfo.setEventTime(now);
            orderMainInfo.setCostTime(now - startTime);
            orderMainInfo.setAction(PRELOAD_END_ACTION);
            orderMainInfo.setDesc(PRELOAD_END_DESC);
            RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
        }
    }

    /**
     * Only drops the reference, so the next takePreloadData falls back to empty; the request
     * itself keeps running.
     */
    private synchronized void clearPreloadSubject() {
        preloadSubject = null;
    }

    /**
     * Hands out the preload at most once: the field is cleared before returning, so a second call
     * gets Optional.empty() until a new request runs. A missing subject, or one that ended with an
     * error, also yields Optional.empty() at once.
     */
    public synchronized Observable<Optional<List<AreaVO>>> takePreloadData() {
        final io.reactivex.subjects.BehaviorSubject<Optional<List<AreaVO>>> subject = preloadSubject;
        preloadSubject = null;
        if (subject == null || subject.hasThrowable()) {
            LogHelper.info(TAG, "don't use preload data");
            return Observable.just(Optional.empty());
        } else {
            // When hasValue is false the request is still running, and the caller will wait on
            // take(1).
            LogHelper.info(TAG, "get preload data, requesting:" + !subject.hasValue());
            // Only the first value is delivered. If none arrives within 10 seconds, the fallback
            // emits Optional.empty() and the page falls back to loading without preload data.
            return subject
                    .take(1)
                    .doOnNext(new Consumer<Optional<List<AreaVO>>>() {
                        @Override
                        public void accept(Optional<List<AreaVO>> data) throws Exception {
                            logPreloadUsed(data);
                        }

                        public void logPreloadUsed(Optional<List<AreaVO>> data) throws Exception {
                            LogHelper.info(TAG, "use preload data success");
                        }
                    })
                    .timeout(10, TimeUnit.SECONDS, Observable.defer(new Callable<ObservableSource<? extends Optional<List<AreaVO>>>>() {
                        @Override
                        public ObservableSource<? extends Optional<List<AreaVO>>> call() throws Exception
                        {
                            return fallbackOnTimeout();
                        }

                        public ObservableSource<? extends Optional<List<AreaVO>>> fallbackOnTimeout() throws Exception
                        {
                            LogHelper.error(TAG, "preload timeout, don't use preload data");
                            return Observable.just(Optional.empty());
                        }
                    }));
        }
    }
}

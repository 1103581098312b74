/*
 * Drives the stock container page: showEmpty registers event-bus listeners, shows the banner for
 * the current stock notification state, loads online-order control info into a cache, triggers a
 * waimai sync and checks Meituan/Eleme control status. Most Rx subscriptions are handed to
 * addDisposable so that showLoadError can end them together through disposeAll. Banners are built
 * from StockNotificationMachine's state and payload, and their callbacks open confirm dialogs on
 * the view. hideContent asks for confirmation before leaving while any goods multi-select manager
 * is in multi-select mode. detachView resets all of those managers.
 */
package com.sankuai.ng.business.stock.page.container;

import com.sankuai.ng.business.onlineorder.to.ServiceProviderInfo;
import com.sankuai.ng.business.onlineorder.utils.ControlInfoManager;
import com.sankuai.ng.business.onlineorder.utils.ServicePackageManage;
import com.sankuai.ng.business.onlineorder.vo.control.IControlModel;
import com.sankuai.ng.business.stock.model.event.StockFlagEvent;
import com.sankuai.ng.business.stock.model.notification.StockNotificationMachine;
import com.sankuai.ng.business.stock.model.notification.StockNotificationState;
import com.sankuai.ng.business.stock.model.notification.checker.WaimaiSyncChecker;
import com.sankuai.ng.business.stock.model.notification.ui.NotificationPrompt;
import com.sankuai.ng.business.stock.model.notification.ui.NotificationView;
import com.sankuai.ng.business.stock.model.repository.waimai.eleme.ElemeStockRepository;
import com.sankuai.ng.business.stock.model.repository.waimai.meituan.MeituanStockRepository;
import com.sankuai.ng.business.stock.page.base.BaseStockPresenter;
import com.sankuai.ng.business.stock.page.menu.GoodsMultiSelectManagers;
import com.sankuai.ng.business.stock.page.menu.IGoodsMultiSelectManager;
import com.sankuai.ng.business.stock.util.OnlineOrderControlCache;
import com.sankuai.ng.business.stock.util.StockSourceNameUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.component.home.interfaces.HomeComponent;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.waimai.sdk.constant.WmServiceBusinessEnum;
import com.sankuai.ng.waimai.sdk.service.WmCommonService;
import com.sankuai.sjst.rms.ls.goods.pojo.WmStockSyncResult;

import io.reactivex.MaybeObserver;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class StockContainerPresenter extends BaseStockPresenter<ContainerContract.ContainerPresenter> implements ContainerContract.ContainerView {

    private static final String TAG = "StockContainerPresenter";

    /**
     * Loading is shown only while the view is alive. Both result handlers check again that the
     * view is alive before they dismiss the loading state, because the fetch can finish after the
     * page has gone.
     */
    @Override
    public void showContent() {
        if (getView().isAlive()) {
            getView().showLoading();
        }
        // The subscription is made on a Schedulers scheduler, and results arrive on the
        // ThreadUtils scheduler, where every getView() call in this class is made.
        ControlInfoManager.INSTANCE.getControlInfoMap().subscribeOn(Schedulers.io()).observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Map<Integer, IControlModel>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Registering the subscription lets disposeAll in showLoadError cancel a fetch
                // that is still running.
                addDisposable(disposable);
            }

            @Override
            public void onNext(Map<Integer, IControlModel> value) {
                handleControlModels(value);

            }

            // A result that arrives after the page has finished is logged and dropped, so
            // OnlineOrderControlCache is only updated while the view is alive.
            private void handleControlModels(Map<Integer, IControlModel> value) {
                if (!getView().isAlive()) {
                    LogHelper.error(TAG, "page finished, ignore result");
                    return;
                }
                getView().dismissLoading();
                OnlineOrderControlCache.getInstance().setControlModels(value);
            }

            @Override
            public void onApiError(ApiException e) {
                if (!getView().isAlive()) {
                    LogHelper.error(TAG, "page finished, ignore result");
                    return;
                }
                LogHelper.error(TAG, "onError ： " + e.toString());
                getView().dismissLoading();
                getView().showToast(e.getErrorMsg());
                // On failure the service-package manager is given a newly constructed
                // ServiceProviderInfo after the error message has been toasted.
                ServicePackageManage.getInstance().setServiceProviderInfo(new ServiceProviderInfo());
            }
        });
    }
        /**
         * Steps run in this order. onPageShow first registers the bus listeners, then the current
         * banner is drawn and the control info is loaded. triggerSync(false) then starts a waimai
         * sync, while the retry dialog instead calls retrySync(true). Last comes the
         * control-status check.
         */
        @Override
        public void showEmpty () {
            onPageShow();
            refreshStockNotification();
            showContent();
            WaimaiSyncChecker.getInstance().triggerSync(false);
            checkWaimaiControlStatus();
        }

        @Override
        public void showLoadError () {
            disposeAll();
        }

        @Override
        public void onPageShow () {
            // The parent's page-show work runs before the listeners are registered. Each call adds
            // three new bus subscriptions, so showEmpty called twice without showLoadError in
            // between would refresh twice per event.
            super.onPageShow();
            // Only WAIMAI and GOODS config updates get through the filter and cause a view
            // refresh; any other ConfigUpdateEvent is dropped before the scheduler hop.
            RxBus.getInstance().observe(ConfigUpdateEvent.class).filter(new Predicate<ConfigUpdateEvent>() {
                @Override
                public boolean test(ConfigUpdateEvent configUpdateEvent) throws Exception {
                    return configUpdateEvent == ConfigUpdateEvent.WAIMAI || configUpdateEvent == ConfigUpdateEvent.GOODS;
                }
            }).observeOn(ThreadUtils.getScheduler()).subscribe(new ApiSingleObserver<ConfigUpdateEvent>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                // Errors on these bus streams are ignored, so a failing stream gives no feedback
                // on the page.
                @Override
                public void onApiError(ApiException e) {
                }

                @Override
                public void onNext(ConfigUpdateEvent event) {
                    getView().refresh();
                }
            });

            // The event value itself is not used. refreshStockNotification reads the machine's
            // current state again, so the banner matches getState() at the moment the event is
            // handled.
            RxBus.getInstance().observe(StockNotificationState.class).
                    observeOn(ThreadUtils.getScheduler()).subscribe(new ApiSingleObserver<StockNotificationState>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(@NonNull StockNotificationState stockNotificationState) {
                    refreshStockNotification();
                }

                @Override
                public void onApiError(ApiException e) {

                }
            });


            RxBus.getInstance().observe(StockFlagEvent.class).
                    observeOn(ThreadUtils.getScheduler()).subscribe(new ApiSingleObserver<StockFlagEvent>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(@NonNull StockFlagEvent event) {
                    // A null event is skipped. Otherwise the flag's enabled value directly sets
                    // the view's loading visibility.
                    if (event == null) {
                        return;
                    }
                    getView().setLoadingVisible(event.isEnabled());
                }

                @Override
                public void onApiError(ApiException e) {

                }
            });
        }

        /**
         * Selects the banner from the machine's current state. DISCONNECTION and
         * WAIMAI_SYNC_FAILED each have their own prompt, and every other state calls the view's
         * onBackPressed.
         */
        private void refreshStockNotification () {
            StockNotificationState stockNotificationState = StockNotificationMachine.getInstance().getState();
            switch (stockNotificationState) {
                case DISCONNECTION:
                    showDisconnectedNotification();
                    break;
                case WAIMAI_SYNC_FAILED:
                    showWmSyncFailedNotification();
                    break;
                default:
                    getView().onBackPressed();
            }
        }

        private void showDisconnectedNotification () {
            // The prompt is tagged with DISCONNECTION. Once shown, the default onShown runs first,
            // then an informational dialog opens with a single button and a null second label. Its
            // result is subscribed to with no observer, so the answer is discarded.
            getView().onStockNotification(new NotificationPrompt.Builder(StockNotificationState.DISCONNECTION)
                    .setTitle("网络异常,库存同步中断,请检修网络")
                    .setMessage("查看详情")
                    .setCallback(new NotificationPrompt.DefaultCallback() {
                        @Override
                        public void onShown (NotificationView view, StockNotificationState state){
                            super.onShown(view, state);
                            getView().showConfirmDialog("库存同步中断,请检修网络,网络恢复后库存同步自动恢复",
                                                    "若需长时间断网,建议您关闭菜品可售数量根据供应链原材料库存自动计算(操作路径:收银机>设置>收银基础设置>沽清设置)", "我知道了",
                                                    null).subscribe();
                        }
                    }).build());
            }

            /**
             * 外卖同步失败通知栏
             */
            private void showWmSyncFailedNotification() {
                // The payload is read when the banner is built, not when the state changed. Only a
                // WmStockSyncResult produces a banner; null or any other type is just logged.
                final Object object = StockNotificationMachine.getInstance().getPayload();
                if (object instanceof WmStockSyncResult) {
                    final WmStockSyncResult syncResult = (WmStockSyncResult) object;
                    // The failed sources are turned into names by StockSourceNameUtil and combined
                    // with getFailInfo. The same pair fills both the banner title and the dialog
                    // body, each through its own format string.
                    getView().onStockNotification(new NotificationPrompt.Builder(StockNotificationState.WAIMAI_SYNC_FAILED)
                            .setTitle(String.format("可售数量同步到%s失败,原因:%s",
                                    StockSourceNameUtil.getWmSourceNames(syncResult.getFailWmSourceList()), syncResult.getFailInfo()))
                                    .setMessage("去处理")
                                    .setCallback(new NotificationPrompt.DefaultCallback() {
                                        @Override
                                        public void onShown (NotificationView view, StockNotificationState state){
                                            super.onShown(view, state);
                                            getView().showConfirmDialog("外卖菜品可售数量同步异常",
                                                                    String.format("店内菜品可售数量同步到%s失败,原因:%s",
                                                                            StockSourceNameUtil.getWmSourceNames(syncResult.getFailWmSourceList()),
                                                                            syncResult.getFailInfo()), "取消", "重试")
                                            .filter(new Predicate<Boolean>() {
                                                @Override
                                                public boolean test(@NonNull Boolean aBoolean) throws Exception {
                                                    return aBoolean;
                                                }
                                            }).subscribe(new MaybeObserver<Boolean>() {
                                                @Override
                                                public void onSubscribe(@NonNull Disposable d) {

                                                }

                                                @Override
                                                public void onSuccess(@NonNull Boolean aBoolean) {
                                                    LogHelper.info(TAG, "点击外卖沽清同步失败对话框重试按钮");
                                                    // A confirmed retry calls retrySync with true. No
                                                    // disposable is kept for this dialog, so disposeAll
                                                    // does not cancel it.
                                                    WaimaiSyncChecker.getInstance().retrySync(true);
                                                }

                                                @Override
                                                public void onError(@NonNull Throwable e) {

                                                }

                                                @Override
                                                public void onComplete() {

                                                }
                                            });
                                        }
                                    }).build());
                } else {
                    LogHelper.error(TAG, "contextData is null");
                }
            }

        @Override
        public void detachView () {
            // The parent detach runs first. After it, every multi-select manager held by
            // GoodsMultiSelectManagers is reset.
            super.detachView();
            GoodsMultiSelectManagers.resetAll();
        }

        /**
         * 同步外卖菜品的在线状态
         *
         * 即当前沽清页展示的是外卖菜品，同步当前外卖菜品线上状态到页面
         */
        private void checkWaimaiControlStatus () {
            // Only platforms whose repository reports waimai goods are queried, and when neither
            // does, no request is made. For example, with only Meituan true the list is [MTWM
            // type].
            boolean isMtOn = MeituanStockRepository.getInstance().hasWaimaiGoods();
            boolean isEmOn = ElemeStockRepository.getInstance().hasWaimaiGoods();
            if (!isMtOn && !isEmOn) {
                return;
            }
            List<Integer> businessList = new ArrayList<>();
            if (isMtOn) {
                businessList.add(WmServiceBusinessEnum.MTWM.getType());
            }
            if (isEmOn) {
                businessList.add(WmServiceBusinessEnum.ELEME.getType());
            }
            // singleElement takes at most the first emission. The returned map is only logged, and
            // the view refresh has to fetch any status it needs again.
            ServiceLocator.getService(WmCommonService.class).getWmControlStatus(businessList)
                    .singleElement()
                    .observeOn(ThreadUtils.getScheduler())
                    .subscribe(new MaybeObserver<Map<Integer, Boolean>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(@NonNull Map<Integer, Boolean> integerBooleanMap) {
                            LogHelper.info(TAG, "getWmControlStatus onSuccess: " + integerBooleanMap);
                            getView().refresh();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // A failed status request is only logged; the view is not refreshed.
                            LogHelper.logError(TAG, e);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

        @Override
        public void hideContent () {
            // Scans all multi-select managers and emits true as soon as one reports multi-select
            // mode, stopping at the first match. If the collection is empty it emits false. An
            // exception while scanning becomes onError, which is ignored below.
            Single.create((SingleOnSubscribe<Boolean>) emitter -> {
                try {
                    // 页面退出时, 判断当前页面是否处于批量设置状态
                    boolean haveSelected = false;
                    Collection<IGoodsMultiSelectManager> selectManagers = GoodsMultiSelectManagers.getAllManagers();
                    for (IGoodsMultiSelectManager item : selectManagers) {
                        if (item.isMultiSelectMode()) {
                            haveSelected = true;
                            break;
                        }
                    }
                    emitter.onSuccess(haveSelected);
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }).flatMap(new Function<Boolean, SingleSource<Boolean>>() {
                @Override
                public SingleSource<Boolean> apply(@NonNull Boolean aBoolean) throws Exception {
                    // When nothing is selected the flow continues with true and skips the dialog.
                    // Otherwise the dialog's Boolean decides whether to leave.
                    if (!aBoolean) {
                        return Single.just(true);
                    }
                    // 处于批量操作状态，确认是否退出
                    return getView().showConfirmDialog("退出后将取消批量操作,是否继续退出", "", "暂不退出", "继续退出");
                }
            }).filter(Functions.equalsWith(true)).subscribe(new MaybeObserver<Boolean>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onSuccess(@NonNull Boolean o) {
                    // The view is told its data changed before the home component is released.
                    getView().onDataChanged();
                    ServiceLocator.getService(HomeComponent.class).release();
                }

                @Override
                public void onError(@NonNull Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });

        }
    }

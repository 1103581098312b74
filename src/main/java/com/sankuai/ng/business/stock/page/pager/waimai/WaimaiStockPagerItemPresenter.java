/*
 * Loads takeaway stock summaries from a WaimaiStockRepository and hands them to the page through
 * getView2(), opens a single item's summary on request, and runs a batch clear or fill of the
 * multi-selected goods once the user confirms and the stock permission is granted. Every
 * subscription is handed to the base presenter's onChanged, and loadSummaryList also keeps its
 * newest one in a field so it can dispose the previous load first. Each time the page is shown,
 * onPageShow wires source-removed, order or sale-plan, config-update and one-minute timer triggers
 * that all end in loadSummaryList(false); the timer and config paths push the repository's goods
 * config first.
 */
package com.sankuai.ng.business.stock.page.pager.waimai;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.bean.to.SelectGoodsInfo;
import com.sankuai.ng.business.stock.model.bean.to.StockMonitorInfo;
import com.sankuai.ng.business.stock.model.bean.vo.StockErrorItemVO;
import com.sankuai.ng.business.stock.model.bean.vo.StockVO;
import com.sankuai.ng.business.stock.model.bean.vo.WaimaiStockSummaryVO;
import com.sankuai.ng.business.stock.model.constant.StockItemType;
import com.sankuai.ng.business.stock.model.constant.StockMonitorOperationEnum;
import com.sankuai.ng.business.stock.model.event.StockSourceRemovedEvent;
import com.sankuai.ng.business.stock.model.repository.StockRepositories;
import com.sankuai.ng.business.stock.model.repository.waimai.base.WaimaiStockRepository;
import com.sankuai.ng.business.stock.page.container.StockPoiConfigHelper;
import com.sankuai.ng.business.stock.page.pager.base.StockPagerBasePresenter;
import com.sankuai.ng.business.stock.util.StockMonitorUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.sjst.rms.ls.goods.content.WaiMaiStockBatchOperateTypeEnum;
import com.sankuai.sjst.rms.ls.goods.pojo.WmBatchOperateReq;
import com.sankuai.sjst.rms.ls.goods.pojo.WmOperateStockDTO;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the View2 side of the contract: the page calls these methods, and results go back
 * through getView2() to the contract's Presenter interface.
 */
public class WaimaiStockPagerItemPresenter extends StockPagerBasePresenter<StockPagerWaimaiContract.Presenter> implements StockPagerWaimaiContract.View2 {

    private static final String TAG = "WaimaiStockPagerItemPresenter";
    private static final int ITEM_TYPE_WAIMAI = 1;

    /**
     * Store id used for repository lookups and for StockPoiConfigHelper.pushPoiGoodsConfig.
     */
    private long poiId;

    /**
     * Looked up in the constructor for the given source type; getRepository fills it in when that
     * lookup left it null, and several paths below then read the field directly.
     */
    @Nullable
    private WaimaiStockRepository waimaiRepository;

    public WaimaiStockPagerItemPresenter(GoodsSourceType sourceType, long poiId) {
        super(sourceType, StockItemType.GOODS, poiId);
        this.poiId = poiId;
        this.waimaiRepository = StockRepositories.getWaimaiRepository(sourceType, poiId);
    }

    /**
     * Returns the cached repository and resolves it on first use, replacing a null or SHOP source
     * type with WAIMAI_MEITUAN before the lookup. For example, if a presenter built with SHOP got
     * null from its constructor lookup, this method looks up WAIMAI_MEITUAN for poiId. The poiId
     * argument matters only for that first lookup; later calls return the cached instance.
     */
    @NonNull
    private WaimaiStockRepository getRepository(long poiId) {
        if (waimaiRepository == null) {
            GoodsSourceType sourceType = getSourceType();
            if (sourceType == null || sourceType == GoodsSourceType.SHOP) {
                sourceType = GoodsSourceType.WAIMAI_MEITUAN;
            }
            waimaiRepository = StockRepositories.getWaimaiRepository(sourceType, poiId);
        }
        return waimaiRepository;
    }

    /**
     * Newest summary-list load, kept apart from the base presenter's tracking so loadSummaryList
     * can cancel just this one.
     */
    private Disposable subscription;

    /**
     * force only decides whether a loading indicator appears; event and timer reloads pass false,
     * so the list refreshes without one. The monitor info records this load under
     * STOCK_SUMMARY_LIST.
     */
    @Override
    public void loadSummaryList(boolean force) {
        StockMonitorInfo monitorInfo = new StockMonitorInfo.Builder(
                getSourceType(), StockMonitorOperationEnum.STOCK_SUMMARY_LIST)
                .build();
        // Cancels a load that is still in flight, so an older, slower response cannot replace the
        // list after a newer load starts.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
        if (force) {
            getView2().showLoading();
        }
        // Results switch to ThreadUtils's scheduler before any view call below.
        getRepository(poiId).loadStockSummaries()
                .observeOn(ThreadUtils.getScheduler())
                .compose(StockMonitorUtil.monitorTransformer(monitorInfo))
                .subscribe(new ApiSingleObserver<List<WaimaiStockSummaryVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored as soon as the load starts so that a later call can dispose it,
                        // and also handed to the base presenter through onChanged.
                        subscription = d;
                        onChanged(d);
                    }

                    @Override
                    public void onNext(List<WaimaiStockSummaryVO> result) {
                        // The repository's goods config is pushed for poiId before the loading
                        // indicator is dismissed and the list is shown.
                        StockPoiConfigHelper.pushPoiGoodsConfig(waimaiRepository.getGoodsConfig(), poiId);
                        getView2().dismissLoading();
                        getView2().showSummaryList(result);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView2().dismissLoading();
                        getView2().showToast(e.getErrorMsg());
                        getView2().showEmptyState();
                    }
                });
    }

    @Override
    public void showStockDetail(StockVO vo) {
        if (vo != null) {
            recordCount("b_eco_ng020305_mc");
            WaimaiStockSummaryVO stockSummaryVO = getRepository(poiId).findStockSummary(vo.isCombo(), vo.getSkuId(), vo);
            if (stockSummaryVO == null) {
                ToastUtils.show("未找到该菜品");
                LogHelper.error(TAG, "未找到外卖菜：" + vo.toString());
            } else {
                getView2().updateSummaryItem(stockSummaryVO);
            }
        } else {
            ToastUtils.show("未找到该菜品");
            LogHelper.error(TAG, "传入StockVO为空");
        }
    }

    @Override
    public void showSummary(WaimaiStockSummaryVO vo) {
        recordCount("b_eco_ng020309_mc");
        getView2().updateSummaryItem(vo);
    }

    @Override
    public void onClearStock() {
        StockMonitorInfo monitorInfo = new StockMonitorInfo.Builder(
                getSourceType(), StockMonitorOperationEnum.MULTI_SET_GOODS_STOCK)
                .build();
        recordCount("b_eco_fnx10t97_mc");
        // The count comes from the multi-select manager when the dialog is built; with 3 goods
        // selected, %d is formatted as 3 using the default locale.
        getView2().showConfirmDialog(
                String.format(Locale.getDefault(), "确认沽清后，所选%d个菜品的今日剩余可售将被清零，是否确认沽清？", getMultiSelectManager().getSelectedCount()),
                "已设置自动补足、次日置满的菜品，次日“今日剩余可售”将自动补足到最大库存",
                "取消", "确认沽清")
                .doOnSuccess(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean positive) throws Exception {
                        recordCount(positive ? "b_eco_llyalq6h_mc" : "b_eco_dsyd1fbb_mc");
                    }
                })
                .filter(Functions.equalsWith(Boolean.TRUE))
                .flatMap(new Function<Boolean, io.reactivex.MaybeSource<PermissionResult>>() {
                    @Override
                    public io.reactivex.MaybeSource<PermissionResult> apply(@NonNull Boolean positive) throws Exception {
                        // Only successful permission results pass; any other result also completes
                        // empty.
                        return Permissions2.ofAbility(Permissions.STOCK.SET_GOODS_STOCK).requestWithSaasControl2()
                                .filter(PermissionResult.SUCCESS_PREDICATE);
                    }
                }).toObservable()
                .observeOn(ThreadUtils.getScheduler())
                .flatMap(new Function<PermissionResult, Observable<Pair<Boolean, List<StockErrorItemVO>>>>() {
                    @Override
                    public Observable<Pair<Boolean, List<StockErrorItemVO>>> apply(@NonNull PermissionResult result) throws Exception {
                        // Restarting the monitor clock here keeps dialog and permission time out
                        // of the duration measured for the batch request.
                        monitorInfo.resetStartTime();
                        getView2().showLoading();
                        return batchOperateStock(WaiMaiStockBatchOperateTypeEnum.CLEAR);
                    }
                }).observeOn(ThreadUtils.getScheduler())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView2().dismissLoading();
                    }
                }).compose(StockMonitorUtil.monitorTransformer(monitorInfo))
                .subscribe(new ApiSingleObserver<Pair<Boolean, List<StockErrorItemVO>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        onChanged(d);
                    }

                    @Override
                    public void onNext(@NonNull Pair<Boolean, List<StockErrorItemVO>> pair2) {
                        handleResult(pair2);
                    }

                    private void handleResult(@NonNull Pair<Boolean, List<StockErrorItemVO>> pair2) {
                        // first set to true is treated as success and gets a toast; otherwise
                        // second carries the failed items, which are shown in a list. Multi-select
                        // ends in both cases.
                        if (pair2.first) {
                            getView2().showToast("菜品沽清成功");
                        } else {
                            getView2().showCancelFailures("菜品沽清完成,以下菜品沽清失败,请重试", pair2.second);
                        }
                        getMultiSelectManager().stopMultiSelect();
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView2().showToast(e.getErrorMsg());
                    }
                });
    }

    @Override
    public void onFillStock() {
        StockMonitorInfo monitorInfo = new StockMonitorInfo.Builder(
                getSourceType(), StockMonitorOperationEnum.MULTI_RESET_GOODS_STOCK)
                .build();
        recordCount("b_eco_gqdpa1c0_mc");
        getView2().showConfirmDialog(
                String.format(Locale.getDefault(), "确认补足后，所选%d个菜品的今日剩余可售将补足到每日限售数量，是否确认补足？", getMultiSelectManager().getSelectedCount()),
                "",
                "暂不", "继续补足")
                .doOnSuccess(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean positive) throws Exception {
                        recordCount(positive ? "b_eco_hhoxcwqf_mc" : "b_eco_wbxq38eq_mc");
                    }
                })
                .filter(Functions.equalsWith(Boolean.TRUE))
                .flatMap(new Function<Boolean, io.reactivex.MaybeSource<PermissionResult>>() {
                    @Override
                    public io.reactivex.MaybeSource<PermissionResult> apply(@NonNull Boolean positive) throws Exception {
                        return Permissions2.ofAbility(Permissions.STOCK.SET_GOODS_STOCK).requestWithSaasControl2()
                                .filter(PermissionResult.SUCCESS_PREDICATE);
                    }
                }).toObservable()
                .observeOn(ThreadUtils.getScheduler())
                .flatMap(new Function<PermissionResult, Observable<Pair<Boolean, List<StockErrorItemVO>>>>() {
                    @Override
                    public Observable<Pair<Boolean, List<StockErrorItemVO>>> apply(@NonNull PermissionResult result) throws Exception {
                        monitorInfo.resetStartTime();
                        getView2().showLoading();
                        return batchOperateStock(WaiMaiStockBatchOperateTypeEnum.FILL);
                    }
                }).observeOn(ThreadUtils.getScheduler())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView2().dismissLoading();
                    }
                }).compose(StockMonitorUtil.monitorTransformer(monitorInfo))
                .subscribe(new ApiSingleObserver<Pair<Boolean, List<StockErrorItemVO>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        onChanged(d);
                    }

                    @Override
                    public void onNext(@NonNull Pair<Boolean, List<StockErrorItemVO>> pair2) {
                        handleResult(pair2);
                    }

                    private void handleResult(@NonNull Pair<Boolean, List<StockErrorItemVO>> pair2) {
                        if (pair2.first) {
                            getView2().showToast("菜品补足可售量成功");
                        } else {
                            getView2().showCancelFailures("菜品补足可售量完成,以下菜品操作失败,请重试", pair2.second);
                        }
                        getMultiSelectManager().stopMultiSelect();
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView2().showToast(e.getErrorMsg());
                    }
                });
    }

    /**
     * Builds one DTO per selected goods, in the order the selection list returns them, carrying
     * name, sku id and spu id. It wraps them in a request with the operation code, the source type
     * code and the repository's shop id as onlineSalesId. An empty selection still sends a request
     * with an empty list. The callers read the returned Pair as a success flag plus the failed
     * items.
     */
    private Observable<Pair<Boolean, List<StockErrorItemVO>>> batchOperateStock(WaiMaiStockBatchOperateTypeEnum operateType) {
        List<WmOperateStockDTO> stockList = new LinkedList<>();
        for (SelectGoodsInfo goodsInfo : getMultiSelectManager().getSelectedGoodsInfoList()) {
            WmOperateStockDTO wmOperateStockDTO = WmOperateStockDTO.builder()
                    .itemName(goodsInfo.getName())
                    .skuId(goodsInfo.getSkuId())
                    .spuId(goodsInfo.getSpuId())
                    .build();
            stockList.add(wmOperateStockDTO);
        }
        WmBatchOperateReq req = WmBatchOperateReq.builder()
                .operateType(operateType.getCode())
                .wmSource(getSourceType().getType())
                .stockList(stockList)
                .onlineSalesId(waimaiRepository.getShopId())
                .build();
        return getRepository(poiId).batchSetWmStock(req);
    }

    @Override
    public void onPageShow() {
        super.onPageShow();

        subscribeEvent(StockSourceRemovedEvent.class, new Predicate<StockSourceRemovedEvent>() {
            @Override
            public boolean test(StockSourceRemovedEvent event) throws Exception {
                // Only removals for this repository's source type trigger a reload.
                return event.getSourceType() == getRepository(poiId).getSourceType();
            }
        }, new DisposableObserver<StockSourceRemovedEvent>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(StockSourceRemovedEvent event) {
                refreshOnSourceRemoved(event);
            }

            private void refreshOnSourceRemoved(StockSourceRemovedEvent event) {
                // A background reload without a loading indicator; it also cancels any load still
                // in flight.
                loadSummaryList(false);
            }
        });

        subscribeEvent(OpResultEvent.class, new Predicate<OpResultEvent>() {
            @Override
            public boolean test(OpResultEvent event) throws Exception {
                // && binds tighter than ||, so ORDER_WM_NEW always passes, while
                // SHOP_SALE_PLAN_CHANGED passes only when hasElemeChannel() is true.
                return event.getEventType() == EventTypeEnum.ORDER_WM_NEW || event.getEventType() == EventTypeEnum.SHOP_SALE_PLAN_CHANGED
                        && getRepository(poiId).hasElemeChannel();
            }
        }, new DisposableObserver<OpResultEvent>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onNext(OpResultEvent event) {
                refreshOnOpResult(event);
            }

            private void refreshOnOpResult(OpResultEvent event) {
                loadSummaryList(false);
            }
        });

        // Polls every minute, with the first tick one minute after the page is shown. Ticks move
        // to ThreadUtils's scheduler before reloading, and errors are ignored.
        Observable.interval(1, 1, TimeUnit.MINUTES, Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Long>() {
                    // The timer's Disposable goes only to the base presenter; no field keeps it.
                    @Override
                    public void onSubscribe(Disposable d) {
                        onChanged(d);
                    }

                    @Override
                    public void onNext(Long tick) {
                        refreshEveryMinute(tick);
                    }

                    private void refreshEveryMinute(Long tick) {
                        // Config is pushed from the repository's current state before reloading,
                        // and the reload pushes it again when its result arrives.
                        StockPoiConfigHelper.pushPoiGoodsConfig(waimaiRepository.getGoodsConfig(), poiId);
                        LogHelper.info(TAG, "每分钟刷新一次外卖左侧列表");
                        loadSummaryList(false);
                    }

                    @Override
                    public void onApiError(ApiException e) {

                    }
                });

        // 监听配置变更，刷新列表
        subscribeEvent(ConfigUpdateEvent.class, new Predicate<ConfigUpdateEvent>() {
            @Override
            public boolean test(ConfigUpdateEvent event) throws Exception {
                // Only GOODS, BUSINESS and MULTI_POI_GOODS updates trigger a reload; other values
                // are ignored.
                return event == ConfigUpdateEvent.GOODS ||
                        event == ConfigUpdateEvent.BUSINESS ||
                        event == ConfigUpdateEvent.MULTI_POI_GOODS;

            }
        }, new DisposableObserver<ConfigUpdateEvent>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onNext(ConfigUpdateEvent event) {
                refreshOnConfigUpdate(event);
            }

            private void refreshOnConfigUpdate(ConfigUpdateEvent event) {
                // Same order as the timer tick: push config, log the event name, then reload
                // without a loading indicator.
                StockPoiConfigHelper.pushPoiGoodsConfig(waimaiRepository.getGoodsConfig(), poiId);
                LogHelper.info(TAG, "收到配置变化，刷新全部菜品: " + event.name());
                loadSummaryList(false);

            }
        });
    }
}

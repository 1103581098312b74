/*
 * Abstract presenter for a stock summary page. It loads the sale-plan summaries, clears all stock,
 * checks the clean-stock permission and cancels sale plans for the selected SKUs in one batch. It
 * uses a repository chosen in the constructor and the multi-select manager from
 * StockPagerBasePresenter. While the page is shown, a shop sale-plan change event or a GOODS or
 * BUSINESS config update triggers a summary reload without a loading indicator. Subclasses supply
 * getStockItemType.
 */
package com.sankuai.ng.business.stock.page.pager.base;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.bean.to.StockMonitorInfo;
import com.sankuai.ng.business.stock.model.bean.vo.ShopStockSummaryVO;
import com.sankuai.ng.business.stock.model.bean.vo.StockErrorItemVO;
import com.sankuai.ng.business.stock.model.constant.StockItemType;
import com.sankuai.ng.business.stock.model.constant.StockMonitorOperationEnum;
import com.sankuai.ng.business.stock.model.repository.shop.ShopStockRepository;
import com.sankuai.ng.business.stock.model.repository.shop.ShopStockRepositoryImpl;
import com.sankuai.ng.business.stock.util.StockMonitorUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.sjst.rms.ls.goods.to.BatchCancelSalePlanReq;

import io.reactivex.MaybeObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;

import java.util.List;

public abstract class StockPagerItemPresenter<View extends StockSummaryContract.StockSummaryView> extends StockPagerBasePresenter<View> implements StockSummaryContract.StockSummaryPresenter<View> {
    public static final String LOG_TAG = "ShopStockPagerItemPresenter";
    /**
     * Only GOODS and METHOD assign this field in the constructor; any other item type leaves it
     * null.
     */
    private ShopStockRepository repository;

    /**
     * Holds the summary request in flight, so that the next loadSummary can cancel it before
     * starting another.
     */
    private Disposable summaryDisposable;

    public StockPagerItemPresenter(GoodsSourceType sourceType, StockItemType itemType) {
        super(sourceType, itemType);
        if (itemType == StockItemType.GOODS) {
            this.repository = getRepositoryFor(sourceType);
        } else if (itemType == StockItemType.METHOD) {
            // METHOD items use the shared repository instance instead of a source-type lookup.
            this.repository = ShopStockRepositoryImpl.getInstance();
        }
    }

    @Override
    public void loadSummary(boolean showLoading) {
        // Built per call and handed to monitorTransformer, which wraps the request below.
        final StockMonitorInfo info = new StockMonitorInfo.Builder(getSourceType(), StockMonitorOperationEnum.STOCK_SUMMARY_LIST)
                .build();
        //取消上一次的请求
        if (summaryDisposable != null && !summaryDisposable.isDisposed()) {
            // Cancelling the earlier request lets only the newest response reach the view. For
            // example, two config events in a row reload twice, and the first reload is dropped.
            summaryDisposable.dispose();
            summaryDisposable = null;
        }
        // Event-driven reloads pass false, so they refresh the list without a loading indicator.
        if (showLoading) {
            this.getView().showLoading();
        }

        // Results are observed on the ThreadUtils scheduler before the view is touched.
        repository.getSalePlanSummaries()
                .observeOn(ThreadUtils.getScheduler())
                .compose(StockMonitorUtil.monitorTransformer(info))
                .subscribe(new ApiSingleObserver<List<ShopStockSummaryVO>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept here for cancellation by the next load, and also added to the
                        // presenter's shared disposables.
                        summaryDisposable = d;
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<ShopStockSummaryVO> res) {
                        showSummaries(res);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // On failure the loading indicator is dismissed, the error message is
                        // toasted, and the empty state replaces the list.
                        getView().dismissLoading();
                        getView().showToast(e.getErrorMsg());
                        getView().showEmpty();
                    }

                    void showSummaries(List<ShopStockSummaryVO> res) {
                        getView().dismissLoading();
                        getView().showSummaryList(res);
                    }
                });
    }

    /**
     * Calls syncShopStock with a loading indicator shown. A false result toasts that clearing all
     * sold-out settings failed, and a true result only dismisses the loading indicator.
     */
    @Override
    public void cleanAllStock() {
        this.getView().showLoading();
        repository.syncShopStock()
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Boolean res) {
                        handleCleanResult(res);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView().dismissLoading();
                        getView().showToast(e.getErrorMsg());
                    }

                    void handleCleanResult(Boolean data) {
                        getView().dismissLoading();
                        if (!data) {
                            getView().showToast("清空全部沽清失败");
                        }
                    }
                });
    }

    /**
     * Records the click, then requests the clean-stock permission with SaaS control. Only a
     * successful result calls refreshAfterClean; a denied result is filtered out, so the Maybe
     * completes and the view is left unchanged.
     */
    @Override
    public void startCleanGoodsStock() {
        recordCount("b_eco_ng020303_mc");

        Permissions2.ofAbility(Permissions.STOCK.CLEAN_GOODS_STOCK)
                .requestWithSaasControl2()
                .filter(PermissionResult.SUCCESS_PREDICATE)
                .subscribe(new MaybeObserver<PermissionResult>() {
                    @Override
                    public void onSuccess(PermissionResult result) {
                        onPermissionResult(result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    public void onPermissionResult(PermissionResult result) {
                        getView().refreshAfterClean();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Runs one chain: confirm dialog, click record, permission check, batch cancel of the selected
     * SKU ids, then the result. An empty step (decline or denied permission) ends it with no
     * request sent.
     */
    @Override
    public void cancelCleanSettings() {

        final StockMonitorInfo monitorInfo = new StockMonitorInfo.Builder(getSourceType(), StockMonitorOperationEnum.MULTI_CANCEL_GOODS_STOCK)
                .build();

        recordCount("b_eco_gqdpa1c0_mc");
        getView().showConfirmDialog("取消沽清设置后，菜品将恢复售卖，是否继续取消沽清设置？",
                "",
                "暂不",
                "继续取消").doOnSuccess(new Consumer<Boolean>() {

            @Override
            public void accept(Boolean result) throws Exception {
                // Recorded before the filter, so both confirm and decline clicks are counted.
                recordCount(result ? "b_eco_hhoxcwqf_mc" : "b_eco_wbxq38eq_mc");
            }
        }).filter(Functions.equalsWith(true)).flatMap(new Function<Boolean, MaybeSource<PermissionResult>>() {
            @Override
            public MaybeSource<PermissionResult> apply(@NonNull Boolean result) throws Exception {
                // The permission is requested inside flatMap, so it is asked only after the user
                // confirms.
                return Permissions2.ofAbility(Permissions.STOCK.CLEAN_GOODS_STOCK)
                        .requestWithSaasControl2()
                        .filter(PermissionResult.SUCCESS_PREDICATE);
            }
        }).toObservable().observeOn(ThreadUtils.getScheduler())
                .flatMap(new Function<PermissionResult, Observable<Pair<Boolean, List<StockErrorItemVO>>>>() {

                    @Override
                    public Observable<Pair<Boolean, List<StockErrorItemVO>>> apply(@NonNull PermissionResult result) throws Exception {
                        // Restarted here rather than when built, so the monitored span starts
                        // after the dialog and permission steps.
                        monitorInfo.resetStartTime();
                        getView().showLoading();
                        BatchCancelSalePlanReq batchCancelSalePlanReq = new BatchCancelSalePlanReq();
                        // The selected SKU ids come from the shared multi-select manager, so they
                        // are whatever the pager's list pages have toggled.
                        batchCancelSalePlanReq.setItemIds(getMultiSelectManager().getSelectedSkuIds());
                        return repository.cancelSalePlanBatch(batchCancelSalePlanReq);
                    }
                })
                .observeOn(ThreadUtils.getScheduler())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally also runs when the chain ends early, so dismissLoading can be
                        // called even though showLoading never was.
                        getView().dismissLoading();
                    }
                })
                .compose(StockMonitorUtil.monitorTransformer(monitorInfo))
                .subscribe(new ApiSingleObserver<Pair<Boolean, List<StockErrorItemVO>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Pair<Boolean, List<StockErrorItemVO>> res) {
                        handleCancelResult(res);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView().showToast(e.getErrorMsg());
                    }

                    void handleCancelResult(@NonNull Pair<Boolean, List<StockErrorItemVO>> res) {
                        // A true first value means every item was cancelled. Otherwise the second
                        // value lists the failed items shown to the user.
                        if (res.first) {
                            getView().showToast("菜品沽清设置取消成功");
                        } else {
                            getView().showCancelFailures("取消设置完成,以下菜品取消失败,请重试", res.second);
                        }
                        // Multi-select ends after either outcome; an API error keeps the selection
                        // so the user can retry.
                        getMultiSelectManager().stopMultiSelect();
                    }

                });
    }

    /**
     * Abstract here; ShopStockPagerPresenter returns GOODS.
     */
    protected abstract StockItemType getStockItemType();

    @Override
    public void trackPageView() {
        recordCount("b_eco_p24sakh7_mc");
    }


    @Override
    public void onPageShow() {
        // super.onPageShow runs first, which registers the multi-select listener.
        super.onPageShow();

        subscribeEvent(OpResultEvent.class, new Predicate<OpResultEvent>() {
            @Override
            public boolean test(@NonNull OpResultEvent event) throws Exception {
                // Only SHOP_SALE_PLAN_CHANGED operation results trigger a reload; other event
                // types are filtered out.
                return event.getEventType() == EventTypeEnum.SHOP_SALE_PLAN_CHANGED;
            }
        }, new DisposableObserver<OpResultEvent>() {
            @Override
            public void onNext(@NonNull OpResultEvent event) {
                loadSummary(false);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });

        subscribeEvent(ConfigUpdateEvent.class, new Predicate<ConfigUpdateEvent>() {
            @Override
            public boolean test(@NonNull ConfigUpdateEvent event) throws Exception {
                // Config updates of GOODS or BUSINESS reload the summaries; other config events
                // are ignored.
                return (event == ConfigUpdateEvent.GOODS || event == ConfigUpdateEvent.BUSINESS);
            }
        }, new DisposableObserver<ConfigUpdateEvent>() {
            @Override
            public void onNext(@NonNull ConfigUpdateEvent configUpdateEvent) {
                LogHelper.info(LOG_TAG, "收到配置变化，刷新全部菜品: " + configUpdateEvent.name());
                loadSummary(false);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}

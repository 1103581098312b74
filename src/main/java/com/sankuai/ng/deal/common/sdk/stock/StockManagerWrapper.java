/*
 * Implements StockManager by delegating most queries to a StockCacheRepository built from the
 * order data center's normal stock. It also keeps its own spu-keyed snapshot, stockCache, which is
 * rebuilt on a single background thread. A rebuild is triggered when the GOODS stock synchronizer
 * reports a refresh or when a GOODS config event arrives on RxBus. startSync hooks up both
 * triggers and stopSync removes them. A rebuild turns sale plans into sku stocks, then into spu
 * stocks, and swaps in the new map and posts REAL_STOCK only when its content changed.
 */
package com.sankuai.ng.deal.common.sdk.stock;

import android.support.annotation.Nullable;

import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.deal.common.events.EventPoster;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.kmp.business.deal.stock.StockCacheRepository;
import com.sankuai.ng.kmp.business.deal.stock.StockManager2;
import com.sankuai.ng.kmp.business.deal.stock.StockRefreshListener;
import com.sankuai.ng.kmp.business.deal.stock.beans.GoodsStock;
import com.sankuai.ng.kmp.business.deal.stock.beans.KtGoodsSalePlanTO;
import com.sankuai.ng.kmp.business.deal.stock.beans.SalePlanStock;
import com.sankuai.ng.kmp.business.deal.stock.synchronizer.KtStockSettingType;
import com.sankuai.ng.kmp.business.deal.stock.synchronizer.StockSynchronizerRegistry;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class StockManagerWrapper implements StockManager, Runnable {
    public static final String MONITOR_BIZ_KEY = "b_eco_36j6g0s6_mc";
    public static final String MONITOR_EVENT_KEY = "c_eco_ng0020024";

    public static final String LOG_TAG = "KtStockManagerWrapper";

    private static final int SYNC_POOL_CORE_SIZE = 1;
    private static final int SYNC_POOL_MAX_SIZE = 1;

    /**
     * Written only by the sync thread and read from caller threads, so it is volatile and always
     * replaced by a fully built map, never edited in place; it is null until the first rebuild
     * succeeds.
     */
    private volatile Map<Long, SalePlanStock> stockCache;
    /**
     * Set by registerConfigListener and disposed by unregisterConfigListener.
     */
    private Disposable configSubscription;

    // 单线程、队列容量为1，多余的同步任务直接丢弃
    private Executor syncExecutor = new ThreadPoolExecutor(SYNC_POOL_CORE_SIZE, SYNC_POOL_MAX_SIZE, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<>(1), new RejectedExecutionHandler() {
        // With one running task plus one queued, dropping extra requests loses nothing: the queued
        // run still reads the newest sale plans when it executes.
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            LogHelper.debug(LOG_TAG, "抛弃多余执行任务");
        }
    });

    /**
     * Both callbacks ignore which goods changed and schedule a full rebuild of the snapshot.
     */
    private StockRefreshListener stockSyncListener = new StockRefreshListener() {
        @Override
        public void onRefresh() {
            syncExecutor.execute(StockManagerWrapper.this);

        }

        @Override
        public void onRefreshGoodsIds(@NotNull List<Long> list) {
            syncExecutor.execute(StockManagerWrapper.this);
        }
    };

    /**
     * Backs every query except findStockInfo; startSync clears it, stopSync releases it and
     * clearStock reloads it.
     */
    private final StockCacheRepository rawStockManager;

    public StockManagerWrapper() {
        rawStockManager = new StockManager2(OrderDataCenter.getInstance().getNormalStock());
    }

    static class SingletonHolder {
        private final static StockManagerWrapper INSTANCE = new StockManagerWrapper();
    }

    /**
     * Every call reports a monitor event, then returns the holder's instance, which the JVM
     * creates once, on first access.
     */
    public static StockManagerWrapper getInstance() {
        AnalysisManager.getInstance().getDefaultReporter()
                .reportEvent("", MONITOR_BIZ_KEY, MONITOR_EVENT_KEY, null);
        return SingletonHolder.INSTANCE;
    }

    /**
     * Runs on syncExecutor's single worker thread, so rebuilds never overlap.
     */
    @Override
    public void run() {
        syncRawStock();
    }


    @Override
    public void startSync() {
        // Only the repository is emptied here; the stockCache snapshot keeps its previous value.
        rawStockManager.clearCache();
        registerConfigListener();
    }

    @Override
    public void stopSync() {
        // stockCache is not cleared, so findStockInfo keeps answering from the last snapshot after
        // stopping.
        rawStockManager.release();
        unregisterConfigListener();
    }

    @Override
    public GoodsStock getRawStock(long skuId) {
        return this.rawStockManager.findStock(skuId);
    }

    @Override
    public GoodsStock getRawStockDetail(long skuId) {
        return this.rawStockManager.findComboStock(skuId);
    }

    private void registerConfigListener() {
        StockSynchronizerRegistry.Companion.addListener(stockSyncListener, KtStockSettingType.GOODS);
        configSubscription = RxBus.getInstance().observe(ConfigUpdateEvent.class)
                .filter(GoodsConfigFilter.getInstance())
                .subscribe(new Consumer<ConfigUpdateEvent>() {
                    @Override
                    public void accept(ConfigUpdateEvent updateEvent) throws Exception {
                        syncExecutor.execute(StockManagerWrapper.this);
                    }
                });
    }

    private void unregisterConfigListener() {
        StockSynchronizerRegistry.Companion.removeListener(stockSyncListener, KtStockSettingType.GOODS);
        // Guarded so calling this before registering, or twice, does not touch a missing or
        // already disposed subscription.
        if (null != configSubscription && !configSubscription.isDisposed()) {
            configSubscription.dispose();
        }
    }

    private void syncRawStock() {
        LogHelper.info(LOG_TAG, "stock info sync success , update raw stock");

        try {
            Map<Long, KtGoodsSalePlanTO> salePlanMap = StockSynchronizerRegistry.Companion.getSalePlans(KtStockSettingType.GOODS);
            Map<Long, GoodsStock> skuStock = new HashMap<>();
            Map<Long, SalePlanStock> spuStock = new HashMap<>();
            // With null or empty sale plans both maps stay empty, so the snapshot can become an
            // empty map.
            if (!CollectionUtils.isEmpty(salePlanMap)) {
                // Sku stocks must be filled first because the spu map is derived from them.
                StockCalculator.fillSkuStocks(salePlanMap, skuStock, false);
                StockCalculator.fillSpuStocks(skuStock, spuStock);
            }
            // Skipping unchanged data avoids redundant REAL_STOCK events; the single reference
            // swap publishes the new map to readers through the volatile field.
            if (!EmptyUtils.isEqual(spuStock, stockCache)) {
                stockCache = spuStock;
                EventPoster.post(EventTypeEnum.REAL_STOCK);
            }
        } catch (Exception e) {
            // On failure the previous snapshot stays in place and no event is posted.
            LogHelper.error(LOG_TAG, "update raw stock failed ,err info = " + e.getMessage());
        }
    }

    @Override
    public SalePlanStock getStockInfo(long goodsId) {
        return this.rawStockManager.findSalePlanStock(goodsId);
    }

    @Override
    public SalePlanStock getSaleStockInfo(long goodsId) {
        return this.rawStockManager.findSaleStock(goodsId);
    }

    @Override
    public boolean isStockLoaded() {
        return this.rawStockManager.isInitialized();
    }

    @Nullable
    @Override
    public SalePlanStock findStockInfo(long goodsId) {
        // Reads memory only; returns null before the first rebuild or when the spu is absent.
        return stockCache == null ? null : stockCache.get(goodsId);
    }

    @Override
    public void requestSync(boolean forceSync) {
        // Only a forced request acts, by stopping the GOODS synchronizer; false does nothing.
        if (forceSync) {
            StockSynchronizerRegistry.Companion.stop(KtStockSettingType.GOODS);
        }
    }

    @Override
    public Observable<Boolean> refreshStockFromLocalStore() {
        // The emitter is never called, so this stream emits no items and never completes, and
        // doOnNext never fires; subscribing only performs a forced requestSync, and an exception
        // from it reaches onError and is logged.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                LogHelper.debug(LOG_TAG, "refreshStockFromLS -> subscribe");
                StockManagerWrapper.this.requestSync(true);

            }
        }).doOnNext(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean b) throws Exception {
                LogHelper.debug(LOG_TAG, "refreshStockFromLS -> onNext " + b);
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogHelper.debug(LOG_TAG, "refreshStockFromLS -> onError ", throwable);
            }
        });
    }

    @Override
    public void clearStock() {
        // Reloads the repository only; the stockCache snapshot is left as it is.
        rawStockManager.reload();
    }
}

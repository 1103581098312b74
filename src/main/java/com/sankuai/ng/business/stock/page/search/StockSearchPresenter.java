/*
 * Searches stock items by keyword and pushes the results to the search view, re-running the last
 * search when the goods config changes or a stock source of the same type is added. search stores
 * the keyword and drops any pending search before it starts a new one, and onPageShow registers
 * the two event subscriptions that call search again. The repository is chosen in the constructors
 * and can be replaced by a subclass constructor before any search runs.
 */
package com.sankuai.ng.business.stock.page.search;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.bean.vo.StockVO;
import com.sankuai.ng.business.stock.model.constant.StockItemType;
import com.sankuai.ng.business.stock.model.event.StockSourceAddedEvent;
import com.sankuai.ng.business.stock.model.repository.StockRepositories;
import com.sankuai.ng.business.stock.model.repository.base.StockRepository2;
import com.sankuai.ng.business.stock.page.base.BaseStockPresenter;
import com.sankuai.ng.business.stock.page.pager.base.StockPagerChildPresenter;
import com.sankuai.ng.business.stock.page.search.StockSearchContract.SearchPresenterContract;
import com.sankuai.ng.business.stock.page.search.StockSearchContract.SearchView2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.config.events.ConfigUpdateEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public class StockSearchPresenter extends StockPagerChildPresenter<SearchView2> implements SearchPresenterContract {
    /**
     * Protected so subclasses can swap in a repository for their own item type; search and the
     * source-type event filter both read it.
     */
    protected StockRepository2 repository;
    private Disposable searchDisposable;
    /**
     * Last keyword passed to search; the event handlers repeat the search with it, so it is still
     * null if they fire before any search.
     */
    private String keyword;

    public StockSearchPresenter(GoodsSourceType goodsSourceType, StockItemType stockItemType) {
        super(goodsSourceType, stockItemType);
        // The two-argument constructor uses 0 as the applyBusinessId when picking the repository.
        repository = StockRepositories.getRepository(goodsSourceType, 0);
    }

    public StockSearchPresenter(GoodsSourceType goodsSourceType, StockItemType stockItemType, long applyBusinessId) {
        super(goodsSourceType, stockItemType, applyBusinessId);
        repository = StockRepositories.getRepository(goodsSourceType, applyBusinessId);
    }

    @Override
    public void search(String keyword) {
        this.keyword = keyword;
        // Disposing the earlier search keeps its results from reaching the view after a newer
        // keyword has been set.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        // updateShowingStocks runs on each emitted list before onNext hands the list to the view;
        // errors reach only onApiError, which logs them and leaves the view unchanged.
        repository.searchStocks(keyword)
            .compose(BaseStockPresenter.ioToMainTransformer())
            .doOnNext(this::updateShowingStocks)
            .subscribe(new ApiSingleObserver<List<StockVO>>() {
                @Override
                public void onApiError(ApiException apiException) {
                    LogHelper.error("BaseStockPagerChildPresenter", "搜索" + keyword + "失败", apiException);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    // The disposable goes to onChanged and is also kept in searchDisposable, so
                    // the next search can cancel this one.
                    onChanged(d);
                    searchDisposable = d;
                }

                @Override
                public void onNext(List<StockVO> stockPagerVOS) {
                    handleResults(stockPagerVOS);
                }

                public void handleResults(List<StockVO> stockPagerVOS) {
                    getView2().showSearchResults(stockPagerVOS);
                }
            });
    }

    @Override
    public void onPageShow() {
        super.onPageShow();
        subscribeEvent(ConfigUpdateEvent.class, new Predicate<ConfigUpdateEvent>() {
            @Override
            public boolean test(ConfigUpdateEvent configUpdateEvent) throws Exception {
                // Only the GOODS config update triggers a refresh; onNext checks the same
                // condition again.
                return configUpdateEvent == ConfigUpdateEvent.GOODS;
            }
        }, new DisposableObserver<ConfigUpdateEvent>() {
            @Override
            public void onNext(ConfigUpdateEvent configUpdateEvent) {
                if (configUpdateEvent == ConfigUpdateEvent.GOODS) {
                    search(keyword);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });

        subscribeEvent(StockSourceAddedEvent.class, new Predicate<StockSourceAddedEvent>() {
            @Override
            public boolean test(StockSourceAddedEvent sourceAddedEvent) throws Exception {
                // Refreshes only for added sources whose type matches this repository's source
                // type.
                return sourceAddedEvent.getSourceType() == repository.getSourceType();
            }
        }, new DisposableObserver<StockSourceAddedEvent>() {
            @Override
            public void onNext(StockSourceAddedEvent sourceAddedEvent) {
                search(keyword);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }
}

/*
 * Loads main categories with a synthetic "all" entry in front. Selecting "all" loads every stock.
 * Selecting a real category loads its sub-categories when the repository reports categories, and
 * its stock otherwise. Selecting a sub-category loads its stock, or its parent's stock for the
 * sub-level "all" entry. Main categories, sub-categories and stocks each keep one Disposable, and
 * each load disposes the previous one first, so only the latest request of each kind can reach the
 * view. The selection fields and hasSubCategory are shared by these callbacks and the getters, and
 * a matching StockSourceAddedEvent restarts the whole chain from the main categories.
 */
package com.sankuai.ng.business.stock.page.menu;

import com.sankuai.ng.business.goods.common.bean.MainCategoryVO;
import com.sankuai.ng.business.goods.common.bean.SubCategoryVO;
import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.bean.vo.StockVO;
import com.sankuai.ng.business.stock.model.constant.StockItemType;
import com.sankuai.ng.business.stock.model.event.StockSourceAddedEvent;
import com.sankuai.ng.business.stock.model.repository.StockRepositories;
import com.sankuai.ng.business.stock.model.repository.base.StockRepository2;
import com.sankuai.ng.business.stock.model.repository.waimai.base.WaimaiStockRepository;
import com.sankuai.ng.business.stock.page.base.BaseStockPresenter;
import com.sankuai.ng.business.stock.page.container.StockPoiConfigHelper;
import com.sankuai.ng.business.stock.page.pager.base.StockPagerChildPresenter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.EmptyUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public class GoodsMenuPresenter extends StockPagerChildPresenter<GoodsMenuContract.View2> implements GoodsMenuContract.Presenter {

    public static final String LOG_TAG = "GoodsMenuPresenter";
    /**
     * One handle per kind of load, kept so the next load of the same kind can cancel this one
     * before it delivers outdated data.
     */
    private Disposable mainCategoryDisposable;
    private Disposable subCategoryDisposable;
    private Disposable stockDisposable;

    /**
     * Set in the constructor and used by every load, the getters of source type and shop id, and
     * the event filter.
     */
    private StockRepository2 stockRepository;
    private MainCategoryVO selectedMainCategory;
    private SubCategoryVO selectedSubCategory;
    /**
     * Refreshed from stockRepository.hasCategories() on each main-category result; it decides
     * whether a real main category loads sub-categories or stock.
     */
    private boolean hasSubCategory;

    public GoodsMenuPresenter(GoodsSourceType sourceType, StockItemType itemType, long shopId) {
        super(sourceType, itemType, shopId);
        // 初始化数据仓库
        stockRepository = createRepository(sourceType, shopId);
    }

    /**
     * Called from the constructor, so an override runs before any field initializers of the
     * overriding subclass.
     */
    protected StockRepository2 createRepository(final GoodsSourceType sourceType,
                                                             final long shopId) {
        return StockRepositories.getRepository(sourceType, shopId);
    }

    @Override
    public void loadMainCategories() {
        if (mainCategoryDisposable != null && !mainCategoryDisposable.isDisposed()) {
            mainCategoryDisposable.dispose();
        }
        stockRepository.getMainCategories()
                .subscribe(new ApiSingleObserver<List<MainCategoryVO>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Stored before any onNext so a later loadMainCategories can dispose it;
                        // onChanged receives it as well.
                        mainCategoryDisposable = disposable;
                        onChanged(disposable);
                    }

                    @Override
                    public void onNext(List<MainCategoryVO> mainCategories) {
                        handleMainCategories(mainCategories);
                    }

                    @Override
                    public void onApiError(final ApiException e) {
                        LogHelper.error(LOG_TAG, "获取主分类失败", e);
                    }

                    private void handleMainCategories(final List<MainCategoryVO> mainCategories) {
                        // The list is changed in place, so getMainCategories must emit a mutable
                        // list. For example, [A, B] becomes [all, A, B], and an empty result
                        // clears both selections instead.
                        if (!EmptyUtils.isEmptyObject(mainCategories)) {
                            mainCategories.add(0, MainCategoryVO.createTotalCategory());
                        } else {
                            selectedMainCategory = null;
                            selectedSubCategory = null;
                        }
                        // Any earlier sub-category selection is dropped when the repository no
                        // longer reports categories.
                        hasSubCategory = stockRepository.hasCategories();
                        if (!hasSubCategory) {
                            selectedSubCategory = null;
                        }
                        // Runs for an empty result too, after the selections were cleared.
                        getView2().showMainCategories(mainCategories, hasSubCategory);
                    }
                });
    }

    /**
     * Reached only from selectMainCategory for a real category while hasSubCategory is true.
     */
    private void loadSubCategories(final long mainCategoryId) {
        if (subCategoryDisposable != null && !subCategoryDisposable.isDisposed()) {
            subCategoryDisposable.dispose();
        }
        stockRepository.getSubCategories(mainCategoryId).subscribe(
                new ApiSingleObserver<List<SubCategoryVO>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        subCategoryDisposable = disposable;
                        onChanged(disposable);
                    }

                    @Override
                    public void onNext(List<SubCategoryVO> subCategories) {
                        handleSubCategories(subCategories);
                    }

                    @Override
                    public void onApiError(final ApiException e) {
                        LogHelper.error(LOG_TAG, "获取主分类" + mainCategoryId + "的二级分类列表失败",
                                e);
                    }

                    private void handleSubCategories(final List<SubCategoryVO> subCategories) {
                        // The synthetic entry carries mainCategoryId as its parent id, which
                        // selectSubCategory later reads to load the whole main category. As above,
                        // the list must be mutable.
                        subCategories.add(0, SubCategoryVO.createTotalCategory(mainCategoryId));
                        getView2().showSubCategories(subCategories);
                    }
                });
    }

    /**
     * Pushes the goods config of this repository's shop and, when one exists for the same source
     * type and shop, the waimai repository's config as well; this runs only before loading all
     * stock.
     */
    private void updateStockContainers() {
        if (stockRepository == null) {
            return;
        }
        StockPoiConfigHelper.pushPoiGoodsConfig(stockRepository.getGoodsConfig(), stockRepository.getShopId());
        WaimaiStockRepository waimaiBaseRepository = StockRepositories.getWaimaiRepository(stockRepository.getSourceType(), stockRepository.getShopId());
        if (waimaiBaseRepository != null) {
            StockPoiConfigHelper.pushPoiGoodsConfig(waimaiBaseRepository.getGoodsConfig(), waimaiBaseRepository.getShopId());
        }
    }

    private void loadAllStock() {
        updateStockContainers();
        loadStocks(stockRepository.getAllStocks(), true, "[loadAllStock]");
    }

    private void loadStockByMainCategory(final long mainCategoryId) {
        loadStocks(stockRepository.getStocksByCategory(mainCategoryId), false, "[loadAllStockInMainCategory]");
    }

    private void loadStockBySubCategory(final long subCategoryId) {
        loadStocks(stockRepository.getStocksBySubCategory(subCategoryId), false, "[loadAllStockInSubCategory]");
    }

    /**
     * Shared by the three stock loads: totalCategory marks the all-stock case, and
     * methodLogDescription labels both the error log and the timing log.
     */
    private void loadStocks(final Observable<List<StockVO>> stockObservable,
                            final boolean totalCategory, final String methodLogDescription) {
        if (stockDisposable != null && !stockDisposable.isDisposed()) {
            stockDisposable.dispose();
        }
        // Taken when the request starts, so the debug log reports the time from request to
        // delivery.
        final long start = System.currentTimeMillis();
        // updateShowingStocks runs for each emission before the observer's onNext hands the list
        // to the view.
        stockObservable.compose(BaseStockPresenter.ioToMainTransformer()).doOnNext(stockVOS -> updateShowingStocks(stockVOS)).subscribe(new ApiSingleObserver<List<StockVO>>() {
            @Override
            public void onSubscribe(final Disposable disposable) {
                stockDisposable = disposable;
                onChanged(disposable);
            }

            @Override
            public void onNext(final List<StockVO> stocks) {
                handleStocks(stocks);
            }

            @Override
            public void onApiError(final ApiException e) {
                LogHelper.error(LOG_TAG, methodLogDescription, e);
            }

            private void handleStocks(final List<StockVO> stocks) {
                long end = System.currentTimeMillis();
                LogHelper.debug(LOG_TAG, methodLogDescription, (end - start), "ms");
                // The count is simply the size of whatever was loaded; for example, 12 stocks of a
                // sub-category give 12.
                int mainCategoryGoodsCount = stocks.size();
                getView2()
                        .showStocks(stocks, hasSubCategory && totalCategory, mainCategoryGoodsCount);
            }
        });
    }

    @Override
    public void selectMainCategory(final MainCategoryVO category) {
        // Stored before the null check, so a null argument also clears what
        // getSelectedMainCategory returns.
        selectedMainCategory = category;
        if (category != null) {
            // For a real category with sub-categories, only the sub-category list is loaded here;
            // its stock follows when a sub-category is selected.
            if (category.isTotalCategory()) {
                selectedSubCategory = null;
                loadAllStock();
            } else {
                if (hasSubCategory) {
                    loadSubCategories(category.getCategoryId());
                } else {
                    loadStockByMainCategory(category.getCategoryId());
                }
            }
        } else {
            LogHelper.error(LOG_TAG, "当前传递的一级分类为null");
        }
    }

    @Override
    public void selectSubCategory(final SubCategoryVO category) {
        selectedSubCategory = category;
        if (category != null) {
            if (category.isTotalCategory()) {
                // A total sub-category has no stock of its own, so the parent id set in
                // loadSubCategories selects the whole main category.
                loadStockByMainCategory(category.getParentId());
            } else {
                loadStockBySubCategory(category.getCategoryId());
            }
        } else {
            LogHelper.error(LOG_TAG, "当前传递的二级分类为null");
        }
    }

    @Override
    public MainCategoryVO getSelectedMainCategory() {
        return selectedMainCategory;
    }

    @Override
    public SubCategoryVO getSelectedSubCategory() {
        return selectedSubCategory;
    }

    @Override
    public boolean isHasSubCategory() {
        return hasSubCategory;
    }

    @Override
    public void onPageShow() {
        super.onPageShow();

        // 监听到货源修改事件
        subscribeEvent(StockSourceAddedEvent.class, new Predicate<StockSourceAddedEvent>() {
            @Override
            public boolean test(final StockSourceAddedEvent event) throws Exception {
                return event.getSourceType() == stockRepository.getSourceType();
            }
        }, new DisposableObserver<StockSourceAddedEvent>() {
            @Override
            public void onNext(final StockSourceAddedEvent event) {
                loadMainCategories();
            }

            @Override
            public void onError(final Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }
}

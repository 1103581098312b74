/*
 * Loads category and dish lists from a DishSource and pushes them to the menu view as the user
 * picks categories. reload fetches the main categories and sets stockEnabled, which decides
 * whether selecting a main category first loads its sub categories or goes straight to its dishes;
 * choosing a total entry loads the dishes one level up. Main-category, sub-category and dish
 * requests each keep their own Disposable and dispose the previous one of the same kind before
 * starting. start listens for goods config updates that trigger reload, every subscription is
 * registered through onChanged wrapped in a WeakDisposable, and stop calls disposeAll.
 */
package com.sankuai.ng.business.setting.biz.device.smartplate.dish.menu;

import com.sankuai.ng.business.goods.common.bean.MainCategoryVO;
import com.sankuai.ng.business.goods.common.bean.SubCategoryVO;
import com.sankuai.ng.business.setting.biz.device.smartplate.dish.base.DefaultDishSource;
import com.sankuai.ng.business.setting.biz.device.smartplate.dish.base.DishItem2;
import com.sankuai.ng.business.setting.biz.device.smartplate.dish.base.DishSource;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.rx.WeakDisposable;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GoodsMenuPresenter extends BasePresenter<GoodsMenuContract.View2> implements GoodsMenuContract.Presenter {

    public static final String TAG = "GoodsMenuPresenter";

    /**
     * Shared source for categories and dishes; hasCategories is read again after each
     * main-category load.
     */
    private DishSource dataSource;
    /**
     * Set in reload from dataSource.hasCategories(); when true, a non-total main category loads
     * its sub categories, and showStock's flag can be true only for the all-dishes load.
     */
    private boolean stockEnabled;

    /**
     * Last categories passed in by the view and kept for the getters; reload clears both when no
     * main categories come back, and clears the sub category when stockEnabled is false.
     */
    private MainCategoryVO selectedMainCategory;
    private SubCategoryVO selectedSubCategory;

    /**
     * Each of these holds the newest request of its kind, so the next request of that kind can
     * dispose one that is still running.
     */
    private Disposable mainCategoryDisposable;
    private Disposable subCategoryDisposable;
    private Disposable stockDisposable;

    public GoodsMenuPresenter() {
        this.dataSource = new DefaultDishSource();
    }

    @Override
    public void reload() {
        // Disposes a main-category request still in flight before starting another one.
        if (this.mainCategoryDisposable != null && !this.mainCategoryDisposable.isDisposed()) {
            this.mainCategoryDisposable.dispose();
        }
        this.dataSource
                .getMainCategories()
                .subscribe(new ApiSingleObserver<List<MainCategoryVO>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        GoodsMenuPresenter.this.mainCategoryDisposable = disposable;
                        GoodsMenuPresenter.this.onChanged(disposable);
                    }

                    @Override
                    public void onNext(List<MainCategoryVO> mainCategories) {
                        if (!EmptyUtils.isEmptyObject(mainCategories)) {
                            // Prepends the total entry, which changes the emitted list in place.
                            mainCategories.add(0, MainCategoryVO.createTotalCategory());
                        } else {
                            // With no main categories both selections are cleared, and the view
                            // still receives the list as it came.
                            selectedMainCategory = null;
                            selectedSubCategory = null;
                        }
                        // Read again on every reload, including one that returns no categories.
                        stockEnabled = GoodsMenuPresenter.this.dataSource.hasCategories();
                        if (!stockEnabled) {
                            selectedSubCategory = null;
                        }
                        // stockEnabled is passed as the view's has-sub-category flag.
                        getView2().showMainCategories(mainCategories, stockEnabled);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "获取主分类失败", e);
                    }
                });
    }

    private void loadSubCategories(final long categoryId) {
        // Same cancel-before-request rule as reload, applied to sub-category requests.
        if (this.subCategoryDisposable != null && !this.subCategoryDisposable.isDisposed()) {
            this.subCategoryDisposable.dispose();
        }
        this.dataSource
                .getSubCategories(categoryId)
                .subscribe(new ApiSingleObserver<List<SubCategoryVO>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        GoodsMenuPresenter.this.subCategoryDisposable = disposable;
                        GoodsMenuPresenter.this.onChanged(disposable);
                    }

                    @Override
                    public void onNext(List<SubCategoryVO> subCategories) {
                        // Every sub-category list starts with a total entry built from categoryId;
                        // selectSubCategory maps such an entry to its main category's dishes
                        // through getParentId.
                        subCategories.add(0, SubCategoryVO.createTotalCategory(categoryId));
                        getView2().showSubCategories(subCategories);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "获取主分类" + categoryId + "的二级分类列表失败", e);
                    }
                });
    }

    private void loadAllStock() {
        // true here lets showStock's flag follow stockEnabled; the two category-scoped loads pass
        // false.
        this.loadStock(this.dataSource.getAllDishes(), true, "[loadAllStock]");
    }

    private void loadStockInMainCategory(long mainCategoryId) {
        this.loadStock(this.dataSource.getDishesByMainCategory(mainCategoryId), false,
                "[loadAllStockInMainCategory]");
    }

    private void loadStockInSubCategory(long subCategoryId) {
        this.loadStock(this.dataSource.getDishesBySubCategory(subCategoryId), false,
                "[loadAllStockInSubCategory]");
    }

    /**
     * Only loadStock applies this transformer; the category requests in reload and
     * loadSubCategories subscribe without it.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Work is subscribed on Schedulers.computation(), and results are delivered on
                // ThreadUtils's scheduler.
                return upstream.subscribeOn(Schedulers.computation())
                        .observeOn(ThreadUtils.getScheduler());
            }
        };
    }

    private void loadStock(Observable<List<DishItem2>> source, final boolean usingMainCategory,
            final String trace) {
        // Disposes the previous dish request so that an earlier, slower category load is cancelled
        // before the new one starts.
        if (this.stockDisposable != null && !this.stockDisposable.isDisposed()) {
            this.stockDisposable.dispose();
        }
        // Start time for the elapsed-milliseconds debug log written when the list arrives.
        final long start = System.currentTimeMillis();
        source.compose(GoodsMenuPresenter.<List<DishItem2>>applySchedulers())
                .subscribe(new ApiSingleObserver<List<DishItem2>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        GoodsMenuPresenter.this.stockDisposable = disposable;
                        GoodsMenuPresenter.this.onChanged(disposable);
                    }

                    @Override
                    public void onNext(List<DishItem2> stockList) {
                        LogHelper.debug(TAG, trace, System.currentTimeMillis() - start, "ms");
                        int totalGoodsSize = stockList.size();
                        // With stockEnabled true, loadAllStock passes true, while a main- or
                        // sub-category load passes false; totalGoodsSize is the size of the
                        // delivered list.
                        getView2().showStock(stockList, stockEnabled && usingMainCategory, totalGoodsSize);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, trace, e);
                    }
                });
    }

    /**
     * The selection is stored before the null check, so null clears it and only logs an error. A
     * non-total selection leaves selectedSubCategory as it was.
     */
    @Override
    public void selectMainCategory(MainCategoryVO categoryVO) {
        selectedMainCategory = categoryVO;
        if (null != categoryVO) {
            if (categoryVO.isTotalCategory()) {
                selectedSubCategory = null;
                loadAllStock();
            } else {
                if (stockEnabled) {
                    loadSubCategories(categoryVO.getCategoryId());
                } else {
                    loadStockInMainCategory(categoryVO.getCategoryId());
                }
            }
        } else {
            LogHelper.error(TAG, "当前传递的一级分类为null");
        }
    }

    /**
     * As with the main category, null is stored and only logged; a total entry loads its parent's
     * dishes through getParentId.
     */
    @Override
    public void selectSubCategory(SubCategoryVO categoryVO) {
        selectedSubCategory = categoryVO;
        if (null != categoryVO) {
            if (categoryVO.isTotalCategory()) {
                loadStockInMainCategory(categoryVO.getParentId());
            } else {
                loadStockInSubCategory(categoryVO.getCategoryId());
            }
        } else {
            LogHelper.error(TAG, "当前传递的二级分类为null");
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
    public boolean isStockEnabled() {
        return stockEnabled;
    }

    @Override
    public void start() {
        // Only GOODS events pass the filter, and each one reloads the main categories; errors and
        // completion are ignored. start itself triggers no load.
        onChanged(RxBus.getInstance().observe(ConfigUpdateEvent.class).filter(new Predicate<ConfigUpdateEvent>() {
            /**
             * 判断是否为商品配置变化，是则刷新全部菜品
             */
            @Override
            public boolean test(ConfigUpdateEvent event) throws Exception {
                return event == ConfigUpdateEvent.GOODS;
            }
        }).subscribeWith(new DisposableObserver<ConfigUpdateEvent>() {
            @Override
            public void onNext(ConfigUpdateEvent event) {
                LogHelper.info(TAG, "收到配置变化，刷新全部菜品: " + event.name());
                GoodsMenuPresenter.this.reload();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        }));
    }

    @Override
    public void stop() {
        // disposeAll comes from BasePresenter and covers what was registered through onChanged.
        this.disposeAll();
    }

    /**
     * Every disposable from reload, loadSubCategories, loadStock and start passes through here and
     * is wrapped in a WeakDisposable before it reaches the base class; synchronized keeps
     * registrations from different threads from interleaving.
     */
    @Override
    public synchronized void onChanged(Disposable disposable) {
        super.onChanged(new WeakDisposable(disposable));
    }
}

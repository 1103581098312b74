/*
 * Drives the category menu of the breakage page. loadMainCategories fetches top-level categories
 * from BreakageRepository, and each non-null selection after that loads either sub categories or
 * an item list, with every result pushed to the view. Each of the three request kinds keeps its
 * own Disposable, and every subscription is also registered with the base presenter, so hiding the
 * page disposes it. allStockMode is set only when main categories arrive, so loadMainCategories
 * should run before any selection.
 */
package com.sankuai.ng.business.stock.damage.page.menu;

import com.sankuai.ng.business.goods.common.bean.MainCategoryVO;
import com.sankuai.ng.business.goods.common.bean.SubCategoryVO;
import com.sankuai.ng.business.stock.damage.page.base.BaseDamagePagerChildPresenter;
import com.sankuai.ng.business.stock.damage.page.base.BaseDamagePresenter;
import com.sankuai.ng.business.stock.damage.repository.BreakageRepository;
import com.sankuai.ng.business.stock.damage.repository.BreakageRepositoryImpl;
import com.sankuai.ng.business.stock.damage.to.BreakageItemDTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class DamageMenuPresenterImpl extends BaseDamagePagerChildPresenter<DamageMenuContract.DamageMenuViewApi>
        implements DamageMenuContract.DamageMenuPresenterApi {

    public static final String TAG = "DamageMenuPresenter";

    /**
     * Public and non-final, so another BreakageRepository can be swapped in; every load in this
     * class goes through it.
     */
    public BreakageRepository damageRepository = new BreakageRepositoryImpl();

    /**
     * One handle per request kind; a new request of that kind disposes the earlier one, so a late,
     * stale response cannot reach the view.
     */
    private Disposable mainCategoryDisposable;
    private Disposable subCategoryDisposable;
    private Disposable itemsDisposable;

    /**
     * False until the first main-category result arrives. After that it decides how a main
     * selection is handled and whether showBreakageItems can get true for itemGroup.
     */
    private boolean allStockMode;

    private MainCategoryVO selectedMainCategory;
    private SubCategoryVO selectedSubCategory;

    @Override
    public void loadMainCategories() {
        if (mainCategoryDisposable != null && !mainCategoryDisposable.isDisposed()) {
            mainCategoryDisposable.dispose();
        }
        damageRepository.getMainCategories().subscribe(new ApiSingleObserver<List<MainCategoryVO>>() {

            @Override
            public void onNext(List<MainCategoryVO> categoryVOList) {
                handleMainCategories(categoryVOList);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Keeps the handle so the next call can cancel it, and registers it with the base
                // so hiding the page disposes it too.
                mainCategoryDisposable = d;
                DamageMenuPresenterImpl.this.addDisposable(d);
            }

            public void handleMainCategories(List<MainCategoryVO> categoryVOList) {
                // Prepend the "all" entry, or clear the selection when there are no categories
                if (!EmptyUtils.isEmptyObject(categoryVOList)) {
                    // This changes the received list in place, so the repository must return a
                    // modifiable list; for example, [A, B] reaches the view as [all, A, B].
                    categoryVOList.add(0, MainCategoryVO.createTotalCategory());
                } else {
                    selectedMainCategory = null;
                    selectedSubCategory = null;
                }
                // Re-read on every main-category load; the stored value governs later
                // setSelectedMainCategory calls.
                allStockMode = damageRepository.hasCategory();
                if (!allStockMode) {
                    // Without categories there is no sub level, so any old sub selection is
                    // cleared while the main selection stays.
                    selectedSubCategory = null;
                }
                getView2()
                        .showMainCategories(categoryVOList, allStockMode);
            }

            @Override
            public void onApiError(ApiException e) {
                LogHelper.error(TAG, "获取主分类失败", e);
            }
        });
    }

    private void loadSubCategories(final long mainCategoryId) {
        if (subCategoryDisposable != null && !subCategoryDisposable.isDisposed()) {
            subCategoryDisposable.dispose();
        }
        damageRepository.getSubCategories(mainCategoryId).subscribe(new ApiSingleObserver<List<SubCategoryVO>>() {

            @Override
            public void onNext(List<SubCategoryVO> categoryVOList) {
                handleSubCategories(categoryVOList);
            }

            @Override
            public void onSubscribe(Disposable d) {
                subCategoryDisposable = d;
                DamageMenuPresenterImpl.this.addDisposable(d);
            }

            public void handleSubCategories(List<SubCategoryVO> categoryVOList) {
                // The all entry carries the parent id, so choosing it makes setSelectedSubCategory
                // load the whole main category.
                categoryVOList.add(0, SubCategoryVO.createTotalCategory(mainCategoryId));

                getView2()
                        .showSubCategories(categoryVOList);
            }

            @Override
            public void onApiError(ApiException e) {
                LogHelper.error(TAG, "获取主分类" + mainCategoryId + "的二级分类列表失败", e);
            }
        });
    }

    /**
     * Only this path passes true, so itemGroup can be true only for the all-stock list.
     */
    private void loadAllStock() {
        loadItems(damageRepository.getAllGoods(), true, "[loadAllStock]");
    }

    private void loadAllDamageInMainCategory(long mainCategoryId) {
        loadItems(damageRepository.getGoodsByCategory(mainCategoryId), false, "[loadAllDamageInMainCategory]");
    }

    private void loadAllDamageInSubCategory(long subCategoryId) {
        loadItems(damageRepository.getGoodsBySpu(subCategoryId), false, "[loadAllDamageInSubCategory]");
    }

    /**
     * Shared by the three item loads. It cancels the previous item request, runs the source
     * through applySchedulers, labels the items with a category name and hands them to the view.
     * Failures are only logged under label.
     */
    private void loadItems(Observable<List<BreakageItemDTO>> observableItems, boolean canShowAllStockMode, String label) {
        if (itemsDisposable != null && !itemsDisposable.isDisposed()) {
            itemsDisposable.dispose();
        }
        long startTime = System.currentTimeMillis();
        // Snapshot the selection at request time so the result is labelled with the categories it was loaded for
        final MainCategoryVO currentMainCategory = selectedMainCategory;
        final SubCategoryVO currentSubCategory = selectedSubCategory;
        observableItems.compose(BaseDamagePresenter.<List<BreakageItemDTO>>applySchedulers())
                .subscribe(new ApiSingleObserver<List<BreakageItemDTO>>() {
            @Override
            public void onNext(List<BreakageItemDTO> breakageItemDTOS) {
                handleItems(breakageItemDTOS);
            }

            @Override
            public void onSubscribe(Disposable d) {
                itemsDisposable = d;
                DamageMenuPresenterImpl.this.addDisposable(d);
            }

            public void handleItems(List<BreakageItemDTO> breakageItemDTOS) {
                LogHelper.debug(TAG, label, System.currentTimeMillis() - startTime, "ms");
                int totalCount = breakageItemDTOS.size();
                // The sub-category name wins over the main one. With main Drinks and sub Tea,
                // every item gets cateName Tea. With no sub, or a blank sub name, each gets
                // Drinks. With neither, cateName keeps whatever the repository set.
                if (currentSubCategory != null
                        && !StringUtils.isEmpty(currentSubCategory.getName())) {
                    for (BreakageItemDTO dto : breakageItemDTOS) {
                        dto.cateName = currentSubCategory.getName();
                    }
                } else if (currentMainCategory != null
                        && !StringUtils.isEmpty(currentMainCategory.getName())) {
                    for (BreakageItemDTO dto : breakageItemDTOS) {
                        dto.cateName = currentMainCategory.getName();
                    }
                }

                // itemGroup is true only when all-stock mode is on and the request came from
                // loadAllStock.
                getView2()
                        .showBreakageItems(breakageItemDTOS, allStockMode && canShowAllStockMode, totalCount);
            }

            @Override
            public void onApiError(ApiException e) {
                LogHelper.error(TAG, label, e);
            }
        });
    }

    @Override
    public void setSelectedMainCategory(MainCategoryVO mainCategoryVO) {
        // Stored before loading, even when null, so the snapshot taken in loadItems sees the new
        // selection.
        selectedMainCategory = mainCategoryVO;
        if (mainCategoryVO != null) {
            // The all entry drops any sub selection and loads every item.
            if (mainCategoryVO.isTotalCategory()) {
                selectedSubCategory = null;
                loadAllStock();
            } else {
                // In all-stock mode a sub category must be picked next, and the old sub selection
                // stays until then; otherwise the main category's items load directly.
                if (allStockMode) {
                    loadSubCategories(mainCategoryVO.getCategoryId());
                } else {
                    loadAllDamageInMainCategory(mainCategoryVO.getCategoryId());
                }
            }
        } else {
            // A null choice is only logged; no request starts and the stored selection is now
            // null.
            LogHelper.error(TAG, "当前传递的一级分类为null");
        }
    }

    @Override
    public void setSelectedSubCategory(SubCategoryVO subCategoryVO) {
        selectedSubCategory = subCategoryVO;
        if (subCategoryVO != null) {
            // The all sub entry loads the whole parent main category through its parent id; any
            // other entry loads by its own id through getGoodsBySpu.
            if (subCategoryVO.isTotalCategory()) {
                loadAllDamageInMainCategory(subCategoryVO.getParentId());
            } else {
                loadAllDamageInSubCategory(subCategoryVO.getCategoryId());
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
    public boolean isAllStockMode() {
        return allStockMode;
    }

    @Override
    public void onPageShow() {
        super.onPageShow();
    }
}

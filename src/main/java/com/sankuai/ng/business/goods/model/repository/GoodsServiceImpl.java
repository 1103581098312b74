/*
 * Builds the goods lists for ordering, either from a keyword search or from the whole category
 * tree, and trims them to goods that are on the current menu and inside their sale time. Both
 * paths are reactive chains. The keyword path turns found goods into item rows and filters them.
 * The category path loads main categories, expands them into item rows, then puts extra sections
 * (hot sale, photo posts, recommendations, special price, an add-temporary entry) ahead of the
 * regular rows. Filter and clock parameters are rebuilt from the current order and business config
 * on every call, and the class keeps no fields besides the singleton.
 */
package com.sankuai.ng.business.goods.model.repository;

import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.goods.common.GoodsItemQuery;
import com.sankuai.ng.business.goods.common.bean.CurrentClock;
import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.common.bean.MainCategoryVO;
import com.sankuai.ng.business.goods.common.constant.CategoryStyle;
import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.goods.common.param.ClockParam;
import com.sankuai.ng.business.goods.common.param.FilterParam;
import com.sankuai.ng.business.goods.model.builder.AddTempCategoryBuilder;
import com.sankuai.ng.business.goods.model.builder.BossRecommendBuilder;
import com.sankuai.ng.business.goods.model.builder.GoodsCateBuilder;
import com.sankuai.ng.business.goods.model.builder.HotSaleCategoryBuilder;
import com.sankuai.ng.business.goods.model.builder.ModeGoodsBuilder;
import com.sankuai.ng.business.goods.model.builder.PictorialPostBuilder;
import com.sankuai.ng.business.goods.model.builder.SpecialPriceCategoryBuilder;
import com.sankuai.ng.business.goods.model.helper.GoodsHelper;
import com.sankuai.ng.business.goods.model.utils.GoodsItemFilter;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.consants.enums.ManualOrderEnum;
import com.sankuai.ng.deal.common.sdk.goods.pricing.GoodsSaleFilters;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignsForSkuCollection;
import com.sankuai.ng.deal.data.sdk.bean.menu.GoodsMenuParam;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Has no instance state; each method reads the current order, config and time when it is called.
 */
public class GoodsServiceImpl implements GoodsItemQuery {
    /**
     * Sent as the first argument of the keyword query in queryGoodsItemsByKeyword.
     */
    private static final int PAGE_SIZE = 15;

    /**
     * The JVM initializes this holder class once, the first time getInstance touches it, and
     * INSTANCE is created then.
     */
    private static final class SingletonHolder {
        static final GoodsServiceImpl INSTANCE = new GoodsServiceImpl();
    }

    public static GoodsItemQuery getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public Observable<List<GoodsItemVO>> queryGoodsItemsByKeyword(String keyword, ClockParam timeParam) {
        // Invalid characters are stripped first, so a keyword made only of such characters counts
        // as empty.
        String filterKeyword = StringUtils.filterValidChars(keyword);
        //如果输入的搜索词为空直接返回空
        if (EmptyUtils.isEmptyObject(filterKeyword)) {
            // An empty keyword returns one empty list without calling the repository.
            return Observable.just(new ArrayList<>());
        }
        // switchMap drops the work for an earlier result if the repository emits again, so only
        // the latest search result is converted and filtered.
        return GoodsMenuRepositoryImpl.getInstance()
                .queryGoodsByCategoryAndGoods(PAGE_SIZE, filterKeyword, timeParam, null)
                .switchMap(new Function<List<GoodsVO>, ObservableSource<List<GoodsItemVO>>>() {
                    @Override
                    public ObservableSource<List<GoodsItemVO>> apply(final List<GoodsVO> goodsVOS) throws Exception {
                        List<GoodsItemVO> goodsItems = new ArrayList<>();
                        if (EmptyUtils.isEmptyObject(goodsVOS)) {
                            return Observable.just(goodsItems);
                        }
                        // The conversion also lets ModeGoodsBuilder adjust the goods list before
                        // the goods are wrapped.
                        goodsItems = toGoodsItems(goodsVOS);
                        return Observable.just(goodsItems)
                                .map(new Function<List<GoodsItemVO>, List<GoodsItemVO>>() {
                                    @Override
                                    public List<GoodsItemVO> apply(List<GoodsItemVO> goodsItemVOList) throws Exception {
                                        //过滤当前时段不售卖的
                                        filterByMenuAndTime(goodsItemVOList, timeParam.clock.getCurrentTimeInMillis(), false);
                                        // The filter above passes notEmpty false, so the list is
                                        // always replaced: if every hit is off-menu or outside its
                                        // sale time, the search emits an empty list rather than
                                        // the unfiltered hits.
                                        return goodsItemVOList;
                                    }
                                });
                    }
                });
    }

    @Override
    public Observable<List<GoodsItemVO>> queryGoodsItems(@NonNull boolean enableSkuDiscount, boolean enableSopRules, boolean pictorialPostModeOn) {
        // Each call to buildCategoryParam reads the business config again, and the builder below
        // gets its own fresh instance.
        FilterParam filterParam = buildCategoryParam();
        return GoodsCategoryRepository.getInstance()
                .queryMainCategories(filterParam)
                .switchMap(new Function<List<MainCategoryVO>, ObservableSource<List<GoodsItemVO>>>() {
                    @Override
                    public ObservableSource<List<GoodsItemVO>> apply(List<MainCategoryVO> mainCategoryVOS) throws Exception {
                        // GoodsCateBuilder expands the main categories into one list of item rows,
                        // and enableSopRules is passed to it as its enabled flag.
                        return GoodsCateBuilder.create()
                                .setQueryParam(buildCategoryParam())
                                .setEnabled(enableSopRules)
                                .setOptionParam(buildDefaultParam())
                                .setMainCategories(mainCategoryVOS)
                                .build();
                    }
                })
                .switchMap(new Function<List<GoodsItemVO>, ObservableSource<? extends List<GoodsItemVO>>>() {
                    @Override
                    public ObservableSource<? extends List<GoodsItemVO>> apply(List<GoodsItemVO> goodsItemVOList) throws Exception {
                        // If the discount module is not registered, the campaigns stay null and
                        // are passed on as null to the special-price section.
                        IDiscountModuleService service = ServiceLocator.getService(IDiscountModuleService.class);
                        CampaignsForSkuCollection campaignsForSkuCollection = null != service ? service.getAllCampaignsForSku() : null;
                        return assembleGoodsItems(
                                goodsItemVOList,
                                enableSkuDiscount,
                                enableSopRules,
                                pictorialPostModeOn,
                                campaignsForSkuCollection
                        );
                    }
                });
    }

    @Override
    public Observable<? extends List<GoodsItemVO>> filterGoodsItems(List<GoodsItemVO> goodsItemVOS) {
        // One timestamp is taken up front so every row is checked against the same moment.
        long valueTime = TimeManager2.getInstance().now();
        // The filters work on a copy, so the caller's list keeps its contents; the row objects are
        // shared, not cloned.
        List<GoodsItemVO> itemVOList = new ArrayList<>(goodsItemVOS);
        //time过滤
        filterByTime(itemVOList, valueTime);
        //移除空分类，保留临时分类
        removeEmptyCategories(itemVOList,true);
        // Unlike assembleGoodsItems, this keeps temporary main categories even when no goods
        // follow them.
        return Observable.just(itemVOList);
    }

    /**
     * Filters the expanded rows in place, then builds a new list in this order: hot sale rows,
     * photo-post category rows, boss recommendations, special-price rows, the regular rows with
     * post templates applied, and last the add-temporary entry. An optional section is added only
     * when its builder returns something non-empty.
     */
    private ObservableSource<? extends List<GoodsItemVO>> assembleGoodsItems(
            List<GoodsItemVO> goodsItemVOList,
            boolean enableSkuDiscount,
            boolean enableSopRules,
            boolean pictorialPostModeOn,
            CampaignsForSkuCollection campaignsForSkuCollection) {
        // filterByTime passes notEmpty true, so if no row passes, the input is left as it was.
        long valueTime = TimeManager2.getInstance().now();
        List<GoodsItemVO> goodsItemList = new ArrayList<>();
        //time过滤
        filterByTime(goodsItemVOList, valueTime);
        //移除空分类（含临时分类）
        removeEmptyCategories(goodsItemVOList,false);
        // 拍照模式建造者
        PictorialPostBuilder pictorialPostBuilder = PictorialPostBuilder.create()
                .setPictorialMode(pictorialPostModeOn)
                .setGoodsItems(goodsItemVOList);
        // Post-template rows are built right after filtering but are appended only after the extra
        // sections, so they come after those sections in the result.
        List<GoodsItemVO> frontDataFiltered = pictorialPostBuilder.buildWithPostTemplates();
        // 热销集合
        List<GoodsItemVO> goodsItemVOSListResult = HotSaleCategoryBuilder.create()
                .setGoodsItems(goodsItemVOList)
                .build();
        if (!CollectionUtils.isEmpty(goodsItemVOSListResult)) {
            goodsItemList.addAll(goodsItemVOSListResult);
        }
        // The same PictorialPostBuilder also supplies the photo-post category rows.
        List<GoodsItemVO> modeGoodsBuilder = pictorialPostBuilder.buildPostCategoryItems();
        if (!EmptyUtils.isEmptyObject(modeGoodsBuilder)) {
            goodsItemList.addAll(modeGoodsBuilder);
        }
        List<GoodsItemVO> specialResultList = BossRecommendBuilder.create()
                .setRecommendEnabled(enableSopRules)
                .setGoodsItems(goodsItemVOList)
                .build();
        if (!EmptyUtils.isEmptyObject(specialResultList)) {
            goodsItemList.addAll(specialResultList);
        }
        List<GoodsItemVO> specialResultList1 = SpecialPriceCategoryBuilder.create()
                .setGoodsItems(goodsItemVOList)
                .setEnabled(enableSkuDiscount)
                .setCampaigns(campaignsForSkuCollection)
                .buildSpecialPriceItems();
        if (!EmptyUtils.isEmptyObject(specialResultList1)) {
            goodsItemList.addAll(specialResultList1);
        }
        goodsItemList.addAll(frontDataFiltered);
        //添加临时分类
        GoodsItemVO tempCategoryItem = AddTempCategoryBuilder.create()
                .setEnabled(!enableSopRules)
                .buildAddTempItem();
        // The add-temporary entry is enabled only when SOP rules are off, and a null result is
        // skipped.
        if (tempCategoryItem != null) {
            goodsItemList.add(tempCategoryItem);
        }
        return Observable.just(goodsItemList);
    }

    /**
     * List<GoodsVO> 转 List<GoodsItemVO>
     */
    private List<GoodsItemVO> toGoodsItems(List<GoodsVO> goodsVOS) {
        // adjustGoods runs on the whole input first; null entries are then skipped in the loop, so
        // they never become rows.
        ModeGoodsBuilder.create().adjustGoods(goodsVOS);
        //转GoodsItemVO
        List<GoodsItemVO> goodsItems = new ArrayList<>();
        for (GoodsVO goodsVO : goodsVOS) {
            if (goodsVO == null) {
                continue;
            }
            GoodsItemVO newItem = new GoodsItemVO();
            newItem.setGoodsVO(goodsVO);
            goodsItems.add(newItem);
        }
        return goodsItems;
    }

    /**
     * Uses notEmpty true, so a moment when nothing is on sale leaves the list as it was instead of
     * emptying it.
     */
    private void filterByTime(List<GoodsItemVO> goodsItems, long valueTime) {
        filterByMenuAndTime(goodsItems, valueTime, true);
    }

    /**
     * Keeps rows that are on the current menu and inside their sale time, working on a copy and
     * writing it back only at the end. Rows that are null or have no GoodsVO are kept unchanged.
     * With notEmpty true the list is replaced only if at least one row passed; with false it is
     * always replaced. Example: [A passes, B off menu] becomes [A] either way, while [B] stays [B]
     * with true and becomes [] with false.
     */
    private void filterByMenuAndTime(List<GoodsItemVO> goodsItems, long valueTime, boolean notEmpty) {
        if (EmptyUtils.isEmptyObject(goodsItems)) {
            return;
        }
        // Passes true as the include-suspended flag, unlike the default parameters given to the
        // category builder.
        final ClockParam clockParam = buildParam(true);
        // The menu is looked up for the clock's current time, while the sale-time check below uses
        // the valueTime passed in.
        GoodsMenuParam menuParam = GoodsSaleFilters.buildMenuParam(clockParam.clock.getCurrentTimeInMillis());
        List<GoodsItemVO> temp = new ArrayList<>(goodsItems);
        boolean hasItem = false;
        Iterator<GoodsItemVO> iterator = temp.iterator();
        // iterator.remove works on the copy, so the caller's list stays whole until the
        // write-back.
        while (iterator != null && iterator.hasNext()) {
            GoodsItemVO goodsItem = iterator.next();
            if (goodsItem == null || goodsItem.getGoodsVO() == null) {
                continue;
            }
            if (GoodsItemFilter.isInMenu(goodsItem, menuParam) && GoodsItemFilter.isInSaleTime(goodsItem, clockParam, valueTime)) {
                hasItem = true;
            } else {
                iterator.remove();
            }
        }
        // With notEmpty true and nothing left, the method returns without touching the input.
        if (EmptyUtils.isEmptyObject(temp) && notEmpty) {
            return;
        }
        // With notEmpty true, the copy is written back only when some row passed; a copy holding
        // only null rows is not written back.
        if (hasItem || !notEmpty) {
            goodsItems.clear();
            goodsItems.addAll(temp);
        }
    }

    /**
     * 移除单独的分类，如果有中分类的话同时移除中分类
     * 移除单独的中分类
     * 移除单独的临时分类（keepTempCategory 为 false 时）
     */
    private void removeEmptyCategories(List<GoodsItemVO> itemVOList,boolean keepTempCategory) {
        if (EmptyUtils.isEmptyObject(itemVOList)) {
            return;
        }
        // Walks backward so removing index i never shifts rows not yet visited, and each removal
        // feeds the next check. In [Main, Sub1, Sub2], Sub2 is last and is removed, then Sub1
        // becomes last and is removed too.
        for (int i = itemVOList.size() - 1; i >= 0; i--) {
            GoodsItemVO item = itemVOList.get(i);
            if (item != null && item.isSubCategory()) {
                if (i == itemVOList.size() - 1 ||
                        itemVOList.get(i + 1).isSubCategory() ||
                        itemVOList.get(i + 1).isMainCategory()
                ) {
                    itemVOList.remove(i);
                }
            }
        }
        // Runs after the sub-category pass, so a main whose only children were empty subs is now
        // followed by the next main and is removed. For example, [M1, Sub, M2, G] becomes [M1, M2,
        // G] and then [M2, G].
        for (int i = itemVOList.size() - 1; i >= 0; i--) {
            GoodsItemVO item = itemVOList.get(i);
            if (item != null && item.isMainCategory()) {
                if (i == itemVOList.size() - 1 || itemVOList.get(i + 1).isMainCategory()) {
                    // An empty temporary main is kept only when keepTempCategory is true; other
                    // empty mains are always removed.
                    if (!keepTempCategory || !item.isTemp()) {
                        itemVOList.remove(i);
                    }
                }
            }
        }
    }


    @NotNull
    private ClockParam buildDefaultParam() {
        return buildParam(false);
    }

    @NotNull
    private ClockParam buildParam(boolean valueClock) {
        // The manual-order state comes from the current order in OrderDataCenter and is sent as 1
        // or 0.
        boolean isManualOrder = ManualOrderEnum.MANUAL_ORDER == OrderDataCenter.getInstance().getOrder().getManualOrderEnum();
        BusinessConfig2 businessConfig2 = DealDataService.getInstance().getBusinessConfig();
        // The filtered flag is set when the business config has a box charge. The combined flag
        // needs use-side config that is present and switched on. A missing business config clears
        // both flags.
        return new ClockParam.ClockParamBuilder(GoodsSourceType.SHOP,
                CategoryStyle.DISPLAY,
                CurrentClock.newInstance())
                .withMaxResults(511)
                .withIncludeSuspended(valueClock)
                .withTimeStatuses(GoodsItemFilter.getDefaultTimeStatuses())
                .withFiltered(businessConfig2 != null && businessConfig2.getBoxCharge() != null)
                .withCombined(businessConfig2 != null && businessConfig2.getUseSide() != null && businessConfig2.getUseSide().useSide())
                .withSellable(true)
                .withManualOrder(isManualOrder ? 1 : 0)
                .buildClockParam();
    }

    @NotNull
    private FilterParam buildCategoryParam() {
        BusinessConfig2 businessConfig2 = DealDataService.getInstance().getBusinessConfig();
        // Uses the same filtered and combined rules as buildParam; show-all follows the
        // common-dish display setting and recommendations are turned off. The builder's result is
        // cast to FilterParam.
        return (FilterParam) new FilterParam.FilterParamBuilder(GoodsSourceType.SHOP, CategoryStyle.DISPLAY)
                .withShowRecommended(false)
                .withShowAll(GoodsHelper.hasCommonDishDisplay())
                .withFiltered(businessConfig2 != null && businessConfig2.getBoxCharge() != null)
                .withCombined(businessConfig2 != null && businessConfig2.getUseSide() != null && businessConfig2.getUseSide().useSide())
                .withSellable(true)
                .build();
    }

}

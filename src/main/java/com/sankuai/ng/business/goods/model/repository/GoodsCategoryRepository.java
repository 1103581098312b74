/*
 * Answers category queries for the goods menu from one GoodsService: main categories,
 * sub-categories, goods tags, existence checks and picking-count refreshes. The shared instance
 * takes the config service's goods config at construction, while createWithConfig binds a
 * caller-supplied service. Category style selects the lookup: BASIC reads by id from getDetails,
 * while DISPLAY reads from getAllDetails, by key for shop-sourced goods and by code for other
 * sources. The category queries first compute valid category ids from the sellable and sold-out
 * flags. They then filter through the GoodsHelper visibility rules, convert to view objects and
 * return an Observable that emits one list, empty when nothing matches.
 */
package com.sankuai.ng.business.goods.model.repository;

import com.sankuai.ng.business.goods.bean.ValidCategoryInfo;
import com.sankuai.ng.business.goods.common.CategoryRepository;
import com.sankuai.ng.business.goods.common.bean.GoodsTagVO;
import com.sankuai.ng.business.goods.common.bean.MainCategoryVO;
import com.sankuai.ng.business.goods.common.bean.SubCategoryVO;
import com.sankuai.ng.business.goods.common.constant.CategoryStyle;
import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.goods.common.param.ClockParam;
import com.sankuai.ng.business.goods.common.param.FilterParam;
import com.sankuai.ng.business.goods.model.converter.MainCategoryConverter;
import com.sankuai.ng.business.goods.model.converter.SubCategoryConverter;
import com.sankuai.ng.business.goods.model.helper.GoodsDealHelper;
import com.sankuai.ng.business.goods.model.helper.GoodsHelper;
import com.sankuai.ng.business.goods.model.helper.GoodsSortHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.GoodsCategory2;
import com.sankuai.ng.config.sdk.goods.GoodsCategory3;
import com.sankuai.ng.config.sdk.goods.GoodsCategoryType;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.GoodsSet;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.SkuSortRef;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 商品的分类仓储接口实现
 */
public final class GoodsCategoryRepository implements CategoryRepository {

    private static final String TAG = "GoodsCategoryRepository";
    /**
     * Brand reference id that stands for every category; when the refs for a source include it,
     * getCategoriesByType returns the whole getDetails set.
     */
    private static final Long ALL_CATEGORY_ID = 100L;

    /**
     * Only the constructors assign this; every query in the class reads categories from it.
     */
    private GoodsService goodsConfig;

    private GoodsCategoryRepository() {
        // Fetched once when the holder builds the shared instance, so that instance keeps the same
        // GoodsService object for its lifetime.
        goodsConfig = ServiceLocator.getService(IConfigService.class).getGoodsConfig();
    }

    private GoodsCategoryRepository(long tenantId, GoodsService goodsConfig) {
        this.goodsConfig = goodsConfig;
    }

    private static final class GoodsCategoryRepositoryHolder {
        static final CategoryRepository instance = new GoodsCategoryRepository();
    }

    public static CategoryRepository getInstance() {
        return GoodsCategoryRepositoryHolder.instance;
    }

    public static CategoryRepository createWithConfig(long tenantId, GoodsService goodsService) {
        return new GoodsCategoryRepository(tenantId, goodsService);
    }

    @Override
    public boolean hasCategoryQuery(@NonNull FilterParam filterParam) {
        // Checks the same collection queryMainCategories would use for the style; any other style,
        // null included, answers false.
        if (filterParam.categoryStyle == CategoryStyle.BASIC) {
            return hasMatchingGoods(filterParam, goodsConfig.getDetails());
        } else if (filterParam.categoryStyle == CategoryStyle.DISPLAY) {
            return hasMatchingGoods(filterParam, goodsConfig.getAllDetails());
        }
        return false;
    }

    @Override
    public boolean isCategoryEnabled() {
        // Tags count as enabled when the attribute-value map has at least one entry, the same map
        // both tag queries read.
        return !CollectionUtils.isEmpty(goodsConfig.getAttributeValueMap());
    }

    @Override
    public GoodsCategory2 getCategoryConfig(long id, CategoryStyle style, GoodsSourceType type) {
        // BASIC looks up by id; DISPLAY looks up by key for SHOP and by code for any other source;
        // any other style gives null. querySubCategories relies on this to resolve its parent
        // category.
        if (style == CategoryStyle.BASIC) {
            return goodsConfig.getDetailById(id);
        } else if (style == CategoryStyle.DISPLAY) {
            if (type == GoodsSourceType.SHOP) {
                return goodsConfig.getDetailByKey(id);
            } else {
                return goodsConfig.getDetailByCode(id);
            }
        }
        return null;
    }

    @Override
    public GoodsCategory3 getCategoryDisplayConfig(long categoryId, CategoryStyle categoryStyle, GoodsSourceType sourceType) {
        //如果是其他源，按照其他源的编号去配置里查找；如果是门店源，按门店源的编号去配置里查找
        if (categoryStyle == CategoryStyle.BASIC) {
            // Same dispatch as getCategoryConfig, but returns the spec-level entry instead of the
            // category detail.
            return goodsConfig.getCategoryById(categoryId);
        } else if (categoryStyle == CategoryStyle.DISPLAY) {
            if (sourceType == GoodsSourceType.SHOP) {
                return goodsConfig.getCategoryByKey(categoryId);
            } else {
                return goodsConfig.getCategoryByCode(categoryId);
            }
        }
        return null;
    }

    /**
     * Returns true at the first spec group that passes isSkuVisible, so the scan stops early; a
     * null or empty collection gives false. Banquet combos are always skipped, side categories
     * unless isCombined is set, and box categories unless isFiltered is set.
     */
    private boolean hasMatchingGoods(@NonNull FilterParam filterParam, Collection<GoodsCategory2> categories) {
        if (EmptyUtils.isEmptyObject(categories)) {
            return false;
        }

        // The valid ids depend only on the sellable and sold-out flags; the style then picks which
        // id set applies.
        ValidCategoryInfo validCategoryInfo = GoodsHelper.getValidCategoryInfo(filterParam.isSellable, filterParam.isShowSoldOut);

        Set<Long> validIds = validCategoryInfo.getCategoryIds(filterParam.categoryStyle);
        for (GoodsCategory2 category : categories) {
            // 过滤混和分类
            if (category.getCategoryType() == GoodsCategoryType.BANQUET_COMBO ||
                    (!filterParam.isCombined && category.getCategoryType() == GoodsCategoryType.SIDE) ||
                    (!filterParam.isFiltered && category.getCategoryType() == GoodsCategoryType.BOX)) {
                continue;
            }
            // 若有满足条件的规格，则产品满足条件
            for (GoodsCategory3 spec : category.getSpecGroups()) {
                if (GoodsHelper.isSkuVisible(spec, filterParam.sourceType, filterParam.isFiltered, filterParam.isCombined, validIds)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取商品来源所属的编号
     */
    public static int getSourceTypeCode(GoodsSourceType goodsSource) {
        int typeId;
        // Each listed source has a fixed code that getCategoriesByType matches against SkuSortRef
        // sort order; every other source, SHOP included, gets 1. Example: SCAN_ORDER gives 20, so
        // only refs with sort order 20 are kept. A null source throws NullPointerException from
        // the switch.
        switch (goodsSource) {
            case SELF_CATERING:
                return 40;
            case SCAN_ORDER:
                return 20;
            case PRE_ORDER:
                return 30;
            case SELF_LIFTING:
                return 50;
            case WAIMAI_MEITUAN:
                return 60;
            case WAIMAI_ELEME:
                return 70;
            default:
                typeId = 1;
        }
        return typeId;
    }

    /**
     * 根据商品来源查询
     */
    public static List<GoodsCategory2> getCategoriesByType(int sellerType, GoodsService goodsConfig) {
        // A null detail collection returns an empty list before the brand refs are read.
        List<GoodsCategory2> mainCategories = new ArrayList<>();
        Collection<GoodsCategory2> allCategories = goodsConfig.getDetailCollection();
        if (allCategories == null) {
            return mainCategories;
        }

        // 找出该类型对应的分类子项
        List<SkuSortRef> brands = goodsConfig.getBrands();
        // Without brand refs there is nothing to filter by, so the whole getDetails set is
        // returned.
        if (brands == null || brands.isEmpty()) {
            // 此时没有数据源，返回不限制的所有分类
            mainCategories.addAll(goodsConfig.getDetails());
            return mainCategories;
        }
        List<Long> subCategories = new ArrayList<Long>();
        // Collects the sku ids of refs whose sort order equals sellerType. Example: refs (30, 5),
        // (30, 8), (20, 9) with sellerType 30 give [5, 8].
        for (SkuSortRef ref : brands) {
            if (ref.getSortOrder() == sellerType) {
                subCategories.add(ref.getSkuId());
            }
        }
        // No ref for this seller type also falls back to the whole getDetails set rather than an
        // empty menu.
        if (subCategories.isEmpty()) {
            mainCategories.addAll(goodsConfig.getDetails());
            return mainCategories;
        }

        // 全部分类ID为100L，需要特殊处理
        if (subCategories.contains(ALL_CATEGORY_ID)) {
            // 如果有全部分类，无需每次排查，直接使用所有分类即可
            mainCategories.addAll(goodsConfig.getDetails());
        } else {
            // 否则，需要把指定分类中的分类加进列表中
            for (GoodsCategory2 category : allCategories) {
                // Keeps categories whose parent key is among the collected ids, in
                // detail-collection order; with [5, 8], only categories under parent 5 or 8
                // remain.
                if (subCategories.contains(category.getParentKey())) {
                    mainCategories.add(category);
                }
            }
        }

        return mainCategories;
    }

    @Override
    public Observable<List<MainCategoryVO>> queryMainCategories(@NonNull FilterParam filterParam) {
        long start = System.currentTimeMillis();
        Collection<GoodsCategory2> mainConfigs;
        // The four ordering channels take categories by brand code whatever the category style;
        // other sources fall through to the style branches, and an unknown style yields an empty
        // list.
        if (filterParam.sourceType == GoodsSourceType.PRE_ORDER || //预订
                filterParam.sourceType == GoodsSourceType.SCAN_ORDER || //扫码点餐
                filterParam.sourceType == GoodsSourceType.SELF_CATERING ||
                filterParam.sourceType == GoodsSourceType.SELF_LIFTING)  //自提
        {
            int brandCode = getSourceTypeCode(filterParam.sourceType);
            //主分类
            mainConfigs = getCategoriesByType(brandCode, goodsConfig);
        } else if (filterParam.categoryStyle == CategoryStyle.BASIC) {
            mainConfigs = goodsConfig.getDetails();
        } else if (filterParam.categoryStyle == CategoryStyle.DISPLAY) {
            // 展示分类
            mainConfigs = goodsConfig.getAllDetails();
        } else {
            mainConfigs = Collections.emptyList();
        }

        if (EmptyUtils.isEmptyObject(mainConfigs)) {
            // Emits one empty list rather than completing with no item, so subscribers always get
            // exactly one onNext.
            return Observable.just(new ArrayList<MainCategoryVO>());
        }

        ValidCategoryInfo validCategoryInfo = GoodsHelper.getValidCategoryInfo(filterParam.isSellable, filterParam.isShowSoldOut);

        Set<Long> validIds = validCategoryInfo.getCategoryIds(filterParam.categoryStyle);
        // Sorting runs before filtering, and toList keeps upstream order, so the emitted list
        // follows the sort order.
        List<GoodsCategory2> results = GoodsSortHelper.sortItems(mainConfigs);
        // No scheduler is set, so the chain runs on the subscribing thread; start is taken when
        // the query is called, so the logged cost also covers any wait before subscription.
        return Observable.fromIterable(results)
                .filter(new Predicate<GoodsCategory2>() {
                    @Override
                    public boolean test(GoodsCategory2 mainCategoryConfig) throws Exception {
                        return GoodsHelper.isCategoryVisible(mainCategoryConfig, filterParam.sourceType, filterParam.isFiltered, filterParam.isCombined, validIds);
                    }
                }).map(new Function<GoodsCategory2, MainCategoryVO>() {
                    @Override
                    public MainCategoryVO apply(GoodsCategory2 categoryConfig) throws Exception {
                        return MainCategoryConverter.createMainCategory(categoryConfig, filterParam.isShowRecommended);
                    }
                }).toList().toObservable().doOnNext(new Consumer<List<MainCategoryVO>>() {
                    @Override
                    public void accept(List<MainCategoryVO> vos) throws Exception {
                        LogHelper.debug(TAG, "[getAllMainCategory] cost ", System.currentTimeMillis() - start, "ms");
                    }
                });
    }

    @Override
    public Observable<List<SubCategoryVO>> querySubCategories(@NonNull long cid, @NonNull FilterParam filterParam) {
        long start = System.currentTimeMillis();
        // The parent is resolved with the same style and source rules as getCategoryConfig; a
        // missing parent or one without spec groups gives a single empty list.
        GoodsCategory2 topCategoryVO = getCategoryConfig(cid, filterParam.categoryStyle, filterParam.sourceType);
        if (topCategoryVO != null && !EmptyUtils.isEmptyObject(topCategoryVO.getSpecGroups())) {

            ValidCategoryInfo validCategoryInfo = GoodsHelper.getValidCategoryInfo(filterParam.isSellable, filterParam.isShowSoldOut);

            Set<Long> validIds = validCategoryInfo.getCategoryIds(filterParam.categoryStyle);

            // Spec groups are sorted before the visibility filter, and the resulting order is kept
            // in the emitted list.
            List<GoodsCategory3> subCategories = GoodsSortHelper.sortRules(topCategoryVO.getSpecGroups());
            return Observable.fromIterable(subCategories)
                    .filter(new Predicate<GoodsCategory3>() {
                        @Override
                        public boolean test(GoodsCategory3 value) throws Exception {
                            return GoodsHelper.isSkuVisible(value, filterParam.sourceType, filterParam.isFiltered, filterParam.isCombined, validIds);
                        }
                    }).map(new Function<GoodsCategory3, SubCategoryVO>() {
                        @Override
                        public SubCategoryVO apply(GoodsCategory3 goodsCategory3) throws Exception {
                            return SubCategoryConverter.convert(goodsCategory3, filterParam.isShowRecommended);
                        }
                    })
                    .toList().toObservable().doOnNext(new Consumer<List<SubCategoryVO>>() {
                        @Override
                        public void accept(List<SubCategoryVO> subCategoryVOS) throws Exception {
                            LogHelper.debug(TAG, "[getAllSubCategoryInMainCategory] cost ", System.currentTimeMillis() - start, "ms");
                        }
                    });

        } else {
            return Observable.just(new ArrayList<SubCategoryVO>());
        }
    }

    @Override
    public Observable<List<GoodsTagVO>> queryGoodsTags(long cid, ClockParam clockParam) {
        Map<Long, Map<Long, GoodsSet>> attributeValueMap = goodsConfig.getAttributeValueMap();
        // An empty map, or no tag entry for this category, gives a single empty list.
        if (CollectionUtils.isEmpty(attributeValueMap) || CollectionUtils.isEmpty(attributeValueMap.get(cid))) {
            return Observable.just(Collections.<GoodsTagVO>emptyList());
        }
        // Unlike the category queries, the tag work is moved to the io scheduler, so the list is
        // emitted off the caller's thread.
        return Observable.fromIterable(attributeValueMap.get(cid).values())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<GoodsSet, GoodsTagVO>() {
                    @Override
                    public GoodsTagVO apply(GoodsSet goodsSet) throws Exception {
                        // Maps a GoodsSet to a tag: title becomes the name, count the rank,
                        // sequence the id, and the set itself is kept for the visibility filter.
                        GoodsTagVO goodsTagVO = new GoodsTagVO();
                        goodsTagVO.setTagConfig(goodsSet);
                        goodsTagVO.setName(goodsSet.title);
                        goodsTagVO.setRank(goodsSet.count);
                        goodsTagVO.setId(goodsSet.sequence);
                        return goodsTagVO;
                    }
                }).filter(createTagFilter(clockParam))
                .toSortedList(new Comparator<GoodsTagVO>() {
                    @Override
                    public int compare(GoodsTagVO o1, GoodsTagVO o2) {
                        // Ascending by rank; ranks 3, 1, 2 come out as 1, 2, 3.
                        return o1.getRank() - o2.getRank();
                    }
                }).toObservable();
    }

    @Override
    public Observable<List<GoodsTagVO>> queryAllGoodsTags(ClockParam clockParam) {
        Map<Long, Map<Long, GoodsSet>> attributeValueMap = goodsConfig.getAttributeValueMap();
        if (CollectionUtils.isEmpty(attributeValueMap)) {
            return Observable.just(Collections.<GoodsTagVO>emptyList());
        }
        // Flattens every category's tag map into one stream, so a tag present under several
        // categories appears once per category here.
        return Observable.fromIterable(attributeValueMap.values())
                .flatMap(new Function<Map<Long, GoodsSet>, ObservableSource<GoodsSet>>() {
                    @Override
                    public ObservableSource<GoodsSet> apply(Map<Long, GoodsSet> longGoodsSetMap) throws Exception {
                        return Observable.fromIterable(longGoodsSetMap.values());
                    }
                }).map(new Function<GoodsSet, GoodsTagVO>() {
                    @Override
                    public GoodsTagVO apply(GoodsSet goodsSet) throws Exception {
                        GoodsTagVO goodsTagVO = new GoodsTagVO();
                        goodsTagVO.setTagConfig(goodsSet);
                        goodsTagVO.setName(goodsSet.title);
                        goodsTagVO.setRank(goodsSet.count);
                        goodsTagVO.setId(goodsSet.sequence);
                        return goodsTagVO;
                    }
                }).filter(createTagFilter(clockParam))
                .distinct(new Function<GoodsTagVO, Long>() {
                    @Override
                    public Long apply(GoodsTagVO goodsTagVO) throws Exception {
                        return goodsTagVO.getId();
                    }
                }).toSortedList(new Comparator<GoodsTagVO>() {
                    @Override
                    public int compare(GoodsTagVO o1, GoodsTagVO o2) {
                        return o1.getRank() - o2.getRank();
                    }
                }).toObservable();
    }

    /**
     * Keeps a tag when at least one of its goods, or failing that one of its combos, is visible
     * now. The check always uses the SHOP source and the BASIC valid ids, and the clock is read at
     * each check. The valid-category info is recomputed for every tag tested.
     */
    private Predicate<GoodsTagVO> createTagFilter(final ClockParam clockParam) {
        return new Predicate<GoodsTagVO>() {
            @SuppressWarnings("ConstantConditions")
            @Override
            public boolean test(GoodsTagVO goodsTagVO) throws Exception {
                //规格标签菜品集合
                List<GoodsSpu> goodsSkuIds = goodsTagVO.getTagConfig().spus;
                //组合套餐集合
                List<Goods2> goodsComboIds = goodsTagVO.getTagConfig().combos;
                //过滤后的所有分类（包括主分类和次分类）
                ValidCategoryInfo validCategoryInfo = GoodsHelper.getValidCategoryInfo(clockParam.isSellable, clockParam.isShowSoldOut);
                // Goods are checked first; the first visible one returns true and the combos are
                // never examined.
                if (!CollectionUtils.isEmpty(goodsSkuIds)) {
                    for (GoodsSpu goodsSku : goodsSkuIds) {
                        //判断菜品是否可见
                        if (GoodsHelper.isSpuVisible(goodsSku, GoodsSourceType.SHOP, clockParam.isFiltered,
                                clockParam.isCombined, clockParam.clock.getCurrentTimeInMillis(), clockParam.isCompact,
                                clockParam.isNoCache, clockParam.maxCount, validCategoryInfo.getCategoryIds(CategoryStyle.BASIC), clockParam.timeStatuses)) {
                            return true;
                        }
                    }
                }
                // Reached only when no goods entry of the tag was visible.
                if (!CollectionUtils.isEmpty(goodsComboIds)) {
                    for (Goods2 goodsIds : goodsComboIds) {
                        //判断组合套餐是否可见
                        if (GoodsHelper.isComboVisible(goodsIds, GoodsSourceType.SHOP, clockParam.isNoCache, clockParam.clock.getCurrentTimeInMillis(), clockParam.maxCount, validCategoryInfo.getCategoryIds(CategoryStyle.BASIC), clockParam.timeStatuses)) {
                            return true;
                        }
                    }
                }
                return false;
            }
        };
    }

    @Override
    public boolean isMainCategoryAvailable(MainCategoryVO mainCategoryVO) {
        if (mainCategoryVO == null) {
            return false;
        }
        // Refreshes the picking count in place and reports whether it changed, so callers can
        // redraw only changed items; null gives false. Example: old count 2, helper returns 3, so
        // 3 is stored and true returned.
        int oldPickingCount = mainCategoryVO.getPickingCount();
        int pickingCount = GoodsDealHelper.getDealCount(mainCategoryVO.getCategoryId());
        mainCategoryVO.setPickingCount(pickingCount);
        return oldPickingCount != pickingCount;
    }

    @Override
    public boolean isSubCategoryAvailable(SubCategoryVO subCategoryVO) {
        if (subCategoryVO == null) {
            return false;
        }
        int oldPickingCount = subCategoryVO.getPickingCount();
        // Sub-categories take their count from getDealLimit, while main categories use
        // getDealCount.
        int pickingCount = GoodsDealHelper.getDealLimit(subCategoryVO.getCategoryId());
        subCategoryVO.setPickingCount(pickingCount);
        return oldPickingCount != pickingCount;
    }

}

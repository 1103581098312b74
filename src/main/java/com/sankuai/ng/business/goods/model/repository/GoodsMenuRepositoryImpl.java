/*
 * Builds the goods lists that the menu screens show by reading category and goods configuration
 * from a GoodsService, turning each item into a GoodsVO and pricing the finished list. The
 * category queries first walk main and sub categories into an ordered list of SpuIdentifier links.
 * buildGoodsObservable then fetches campaigns once and resolves each link in parallel on the io
 * scheduler. It filters each item by visibility, display rules and sold-out state, sorts the
 * survivors by rank and prices them. The keyword search in queryGoodsFiltered scores single goods
 * and combos against the keyword, merges them with an optional selected item, then sorts and
 * prices the result. A synchronized per-timestamp cache of GoodsMenuParam serves the category and
 * campaign paths, and two network methods sync the commonly used goods tag with the backend.
 */
package com.sankuai.ng.business.goods.model.repository;

import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.goods.api.HotSaleTagApi;
import com.sankuai.ng.business.goods.bean.HotSaleGoodsCommonResp;
import com.sankuai.ng.business.goods.bean.HotSaleSpuRequest;
import com.sankuai.ng.business.goods.bean.TagBindGoodsDTO;
import com.sankuai.ng.business.goods.bean.TagBindGoodsReq;
import com.sankuai.ng.business.goods.bean.ValidCategoryInfo;
import com.sankuai.ng.business.goods.common.GoodsQueryService;
import com.sankuai.ng.business.goods.common.bean.CurrentClock;
import com.sankuai.ng.business.goods.common.bean.GoodsTagVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.common.constant.CategoryStyle;
import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.goods.common.param.ClockParam;
import com.sankuai.ng.business.goods.model.converter.GoodsConverter;
import com.sankuai.ng.business.goods.model.helper.CampaignCategoryHelper;
import com.sankuai.ng.business.goods.model.helper.DiscountHelper;
import com.sankuai.ng.business.goods.model.helper.GoodsDealHelper;
import com.sankuai.ng.business.goods.model.helper.GoodsHelper;
import com.sankuai.ng.business.goods.model.helper.GoodsPriceHelper;
import com.sankuai.ng.business.goods.model.helper.GoodsSortHelper;
import com.sankuai.ng.business.goods.model.utils.GoodsItemFilter;
import com.sankuai.ng.business.goods.model.utils.GoodsLookupUtils;
import com.sankuai.ng.business.goods.model.utils.MemoryCache;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.GoodsAttribute;
import com.sankuai.ng.config.sdk.goods.GoodsAttributeType;
import com.sankuai.ng.config.sdk.goods.GoodsCategory2;
import com.sankuai.ng.config.sdk.goods.GoodsCategory3;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsSpuIdType;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.SpuIdentifier;
import com.sankuai.ng.deal.common.sdk.goods.pricing.GoodsSaleFilters;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorEvent;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper2;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignRuleQueryParams;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignsForSkuCollection;
import com.sankuai.ng.deal.data.sdk.bean.menu.GoodsMenuParam;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAttrV1TO;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.NotNull;
import org.reactivestreams.Publisher;

/**
 * Serves GoodsQueryService queries over one GoodsService. getInstance hands out a shared instance
 * bound to the global goods config, while create builds a separate instance over a caller-supplied
 * config with its own parameter cache.
 */
public final class GoodsMenuRepositoryImpl implements GoodsQueryService {

    private static final String TAG = "GoodsMenuRepository";

    /*菜单参数缓存，以时间戳为键*/
    private MemoryCache<Long, GoodsMenuParam> paramCache = new MemoryCache<>(10);
    /**
     * Every configuration lookup in this class goes through this field. It is set once in a
     * constructor and read from io threads during the parallel stages.
     */
    protected GoodsService configService;

    /**
     * Used only by InstanceHolder. It takes the goods config from the IConfigService found through
     * ServiceLocator, so that service must be registered before getInstance is first called.
     */
    private GoodsMenuRepositoryImpl() {
        configService = ServiceLocator.getService(IConfigService.class).getGoodsConfig();
    }

    /**
     * Binds the instance to the given config service, so every lookup runs against that config
     * rather than the global goods config.
     */
    private GoodsMenuRepositoryImpl(long snapshotId, GoodsService configService) {
        this.configService = configService;
    }

    /**
     * The holder class is initialised on the first call, so the one shared instance is built
     * lazily and exactly once by the JVM's class initialisation.
     */
    public static GoodsQueryService getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Each call builds a new instance, so menu parameters cached in one instance are not seen by
     * another.
     */
    public static GoodsQueryService create(long snapshotId, GoodsService configService) {
        return new GoodsMenuRepositoryImpl(snapshotId, configService);
    }

    @Override
    public List<Long> queryAvailableGoodsIds(CurrentClock clock) {
        // Delegates entirely to GoodsHelper; the config service of this instance plays no part in
        // the result.
        return GoodsHelper.getCurrentPricingIds(clock);
    }

    @Override
    public Observable<Collection<GoodsSku>> queryAllGoodsConfigs() {
        Collection<GoodsSku> skus = configService.getSkus();
        // A null collection from the config is replaced by an empty list, so subscribers get one
        // emission either way instead of a null value, which Observable.just would reject.
        return Observable.just(skus == null ? Collections.emptyList() : skus);
    }

    @Override
    public Observable<Collection<Goods2>> queryAllGoodsGroups() {
        Collection<Goods2> details = configService.getComboSpus();
        // Same null-to-empty rule as queryAllGoodsConfigs, applied to combo spus.
        return Observable.just(details == null ? Collections.emptyList() : details);
    }

    @Override
    public Observable<List<GoodsVO>> queryAllGoods(@NonNull ClockParam goodsParam) {
        LogHelper.error("TestSaleMode", goodsParam.maxCount);
        Collection<GoodsCategory2> categories = null;
        CategoryStyle categoryStyle = goodsParam.categoryStyle;
        // The four order-taking source types take precedence over categoryStyle: their categories
        // come from the type code for that source. Other sources choose basic or display
        // categories by style.
        if ((goodsParam.sourceType == GoodsSourceType.PRE_ORDER || goodsParam.sourceType == GoodsSourceType.SCAN_ORDER ||
                goodsParam.sourceType == GoodsSourceType.SELF_CATERING || goodsParam.sourceType == GoodsSourceType.SELF_LIFTING)) {
            categories = GoodsCategoryRepository.getCategoriesByType(GoodsCategoryRepository.getSourceTypeCode(goodsParam.sourceType), configService);
        } else if (goodsParam.categoryStyle == CategoryStyle.BASIC) {
            categories = configService.getDetails();
        } else if (goodsParam.categoryStyle == CategoryStyle.DISPLAY) {
            categories = configService.getAllDetails();
        } else {
            // Any style other than BASIC or DISPLAY yields no categories, so the empty check below
            // returns an empty list.
            categories = Collections.<GoodsCategory2>emptyList();
        }

        if (CollectionUtils.isEmpty(categories)) {
            LogHelper.error(TAG, "[getAllGoods]", "categories is null");
            return emptyGoodsResult();
        }

        long start = System.currentTimeMillis();
        List<SpuIdentifier> spuLinkList = new ArrayList<>();
        // The sellable and show-sold-out flags decide which category ids count as valid. The ids
        // for the requested style then gate which categories contribute links.
        ValidCategoryInfo validCategoryInfo = GoodsHelper.getValidCategoryInfo(goodsParam.isSellable, goodsParam.isShowSoldOut);
        // Links are appended to spuLinkList in sorted category order. That position later becomes
        // each item's rank, so the list order here is the menu order.
        collectSpuLinks(categories, spuLinkList, goodsParam.sourceType, goodsParam.isFiltered, goodsParam.isCombined, validCategoryInfo.getCategoryIds(goodsParam.categoryStyle));

        LogHelper.debug(TAG, "[getAllSpuLinkInMainCategories] cost ", System.currentTimeMillis() - start, "ms");

        // false selects the regular rank comparator rather than the common-dishes one.
        return buildGoodsObservable(spuLinkList, goodsParam, validCategoryInfo, false);
    }

    @Override
    public Observable<List<GoodsVO>> queryGoodsList(ClockParam goodsParam) {
        // Takes every configured spu link rather than walking categories. It sorts them and keeps
        // only as many as GoodsHelper says the common-dishes view shows.
        List<SpuIdentifier> skus = configService.getSpuInfos();
        List<SpuIdentifier> result = GoodsSortHelper.sortOptions(skus);
        int size = GoodsHelper.getCommonDishDisplayNum();
        // For example, with 30 sorted links and a display count of 12, only links 0 to 11 are
        // kept. The copy into a new ArrayList detaches the result from the sorted list, because
        // subList is only a view over it.
        if (result != null && result.size() > size) {
            // 取前n个，size从GoodsHelper获取
            result = new ArrayList<>(result.subList(0, size));
        }

        long start = System.currentTimeMillis();
        ValidCategoryInfo validCategoryInfo = GoodsHelper.getValidCategoryInfo(goodsParam.isSellable, goodsParam.isShowSoldOut);

        LogHelper.debug(TAG, "[getAllSpuLinkInMainCategory] cost ", System.currentTimeMillis() - start, "ms");
        // No category walk happens here. validCategoryInfo is passed only so buildGoodsObservable
        // can filter, and true picks the common-dishes comparator.
        return buildGoodsObservable(result, goodsParam, validCategoryInfo, true);
    }

    private void finishMonitor(MonitorEvent monitorEvent) {
        if (monitorEvent == null) {
            return;
        }
        if (AppInfo.appCode == 58 || AppInfo.appCode == 45) {
            return;
        }
        monitorEvent.finish();
    }

    @Override
    public Observable<List<GoodsVO>> queryGoodsById(long categoryId, @NonNull ClockParam goodsParam) {
        // A category id of -200 is served by queryGoodsList instead of a category lookup.
        if (categoryId == -200L) {
            return queryGoodsList(goodsParam);
        }
        //获取主分类
        GoodsCategory2 mainCategory = null;
        // A non-zero snapshotTime builds a category repository over this instance's config
        // service. Zero uses the shared repository, which has its own config.
        if (goodsParam.snapshotTime != 0) {
            mainCategory = GoodsCategoryRepository.createWithConfig(goodsParam.snapshotTime, configService).getCategoryConfig(categoryId, goodsParam.categoryStyle, goodsParam.sourceType);
        } else {
            mainCategory = GoodsCategoryRepository.getInstance().getCategoryConfig(categoryId, goodsParam.categoryStyle, goodsParam.sourceType);
        }

        // An unknown category id ends in an empty list rather than an error.
        if (mainCategory == null) {
            LogHelper.error(TAG, "[getAllGoodsInMainCategory]", "mainCategory is null");
            return emptyGoodsResult();
        }

        long start = System.currentTimeMillis();
        List<SpuIdentifier> spuLinkList = new ArrayList<>();
        ValidCategoryInfo validCategoryInfo = GoodsHelper.getValidCategoryInfo(goodsParam.isSellable, goodsParam.isShowSoldOut);
        // Walks only this main category and its sub categories, keeping their sorted order.
        collectMainCategorySpuLinks(mainCategory, spuLinkList, goodsParam.sourceType, goodsParam.isFiltered, goodsParam.isCombined, validCategoryInfo.getCategoryIds(goodsParam.categoryStyle));

        LogHelper.debug(TAG, "[getAllSpuLinkInMainCategory] cost ", System.currentTimeMillis() - start, "ms");

        return buildGoodsObservable(spuLinkList, goodsParam, validCategoryInfo, false);
    }

    @Override
    public Observable<List<GoodsVO>> queryGoodsByIdList(long categoryId, @NonNull ClockParam goodsParam) {
        // This event is stamped with the current time and finished only after the sub category is
        // found. A missing sub category therefore produces no monitor record.
        MonitorEvent monitorEvent = MonitorHelper2.newEvent().setStepName("GOODS_MENU_LOAD_GOODS_IN_SUB_CATEGOTY_START").setCategory("开始加载子分类下菜品").setTimestamp(TimeManager2.getInstance().now());
        // Unlike queryGoodsById, this lookup always goes through the shared repository and ignores
        // snapshotTime.
        GoodsCategory3 goodsSubCategory = GoodsCategoryRepository.getInstance().getCategoryDisplayConfig(categoryId, goodsParam.categoryStyle, goodsParam.sourceType);

        if (goodsSubCategory == null) {
            LogHelper.error(TAG, "[getAllGoodsInSubCategory]", "goodsSubCategory is null");
            return emptyGoodsResult();
        }
        monitorEvent.putContext("sub_cate_id", categoryId)
                .putContext("sub_cate_name", goodsSubCategory.getName())
                .putMetric("categoryStyle", goodsParam.categoryStyle).finish();

        long start = System.currentTimeMillis();
        List<SpuIdentifier> spuLinkList = new ArrayList<>();
        ValidCategoryInfo validCategoryInfo = GoodsHelper.getValidCategoryInfo(goodsParam.isSellable, goodsParam.isShowSoldOut);
        // Started before collection and finished after it, so this event spans the link collection
        // and records how many links it found.
        MonitorEvent fillterMonitor = MonitorHelper2.newEvent().setStepName("GOODS_MENU_FILLTER_SPU_LINK_IN_SUB_CATEGORY_FINISH").setCategory("获取完成子分类下SpuLink完成").start();
        collectSubCategorySpuLinks(goodsSubCategory, spuLinkList, goodsParam.sourceType, goodsParam.isFiltered, goodsParam.isCombined, validCategoryInfo.getCategoryIds(goodsParam.categoryStyle));
        fillterMonitor.putContext("sub_cate_id", categoryId)
                .putContext("sub_cate_name", goodsSubCategory.getName())
                .putMetric("spu_link_count", spuLinkList.size())
                .putMetric("categoryStyle", goodsParam.categoryStyle).finish();

        LogHelper.debug(TAG, "[getAllSpuLinkInSubCategory] cost ", System.currentTimeMillis() - start, "ms");

        return buildGoodsObservable(spuLinkList, goodsParam, validCategoryInfo, false);
    }

    @Override
    public Observable<List<GoodsVO>> queryGoodsWithCampaigns(long categoryId, @NotNull ClockParam goodsParam, CampaignsForSkuCollection campaignsForSkuCollection) {
        // The work is deferred to subscription and runs on the io scheduler. The menu parameter
        // and campaign goods are computed per subscriber, not when this method is called.
        return Observable.create(new ObservableOnSubscribe<List<GoodsVO>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<GoodsVO>> emitter) throws Exception {
                // Keyed by the exact clock millisecond, so repeated calls at the same time reuse
                // one GoodsMenuParam.
                GoodsMenuParam param = getGoodsMenuParam(goodsParam.clock.getCurrentTimeInMillis());
                emitter.onNext(CampaignCategoryHelper.getCampaignGoods(categoryId, goodsParam, param, campaignsForSkuCollection));
                emitter.onComplete();
            }
        }).map(new Function<List<GoodsVO>, List<GoodsVO>>() {
            @Override
            public List<GoodsVO> apply(@NotNull List<GoodsVO> goodsVOS) throws Exception {
                // Pricing uses a campaign collection fetched here, separate from the
                // campaignsForSkuCollection passed in, which is used only to select the campaign
                // goods.
                return applyPricing(goodsVOS, goodsParam, DiscountHelper.getCampaignCollection(goodsParam.clock, goodsParam.maxResults));
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<GoodsVO>> queryGoodsByTag(List<GoodsVO> allGoods, GoodsTagVO goodsTag) {
        // Null or empty input returns an empty list at once, without touching any scheduler.
        if (CollectionUtils.isEmpty(allGoods)) {
            return Observable.just(new ArrayList<GoodsVO>());
        } else {
            // Each goods is tested on an io thread and the matches are gathered into one list. The
            // list is delivered on the scheduler from ThreadUtils.
            return Observable.fromIterable(allGoods).subscribeOn(Schedulers.io()).filter(new Predicate() {
                @Override
                public boolean test(Object o) throws Exception {
                    return matchesGoods((GoodsVO) o);
                }

                // Combo goods are matched by the combo's attribute map, and single goods by the
                // map from getPriceTiers. Goods with neither pass a null map, which never matches.
                public boolean matchesGoods(GoodsVO goodsVO) throws Exception {
                    Map<Integer, List<GoodsAttribute>> goodsAttrMap = null;
                    if (goodsVO.getComboSpu() != null) {
                        goodsAttrMap = goodsVO.getComboSpu().getAttributeMap();
                    } else if (goodsVO.getGoodsSpu() != null) {
                        goodsAttrMap = goodsVO.getGoodsSpu().getPriceTiers();
                    }
                    return matchesTag(goodsAttrMap, goodsTag);
                }
            }).toList().observeOn(ThreadUtils.getScheduler()).toObservable();
        }
    }

    private boolean matchesTag(Map<Integer, List<GoodsAttribute>> goodsAttrMap, GoodsTagVO goodsTag) {
        // Matches when the FILTER_TAG attribute list holds any entry whose key equals the tag id.
        // For example, tag id 7 against keys 3 and 7 matches on the second entry. A missing map or
        // list gives false.
        if (CollectionUtils.isEmpty(goodsAttrMap)) {
            return false;
        }
        List<GoodsAttribute> tagList = goodsAttrMap.get(GoodsAttributeType.FILTER_TAG.getType());
        if (CollectionUtils.isEmpty(tagList)) {
            return false;
        }
        for (GoodsAttribute attribute : tagList) {
            if (goodsTag.getId() == attribute.getAttributeKey()) {
                return true;
            }
        }
        return false;
    }

    private void collectSpuLinks(Collection<GoodsCategory2> categories, final List<SpuIdentifier> spuLinkList, GoodsSourceType sourceType, boolean isFiltered, boolean isCombined, Set<Long> validCategoryIds) {
        // Categories are sorted first, so links come out in display order across all categories.
        List<GoodsCategory2> categoryTemps = GoodsSortHelper.sortItems(categories);
        for (GoodsCategory2 cate : categoryTemps) {
            collectMainCategorySpuLinks(cate, spuLinkList, sourceType, isFiltered, isCombined, validCategoryIds);
        }
    }

    private void collectMainCategorySpuLinks(GoodsCategory2 mainCategory, List<SpuIdentifier> spuLinkList, GoodsSourceType sourceType, boolean isFiltered, boolean isCombined, Set<Long> validCategoryIds) {
        // The main category's own spus are added only when the main category itself is visible.
        // Its sub categories are still walked afterwards, so a hidden main category can still
        // contribute goods through visible sub categories.
        if (!CollectionUtils.isEmpty(mainCategory.getSpus())) {
            //主分类下的SpuLink
            if (GoodsHelper.isCategoryVisible(mainCategory, sourceType, isFiltered, isCombined, validCategoryIds)) {
                spuLinkList.addAll(GoodsSortHelper.sortOptions(mainCategory.getSpus()));
            }
        }
        // Sub categories are visited in their sorted order after the main category's own spus, so
        // those spus rank ahead of any sub category goods.
        List<GoodsCategory3> subCategoryTemps = GoodsSortHelper.sortRules(mainCategory.getSpecGroups());
        for (GoodsCategory3 subCategory : subCategoryTemps) {
            collectSubCategorySpuLinks(subCategory, spuLinkList, sourceType, isFiltered, isCombined, validCategoryIds);
        }
    }

    private void collectSubCategorySpuLinks(GoodsCategory3 subCategory, List<SpuIdentifier> spuLinkList, GoodsSourceType sourceType, boolean isFiltered, boolean isCombined, Set<Long> validCategoryIds) {
        //子分类下的SpuLink
        if (!CollectionUtils.isEmpty(subCategory.getSpus())) {
            // Visibility is checked once for the whole sub category. When it passes, all of its
            // spus are appended in their sorted order.
            if (GoodsHelper.isSkuVisible(subCategory, sourceType, isFiltered, isCombined, validCategoryIds)) {
                spuLinkList.addAll(GoodsSortHelper.sortOptions(subCategory.getSpus()));
            }
        }
    }

    private Observable<List<GoodsVO>> emptyGoodsResult() {
        // Returns a fresh mutable list each time, so callers may add to the result.
        return Observable.just(new ArrayList<>());
    }

    private Observable<Pair<List<GoodsSpu>, List<Goods2>>> loadSpusAndCombos(List<SpuIdentifier> spuLinkList, ClockParam goodsParam, ValidCategoryInfo validCategoryInfo) {
        if (goodsParam == null || goodsParam.clock == null) {
            throw new IllegalArgumentException("GoodsParam is null");
        }

        final List<GoodsSpu> getSpuList = new ArrayList<>();
        final List<Goods2> getComboList = new ArrayList<>();

        if (CollectionUtils.isEmpty(spuLinkList)) {
            LogHelper.debug(TAG, "spuLinkList is empty");
            return Observable.just(Pair.of(getSpuList, getComboList));
        }

        return Flowable.fromIterable(spuLinkList).parallel().runOn(Schedulers.io()).map(new Function<SpuIdentifier, SpuIdentifier>() {
            @Override
            public SpuIdentifier apply(SpuIdentifier spuLink) throws Exception {
                if (spuLink.getSpuIdType() == GoodsSpuIdType.COMBO_ID) {
                    Goods2 goodsGroup = configService.getSkuById(spuLink.getSpuId());
                    if (goodsGroup == null) {
                        LogHelper.error(TAG, "SpuLink error: type -> ", spuLink.getSpuIdType(), " id -> ", spuLink.getSpuId());
                    }
                    getComboList.add(goodsGroup);
                } else {
                    GoodsSpu spuConfig = configService.getSpuById(spuLink.getSpuId());
                    if (spuConfig != null) {
                        getSpuList.add(spuConfig);
                    }
                }
                return spuLink;
            }
        }).sequential().toList().map(new Function<List<SpuIdentifier>, Pair<List<GoodsSpu>, List<Goods2>>>() {
            @Override
            public Pair<List<GoodsSpu>, List<Goods2>> apply(List<SpuIdentifier> spuLinks) throws Exception {
                return Pair.of(getSpuList, getComboList);
            }
        }).toObservable();
    }

    private synchronized GoodsMenuParam getGoodsMenuParam(long currentTimeMillis) {
        // Synchronized on the instance, so two threads missing the same timestamp do not both
        // build and store a parameter. The key is the exact millisecond, so two calls one
        // millisecond apart each build their own.
        GoodsMenuParam param;
        // 1. 检查缓存（同步块内执行原子性检查）
        if (paramCache.containsKey(currentTimeMillis)) {
            param = paramCache.get(currentTimeMillis);
        } else {
            // 2. 缓存未命中时的原子性操作
            param = GoodsSaleFilters.buildMenuParam(currentTimeMillis);
            // 3. 立即存入缓存（同步块内完成）
            paramCache.put(currentTimeMillis, param);
        }
        return param;
    }

    private Observable<List<GoodsVO>> buildGoodsObservable(List<SpuIdentifier> spuLinkList, ClockParam goodsParam, ValidCategoryInfo validCategoryInfo, Boolean isCommonDishes) {
        // This check runs when the method is called, before any stream exists. A null param or
        // clock throws to the caller rather than reaching the subscriber as an error.
        if (goodsParam == null || goodsParam.clock == null) {
            throw new IllegalArgumentException("GoodsParam is null");
        }

        // No links means no campaign fetch and no pricing, just an empty list.
        if (CollectionUtils.isEmpty(spuLinkList)) {
            LogHelper.debug(TAG, "spuLinkList is empty");
            return emptyGoodsResult();
        }

        // Fetched once, when the stream is assembled, and shared by every item built below.
        GoodsMenuParam goodsMenuParam = getGoodsMenuParam(goodsParam.clock.getCurrentTimeInMillis());
        // Holds the campaign collection fetched in the first stage so that building each item and
        // the final pricing both use that same collection.
        AtomicReference<CampaignsForSkuCollection> campaignsSkuRef = new AtomicReference<>();
        // Item visibility always uses the BASIC category ids, whatever categoryStyle the caller
        // asked for.
        Set<Long> categoryIds = validCategoryInfo.getCategoryIds(CategoryStyle.BASIC);
        long currentTimeMillis = goodsParam.clock == null ? TimeManager2.getInstance().now() : goodsParam.clock.getCurrentTimeInMillis();
        return Flowable.create(new FlowableOnSubscribe<CampaignsForSkuCollection>() {
            @Override
            public void subscribe(FlowableEmitter<CampaignsForSkuCollection> emitter) throws Exception {
                // Emits exactly one campaign collection. A null result becomes an empty
                // collection, so later stages can call get() without a null check.
                campaignsSkuRef.set(DiscountHelper.getCampaignCollection(goodsParam.clock, goodsParam.maxResults));
                if (campaignsSkuRef.get() == null) {
                    campaignsSkuRef.set(new CampaignsForSkuCollection());
                }
                emitter.onNext(campaignsSkuRef.get());
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).flatMap(new Function<CampaignsForSkuCollection, Flowable<Integer>>() {
            @Override
            public Flowable<Integer> apply(CampaignsForSkuCollection campaignsForSkuCollection) throws Exception {
                // Emits indices rather than links so each item keeps its original position. For
                // example, three links give indices 0, 1 and 2, which later become ranks 0 to 2.
                return Flowable.range(0, spuLinkList.size());
            }
        }).parallel().runOn(Schedulers.io()).flatMap(new Function<Integer, Publisher<GoodsVO>>() {
            @Override
            public Publisher<GoodsVO> apply(Integer index) throws Exception {
                try {
                    SpuIdentifier spuLink = spuLinkList.get(index);
                    GoodsVO goodsDTO = null;
                    if (spuLink.getSpuIdType() == GoodsSpuIdType.COMBO_ID) {
                        // Fetches the combo version for the caller's channel. A missing one is
                        // logged and dropped, and the rest of the list is unaffected.
                        Goods2 goodsGroup = configService.getSkuByIdAndVersion(spuLink.getSpuId(), goodsParam.channelCode.getType());
                        if (goodsGroup == null) {
                            LogHelper.error(TAG, "SpuLink error: type -> ", spuLink.getSpuIdType(), " id -> ", spuLink.getSpuId());
                            return Flowable.empty();
                        }
                        //商品可见性过滤
                        if (GoodsHelper.isComboVisible(goodsGroup, goodsParam.sourceType, goodsParam.isNoCache, goodsParam.clock.getCurrentTimeInMillis(), goodsParam.maxCount, categoryIds, goodsParam.timeStatuses)) {
                            goodsDTO = GoodsConverter.createGoodsFromComboDefault(goodsGroup, goodsParam.maxResults, goodsParam.clock, goodsMenuParam, campaignsSkuRef.get());
                            goodsDTO.setSourceType(goodsParam.sourceType);
                        }
                    } else {
                        // Same channel-version lookup as for combos, but for single goods, which
                        // also take the filtered, combined and compact flags into visibility.
                        GoodsSpu spuConfig = configService.getSpuByIdAndVersion(spuLink.getSpuId(), goodsParam.channelCode.getType());
                        if (spuConfig == null) {
                            LogHelper.error(TAG, "SpuLink error: type -> ", spuLink.getSpuIdType(), " id -> ", spuLink.getSpuId());
                            return Flowable.empty();
                        }
                        //商品可见性过滤
                        if (GoodsHelper.isSpuVisible(spuConfig, goodsParam.sourceType, goodsParam.isFiltered, goodsParam.isCombined, goodsParam.clock.getCurrentTimeInMillis(), goodsParam.isCompact, goodsParam.isNoCache, goodsParam.maxCount, categoryIds, goodsParam.timeStatuses)) {
                            goodsDTO = GoodsConverter.createGoodsFromSpu(spuConfig, goodsParam.maxResults, goodsParam.clock, goodsMenuParam, campaignsSkuRef.get());
                            goodsDTO.setSourceType(goodsParam.sourceType);
                        }
                    }

                    if (goodsDTO == null) {
                        return Flowable.empty();
                    }

                    // Display rules use currentTimeMillis captured at assembly, not the clock at
                    // the moment this item is processed.
                    if (!GoodsItemFilter.isDisplayable(goodsDTO, goodsParam, currentTimeMillis)) {
                        //商品展示规则过滤
                        return Flowable.empty();
                    }

                    // The rank is the link's index, which the comparator later sorts by. For
                    // example, the third link gets rank 2.
                    goodsDTO.setRank(index);
                    // Every built item gets the same disable flag, copied from isIncludeSuspended.
                    goodsDTO.setDisable(goodsParam.isIncludeSuspended);
                    return Flowable.just(goodsDTO);
                } catch (Exception e) {
                    LogHelper.error(TAG, "[getGoodsInternal] index: ", index, " error ", e);
                    return Flowable.empty();
                }
            }
        }).filter(new Predicate() {
            @Override
            public boolean test(@NonNull Object o) throws Exception {
                return checkCategory((GoodsVO) o);
            }

            public boolean checkCategory(@NonNull GoodsVO goodsItem) throws Exception {
                // Items are filtered again by id against their sold-out state (when sellable) after they are
                // built.
                return GoodsHelper.isAllowedByFilter(goodsParam.isSellable, goodsItem.getId());
            }
        }).toSortedList(GoodsSortHelper.getGoodsRankComparator(isCommonDishes)).map(new Function<List<GoodsVO>, List<GoodsVO>>() {
            @Override
            public List<GoodsVO> apply(List<GoodsVO> goodsDTOList) throws Exception {
                // Pricing runs once on the sorted list, with the same campaign collection that was
                // used to build the items.
                return applyPricing(goodsDTOList, goodsParam, campaignsSkuRef.get());
            }
        }).toObservable();
    }

    private List<GoodsSpu> getSpuList(List<SpuIdentifier> spuLinkList, ClockParam goodsParam, ValidCategoryInfo validCategoryInfo) {
        // Unlike buildGoodsObservable, a null param or clock gives an empty list here instead of
        // an exception.
        final List<GoodsSpu> getSpuList = new ArrayList<>();
        if (goodsParam == null || goodsParam.clock == null) {
            LogHelper.debug(TAG, "GoodsParam is null");
            return getSpuList;
        }

        if (CollectionUtils.isEmpty(spuLinkList)) {
            LogHelper.debug(TAG, "spuLinkList is empty");
            return getSpuList;
        }

        // Keeps link order, skips combo links, and looks each spu up by id and channel code.
        // Lookups that return null are logged and skipped, so the result can be shorter than the
        // link list.
        for (SpuIdentifier next : spuLinkList) {
            if (next.getSpuIdType() == GoodsSpuIdType.COMBO_ID) {
                continue;
            }
            GoodsSpu spuConfig = GoodsLookupUtils.findSpu(next.getSpuId(), goodsParam.channelCode);
            if (spuConfig == null) {
                LogHelper.error(TAG, "SpuLink error: type -> ", next.getSpuIdType(), " id -> ", next.getSpuId());
                continue;
            }
            getSpuList.add(spuConfig);
        }

        return getSpuList;
    }

    private List<Goods2> getComboList(List<SpuIdentifier> spuLinkList, ClockParam goodsParam, ValidCategoryInfo validCategoryInfo) {
        final List<Goods2> getComboList = new ArrayList<>();
        if (goodsParam == null || goodsParam.clock == null) {
            LogHelper.debug(TAG, "GoodsParam is null");
            return getComboList;
        }
        if (CollectionUtils.isEmpty(spuLinkList)) {
            LogHelper.debug(TAG, "spuLinkList is empty");
            return getComboList;
        }

        // Mirror of getSpuList: only combo links are kept, and unresolved ones are logged and
        // skipped.
        for (SpuIdentifier next : spuLinkList) {
            if (next.getSpuIdType() != GoodsSpuIdType.COMBO_ID) {
                continue;
            }
            Goods2 goodsGroup = GoodsLookupUtils.findCombo(next.getSpuId(), goodsParam.channelCode);
            if (goodsGroup == null) {
                LogHelper.error(TAG, "SpuLink error: type -> ", next.getSpuIdType(), " id -> ", next.getSpuId());
                continue;
            }
            getComboList.add(goodsGroup);
        }

        return getComboList;
    }

    private Collection<GoodsCategory2> getMainCategories(@NonNull ClockParam goodsParam) {
        // Chooses categories with the same rule as queryAllGoods: the four order source types use
        // their type code, and other sources use BASIC or DISPLAY.
        if (goodsParam.sourceType == GoodsSourceType.PRE_ORDER || goodsParam.sourceType == GoodsSourceType.SCAN_ORDER ||
                goodsParam.sourceType == GoodsSourceType.SELF_CATERING || goodsParam.sourceType == GoodsSourceType.SELF_LIFTING) {
            return GoodsCategoryRepository.getCategoriesByType(GoodsCategoryRepository.getSourceTypeCode(goodsParam.sourceType), configService);
        } else if (goodsParam.categoryStyle == CategoryStyle.BASIC) {
            return configService.getDetails();
        } else if (goodsParam.categoryStyle == CategoryStyle.DISPLAY) {
            return configService.getAllDetails();
        } else {
            return Collections.emptyList();
        }
    }

    private Collection<GoodsSpu> getSpuCollection(@NonNull ClockParam goodsParam) {
        Collection<GoodsCategory2> categories = null;
        CategoryStyle categoryStyle = goodsParam.categoryStyle;
        // Collects links exactly as queryAllGoods does, but returns plain spu configs with no
        // visibility or display filtering applied to the goods themselves.
        categories = getMainCategories(goodsParam);

        if (CollectionUtils.isEmpty(categories)) {
            LogHelper.error(TAG, "[getAllGoods]", "categories is null");
            return new ArrayList<GoodsSpu>();
        }

        long start = System.currentTimeMillis();
        List<SpuIdentifier> spuLinkList = new ArrayList<>();
        ValidCategoryInfo validCategoryInfo = GoodsHelper.getValidCategoryInfo(goodsParam.isSellable, goodsParam.isShowSoldOut);
        collectSpuLinks(categories, spuLinkList, goodsParam.sourceType, goodsParam.isFiltered, goodsParam.isCombined, validCategoryInfo.getCategoryIds(goodsParam.categoryStyle));

        LogHelper.debug(TAG, "[getAllSpuLinkInMainCategories] cost ", System.currentTimeMillis() - start, "ms");

        return getSpuList(spuLinkList, goodsParam, validCategoryInfo);
    }

    private Collection<Goods2> getComboCollection(@NonNull ClockParam goodsParam) {
        Collection<GoodsCategory2> categories = null;
        CategoryStyle categoryStyle = goodsParam.categoryStyle;
        // Same walk as getSpuCollection, keeping only the combos.
        categories = getMainCategories(goodsParam);

        if (CollectionUtils.isEmpty(categories)) {
            LogHelper.error(TAG, "[getAllGoods]", "categories is null");
            return new ArrayList<Goods2>();
        }

        long start = System.currentTimeMillis();
        List<SpuIdentifier> spuLinkList = new ArrayList<>();
        ValidCategoryInfo validCategoryInfo = GoodsHelper.getValidCategoryInfo(goodsParam.isSellable, goodsParam.isShowSoldOut);
        collectSpuLinks(categories, spuLinkList, goodsParam.sourceType, goodsParam.isFiltered, goodsParam.isCombined, validCategoryInfo.getCategoryIds(goodsParam.categoryStyle));

        LogHelper.debug(TAG, "[getAllSpuLinkInMainCategories] cost ", System.currentTimeMillis() - start, "ms");

        return getComboList(spuLinkList, goodsParam, validCategoryInfo);
    }

    @Override
    public Observable<List<GoodsVO>> queryGoodsFiltered(final int specType, final String keyword, final ClockParam goodsParam, final GoodsVO onSaleDTO, final boolean filterNoStartSale) {
        final long start = System.currentTimeMillis();
        // A null param returns an empty list before anything else runs, so onSaleDTO is ignored in
        // that case.
        if (goodsParam == null) {
            return emptyGoodsResult();
        }
        final Flowable<GoodsVO> onSaleGoodsFlow;
        if (onSaleDTO == null) {
            onSaleGoodsFlow = Flowable.empty();
        } else {
            // The selected goods gets the largest possible match degree before it is merged with
            // the search hits.
            onSaleDTO.setSearchMatchDegree(Float.MAX_VALUE);
            onSaleGoodsFlow = Flowable.just(onSaleDTO);
        }
        // The keyword is trimmed and upper-cased once for the case-insensitive checks. A blank
        // keyword returns an empty list, even when a selected goods was given.
        final String keywordFormat = StringUtils.isEmpty(keyword) ? "" : keyword.trim().toUpperCase();
        if (StringUtils.isEmpty(keywordFormat)) {
            return emptyGoodsResult();
        }

        // With no clock the current time comes from TimeManager2. The same value is used for the
        // display rules of every hit.
        long currentTimeMillis = goodsParam.clock == null ? TimeManager2.getInstance().now() : goodsParam.clock.getCurrentTimeInMillis();
        // Built directly here instead of through getGoodsMenuParam, so search results do not use
        // or fill the parameter cache.
        final GoodsMenuParam menuParam = GoodsSaleFilters.buildMenuParam(currentTimeMillis);
        final Set<Long> categoryIds = GoodsHelper.getValidCategoryInfo(goodsParam.isSellable, goodsParam.isShowSoldOut).getCategoryIds(CategoryStyle.BASIC);
        // Holds the campaign collection from the first stage so that the final pricing step uses
        // the same one as the item builders.
        final AtomicReference<CampaignsForSkuCollection> eventsSkuRef = new AtomicReference<>();
        return Flowable.create(new FlowableOnSubscribe<CampaignsForSkuCollection>() {
            @Override
            public void subscribe(FlowableEmitter<CampaignsForSkuCollection> emitter) throws Exception {
                // Emits exactly one campaign collection, with an empty one used when
                // DiscountHelper returns null.
                CampaignsForSkuCollection campaignsSkuCollection = DiscountHelper.getCampaignCollection(goodsParam.clock, goodsParam.maxResults);
                if (campaignsSkuCollection == null) {
                    campaignsSkuCollection = new CampaignsForSkuCollection();
                }

                eventsSkuRef.set(campaignsSkuCollection);
                emitter.onNext(campaignsSkuCollection);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).flatMap(new Function<CampaignsForSkuCollection, Flowable<GoodsVO>>() {
            @Override
            public Flowable<GoodsVO> apply(CampaignsForSkuCollection campaignsForSkuCollection) throws Exception {
                // With filterNoStartSale the candidates are the spus reachable through visible
                // categories. Without it, every configured spu is scored.
                final Flowable<GoodsVO> spuSearchFlow = Flowable.fromIterable(filterNoStartSale ? getSpuCollection(goodsParam) : configService.getSpus()).parallel().runOn(Schedulers.io()).flatMap(new Function<GoodsSpu, Publisher<GoodsVO>>() {
                    @Override
                    public Publisher<GoodsVO> apply(GoodsSpu goodsSpu) throws Exception {
                        try {
                            // Scoring comes first because it only needs the candidate's own
                            // fields. Candidates with a score of zero or below are dropped before
                            // any config lookup.
                            float searchMatchDegree = matchScore(specType, keywordFormat, keyword, goodsSpu.getBrand(), goodsSpu.getImage(), goodsSpu.getName(), collectTagNames(goodsSpu));
                            if (Float.compare(searchMatchDegree, 0) <= 0) {
                                return Flowable.empty();
                            }

                            // Scoring used the candidate as passed in. The item is then re-fetched
                            // for the caller's channel, and a missing version drops it.
                            goodsSpu = configService.getSpuByIdAndVersion(goodsSpu.getSpuId(), goodsParam.channelCode.getType());
                            if (goodsSpu == null) {
                                return Flowable.empty();
                            }

                            if (!GoodsHelper.isSpuVisible(goodsSpu, goodsParam.sourceType, goodsParam.isFiltered, goodsParam.isCombined, goodsParam.clock.getCurrentTimeInMillis(), goodsParam.isCompact, goodsParam.isNoCache, goodsParam.maxCount, categoryIds, goodsParam.timeStatuses)) {
                                return Flowable.empty();
                            }

                            GoodsVO goodsSpuDTO = GoodsConverter.createGoodsFromSpuWithType(goodsSpu, goodsParam.maxResults, goodsParam.clock, menuParam, campaignsForSkuCollection, goodsParam.sourceType);
                            // Same display-rule filter as the category path, checked after the
                            // GoodsVO is built.
                            if (!GoodsItemFilter.isDisplayable(goodsSpuDTO, goodsParam, currentTimeMillis)) {
                                //商品展示规则过滤
                                return Flowable.empty();
                            }

                            goodsSpuDTO.setSearchMatchDegree(searchMatchDegree);
                            goodsSpuDTO.setDisable(goodsParam.isIncludeSuspended);
                            return Flowable.just(goodsSpuDTO);
                        } catch (Exception e) {
                            // A failure on one spu is logged with its name and drops only that
                            // spu.
                            LogHelper.error(TAG, "search goodsSpu flatMap ", goodsSpu.getName(), " error ", e);
                        }
                        return Flowable.empty();
                    }
                }).sequential();

                final Flowable<GoodsVO> comboSearchFlow = Flowable.fromIterable(filterNoStartSale ? getComboCollection(goodsParam) : configService.getComboSpus()).parallel().runOn(Schedulers.io()).flatMap(new Function<Goods2, Publisher<GoodsVO>>() {
                    @Override
                    public Publisher<GoodsVO> apply(Goods2 comboSpu) throws Exception {
                        Goods2 finalComboSpu = comboSpu;
                        try {
                            // Combos are scored on alias, description, name and their tag names,
                            // in the bit order matchScore uses.
                            float searchMatchDegree = matchScore(specType, keywordFormat, keyword, finalComboSpu.getAlias(), finalComboSpu.getDescription(), finalComboSpu.getName(), finalComboSpu.getTagNames());
                            if (Float.compare(searchMatchDegree, 0) <= 0) {
                                return Flowable.empty();
                            }
                            finalComboSpu = configService.getSkuByIdAndVersion(comboSpu.getCreatedTime(), goodsParam.channelCode.getType());
                            if (finalComboSpu == null) {
                                return Flowable.empty();
                            }

                            if (!GoodsHelper.isComboVisible(finalComboSpu, goodsParam.sourceType, goodsParam.isNoCache, goodsParam.clock.getCurrentTimeInMillis(), goodsParam.maxCount, categoryIds, goodsParam.timeStatuses)) {
                                return Flowable.empty();
                            }

                            GoodsVO comboAttributeDTO = GoodsConverter.createGoodsFromComboWithType(finalComboSpu, goodsParam.maxResults, goodsParam.clock, menuParam, campaignsForSkuCollection, goodsParam.sourceType);
                            if (!GoodsItemFilter.isDisplayable(comboAttributeDTO, goodsParam, currentTimeMillis)) {
                                //商品展示规则过滤
                                return Flowable.empty();
                            }
                            comboAttributeDTO.setSearchMatchDegree(searchMatchDegree);
                            comboAttributeDTO.setDisable(goodsParam.isIncludeSuspended);
                            return Flowable.just(comboAttributeDTO);
                        } catch (Exception e) {
                            LogHelper.error(TAG, "search comboSpu flatMap ", finalComboSpu.getName(), " error ", e);
                        }
                        return Flowable.empty();
                    }
                }).sequential();

                // The three sources are merged in no fixed order. The comparator in the next stage
                // decides the final order.
                return Flowable.merge(spuSearchFlow, comboSearchFlow, onSaleGoodsFlow);
            }
        }).toSortedList(GoodsSortHelper.getGoodsComparator()).toObservable().map(new Function<List<GoodsVO>, List<GoodsVO>>() {
            @Override
            public List<GoodsVO> apply(List<GoodsVO> goodsDTOList) throws Exception {
                // Pricing runs after sorting, on the whole result list.
                return applyPricing(goodsDTOList, goodsParam, eventsSkuRef.get());
            }
        }).doOnNext(new Consumer<List<GoodsVO>>() {
            @Override
            public void accept(List<GoodsVO> goodsVOS) throws Exception {
                // The logged time runs from the start of the call to the priced result, so it
                // includes campaign fetch, search, sort and pricing.
                long searchCost = System.currentTimeMillis() - start;
                LogHelper.info(TAG, "搜索=> " + keyword + " 花费时间: " + searchCost);
            }
        });
    }

    @Override
    public Observable<List<GoodsVO>> queryGoodsByCategoryAndGoods(int specType, String keyword, ClockParam goodsParam, GoodsVO selectedGoods) {
        // A plain search that also includes the selected goods and does not restrict candidates to
        // visible categories.
        return queryGoodsFiltered(specType, keyword, goodsParam, selectedGoods, false);
    }

    @Override
    public Observable<List<GoodsVO>> queryGoodsByCategory(int specType, String keyword, ClockParam goodsParam) {
        // Search without a selected goods.
        return queryGoodsByCategoryAndGoods(specType, keyword, goodsParam, null);
    }

    @Override
    public Observable<List<GoodsVO>> queryGoodsByCategoryPage(int specType, String keyword, ClockParam goodsParam) {
        // Candidates are restricted to visible categories only when there is no snapshot time;
        // with a snapshot, every configured spu and combo is scored.
        return queryGoodsFiltered(specType, keyword, goodsParam, null, goodsParam.snapshotTime == 0);
    }

    private List<GoodsVO> applyPricing(List<GoodsVO> goodsDTOList, ClockParam goodsParam, CampaignsForSkuCollection campaignsForSkuCollection) {
        // A new GoodsPriceHelper prices the list in place for each call. The same list is returned
        // so the method fits into a map stage.
        GoodsPriceHelper goodsPriceHelper = new GoodsPriceHelper();
        goodsPriceHelper.priceGoods(goodsDTOList, goodsParam.clock.getCurrentTimeInMillis(), goodsParam.maxResults, campaignsForSkuCollection);
        return goodsDTOList;
    }

    private List<String> collectTagNames(GoodsSpu goodsSpu) {
        // Collects the strings from each sku's getImages into one list for tag matching. Null skus
        // and empty lists add nothing, and a null spu gives an empty list.
        if (goodsSpu == null) {
            return Collections.emptyList();
        }
        List<String> names = new ArrayList<>();
        for (GoodsSku sku : goodsSpu.getSkus()) {
            if (sku != null) {
                List<String> imageTags = sku.getImages();
                if (imageTags != null && !imageTags.isEmpty()) {
                    names.addAll(imageTags);
                }
            }
        }
        return names;
    }

    @Override
    public int computeAvailableCount(GoodsVO item, int maxCount, CurrentClock clock, GoodsMenuParam menuParam, CampaignsForSkuCollection campaignsSku) {
        // Delegates to GoodsConverter, which refreshes the item's flags and returns the count.
        return GoodsConverter.refreshGoodsFlags(item, maxCount, clock, menuParam, campaignsSku);
    }

    /**
     * 匹配打分
     * 1. 按照规则依次过滤匹配项
     * 2. 搜索关键字匹配的长度和商品的长度的比例作为匹配度
     */
    private float matchScore(int specType, String keywordFormat, String keyword, String goodsEnCode, String goodsImage, String goodsName, List<String> matchTags) {
        // Checks the specType bits in the order 4, 2, 1, 8, and the first field that matches
        // decides the score. For example, with bit 1 set, keyword AB and name ABCD score 2 / 4 =
        // 0.5. The tag check uses the raw keyword, case-sensitively, and its raw length. No match
        // returns -1.
        if ((specType & 4) != 0 && containsIgnoreCase(keywordFormat, goodsEnCode)) {
            return keywordFormat.length() / (float) goodsEnCode.length();
        }
        if ((specType & 2) != 0 && containsIgnoreCase(keywordFormat, goodsImage)) {
            return keywordFormat.length() / (float) goodsImage.length();
        }
        if ((specType & 1) != 0 && containsIgnoreCase(keywordFormat, goodsName)) {
            return keywordFormat.length() / (float) goodsName.length();
        }
        if ((specType & 8) != 0 && matchTags != null && !matchTags.isEmpty()) {
            for (String tag : matchTags) {
                if (!StringUtils.isEmpty(tag) && tag.contains(keyword)) {
                    return keyword.length() / (float) tag.length();
                }
            }
        }
        return -1f;
    }

    private boolean containsIgnoreCase(String keywordFormat, String goodsEnCode) {
        // Only the goods text is upper-cased here, so the keyword must already be upper case, as
        // queryGoodsFiltered prepares it. For example, abcd becomes ABCD and contains BC. An empty
        // argument on either side gives false.
        if (StringUtils.isEmpty(keywordFormat) || StringUtils.isEmpty(goodsEnCode)) {
            return false;
        }
        final String upperCase = goodsEnCode.toUpperCase();
        return upperCase.contains(keywordFormat);
    }

    @Override
    public boolean isReady() {
        // Readiness depends only on whether the deal function is enabled.
        return GoodsDealHelper.isDealFunctionEnabled();
    }

    /**
     * 根据ID获取菜品配置
     */
    @Override
    public GoodsSku getGoodsConfig2(long goodsId) {
        return configService.getSkuByIdentifier(goodsId);
    }

    /**
     * 根据spuId 获取 菜品信息
     */
    @Override
    public GoodsSpu getGoodsSpec(long spuId) {
        return configService.getSpuById(spuId);
    }

    /**
     * 同步常用菜品给后台
     */
    @Override
    public Observable<Boolean> checkGoodsAvailable(List<GoodsVO> goodsDTOS) {
        // Builds one bind entry per goods and posts them to the backend against the commonly used
        // tag.
        List<TagBindGoodsDTO> goodsDTOList = new ArrayList<>();
        long commonlyUsedTagId = getCommonlyUsedTagId();
        if (!CollectionUtils.isEmpty(goodsDTOS)) {
            for (GoodsVO goodsDTO : goodsDTOS) {
                TagBindGoodsDTO goods = new TagBindGoodsDTO();
                // Combos are identified by their combo spu id, and all other goods by getId.
                goods.setGoodsId(goodsDTO.getComboSpu() == null ? goodsDTO.getId() : goodsDTO.getComboSpuId());
                if (goodsDTO.getGoodsSpu() != null) {
                    // Single goods take their type from mapSpuType. Anything without a goods spu
                    // is sent as a combo.
                    goods.setGoodsType(mapSpuType(goodsDTO.getGoodsSpu().getSpuType()));
                } else {
                    //套餐
                    goods.setGoodsType(GoodsSpuIdType.COMBO_ID.getType());
                }
                // The rank is narrowed to int for the request.
                goods.setRank((int) goodsDTO.getRank());
                goodsDTOList.add(goods);
            }
        }
        // The entries are built before this check, but a missing tag still ends in an ApiException
        // error and nothing is sent.
        if (commonlyUsedTagId < 0) {
            return Observable.error(new ApiException());
        }
        TagBindGoodsReq tagBindGoodsReq = new TagBindGoodsReq(Long.valueOf(commonlyUsedTagId), goodsDTOList, Integer.valueOf(1));
        return NetworkManager.getService(HotSaleTagApi.class).bindForPos(tagBindGoodsReq)
                .compose(ErpObservableTransformer.transform())
                .map(new Function<HotSaleGoodsCommonResp, Boolean>() {
                    @Override
                    public Boolean apply(HotSaleGoodsCommonResp res) throws Exception {
                        // Any non-null response counts as success; the response content is not
                        // inspected.
                        return res != null;
                    }
                }).observeOn(ThreadUtils.getScheduler());
    }

    /**
     * 同步常用菜品
     */
    @Override
    public Observable<Boolean> refresh() {
        CurrentClock clock = CurrentClock.newInstance();
        // Today's date from CurrentClock is sent after conversion from yyyyMMdd to yyyy-MM-dd,
        // together with the poi id and the tag id.
        String dateVersion = clock.getCurrentDate();
        int poiId = UserCenter2.getInstance().getPoiId();
        long commonlyUsedTagId = getCommonlyUsedTagId();
        // A missing commonly used tag fails the call before any request is made.
        if (commonlyUsedTagId < 0) {
            return Observable.error(new ApiException());
        }
        HotSaleSpuRequest request = new HotSaleSpuRequest(convertDateFormat(dateVersion), poiId, commonlyUsedTagId);
        return NetworkManager.getService(HotSaleTagApi.class).syncCommonlyUsedTag(request).compose(ErpObservableTransformer.transform()).map(new Function<HotSaleGoodsCommonResp, Boolean>() {
            @Override
            public Boolean apply(@NotNull HotSaleGoodsCommonResp res) throws Exception {
                // The result is the response's ok flag, delivered on the scheduler from
                // ThreadUtils.
                return res.ok;
            }
        }).observeOn(ThreadUtils.getScheduler());
    }

    /**
     * 获取营销活动与菜品关系
     */
    @Override
    public CampaignsForSkuCollection queryCampaignsForSku(CampaignRuleQueryParams campaignRuleQueryParams) {
        // Looked up through ServiceLocator on every call rather than held in a field.
        return ServiceLocator.getService(IDiscountModuleService.class).queryCampaignsForSku(campaignRuleQueryParams);
    }

    private String convertDateFormat(String dateStr) {
        SimpleDateFormat sdf = DateUtils.createFormat("yyyyMMdd");
        SimpleDateFormat sdf1 = DateUtils.createFormat("yyyy-MM-dd");
        String str;
        try {
            // Parses with the compact pattern and reformats with the dashed one. A parse failure
            // prints the stack trace and returns an empty string.
            str = sdf1.format(sdf.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
            str = "";
        }
        return str;
    }

    private long getCommonlyUsedTagId() {
        IConfigService service = ServiceLocator.getService(IConfigService.class);
        // Any missing level in the config chain gives -1, which callers treat as no tag.
        if (service == null || service.getBaseConfig() == null || service.getBaseConfig().getConfigs() == null || service.getBaseConfig().getConfigs().getGoodsConfig() == null) {
            return -1;
        }
        List<PosAttrV1TO> posAttrList = service.getBaseConfig().getConfigs().getGoodsConfig().getPosAttrList();
        // Returns the id of the first attribute whose type is COMMONLY_USED_TAG and whose name
        // equals the fixed label string; if no attribute matches, -1 is returned.
        for (PosAttrV1TO poiAttrTO : posAttrList) {
            if (poiAttrTO.type == GoodsAttributeType.COMMONLY_USED_TAG.getType() && "常用菜品默认标签".equals(poiAttrTO.name)) {
                return poiAttrTO.id;
            }
        }
        return -1;
    }

    private Integer mapSpuType(GoodsSpuType goodsSpuType) {
        // BOX, SIDE and BANQUET_COMBO map to their own id types. Every other spu type is sent as
        // GOODS_SKU_ID.
        switch (goodsSpuType) {
            case BOX:
                return GoodsSpuIdType.BOX_ID.getType();
            case SIDE:
                return GoodsSpuIdType.SIDE_ID.getType();
            case BANQUET_COMBO:
                return GoodsSpuIdType.BANQUET_COMBO_ID.getType();
            default:
                return GoodsSpuIdType.GOODS_SKU_ID.getType();
        }
    }

    /**
     * Holds the shared instance. Java loads and initialises this nested class only when
     * getInstance first reads INSTANCE.
     */
    private static final class InstanceHolder {
        static final GoodsQueryService INSTANCE = new GoodsMenuRepositoryImpl();
    }
}

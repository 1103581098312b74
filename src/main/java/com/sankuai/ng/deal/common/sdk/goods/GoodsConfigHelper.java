/*
 * Answers goods questions for the ordering flow: whether an item is on sale at a given time, its
 * minimum quantity and ratio, which spec has stock, production-group lookups, commission
 * eligibility, display names and scene-based prices. Goods data comes from DealDataService goods
 * queries, stock from StockConfig, and settings from the two config objects captured in static
 * fields when the class loads. The sale checks chain isSaleAvailableAt into isSkuInSaleAt or
 * isSpuInSaleAt. Those combine menu visibility (a GoodsMenuParam built for the time, judged by
 * matchesMenuRules) with a start/stop status from resolveTimeStatus. Each pricing helper builds a
 * fresh pricing object, resets it, adds one item and reads that item's result, so calls share no
 * pricing state.
 */
package com.sankuai.ng.deal.common.sdk.goods;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.commission.CommissionEntry;
import com.sankuai.ng.config.sdk.commission.CommissionRepository;
import com.sankuai.ng.config.sdk.commission.CommissionRule;
import com.sankuai.ng.config.sdk.commission.CommissionSchemeType;
import com.sankuai.ng.config.sdk.commission.GoodsCommissionItem;
import com.sankuai.ng.config.sdk.commission.GoodsOriginalCommission;
import com.sankuai.ng.config.sdk.commission.GoodsOriginalCommissionDetail;
import com.sankuai.ng.config.sdk.commission.GoodsOriginalCommissionType;
import com.sankuai.ng.config.sdk.commission.OriginalCommissionConfig;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;
import com.sankuai.ng.config.sdk.goods.ComboSkuOptionType;
import com.sankuai.ng.config.sdk.goods.ComboSkuSpuItem;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsMenu;
import com.sankuai.ng.config.sdk.goods.GoodsPriceChange;
import com.sankuai.ng.config.sdk.goods.GoodsProductionGroup;
import com.sankuai.ng.config.sdk.goods.GoodsSaleTime;
import com.sankuai.ng.config.sdk.goods.GoodsSellStatusType;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.config.sdk.goods.GoodsTimedOptionType;
import com.sankuai.ng.config.sdk.goods.GoodsNameText;
import com.sankuai.ng.config.sdk.goods.GoodsMethodLimit;
import com.sankuai.ng.config.sdk.goods.GoodsSideRule;
import com.sankuai.ng.config.sdk.goods.SideGoodsGroup;
import com.sankuai.ng.config.sdk.goods.AreaCategoryConfig;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.common.sdk.goods.pricing.GoodsSaleFilters;
import com.sankuai.ng.deal.common.sdk.goods.pricing.PricingFactory;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.common.sdk.stock.StockConfig;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.OrderSceneInfo;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.menu.GoodsMenuParam;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder;
import com.sankuai.ng.deal.data.sdk.converter.goods.GoodsConfigProvider2;
import com.sankuai.ng.deal.data.sdk.converter.goods.GoodsConfigQuery;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.kmp.business.deal.stock.beans.GoodsStock;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.result.GoodsSaleResult;

import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GoodsConfigHelper {
    public static final String LOG_TAG = "GoodsConfigHelper";
    public static final int TYPE_NONE = 0;
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    /**
     * Bit flags combined with OR by getSkuFlags; a spu needing both a production method and a side
     * dish yields 1 | 2 = 3.
     */
    public static final int FLAG_REQUIRED_PRODUCTION = 1;
    public static final int FLAG_REQUIRED_SKU = 2;

    /**
     * 停售时间
     */
    private static final String STOP_TIME_KEY = "stopTime";
    /**
     * Captured once at class load; matchesMenuRules asks it for the default config on every call.
     */
    private static final ConfigQueryService businessConfig = DealDataService.getBusinessConfigService();
    /**
     * Repository instance fixed at class load; isCommissionApplicable reads its rule collection on
     * each call.
     */
    private static final CommissionRepository commissionConfig =
            DealDataService.getConfigService().getCommissionConfig();

    /**
     * Only static members, so instances are never needed.
     */
    private GoodsConfigHelper() {

    }

    public static boolean isInSaleTime(GoodsSpu goods) {
        // Uses TimeManager2's clock so the sale check follows the app's notion of now rather than
        // the device clock.
        return isInSaleTimeAt(goods, TimeManager2.getInstance().now());
    }

    /**
     * A null spu is never on sale; anything else gets the same menu-visibility and time-window
     * test as isSkuInSaleAt.
     */
    public static boolean isInSaleTimeAt(GoodsSpu goods, long time) {
        if (goods == null) {
            return false;
        }
        return isSkuInSaleAt(goods, time);
    }

    @Deprecated
    public static List<Long> getPricedGoodsIds() {
        return GoodsSaleFilters.getCurrentMenuIds();
    }

    @Deprecated
    public static List<GoodsMenu> filterPricedGoods(Collection<GoodsMenu> goodsMenus) {
        return GoodsSaleFilters.filterOnSale(goodsMenus);
    }

    @Deprecated
    public static List<GoodsMenu> filterGoodsByPricingRule(Collection<GoodsMenu> goodsMenus, DateTimeInfo dateTimeInfo) {
        // dateTimeInfo must be non-null; only its timestamp reaches the filter.
        return GoodsSaleFilters.filterDuringSaleTime(goodsMenus, dateTimeInfo.timestamp);
    }

    @Deprecated
    public static List<Long> getEffectiveGoodsIds(String currentDate, String currentTime, int weekDay) {
        // Loads every menu from the provider, keeps those with at least one matching sale time,
        // and maps them to their menu keys.
        Collection<GoodsMenu> goodsMenus = GoodsConfigProvider2.getInstance().getAllMenus();
        return toGoodsIds(filterEffectiveGoods(goodsMenus, currentDate, currentTime, weekDay));
    }

    @Deprecated
    private static List<Long> toGoodsIds(Collection<GoodsMenu> goodsMenus) {
        // Null or empty input yields an immutable empty list, so callers must not add to the
        // result.
        if (CollectionUtils.isEmpty(goodsMenus)) {
            return Collections.emptyList();
        }
        List<Long> result = new ArrayList<>();
        for (GoodsMenu goodsMenu : goodsMenus) {
            result.add(goodsMenu.getMenuKey());
        }
        return result;
    }

    @Deprecated
    private static List<GoodsMenu> filterEffectiveGoods(Collection<GoodsMenu> goodsMenus, String currentDate,
                                                                 String currentTime, int weekDay) {
        // A menu is kept when any one of its sale times matches; the break stops it from being
        // added once per matching slot.
        List<GoodsMenu> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(goodsMenus)) {
            return result;
        }

        for (GoodsMenu goodsMenu : goodsMenus) {
            List<GoodsSaleTime> goodsSaleTimes = goodsMenu.getSaleTimes();
            // A menu without sale times is dropped, not treated as always open.
            if (EmptyUtils.isEmptyObject(goodsSaleTimes)) {
                continue;
            }
            for (GoodsSaleTime goodsSaleTime : goodsSaleTimes) {
                if (isSaleTimeMatched(goodsSaleTime, currentDate, currentTime, weekDay)) {
                    result.add(goodsMenu);
                    break;
                }
            }
        }

        return result;
    }

    /**
     * An empty dst means no restriction and returns true; otherwise true only if some src id is in
     * dst. Examples: src [1,2], dst [] gives true; src [], dst [3] gives false; src [1,2], dst
     * [2,5] gives true.
     */
    @Deprecated
    public static boolean containsAnyId(List<Long> src, List<Long> dst) {
        if (EmptyUtils.isEmptyObject(dst)) {
            return true;
        } else {
            if (EmptyUtils.isEmptyObject(src)) {
                return false;
            }
            for (Long item : src) {
                if (dst.contains(item)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * A null spu, or a menu param lacking a sale result or menu ids, counts as visible. Otherwise
     * the spu's sku ids are narrowed to ids present in the param's menu list, and its getEndTime
     * value is used as its single category id. matchesMenuRules makes the final decision.
     */
    public static boolean isVisibleInMenu(GoodsSpu spu, GoodsMenuParam menuParam) {
        if (spu == null) {
            return true;
        }

        if (menuParam == null
                || menuParam.getGoodsSaleResult() == null
                || CollectionUtils.isEmpty(menuParam.getAllMenuIds())) {
            return true;
        }

        List<Long> menuIds = filterByMenuIds(spu.getSkuIds(), spu.getName(), menuParam);
        List<Long> categoryIds = new ArrayList<>();
        categoryIds.add(spu.getEndTime());
        return matchesMenuRules(menuIds, categoryIds, menuParam);
    }

    /**
     * Same visibility rules as isVisibleInMenu, applied to a Goods2.
     */
    public static boolean isSpuVisibleInMenu(Goods2 spu, GoodsMenuParam menuParam) {
        if (spu == null) {
            return true;
        }

        if (menuParam == null
                || menuParam.getGoodsSaleResult() == null
                || CollectionUtils.isEmpty(menuParam.getAllMenuIds())) {
            return true;
        }

        List<Long> menuIds = filterByMenuIds(spu.getSkuIds(), spu.getName(), menuParam);
        List<Long> categoryIds = new ArrayList<>();
        categoryIds.add(spu.getEndTime());
        return matchesMenuRules(menuIds, categoryIds, menuParam);
    }

    /**
     * Returns the ids from menuIds that are also in the param's full menu list, in menuIds order.
     * If any were dropped, a menu error is reported against the current order with the goods name.
     * Example: menuIds [10,11] and all ids [10,12] give [10], and a report is made because 1
     * differs from 2.
     */
    private static List<Long> filterByMenuIds(List<Long> menuIds, String name, GoodsMenuParam menuParam) {
        if (CollectionUtils.isEmpty(menuIds) || menuParam == null || CollectionUtils.isEmpty(menuParam.getAllMenuIds())) {
            return new ArrayList<>();
        }
        List<Long> allMenuIds = menuParam.getAllMenuIds();
        List<Long> interSectionMenuIds = intersectIds(menuIds, allMenuIds);
        if (countItems(interSectionMenuIds) != countItems(menuIds) && countItems(menuIds) > 0) {
            MonitorHelper.reportMenuError(OrderDataCenter.getInstance().getOrder(), "时段菜单过滤菜品时，关联的menuId已停用，菜名：" + name, "关联的menuId已停用");
        }
        return interSectionMenuIds;
    }

    /**
     * Visible by default when the param, its sale result or its category list is absent. With no
     * effective time menu, visibility depends on the setting: an item is visible when the setting
     * is off, or when it belongs to no menu and no menu category. With effective menus, an
     * unattached item stays visible only when the setting is on. An item with menu ids needs one
     * of them among the effective menu ids. Otherwise its category must be both a menu category
     * and an effective category.
     */
    private static boolean matchesMenuRules(List<Long> menuIds, List<Long> categorys, GoodsMenuParam menuParam) {
        if (menuParam == null) {
            return true;
        }
        GoodsSaleResult goodsSaleResult = menuParam.getGoodsSaleResult();
        if (goodsSaleResult == null) {
            return true;
        }
        List<Long> allMenuCategories = menuParam.getAllMenuCategories();
        if (allMenuCategories == null) {
            return true;
        }
        // getDefaultConfig must return non-null; a missing time-menu setting is treated as
        // switched off.
        BusinessConfig2 businessConfig2 = businessConfig.getDefaultConfig();
        boolean enableTimeMenu = businessConfig2.getTimeMenuAndOtherDishSaleSetting() != null
                && businessConfig2.getTimeMenuAndOtherDishSaleSetting().timeMenuAndOtherDishSale();
        boolean noEffectiveTimeMenu = !GoodsSaleFilters.hasEffectiveSale(menuParam);
        if (noEffectiveTimeMenu) {
            return !enableTimeMenu
                    || (EmptyUtils.isEmptyObject(menuIds) && !hasIntersection(categorys, allMenuCategories));
        }
        // Example: setting on, effective menus present, menuIds empty, categories [5], menu
        // categories [7] gives true here. With menu categories [5] instead, it falls through to
        // the category test at the end.
        if (enableTimeMenu && EmptyUtils.isEmptyObject(menuIds) && !hasIntersection(categorys, allMenuCategories)) {
            return true;
        }
        if (!CollectionUtils.isEmpty(menuIds)) {
            return hasIntersection(goodsSaleResult.getEffectiveMenuIds(), menuIds);
        }
        // Example: categories [5], menu categories [5], effective categories [6] gives false,
        // because the category belongs to a menu that is not currently effective.
        return hasIntersection(categorys, allMenuCategories)
                && hasIntersection(goodsSaleResult.getEffectiveCategoryIds(), categorys);
    }

    @Deprecated
    private static boolean isSaleTimeMatched(GoodsSaleTime goodsSaleTime, String currentDate, String currentTime,
                                             int weekDay) {
        // A missing sale time counts as a match, while a missing current date or time counts as no
        // match. Each case is logged.
        if (goodsSaleTime == null) {
            LogHelper.error(LOG_TAG, "GoodsSaleTime is null，直接判断为生效时间");
            return true;
        }
        if (currentDate == null) {
            LogHelper.error(LOG_TAG, "currentDate is null，直接判断为失效时间");
            return false;
        }
        if (currentTime == null) {
            LogHelper.error(LOG_TAG, "currentTime is null，直接判断为失效时间");
            return false;
        }

        String startDate = goodsSaleTime.getStartDate();
        // Bounds are compared with String.compareTo, so matching depends on both sides using the
        // same fixed-width format. Both ends are inclusive, and an empty bound is ignored.
        // Example: currentTime "12:00" with start "11:00" and end "14:00" passes both time checks.
        if (!StringUtils.isEmpty(startDate) && currentDate.compareTo(startDate) < 0) {
            return false;
        }

        String endDate = goodsSaleTime.getEndDate();
        if (!StringUtils.isEmpty(endDate) && currentDate.compareTo(endDate) > 0) {
            return false;
        }

        String startTime = goodsSaleTime.getStartTime();

        if (!StringUtils.isEmpty(startTime) && currentTime.compareTo(startTime) < 0) {
            return false;
        }

        String endTime = goodsSaleTime.getEndTime();
        if (!StringUtils.isEmpty(endTime) && currentTime.compareTo(endTime) > 0) {
            return false;
        }

        List<Integer> weekDays = goodsSaleTime.getWeekDays();
        // An empty week-day list means every day; otherwise weekDay must appear in it.
        return EmptyUtils.isEmptyObject(weekDays) || weekDays.contains(weekDay);
    }

    @Deprecated
    public static double getMinQuantity(long goodsId) {
        if (goodsId <= 0) {
            return 0;
        }

        GoodsSpu spu = DealDataService.getGoodsQuery().getSpu(goodsId);
        if (spu != null) {
            return getSkuMinQuantity(spu);
        }

        Goods2 goods = DealDataService.getGoodsQuery().getGoods(goodsId);
        if (goods != null) {
            return getSpuMinQuantity(goods);
        }

        return 1;
    }

    /**
     * Same order and results as getMinQuantity, except that the spu lookup uses querySpu.
     */
    public static double getMinQuantityFallback(long goodsId) {
        if (goodsId <= 0) {
            return 0;
        }

        GoodsSpu spu = DealDataService.getGoodsQuery().querySpu(goodsId);
        if (spu != null) {
            return getSkuMinQuantity(spu);
        }

        Goods2 goods = DealDataService.getGoodsQuery().getGoods(goodsId);
        if (goods != null) {
            return getSpuMinQuantity(goods);
        }

        return 1;
    }

    /**
     * Same lookups and results as getMinQuantity, with getSpu for the spu step.
     */
    public static double getMinQuantityOnline(long goodsId) {
        if (goodsId <= 0) {
            return 0;
        }

        GoodsSpu spu = DealDataService.getGoodsQuery().getSpu(goodsId);
        if (spu != null) {
            return getSkuMinQuantity(spu);
        }

        Goods2 goods = DealDataService.getGoodsQuery().getGoods(goodsId);
        if (goods != null) {
            return getSpuMinQuantity(goods);
        }

        return 1;
    }

    /**
     * Weigh-priced goods are floored at 0.001 and all others at 1. Example: startAmount 0.5 gives
     * 0.5 when weighed and 1 when counted; startAmount 0 when weighed gives 0.001.
     */
    private static double getSkuMinQuantity(GoodsSpu spu) {
        double minQuantity;
        if (spu.getSpuType() == GoodsSpuType.WEIGH_PRICE) {
            minQuantity = spu.getStartAmount() < 0.001 ? 0.001 : spu.getStartAmount();
        } else {
            minQuantity = spu.getStartAmount() < 1 ? 1 : spu.getStartAmount();
        }
        return minQuantity;
    }

    /**
     * The Goods2's getPrice value serves as the minimum, floored at 1; 0 gives 1 and 3 gives 3.
     */
    public static double getSpuMinQuantity(Goods2 goods) {
        return goods.getPrice() < 1 ? 1 : goods.getPrice();
    }

    @Deprecated
    public static double getSkuRatio(long skuId) {
        double ratio = 1; // 默认是一份
        if (skuId <= 0) {
            return ratio;
        }
        GoodsSpu spu = DealDataService.getGoodsQuery().getSpu(skuId);
        if (spu != null) {
            ratio = spu.getIncrementAmount() == 0 ? 1 : spu.getIncrementAmount();
        }
        return ratio;
    }

    /**
     * 返回 sku or spu的 incrementAmount or memberPrice,如果未查到,返回1
     */
    public static double getRatioOnline(long skuId) {
        double ratio = 1; // 默认是一份
        if (skuId <= 0) {
            return ratio;
        }

        // A querySpu hit returns at once, so the Goods2 lookup only runs when no spu exists for
        // the id.
        GoodsSpu goods2 = DealDataService.getGoodsQuery().querySpu(skuId);
        if (goods2 != null) {
            ratio = Double.compare(goods2.getIncrementAmount(), 0) == 0 ? 1 : goods2.getIncrementAmount();
            return ratio;
        }

        Goods2 goods = DealDataService.getGoodsQuery().getGoods(skuId);
        if (goods != null) {
            // For a Goods2 the ratio comes from getMemberPrice, again with exactly 0 mapped to 1.
            ratio = Double.compare(goods.getMemberPrice(), 0) == 0 ? 1 : goods.getMemberPrice();
        }
        return ratio;
    }

    /**
     * 返回 sku or spu的 incrementAmount or memberPrice,如果未查到,返回1
     */
    public static double getRatio(long skuId) {
        double ratio = 1; // 默认是一份
        if (skuId <= 0) {
            return ratio;
        }

        // Same as getRatioOnline, but the spu lookup uses getSpu instead of querySpu.
        GoodsSpu goods2 = DealDataService.getGoodsQuery().getSpu(skuId);
        if (goods2 != null) {
            ratio = Double.compare(goods2.getIncrementAmount(), 0) == 0 ? 1 : goods2.getIncrementAmount();
            return ratio;
        }

        Goods2 goods = DealDataService.getGoodsQuery().getGoods(skuId);
        if (goods != null) {
            ratio = Double.compare(goods.getMemberPrice(), 0) == 0 ? 1 : goods.getMemberPrice();
        }
        return ratio;
    }

    /**
     * Mutates the caller's lists, which must therefore support remove. The ordered list is
     * searched first, and the temp list only when nothing was found there. At most one element,
     * the first sku-id match, is removed from at most one list. An id of 0 returns null without
     * searching.
     */
    public static IGoods findAndRemoveGoods(List<IGoods> goodsInOrders, List<IGoods> goodsInTemp, long goodsId) {
        if (0 == goodsId) {
            return null;
        }

        IGoods res = findGoodsBySkuId(goodsInOrders, goodsId);
        if (res != null) {
            goodsInOrders.remove(res);
            LogHelper.monitor("CampaignOperationImpl","find in ordered : " + goodsId);
        } else {
            res = findGoodsBySkuId(goodsInTemp, goodsId);
            if (res != null) {
                goodsInTemp.remove(res);
                LogHelper.monitor("CampaignOperationImpl","find in temp : " + goodsId);
            }
        }

        return res;
    }

    /**
     * Linear scan returning the first element whose sku id matches; every visited element is
     * logged to the monitor. Elements must be non-null. An id of 0 or an empty source gives null.
     */
    public static IGoods findGoodsBySkuId(List<IGoods> sources, long skuId) {
        if (0 == skuId || CollectionUtils.isEmpty(sources)) {
            return null;
        }

        LogHelper.monitor("CampaignOperationImpl","tofind : " + skuId);

        for (IGoods goods : sources) {
            LogHelper.monitor("CampaignOperationImpl","cur : " + goods.getSkuId());
            if (goods.getSkuId() == skuId) {
                return goods;
            }
        }

        return null;
    }

    /**
     * UUIDs are returned in list order; null or empty input gives an immutable empty list.
     */
    public static List<String> getGoodsUuids(List<IGoods> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return Collections.emptyList();
        }

        List<String> result = new ArrayList<>();
        for (IGoods goods : goodsList) {
            result.add(goods.getUUID());
        }

        return result;
    }

    /**
     * Maps each production group id to the change keys of that group's default-method items;
     * groups without a default item are absent. Example: group 7 with items a (default), b and c
     * (default) yields {7: [a, c]}. Repeated group ids share one list. An unknown spu or one
     * without groups gives an immutable empty map.
     */
    public static Map<Long, List<Long>> getProductionGroupGoodsIds(long spuId) {
        GoodsSpu skuGoods = DealDataService.getGoodsQuery().getSpu(spuId);

        if (skuGoods == null) {
            return Collections.emptyMap();
        }

        if (CollectionUtils.isEmpty(skuGoods.getProductionGroups())) {
            return Collections.emptyMap();
        }

        Map<Long, List<Long>> result = new HashMap<>();
        for (GoodsProductionGroup productionGroup : skuGoods.getProductionGroups()) {
            if (CollectionUtils.isEmpty(productionGroup.getItems())) {
                continue;
            }
            for (GoodsPriceChange subItem : productionGroup.getItems()) {
                if (subItem.isDefaultMethod()) { // 默认做法
                    List<Long> goodsIds;
                    if (result.containsKey(productionGroup.getGroupId())) {
                        goodsIds = result.get(productionGroup.getGroupId());
                    } else {
                        goodsIds = new ArrayList<>();
                        result.put(productionGroup.getGroupId(), goodsIds);
                    }

                    goodsIds.add(subItem.getChangeKey());
                }
            }
        }

        return result;
    }

    /**
     * Returns the first sku flagged as default, falling back to the first sku; null when the spu
     * is unknown or has no skus.
     */
    public static GoodsSku getDefaultSkuSpec(long spuId) {
        GoodsSpu gdGoods = DealDataService.getGoodsQuery().getSpu(spuId);

        if (gdGoods == null) {
            return null;
        }

        List<GoodsSku> gdSpecs = gdGoods.getSkus();
        if (CollectionUtils.isEmpty(gdSpecs)) {
            return null;
        }

        for (GoodsSku item : gdSpecs) {
            if (item.isDefaultSku()) {
                return item;
            }
        }

        return gdSpecs.get(0);
    }

    public static GoodsSku getMatchedSpec(long spuId, BigDecimal goodsCount) {
        GoodsSpu gdGoods = DealDataService.getGoodsQuery().getSpu(spuId);

        if (gdGoods == null) {
            return null;
        }

        List<GoodsSku> gdSpecs = gdGoods.getSkus();
        if (CollectionUtils.isEmpty(gdSpecs)) {
            return null;
        }

        // A null or non-positive count is replaced by the spu's start amount, so the stock check
        // always uses a positive request when one is configured.
        return matchSpec(goodsCount == null || goodsCount.compareTo(BigDecimal.ZERO) <= 0
                ? new BigDecimal(gdGoods.getStartAmount())
                : goodsCount, gdSpecs);
    }

    /**
     * Tries the default spec first, then every other spec in list order, and returns the first
     * whose stock covers goodsCount; null when none does. Example: specs [A, B(default), C] with B
     * out of stock and A in stock gives A. If all three fail, B, A and C are each checked and the
     * result is null.
     */
    private static GoodsSku matchSpec(BigDecimal goodsCount, List<GoodsSku> gdSpecs) {
        if (CollectionUtils.isEmpty(gdSpecs)) {
            return null;
        }

        // step1:找到默认规格
        GoodsSku defaultSpec = gdSpecs.get(0);
        // No break here, so when several specs are flagged default the last one wins, unlike
        // getDefaultSkuSpec, which takes the first.
        for (GoodsSku item : gdSpecs) {
            if (item.isDefaultSku()) {
                defaultSpec = item;
            }
        }

        // step2:匹配规格
        boolean matched = false;
        GoodsSku curSpec = defaultSpec;
        GoodsSku nextSpec = null;
        Iterator<GoodsSku> iterator = gdSpecs.iterator();
        for (; ; ) {
            if (isSpecAvailable(curSpec, goodsCount)) {
                matched = true;
                break;
            }
            // Advances to the next spec that is not the default, since the default has already
            // been tried before the walk.
            while (iterator.hasNext()) {
                nextSpec = iterator.next();   // 当前元素
                if (nextSpec != defaultSpec) {
                    break;
                }
            }
            // When the iterator runs dry nextSpec keeps its last value, which equals curSpec once
            // that spec has been tried; this is the loop's exit. With a single spec [B], the
            // iterator yields only the default and the loop ends after one check.
            if (curSpec == nextSpec) {
                break;
            }
            curSpec = nextSpec;
        }

        return matched ? curSpec : null;
    }

    /**
     * An empty skuIds list means all specs are candidates. Otherwise only the spu's specs whose
     * ids are listed are tried, in spu order, with null specs skipped. When none are listed,
     * matchSpec gets an empty list and returns null.
     */
    public static GoodsSku getMatchedSpecInList(long spuId, BigDecimal goodsCount, List<Long> skuIds) {
        if (CollectionUtils.isEmpty(skuIds)) {
            return getMatchedSpec(spuId, goodsCount);
        } else {
            GoodsSpu gdGoods = DealDataService.getGoodsQuery().getSpu(spuId);

            if (gdGoods == null) {
                return null;
            }

            List<GoodsSku> gdSpecs = gdGoods.getSkus();
            if (CollectionUtils.isEmpty(gdSpecs)) {
                return null;
            }
            List<GoodsSku> targetSpecs = new ArrayList<>();
            for (GoodsSku gdSpec : gdSpecs) {
                if (gdSpec == null) {
                    continue;
                }
                if (skuIds.contains(gdSpec.getSkuId())) {
                    targetSpecs.add(gdSpec);
                }
            }

            return matchSpec(goodsCount == null || goodsCount.compareTo(BigDecimal.ZERO) <= 0
                    ? new BigDecimal(gdGoods.getStartAmount())
                    : goodsCount, targetSpecs);
        }
    }

    public static boolean isSpecAvailable(GoodsSku spec, BigDecimal goodsCount) {
        // Spec availability is purely a stock check on its sku id; sale times are not considered
        // here.
        return isStockAvailable(spec.getSkuId(), goodsCount);
    }


    /**
     * Checks run in a fixed order. No stock record means available, and stopped for today means
     * unavailable. Oversold allowed means available, as does a missing remaining quantity.
     * Otherwise the remaining quantity must be at least the count; for example, remaining 2.0 with
     * count 3 gives false. goodsCount must be non-null whenever that final comparison is reached.
     */
    public static boolean isStockAvailable(long skuId, BigDecimal goodsCount){
        GoodsStock goodsStock = StockConfig.getStockConfig().getRawStock(skuId);
        if(goodsStock == null){
            return true;
        }

        if(goodsStock.isSaleStopToday()){
            return false;
        }

        if(goodsStock.allowOversold()){
            return true;
        }

        Double remainQuantity = goodsStock.getRemainQuantity();

        return remainQuantity == null || remainQuantity.compareTo(goodsCount.doubleValue()) >= 0;
    }

    /**
     * A null spu counts as in sale. Its own window runs from getWeight (only when the timed option
     * is ENABLE_BY_TIMER, else 0) to the tag list's stop time. Once past stop sale, the combo
     * groups are not examined. Otherwise every combo group from getDiscounts must be satisfied, or
     * the whole spu is reported as after stop sale. BEFORE_BEGIN_SALE survives the group checks
     * unchanged.
     */
    public static SpuTimeStatus getSpuTimeStatus(Goods2 spu, long currentTime) {
        if (spu == null) {
            return SpuTimeStatus.IN_SALE;
        }

        // 判断停售
        SpuTimeStatus spuTimeStatus = resolveTimeStatus(currentTime, GoodsTimedOptionType.ENABLE_BY_TIMER == spu.getTimedOptionType() ? spu.getWeight() : 0,
                getStopSaleTime(spu.getTagList()));

        if (spuTimeStatus == SpuTimeStatus.AFTER_STOP_SALE) {
            return spuTimeStatus;
        }
        List<ComboSkuGroupConfig> subComboSkuGroups = spu.getDiscounts();
        if (CollectionUtils.isEmpty(subComboSkuGroups)) {
            return spuTimeStatus;
        }
        for (ComboSkuGroupConfig subComboSkuGroup : subComboSkuGroups) {
            if (!isComboGroupSatisfied(subComboSkuGroup, currentTime)) {
                // 一组不可以售，直接返回
                return SpuTimeStatus.AFTER_STOP_SALE;
            }
        }
        return spuTimeStatus;
    }

    /**
     * The required count defaults to getSortOrder. Fixed combos need every item, checkbox groups
     * need one, and interval-option groups need getMinCount. Each item's status is looked up via
     * its getUpdateTime value. An item out of sale that isDiscountable fails the group
     * immediately. Example: an interval group with min 2 and three items, two in sale and one out
     * but not discountable, gives 2 >= 2, so the group is satisfied.
     */
    private static boolean isComboGroupSatisfied(ComboSkuGroupConfig subComboSkuGroup, long currentTime) {
        if (subComboSkuGroup == null) {
            return true;
        }
        List<GoodsSkuDetail> gdComboItems = subComboSkuGroup.getSkuList();
        if (CollectionUtils.isEmpty(gdComboItems)) {
            return true;
        }

        int inTimeCount = 0;
        int requestCount = subComboSkuGroup.getSortOrder();
        if (ComboSkuGroupType.FIX_COMBO == subComboSkuGroup.getGroupType()) {
            requestCount = gdComboItems.size();
        } else if (subComboSkuGroup.isCanCheckBox()) {
            requestCount = 1;
        } else if (ComboSkuOptionType.INTERVAL_OPTION == subComboSkuGroup.getOptionType()) {
            requestCount = subComboSkuGroup.getMinCount();
        }

        for (GoodsSkuDetail goodsSkuDetail : gdComboItems) {
            if (getSpuTimeStatusById(goodsSkuDetail.getUpdateTime(), currentTime) == SpuTimeStatus.IN_SALE) {
                ++inTimeCount;
            } else if (goodsSkuDetail.isDiscountable()) {
                //存在一个必选组，直接返回
                return false;
            }
        }
        return inTimeCount >= requestCount;
    }

    /**
     * Resolves IConfigService through ServiceLocator on each call; that service must be
     * registered. A missing goods service or unknown spu is treated as in sale, so absent data
     * never blocks ordering.
     */
    public static SpuTimeStatus getSpuTimeStatusById(long spuId, long currentTime) {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        GoodsService goodsService = configService.getGoodsConfig();
        if (goodsService == null) {
            return SpuTimeStatus.IN_SALE;
        }

        GoodsSpu spu = goodsService.getSpuById(spuId);

        if (spu == null) {
            return SpuTimeStatus.IN_SALE;
        }

        return getSkuTimeStatus(spu, currentTime);
    }

    /**
     * The start time is getQuantity only when the timed option is ENABLE_BY_TIMER, and 0
     * otherwise, which means already started. The stop time comes from the attachments' stopTime
     * entry, or Long.MAX_VALUE when there is none.
     */
    public static SpuTimeStatus getSkuTimeStatus(GoodsSpu sku, long currentTime) {
        if (sku == null) {
            return SpuTimeStatus.IN_SALE;
        }

        SpuTimeStatus spuTimeStatus = resolveTimeStatus(currentTime,
                GoodsTimedOptionType.ENABLE_BY_TIMER == sku.getTimedOptionType() ? sku.getQuantity() : 0L,
                getStopSaleTime(sku.getAttachments()));

        return spuTimeStatus;
    }

    /**
     * The sale window is half-open, from captureTime inclusive to stopTime exclusive. Example with
     * capture 100 and stop 200: 99 is before begin, 100 is in sale and 200 is after stop. If
     * capture is not below stop, no time falls in sale.
     */
    public static SpuTimeStatus resolveTimeStatus(long currentTime, long captureTime, long stopTime) {

        if (currentTime < captureTime) {
            return SpuTimeStatus.BEFORE_BEGIN_SALE;
        } else if (currentTime < stopTime) {
            return SpuTimeStatus.IN_SALE;
        } else {
            return SpuTimeStatus.AFTER_STOP_SALE;
        }
    }

    /**
     * 菜品当前是否在售
     *
     * @param goodsId 菜品id
     * @return 是否在售
     */
    public static boolean isSaleAvailableNow(long goodsId) {
        return isSaleAvailableAt(goodsId, TimeManager2.getInstance().now());
    }

    /**
     * 菜品在指定时间是否在售
     *
     * @param goodsId 菜品id
     * @param time    时间
     * @return 是否在售
     */
    public static boolean isSaleAvailableAt(long goodsId, long time) {
        // Tries the id as an spu via querySpu first, then as a Goods2. An id matching neither is
        // not on sale.
        GoodsSpu spu = DealDataService.getGoodsQuery().querySpu(goodsId);
        if (spu != null) {
            return isSkuInSaleAt(spu, time);
        } else {
            Goods2 sp = DealDataService.getGoodsQuery().getGoods(goodsId);
            return sp != null && isSpuInSaleAt(sp, time);
        }
    }

    /**
     * 当前sku是否在售，当前时间
     */
    public static boolean isSkuInSaleNow(GoodsSpu spu) {
        return isSkuInSaleAt(spu, TimeManager2.getInstance().now());
    }

    /**
     * 当前spu是否在售，当前时间
     */
    public static boolean isSpuInSaleNow(Goods2 spu) {
        return isSpuInSaleAt(spu, TimeManager2.getInstance().now());
    }

    public static boolean isSpuInSaleAt(Goods2 spu, long time) {
        if (spu == null) {
            return false;
        }
        // A fresh menu param is built for the given time on every call, so a batch check over many
        // goods rebuilds it per item.
        GoodsMenuParam menuParam = GoodsSaleFilters.buildMenuParam(time);
        return isSpuVisibleInMenu(spu, menuParam) && getSpuTimeStatus(spu, time) == SpuTimeStatus.IN_SALE;
    }

    /**
     * 当前sku是否在售，指定时间
     */
    public static boolean isSkuInSaleAt(GoodsSpu spu, long time) {
        if (spu == null) {
            return false;
        }
        // Requires both menu visibility and an in-sale time status; sell status and stock are not
        // checked here.
        GoodsMenuParam menuParam = GoodsSaleFilters.buildMenuParam(time);
        return isVisibleInMenu(spu, menuParam) && getSkuTimeStatus(spu, time) == SpuTimeStatus.IN_SALE;
    }

    /**
     * 根据 skuGroups 与做法分组的必选属性设置 skuFlags
     */
    public static int getSkuFlags(GoodsSpu spu) {
        // A null spu has no flags. Each loop stops at the first required group, since one is
        // enough to set its bit. Example: a required side rule plus a required method limit gives
        // FLAG_REQUIRED_SKU | FLAG_REQUIRED_PRODUCTION = 3.
        if (spu == null) {
            return 0;
        }
        int skuFlags = 0;

        List<SideGoodsGroup> skuGroups = spu.getSkuGroups();
        if (!EmptyUtils.isEmptyObject(skuGroups)) {
            for (SideGoodsGroup subGdSideGroup : skuGroups) {
                if (subGdSideGroup == null) {
                    continue;
                }
                GoodsSideRule sideRule = subGdSideGroup.getSideRule();
                if (sideRule != null && sideRule.isSideRequired()) {
                    skuFlags |= FLAG_REQUIRED_SKU;
                    break;
                }
            }
        }

        List<GoodsProductionGroup> productionGroups = spu.getProductionGroups();
        if (!EmptyUtils.isEmptyObject(productionGroups)) {
            for (GoodsProductionGroup subGdProductionGroup : productionGroups) {
                if (subGdProductionGroup == null) {
                    continue;
                }
                GoodsMethodLimit methodLimit = subGdProductionGroup.getCategory();
                if (methodLimit != null && methodLimit.isMethodRequired()) {
                    skuFlags |= FLAG_REQUIRED_PRODUCTION;
                    break;
                }
            }
        }

        return skuFlags;
    }

    /**
     * spu下是否存在可选套餐分组
     */
    public static boolean isSpuSellable(Goods2 spuGoods) {
        // True when any of the spu's discount groups is a SELECT_COMBO group; fixed combos alone
        // give false.
        return com.annimon.stream.Stream.of(spuGoods)
                .map(goods -> goods.getDiscounts())
                .flatMap(groups -> com.annimon.stream.Stream.of(groups))
                .anyMatch(group -> group.getGroupType() == ComboSkuGroupType.SELECT_COMBO);

    }

    public static List<String> getUnionOrderIds(Order order) {
        // Only the passed order's union flag is checked; the sub-order ids are read from the order
        // currently held by OrderDataCenter, in its order. A non-union order gives an immutable
        // empty list.
        if (order.isUnionOrder()) {
            List<String> orderIds = new ArrayList<>();
            List<SubOrder> subOrders = OrderDataCenter.getInstance().getOrder().getSubOrders();
            if (subOrders != null) {
                for (SubOrder subOrder : subOrders) {
                    orderIds.add(subOrder.getOrderId());
                }
            }
            return orderIds;
        }
        return Collections.emptyList();
    }

    public static long getSpuIdOf(long skuId) {
        // Both lookups always run. A Goods2 match overrides the querySpu result, and each supplies
        // its getStartTime value; -1 means neither lookup found the id.
        GoodsSpu sku = DealDataService.getGoodsQuery().querySpu(skuId);
        long spuId = sku != null ? sku.getStartTime() : -1;
        Goods2 spu = DealDataService.getGoodsQuery().getGoods(skuId);
        return spu != null ? spu.getStartTime() : spuId;
    }

    public static boolean isCommissionApplicable(long skuId, long now) {
        Collection<CommissionRule> rules = commissionConfig.getRules();
        // The deduct switch is read through NullSafeUtils.getOrDefault with true as its default;
        // when it yields false, no goods earns commission.
        if (!NullSafeUtils.getOrDefault(() -> DealDataService.getConfigService().getBusinessConfig()
                .getDefaultConfig().getUseDeduct().useDeduct(), true)) {
            return false;
        }
        if (CollectionUtils.isEmpty(rules)) {
            return false;
        }
        // Rules are scanned in collection order and the first active rule that covers the sku
        // returns true. Category rules need the sku's spu id among the entries and the sku absent
        // from the exclusions. Goods-id rules need the sku among the included items.
        for (CommissionRule rule : rules) {
            if (!isSchemeActive(rule, now)) {
                continue;
            }
            GoodsOriginalCommission commission;
            if (rule.getSchemeType() == CommissionSchemeType.GOODS_ORIGINAL_COMMISSION) {
                commission = rule.getConfig().getGoodsCommission();
            } else {
                // isSchemeActive has already ensured that the config and the part matching the
                // scheme type are non-null, so these dereferences rely on that check running
                // first.
                commission = toCommissionRule(rule.getConfig().getDetailCommission());
            }
            if (commission.getType() == GoodsOriginalCommissionType.GOODS_CATEGORIES
                    && matchesCommissionCategory(skuId, commission)
                    && !isExcludedGoods(skuId, commission)) {
                return true;
            }
            if (commission.getType() == GoodsOriginalCommissionType.GOODS_ID
                    && containsCommissionGoods(skuId, commission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the detail config's exclusions, entries, type and inclusions into a
     * GoodsOriginalCommission, so both scheme types go through the same matching code.
     */
    private static GoodsOriginalCommission toCommissionRule(GoodsOriginalCommissionDetail detailCommission) {
        return new GoodsOriginalCommission.GoodsOriginalCommissionBuilder()
                .setExcludedItems(detailCommission.getExcludedItems())
                .setEntries(detailCommission.getEntries())
                .setType(detailCommission.getType())
                .setIncludedItems(detailCommission.getIncludedItems())
                .build();
    }

    public static boolean isCommissionApplicableNow(long skuId) {
        return isCommissionApplicable(skuId, TimeManager2.getInstance().now());
    }

    /**
     * Matches by exact id against the included items; an empty or null list matches nothing.
     */
    private static boolean containsCommissionGoods(long skuId, GoodsOriginalCommission commission) {
        List<GoodsCommissionItem> includedItems = commission.getIncludedItems();
        if (!CollectionUtils.isEmpty(includedItems)) {
            for (GoodsCommissionItem includedItem : includedItems) {
                if (includedItem.getId() == skuId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * An sku listed here is excluded even when its spu is in the rule's category entries.
     */
    private static boolean isExcludedGoods(long skuId, GoodsOriginalCommission commission) {
        List<GoodsCommissionItem> excludedItems = commission.getExcludedItems();
        if (!CollectionUtils.isEmpty(excludedItems)) {
            for (GoodsCommissionItem excludedItem : excludedItems) {
                if (excludedItem.getId() == skuId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Entries are compared with the spu id that getSpuIdOf resolves from the sku, not with the sku
     * id itself.
     */
    private static boolean matchesCommissionCategory(long skuId, GoodsOriginalCommission commission) {
        List<CommissionEntry> entries = commission.getEntries();
        if (!CollectionUtils.isEmpty(entries)) {
            long spuId = getSpuIdOf(skuId);
            for (CommissionEntry rule : entries) {
                if (rule.getId() == spuId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only goods original and goods income schemes qualify. Non-permanent rules are active from
     * startTime inclusive to endTime exclusive, so with start 100 and end 200 a time of 200 is
     * inactive. The config must hold the part that matches the scheme type.
     */
    private static boolean isSchemeActive(CommissionRule rule, long time) {
        if (!isGoodsCommissionScheme(rule)) {
            return false;
        }
        if (!rule.getPermanentEffective() && (time < rule.getStartTime() || time >= rule.getEndTime())) {
            return false;
        }
        OriginalCommissionConfig config = rule.getConfig();
        return config != null && (rule.getSchemeType() == CommissionSchemeType.GOODS_ORIGINAL_COMMISSION
                ? config.getGoodsCommission() != null : config.getDetailCommission() != null);
    }

    private static boolean isGoodsCommissionScheme(CommissionRule rule) {
        return rule.getSchemeType() == CommissionSchemeType.GOODS_ORIGINAL_COMMISSION
                || rule.getSchemeType() == CommissionSchemeType.GOODS_INCOME_COMMISSION;
    }

    /**
     * True only for exactly one sku; an unknown spu or missing sku list gives false.
     */
    public static boolean hasSingleSpec(long skuSpuId) {
        GoodsSpu spu = DealDataService.getGoodsQuery().getSpu(skuSpuId);
        if (spu == null) {
            return false;
        }
        return spu.getSkus() != null && spu.getSkus().size() == 1;
    }

    /**
     * True when at least one production group has at least one item; empty groups do not count.
     */
    public static boolean hasProductionGroups(long skuSpuId) {
        GoodsSpu spu = DealDataService.getGoodsQuery().getSpu(skuSpuId);
        if (spu == null) {
            return false;
        }
        boolean isProductionGroupsAvailable = false;
        if (!CollectionUtils.isEmpty(spu.getProductionGroups())) {
            for (GoodsProductionGroup itemProductionGroup : spu.getProductionGroups()) {
                if (!CollectionUtils.isEmpty(itemProductionGroup.getItems())) {
                    isProductionGroupsAvailable = true;
                    break;
                }
            }
        }
        return isProductionGroupsAvailable;
    }

    /**
     * 返回商品展示的名称：多于一个规格时按 nameConnector 拼接spu名与规格名，否则使用spu名
     */
    public static Map<Long, String> getGoodsDisplayNames(List<Long> goodsIds, String nameConnector) {
        // A LinkedHashMap keeps input order, and repeated ids collapse to one entry. For an sku,
        // the spu comes from getExtraData. If that spu has more than one sku, its name and the sku
        // name are formatted, for example spu "Noodles" with sku "Large" gives "Noodles(Large)"
        // under the default pattern. An sku whose spu is missing, or an id that is neither sku nor
        // Goods2, gets no entry.
        if (CollectionUtils.isEmpty(goodsIds)) {
            return Collections.emptyMap();
        }

        if (StringUtils.isEmpty(nameConnector)) {
            // The connector is used as a String.format pattern with the spu name first and the sku
            // name second, so it needs two %s placeholders in that order.
            nameConnector = "%s(%s)";
        }

        Map<Long, String> result = new LinkedHashMap<>();
        for (Long skuId : goodsIds) {
            GoodsSku sku = DealDataService.getGoodsQuery().getSku(skuId);

            if (sku != null) {
                GoodsSpu spu = DealDataService.getGoodsQuery().getSpu(sku.getExtraData());

                if (spu != null) {
                    if (!CollectionUtils.isEmpty(spu.getSkus()) && spu.getSkus().size() > 1) {
                        result.put(skuId, String.format(nameConnector, spu.getName(), sku.getName()));
                    } else {
                        result.put(skuId, spu.getName());
                    }
                }
            } else {
                Goods2 spu = DealDataService.getGoodsQuery().getGoods(skuId);
                if (spu != null) {
                    result.put(skuId, spu.getName());
                }
            }
        }

        return result;
    }


    public static TimedGoods<GoodsSku> getSkuPriceInfo(long skuId, @NonNull OrderSceneInfo orderSceneInfo) {
        // Null for an unknown sku. Otherwise a pricing object is built for the scene's guest
        // count, type and time, then reset so only this sku is priced. The result is the timed
        // price for that sku.
        GoodsSku skuGood = DealDataService.getGoodsQuery().getSku(skuId);
        if (skuGood == null) {
            return null;
        }
        return PricingFactory.createPricingAtTime(orderSceneInfo.getGuestCount(),
                orderSceneInfo.getSceneType(), orderSceneInfo.getTime())
                .reset().addSku(skuGood)
                .getResult().getSkuPrice(skuGood);
    }


    public static TimedGoods<Goods2> getSpuPriceInfo(long spuId, @NonNull OrderSceneInfo orderSceneInfo) {
        // Same flow as getSkuPriceInfo, pricing one Goods2 as a combo spu; null when unknown.
        Goods2 spuGood = DealDataService.getGoodsQuery().getGoods(spuId);
        if (spuGood == null) {
            return null;
        }
        return PricingFactory.createPricingAtTime(orderSceneInfo.getGuestCount(),
                orderSceneInfo.getSceneType(), orderSceneInfo.getTime())
                .reset().addComboSpu(spuGood)
                .getResult().getComboSpuPrice(spuGood);
    }

    public static TimedGoods<ComboSkuSpuItem> getTimedPriceInfo(long spuId, @NonNull OrderSceneInfo orderSceneInfo) {
        // Same flow, pricing a single combo side item looked up by id; null when unknown.
        ComboSkuSpuItem spuGood = DealDataService.getGoodsQuery().getComboSkuSpuItem(spuId);
        if (spuGood == null) {
            return null;
        }
        return PricingFactory.createPricingAtTime(orderSceneInfo.getGuestCount(),
                orderSceneInfo.getSceneType(), orderSceneInfo.getTime())
                .reset().addSideSku(spuGood)
                .getResult().getSideSkuPrice(spuGood);
    }

    public static Map<Long, TimedGoods<GoodsSku>> getSkuPriceInfos(long spu, @NonNull OrderSceneInfo orderSceneInfo) {
        // Prices every sku of the spu in one pass and returns the whole sku price map from the
        // result; null for an unknown spu.
        GoodsSpu skuGood = DealDataService.getGoodsQuery().getSpu(spu);
        if (skuGood == null) {
            return null;
        }
        return PricingFactory.createPricingAtTime(orderSceneInfo.getGuestCount(),
                orderSceneInfo.getSceneType(), orderSceneInfo.getTime())
                .reset().addSpu(skuGood)
                .getResult().getSkuPriceMap();
    }

    public static Map<Long, TimedGoods<ComboSkuSpuItem>> getSkuPriceInfosByAttr(long attr, @NonNull OrderSceneInfo orderSceneInfo) {
        // Feeds the spu's side groups into the pricing object and returns the side-item price map;
        // null for an unknown spu.
        GoodsSpu skuGood = DealDataService.getGoodsQuery().getSpu(attr);
        if (skuGood == null) {
            return null;
        }
        return PricingFactory.createPricingAtTime(orderSceneInfo.getGuestCount(),
                orderSceneInfo.getSceneType(), orderSceneInfo.getTime())
                .reset().setMenus(skuGood.getSkuGroups())
                .getResult().getSideSkuPriceMap();
    }

    @Deprecated
    public static List<Long> getPricingGoodsIds(long refresh) {
        return GoodsSaleFilters.getMenuIdsAt(refresh);
    }

    public static Set<Long> collectSetIds(List<Long> dstAreaIds) {
        // Returns the union of category ids over the configs found by getSaleTimeById. Empty input
        // gives null, and so does any id without a config or category list, with no partial
        // result. Example: ids [1,2] with 1 mapping to {5,6} and 2 to {6,7} give {5,6,7}.
        if (CollectionUtils.isEmpty(dstAreaIds)) {
            return null;
        }
        GoodsConfigQuery query = DealDataService.getGoodsConfigQuery();
        Set<Long> result = new HashSet<>();
        for (Long dstAreaId : dstAreaIds) {
            AreaCategoryConfig categoryConfig = query.getSaleTimeById(dstAreaId);
            if (categoryConfig == null || categoryConfig.getCategoryIds() == null) {
                return null;
            }
            result.addAll(categoryConfig.getCategoryIds());
        }
        return result;
    }

    public static int countItems(List<Long> collection) {
        // Null counts as zero, so callers can compare sizes without null checks.
        return collection == null ? 0 : collection.size();
    }

    public static boolean hasIntersection(List<Long> collectionA, List<Long> collectionB) {
        // True when at least one non-null id occurs in both lists.
        return !CollectionUtils.isEmpty(intersectIds(collectionA, collectionB));
    }

    /**
     * Nested scan costing the product of both sizes. Results follow A's order, nulls are skipped,
     * and repeats are kept for every matching pair. Example: A [1,1,2] with B [1,3] gives [1,1]; A
     * [1] with B [1,1] also gives [1,1].
     */
    public static List<Long> intersectIds(List<Long> collectionA, List<Long> collectionB) {
        List<Long> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(collectionA)) {
            return result;
        }
        if (CollectionUtils.isEmpty(collectionB)) {
            return result;
        }
        for (Long a : collectionA) {
            if (a == null) {
                continue;
            }
            for (Long b : collectionB) {
                if (b == null) {
                    continue;
                }
                if (a.equals(b)) {
                    result.add(a);
                }
            }
        }
        return result;
    }

    public static boolean isSkuOnSale(long skuId) {
        // An unknown sku counts as on sale. A known one needs ON_SALE status and an in-sale time
        // status now. Unlike isSkuInSaleAt, menu visibility is not checked.
        GoodsSpu skuGood = DealDataService.getGoodsQuery().getSpu(skuId);
        if (skuGood == null) {
            return true;
        }
        if (skuGood.getSellStatus() != GoodsSellStatusType.ON_SALE) {
            return false;
        }
        if (getSkuTimeStatus(skuGood, TimeManager2.getInstance().now()) != SpuTimeStatus.IN_SALE) {
            return false;
        }

        return true;
    }

    /**
     * Long.MAX_VALUE means no stop time, so resolveTimeStatus never reaches after stop sale. Each
     * stopTime entry is parsed in turn, so the last parsable one wins. Unparsable values are
     * logged and keep the earlier value; for example, entries "500" then "x" give 500.
     */
    private static long getStopSaleTime(List<GoodsNameText> attachMents) {
        if (CollectionUtils.isEmpty(attachMents)) {
            return Long.MAX_VALUE;
        }

        long stopTime = Long.MAX_VALUE;

        for (GoodsNameText attachment : attachMents) {
            if (STOP_TIME_KEY.equals(attachment.name)) {
                try {
                    stopTime = Long.parseLong(attachment.alias);
                    LogHelper.debug(LOG_TAG, "getSpuStopSaleTime = " + stopTime);
                } catch (Exception e) {
                    LogHelper.error(LOG_TAG, "getSpuStopSaleTime error , value is " + attachment.alias);
                }
            }
        }
        return stopTime;
    }

    public static boolean hasProductionGroupItem(long spuId, long groupKey, long itemKey) {
        // True when the spu has an item with this change key inside a group with this group id.
        return findProductionGroupItem(spuId, groupKey, itemKey) != null;
    }

    public static GoodsPriceChange findProductionGroupItem(long spuId, long groupKey, long itemKey) {
        // Groups with other ids are skipped. If several groups share the id, they are searched in
        // order and the first matching change key is returned.
        GoodsSpu skuGoods = DealDataService.getGoodsQuery().getSpu(spuId);

        if (skuGoods == null) {
            return null;
        }

        List<GoodsProductionGroup> productionGroups = skuGoods.getProductionGroups();
        if (CollectionUtils.isEmpty(productionGroups)) {
            return null;
        }

        for (GoodsProductionGroup productionGroup : productionGroups) {
            if (productionGroup.getGroupId() != groupKey) {
                continue;
            }

            List<GoodsPriceChange> items = productionGroup.getItems();
            if (CollectionUtils.isEmpty(items)) {
                continue;
            }

            for (GoodsPriceChange item : items) {
                if (item.getChangeKey() == itemKey) {
                    return item;
                }
            }
        }

        return null;
    }

    /**
     * Ignores group ids and returns the first item with the change key across all groups in order,
     * so the same key in two groups always resolves to the earlier group.
     */
    public static GoodsPriceChange findProductionItemById(long spuId, long itemKey) {
        GoodsSpu skuGoods = DealDataService.getGoodsQuery().getSpu(spuId);

        if (skuGoods == null) {
            return null;
        }

        List<GoodsProductionGroup> productionGroups = skuGoods.getProductionGroups();
        if (CollectionUtils.isEmpty(productionGroups)) {
            return null;
        }

        for (GoodsProductionGroup productionGroup : productionGroups) {

            List<GoodsPriceChange> items = productionGroup.getItems();
            if (CollectionUtils.isEmpty(items)) {
                continue;
            }

            for (GoodsPriceChange item : items) {
                if (item.getChangeKey() == itemKey) {
                    return item;
                }
            }
        }

        return null;
    }
}

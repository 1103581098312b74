/*
 * Static helpers that decide whether a single goods item (spu) or combo can be sold right now, and
 * whether it can be sold in a given table area, plus small conversions for prices and sale times.
 * The sale-time path starts at isSpuInSaleTime, which turns the full goods data into an SDK
 * parameter, asks GoodsSaleManager for the menus and categories effective at the current time, and
 * then runs isInSaleTime for the item. If the item fails, hasGoodsInSaleTime runs the same check
 * over every spu and combo. The table-area methods build a map of sellable ids from the area's
 * configured categories, and no state is shared between calls.
 */
package com.sankuai.sjst.rms.ls.goods.util;

import com.google.common.base.Function;
import com.google.common.collect.Maps;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsCateV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMenusV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSaleTimeV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosTableAreaCategoryConfigV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosTableAreaGoodsConfigV1TO;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPrice;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.utils.GoodsCollectionUtils;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.GoodsSaleManager;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.GoodsSaleContext;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.GoodsSaleParam;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.SaleTime;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.result.GoodsSaleResult;
import com.sankuai.sjst.rms.ls.goods.pojo.SpuInSaleIsSaleTimeParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoodsUtil {

    /**
     * The private constructor keeps this holder of static methods from being instantiated.
     */
    private GoodsUtil() {

    }


    /**
     * Keys each price by its price type; Guava's uniqueIndex throws on two prices with the same
     * type or a null type, and returns an immutable map, while null or empty input yields an empty
     * mutable HashMap.
     */
    public static Map<Integer, GoodsPrice> getPriceMap(List<GoodsPrice> sdkPriceList) {
        Map<Integer, GoodsPrice> priceMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(sdkPriceList)) {
            priceMap = Maps.uniqueIndex(sdkPriceList, new Function<GoodsPrice, Integer>() {
                @Override
                public Integer apply(GoodsPrice o) {
                    return o.getPriceType();
                }
            });
        }
        return priceMap;
    }


    /**
     * 判断单品是否在售卖时间内 (no menu overlap switch)
     */
    public static Boolean isSpuInSaleTime(PosAllGoodsV1TO posAllGoodsV1TO, PosGoodsSpuV1TO posGoodsSpuV1TO) {
        // Wraps the two objects in a parameter object without setting a combo or the overlap
        // switch, so the switch takes whatever the builder leaves as its default.
        return isSpuInSaleTime(SpuInSaleIsSaleTimeParam.builder().posAllGoodsV1TO(posAllGoodsV1TO)
                .posGoodsSpuV1TO(posGoodsSpuV1TO).build());
    }

    /**
     * 判断菜品是否在售卖时间内
     * 没有食谱数据或没有菜品/套餐时直接返回true
     */
    public static Boolean isSpuInSaleTime(SpuInSaleIsSaleTimeParam param) {
        List<Long> categoryIdList = new ArrayList<>();
        // Any missing input (no parameter, no goods data, no menus, or neither spu nor combo)
        // counts as sellable, so callers are never blocked by absent menu data.
        if (param == null || param.getPosAllGoodsV1TO() == null
                || CollectionUtils.isEmpty(param.getPosAllGoodsV1TO().getPosMenuList())
                || (param.getPosGoodsSpuV1TO() == null && param.getPosComboV1TO() == null)) {
            return Boolean.TRUE;
        }
        List<Long> toMenuIds;
        PosGoodsSpuV1TO goodsSpuV1TO = param.getPosGoodsSpuV1TO();
        PosComboV1TO posComboV1TO = param.getPosComboV1TO();
        // When both a spu and a combo are set, the spu wins and the combo is ignored; display and
        // basic category ids are both collected because either may match a menu category.
        if (goodsSpuV1TO != null) {
            categoryIdList.add(goodsSpuV1TO.getDisplayCategoryId());
            categoryIdList.add(goodsSpuV1TO.getBasicCategoryId());
            toMenuIds = goodsSpuV1TO.getMenuIds();
        } else {
            categoryIdList.add(posComboV1TO.getDisplayCategoryId());
            categoryIdList.add(posComboV1TO.getBasicCategoryId());
            toMenuIds = posComboV1TO.getMenuIds();
        }
        // The SDK parameter is built once and shared by the menu filter, the category lookup and
        // the fallback scan, so every item is judged against the same effective menus.
        GoodsSaleParam sdkParam = GoodsConvert.goodsConfig2GoodsSaleParam(param.getPosAllGoodsV1TO());
        GoodsSaleContext.GoodsSaleContextBuilder stringStringBuilder = GoodsSaleContext.builder();
        stringStringBuilder.currentTimeMillis(DateUtils.getTime());
        GoodsSaleContext context = stringStringBuilder.build();
        GoodsSaleResult saleResult = GoodsSaleManager.filterEffectiveGoodsMenus(sdkParam, context);
        // If the SDK cannot work out the effective menus, the item is treated as sellable rather
        // than blocked.
        if (!saleResult.isSuccess()) {
            return Boolean.TRUE;
        }
        List<Long> menuCategoryIds = GoodsSaleManager.filterRelatedMenuCategoryIds(sdkParam);
        if (isInSaleTime(toMenuIds, categoryIdList, param.isMenuOverlapSwitch(), saleResult, menuCategoryIds)) {
            return Boolean.TRUE;
        }
        // 当前菜品不在售卖时间内时，只要没有任何商品在售卖时间内也视为可售
        return !hasGoodsInSaleTime(param.getPosAllGoodsV1TO(), param.isMenuOverlapSwitch(), saleResult, menuCategoryIds);
    }


    /**
     * Returns TRUE on the first spu, then combo, that passes isInSaleTime, else FALSE; one
     * category list is cleared and refilled per item to avoid reallocating, and the goods data
     * must be non-null because it is dereferenced directly.
     */
    public static Boolean hasGoodsInSaleTime(PosAllGoodsV1TO to, boolean menuOverlapSwitch, GoodsSaleResult
            saleResult, List<Long> menuCategoryIds) {
        List<Long> spuCategoryIdList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(to.getPosGoodsSpuList())) {
            for (PosGoodsSpuV1TO posGoodsSpuV1TO : to.getPosGoodsSpuList()) {
                spuCategoryIdList.clear();
                spuCategoryIdList.add(posGoodsSpuV1TO.getDisplayCategoryId());
                spuCategoryIdList.add(posGoodsSpuV1TO.getBasicCategoryId());
                if (isInSaleTime(posGoodsSpuV1TO.getMenuIds(), spuCategoryIdList, menuOverlapSwitch, saleResult, menuCategoryIds)) {
                    return Boolean.TRUE;
                }
            }
        }
        if (CollectionUtils.isNotEmpty(to.getPosComboList())) {
            for (PosComboV1TO posComboV1TO : to.getPosComboList()) {
                spuCategoryIdList.clear();
                spuCategoryIdList.add(posComboV1TO.getDisplayCategoryId());
                spuCategoryIdList.add(posComboV1TO.getBasicCategoryId());
                if (isInSaleTime(posComboV1TO.getMenuIds(), spuCategoryIdList, menuOverlapSwitch, saleResult, menuCategoryIds)) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Items bound to menus are judged only by those menus. Example: menuIds [5] with effective
     * menus [3,5] gives TRUE. Unbound items fall back to categories: with categories [10,20] and
     * menu categories [20,30] they intersect, so the result depends on whether 10 or 20 is an
     * effective category. With no intersection, or no menu categories at all, the overlap switch
     * alone decides.
     */
    public static Boolean isInSaleTime(List<Long> toMenuIds, List<Long> toCategoryIds,
                                       boolean menuOverlapSwitch, GoodsSaleResult saleResult, List<Long> menuCategoryIds) {
        // 商品绑定了食谱
        if (CollectionUtils.isNotEmpty(toMenuIds)) {
            return isInGoodsSaleTime(saleResult, toMenuIds);
        }
        // 未绑定食谱时按分类判断
        if (CollectionUtils.isNotEmpty(menuCategoryIds)) {
            // 有食谱
            if (GoodsCollectionUtils.isIntersection(menuCategoryIds, toCategoryIds)) {
                // 有交集 菜品分类和该交集匹配
                return isInCategorySaleTime(saleResult, toCategoryIds);
            }
        }
        // 没有交集时按开关决定
        return menuOverlapSwitch;
    }

    /**
     * TRUE as soon as any bound menu id is among the effective menu ids; an empty effective set
     * means no bound menu can be on sale.
     */
    private static boolean isInGoodsSaleTime(GoodsSaleResult saleResult, List<Long> toMenuIds) {
        if (CollectionUtils.isEmpty(saleResult.getEffectiveMenuIds())) {
            return Boolean.FALSE;
        }
        for (Long menuId : toMenuIds) {
            if (saleResult.getEffectiveMenuIds().contains(menuId)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }


    /**
     * Sellable only when at least one of the item's categories is among the categories the SDK
     * found effective at the current time.
     */
    private static boolean isInCategorySaleTime(GoodsSaleResult saleResult, List<Long> toCategoryIds) {
        // 匹配可用分类
        if (CollectionUtils.isNotEmpty(saleResult.getEffectiveCategoryIds())
                && GoodsCollectionUtils.isIntersection(saleResult.getEffectiveCategoryIds(), toCategoryIds)) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }


    /**
     * 返回商品是否可用
     * <p>
     * 没有食谱或没有食谱在售卖时间内时可用；
     * 否则只有商品绑定了第一个在售卖时间内的食谱之后的某个在售卖时间内的食谱时才可用。
     */
    @Deprecated
    public static Boolean isInSaleTime(PosAllGoodsV1TO to, List<Long> menuIdList) {
        // Walks the menus in list order and stops at the first in-time menu that the item is bound
        // to. Example: menus 1 and 2 both in time and menuIdList [2] give TRUE, because 1 is
        // skipped. An empty menuIdList gives FALSE at the first in-time menu, and TRUE comes back
        // only when no menu is in time at all.
        if (to == null) {
            return Boolean.TRUE;
        }
        List<PosMenusV1TO> posMenuList = to.getPosMenuList();
        if (CollectionUtils.isEmpty(posMenuList)) {
            return Boolean.TRUE;
        }
        Boolean isEffActiveFood = Boolean.FALSE;
        for (PosMenusV1TO posMenu : posMenuList) {
            if (GoodsUtil.isDuringGoodsSaleTime(posMenu.getMenuSaleTimeList())) {
                // 食谱在售卖时间内
                isEffActiveFood = Boolean.TRUE;
                // The flag is set before the binding check, so one in-time menu the item is not
                // bound to is enough to make the final answer FALSE.
                long id = posMenu.getId();
                if (CollectionUtils.isEmpty(menuIdList)) {
                    return Boolean.FALSE;
                }
                if (!menuIdList.contains(id)) {
                    continue;
                }
                return Boolean.TRUE;
            }
        }
        if (!isEffActiveFood) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }


    /**
     * 获取商品绑定的当前生效食谱id，没有则返回0
     */
    public static Long getEffectMenuId(PosAllGoodsV1TO to, List<Long> menuIdList) {
        // Returns the id of the first menu, in posMenuList order, that is currently in time and
        // bound to the item; 0 stands for none, including null data, no menus or no bindings.
        if (to == null) {
            return 0L;
        }
        List<PosMenusV1TO> posMenuList = to.getPosMenuList();
        if (CollectionUtils.isEmpty(posMenuList)) {
            return 0L;
        }
        for (PosMenusV1TO posMenu : posMenuList) {
            if (GoodsUtil.isDuringGoodsSaleTime(posMenu.getMenuSaleTimeList())) {
                // 食谱在售卖时间内
                long id = posMenu.getId();
                if (CollectionUtils.isEmpty(menuIdList)) {
                    return 0L;
                }
                if (!menuIdList.contains(id)) {
                    continue;
                }
                return id;
            }
        }
        return 0L;
    }

    /**
     * The spu must be non-null because its menu ids are read before any check.
     */
    public static Long getSpuEffectMenuId(PosAllGoodsV1TO to, PosGoodsSpuV1TO spuV1TO) {
        List<Long> menuIdList = spuV1TO.getMenuIds();
        return getEffectMenuId(to, menuIdList);
    }

    /**
     * The combo must be non-null for the same reason; it uses the same menu lookup as spus.
     */
    public static Long getComboEffectMenuId(PosAllGoodsV1TO to, PosComboV1TO comboV1TO) {
        List<Long> menuIdList = comboV1TO.getMenuIds();
        return getEffectMenuId(to, menuIdList);
    }

    /**
     * 当前时间是否在售卖时间内
     */
    public static boolean isDuringGoodsSaleTime(List<PosSaleTimeV1TO> menuSaleTimeList) {
        // Converts the item's sale-time rules to SDK form and checks them against the current
        // clock from DateUtils.
        return GoodsSaleManager.isDuringGoodsSaleTime(posSaleTimeV1TOList2SdkTo(menuSaleTimeList), DateUtils.getTime());
    }


    /**
     * Null or empty input gives a new empty list; otherwise one SaleTime per entry, in the same
     * order.
     */
    public static List<SaleTime> posSaleTimeV1TOList2SdkTo(List<PosSaleTimeV1TO> posSaleTimeV1TOList) {
        List<SaleTime> saleTimeList = new ArrayList<>();
        if (CollectionUtils.isEmpty(posSaleTimeV1TOList)) {
            return saleTimeList;
        }
        for (PosSaleTimeV1TO posSaleTimeV1TO : posSaleTimeV1TOList) {
            saleTimeList.add(posSaleTimeV1TO2SdkTo(posSaleTimeV1TO));
        }
        return saleTimeList;
    }

    /**
     * Copies field by field into a new SDK SaleTime; a null entry would throw here.
     */
    public static SaleTime posSaleTimeV1TO2SdkTo(PosSaleTimeV1TO posSaleTimeV1TO) {
        SaleTime saleTime = new SaleTime();
        saleTime.setBeginDate(posSaleTimeV1TO.getBeginDate());
        saleTime.setEndDate(posSaleTimeV1TO.getEndDate());
        saleTime.setBeginTime(posSaleTimeV1TO.getBeginTime());
        saleTime.setEndTime(posSaleTimeV1TO.getEndTime());
        saleTime.setWeekdays(posSaleTimeV1TO.getWeekdays());
        saleTime.setExcludePeriods(posSaleTimeV1TO.getExcludePeriods());
        // The source getter and the SDK setter use different names for the same forced-effective
        // periods.
        saleTime.setForceEffectivePeriods(posSaleTimeV1TO.getForceEffectPeriods());
        return saleTime;
    }


    /**
     * 校验当前区域分类上面是否可售规格
     * 如果没有匹配到区域分类 ,就要全放行
     */
    public static Map<Long, Boolean> canTableAreaCategorySaleSpuList(Long tableAreaId, PosAllGoodsV1TO posAllGoodsV1TO, List<PosGoodsSpuV1TO> spuV1TOList) {
        // Every requested spu starts as sellable and stays so when there is no area config, no
        // category config, or no categories for this area. Otherwise only spus found under a
        // configured category are kept, and spus outside them are left out of the map instead of
        // being set to FALSE.
        if (CollectionUtils.isEmpty(spuV1TOList)) {
            return new HashMap<>();
        }
        // A set removes duplicate spu ids, so the result has one entry per id.
        Set<Long> allSpuIdSet = new HashSet<>();
        for (PosGoodsSpuV1TO posGoodsSpuV1TO : spuV1TOList) {
            allSpuIdSet.add(posGoodsSpuV1TO.getId());
        }
        //默认都是可用的
        Map<Long, Boolean> canSaleSpuMap = new HashMap<>();
        for (Long spuId : allSpuIdSet) {
            canSaleSpuMap.put(spuId, Boolean.TRUE);
        }

        //如果配置为空 就不过滤
        PosTableAreaGoodsConfigV1TO posTableAreaGoodsConfigV1TO = posAllGoodsV1TO.getPosTableAreaGoodsConfig();
        if (posTableAreaGoodsConfigV1TO == null) {
            return canSaleSpuMap;
        }

        List<PosTableAreaCategoryConfigV1TO> posTableAreaCategoryConfigList = posTableAreaGoodsConfigV1TO.getPosTableAreaCategoryConfigList();
        if (CollectionUtils.isEmpty(posTableAreaCategoryConfigList)) {
            return canSaleSpuMap;

        }
        // Collects every category configured for this table area; an empty result means the area
        // does not restrict sales.
        List<Long> categoryIdList = findCategoryIdListByTableAreaId(tableAreaId, posTableAreaCategoryConfigList);
        if (CollectionUtils.isEmpty(categoryIdList)) {
            //该区域没有配置售卖分类 全部可售
            return canSaleSpuMap;
        }

        //先重置 只保留配置分类下的规格
        canSaleSpuMap = new HashMap<>();
        // From here the map holds only spus that match a configured category, so a missing key
        // means not sellable in this area.
        List<PosGoodsCateV1TO> posGoodsCategoryList = posAllGoodsV1TO.getPosCategoryList();
        // The category list from the goods data is read without a null check, so it must be
        // present once an area restricts categories.
        for (PosGoodsCateV1TO category : posGoodsCategoryList) {
            long categoryId = category.getId();
            // A positive parent id marks a second-level category; top-level ones have no parent.
            boolean hasParent = category.getParentId() > 0;
            if (categoryIdList.contains(categoryId)) {
                //二级分类 其下的规格都可售
                if (hasParent) {
                    List<PosGoodsSpuV1TO> currentCategorySpuList = category.getPosGoodsSpuList();
                    for (PosGoodsSpuV1TO spuV1TO : currentCategorySpuList) {
                        long spuId = spuV1TO.getId();
                        if (allSpuIdSet.contains(spuId)) {
                            canSaleSpuMap.put(spuId, Boolean.TRUE);
                        }
                    }
                } else {
                    //是一级分类 判断有没有二级分类
                    if (hasSecondCategoryConfig(categoryId, posGoodsCategoryList)) {
                        // A configured top-level category that has any child category in the list
                        // adds none of its own spus. Example: top category 1 is configured and
                        // category 2 with parent 1 exists but is not configured, so nothing under
                        // 1 becomes sellable.
                        continue;
                    }
                    List<PosGoodsSpuV1TO> currentCategorySpuList = category.getPosGoodsSpuList();
                    for (PosGoodsSpuV1TO spuV1TO : currentCategorySpuList) {
                        long spuId = spuV1TO.getId();
                        if (allSpuIdSet.contains(spuId)) {
                            canSaleSpuMap.put(spuId, Boolean.TRUE);
                        }
                    }
                }
            }
        }
        return canSaleSpuMap;
    }


    /**
     * 判断该分类下是否有二级分类
     */
    public static boolean hasSecondCategoryConfig(long categoryId, List<PosGoodsCateV1TO> categoryList) {
        // Linear scan for any category whose parent is the given id; whether that child is
        // configured for the area is not checked.
        for (PosGoodsCateV1TO category : categoryList) {
            if (category.getParentId() == categoryId) {
                return true;
            }
        }
        return false;
    }


    /**
     * 校验当前区域分类上面是否可售套餐
     * 如果没有匹配到区域分类 ,就要全放行
     */
    public static Map<Long, Boolean> canTableAreaCategorySaleComboList(Long tableAreaId, PosAllGoodsV1TO posAllGoodsV1TO, List<PosComboV1TO> comboV1TOList) {
        // Same rules as the spu version, applied to combos and each category's combo list; a
        // missing key again means not sellable in this area.
        if (CollectionUtils.isEmpty(comboV1TOList)) {
            return new HashMap<>();
        }
        Set<Long> allComboIdSet = new HashSet<>();
        for (PosComboV1TO posComboV1TO : comboV1TOList) {
            allComboIdSet.add(posComboV1TO.getId());
        }
        //默认都是可用的
        Map<Long, Boolean> canSaleComboMap = new HashMap<>();
        for (Long id : allComboIdSet) {
            canSaleComboMap.put(id, Boolean.TRUE);
        }

        //如果配置为空 就不过滤
        PosTableAreaGoodsConfigV1TO posTableAreaGoodsConfigV1TO = posAllGoodsV1TO.getPosTableAreaGoodsConfig();
        if (posTableAreaGoodsConfigV1TO == null) {
            return canSaleComboMap;
        }

        List<PosTableAreaCategoryConfigV1TO> posTableAreaCategoryConfigList = posTableAreaGoodsConfigV1TO.getPosTableAreaCategoryConfigList();
        if (CollectionUtils.isEmpty(posTableAreaCategoryConfigList)) {
            return canSaleComboMap;

        }
        List<Long> categoryIdList = findCategoryIdListByTableAreaId(tableAreaId, posTableAreaCategoryConfigList);
        if (CollectionUtils.isEmpty(categoryIdList)) {
            //该区域没有配置售卖分类 全部可售
            return canSaleComboMap;
        }

        //先重置 只保留配置分类下的套餐
        canSaleComboMap = new HashMap<>();
        List<PosGoodsCateV1TO> posGoodsCategoryList = posAllGoodsV1TO.getPosCategoryList();
        for (PosGoodsCateV1TO category : posGoodsCategoryList) {
            long categoryId = category.getId();
            boolean hasParent = category.getParentId() > 0;
            if (categoryIdList.contains(categoryId)) {
                //二级分类 其下的套餐都可售
                if (hasParent) {
                    List<PosComboV1TO> currentCategoryList = category.getPosComboList();
                    for (PosComboV1TO comboV1TO : currentCategoryList) {
                        long spuId = comboV1TO.getId();
                        if (allComboIdSet.contains(spuId)) {
                            canSaleComboMap.put(spuId, Boolean.TRUE);
                        }
                    }
                } else {
                    //是一级分类 判断有没有二级分类
                    if (hasSecondCategoryConfig(categoryId, posGoodsCategoryList)) {
                        continue;
                    }
                    List<PosComboV1TO> currentCategoryList = category.getPosComboList();
                    for (PosComboV1TO comboV1TO : currentCategoryList) {
                        long spuId = comboV1TO.getId();
                        if (allComboIdSet.contains(spuId)) {
                            canSaleComboMap.put(spuId, Boolean.TRUE);
                        }
                    }
                }
            }
        }
        return canSaleComboMap;
    }


    /**
     * The table area id is unboxed, so null throws. Lists from every matching config are
     * concatenated, so duplicates may appear, which is harmless to the contains checks in the
     * callers.
     */
    public static List<Long> findCategoryIdListByTableAreaId(Long tableAreaId, List<PosTableAreaCategoryConfigV1TO> posTableAreaCategoryConfigList) {
        List<Long> categoryIdList = new ArrayList<>();
        for (PosTableAreaCategoryConfigV1TO configV1TO : posTableAreaCategoryConfigList) {
            if (configV1TO.getTableAreaId() == tableAreaId.longValue()) {
                categoryIdList.addAll(configV1TO.getCategoryIdList());
            }
        }
        return categoryIdList;
    }

}

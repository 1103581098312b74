/*
 * Helpers that decide which menu is in effect for a goods item at a given sale time, and which
 * SPUs or combos a table area may sell under its category configuration. Menu resolution walks the
 * menus of a PosAllGoodsV1TO. It converts each menu's sale-time rows into SDK SaleTime objects and
 * asks GoodsSaleManager whether the time falls inside them. The two table-area checks share one
 * shape: they start with every requested id marked TRUE. If the area has category config, that map
 * is replaced by one holding only the ids found in the configured categories. All methods are
 * static and keep no state.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.utils;

import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.center.sdk.goods.support.constants.NumberConstant;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsCateV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMenusV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSaleTimeV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosTableAreaCategoryConfigV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosTableAreaGoodsConfigV1TO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.GoodsSaleManager;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.SaleTime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GoodsUtil {

    private GoodsUtil() {
    }

    /**
     * Returns the id of the first menu, in posMenuList order, that is on sale at saleTime and
     * appears in menuIds; otherwise it returns the zero constant. Example: menus 3 (off sale), 5
     * (on sale) and 8 (on sale) with menuIds [8, 5] give 5, because menu 5 is checked before menu
     * 8. If menuIds is null or empty, the result is always the zero constant.
     */
    public static Long getEffectMenuId(PosAllGoodsV1TO posAllGoods, List<Long> menuIds, long saleTime) {
        if (ObjectUtils.isNull(posAllGoods)) {
            return NumberConstant.LONG_ZERO;
        }

        List<PosMenusV1TO> posMenuList = posAllGoods.getPosMenuList();

        if (CollectionUtils.isEmpty(posMenuList)) {
            return NumberConstant.LONG_ZERO;
        }

        for (PosMenusV1TO posMenu : posMenuList) {
            List<PosSaleTimeV1TO> posSaleTimeList = posMenu.getMenuSaleTimeList();
            boolean isDuringGoodsSaleTime = isDuringGoodsSaleTime(posSaleTimeList, saleTime);
            if (!isDuringGoodsSaleTime) {
                continue;
            }

            long menuId = posMenu.getId();
            if (CollectionUtils.isEmpty(menuIds)) {
                return NumberConstant.LONG_ZERO;
            }

            if (!menuIds.contains(menuId)) {
                continue;
            }

            return menuId;
        }
        return NumberConstant.LONG_ZERO;
    }

    /**
     * posGoodsSpu must be non-null; its own menu ids choose among the menus.
     */
    public static Long getSpuEffectMenuId(PosAllGoodsV1TO posAllGoods, PosGoodsSpuV1TO posGoodsSpu, long saleTime) {
        return getEffectMenuId(posAllGoods, posGoodsSpu.getMenuIds(), saleTime);
    }

    public static Long getComboEffectMenuId(PosAllGoodsV1TO posAllGoods, PosComboV1TO posCombo, long saleTime) {
        return getEffectMenuId(posAllGoods, posCombo.getMenuIds(), saleTime);
    }


    /**
     * Converts the POS sale-time rows to the SDK form and leaves the actual time check to
     * GoodsSaleManager.
     */
    public static boolean isDuringGoodsSaleTime(List<PosSaleTimeV1TO> posSaleTimeList, long saleTime) {
        return GoodsSaleManager.isDuringGoodsSaleTime(posSaleTimeV1TOList2SdkTo(posSaleTimeList), saleTime);
    }

    /**
     * Null or empty input yields a new empty list, never null. Otherwise the list holds one
     * SaleTime per row in the same order, and every row must be non-null because each one is
     * dereferenced.
     */
    public static List<SaleTime> posSaleTimeV1TOList2SdkTo(List<PosSaleTimeV1TO> posSaleTimeList) {
        List<SaleTime> saleTimeList = new ArrayList<>();
        if (CollectionUtils.isEmpty(posSaleTimeList)) {
            return saleTimeList;
        }
        for (PosSaleTimeV1TO posSaleTime : posSaleTimeList) {
            saleTimeList.add(posSaleTimeV1TO2SdkTo(posSaleTime));
        }
        return saleTimeList;
    }

    /**
     * posSaleTime must be non-null. All seven fields are carried over so the SDK check sees the
     * same dates, times, weekdays and period lists; the POS forceEffectPeriods feeds the SDK
     * forceEffectivePeriods.
     */
    public static SaleTime posSaleTimeV1TO2SdkTo(PosSaleTimeV1TO posSaleTime) {
        SaleTime saleTime = new SaleTime();
        saleTime.setBeginDate(posSaleTime.getBeginDate());
        saleTime.setEndDate(posSaleTime.getEndDate());
        saleTime.setBeginTime(posSaleTime.getBeginTime());
        saleTime.setEndTime(posSaleTime.getEndTime());
        saleTime.setWeekdays(posSaleTime.getWeekdays());
        saleTime.setExcludePeriods(posSaleTime.getExcludePeriods());
        saleTime.setForceEffectivePeriods(posSaleTime.getForceEffectPeriods());
        return saleTime;
    }

    /**
     * Maps SPU ids to TRUE for those the table area may sell. When there is no area config, or no
     * category ids are configured for tableAreaId, every requested id maps to TRUE. Otherwise only
     * SPUs found in a configured category are returned. A configured second-level category counts
     * directly. A configured top-level category counts only when no category in the list has it as
     * parent.
     */
    public static Map<Long, Boolean> canTableAreaCategorySaleSpuList(Long tableAreaId, PosAllGoodsV1TO posAllGoods, List<PosGoodsSpuV1TO> posGoodsSpuList) {
        if (CollectionUtils.isEmpty(posGoodsSpuList)) {
            return new HashMap<>();
        }
        // The id set collapses duplicate SPUs in the input and makes the membership checks below
        // cheap.
        Set<Long> posGoodsSpuIdSet = new HashSet<>();
        for (PosGoodsSpuV1TO posGoodsSpu : posGoodsSpuList) {
            posGoodsSpuIdSet.add(posGoodsSpu.getId());
        }
        // This all-TRUE map is the answer for every early return that follows.
        Map<Long, Boolean> result = Maps.newHashMap();
        for (Long posGoodsSpuId : posGoodsSpuIdSet) {
            result.put(posGoodsSpuId, Boolean.TRUE);
        }

        PosTableAreaGoodsConfigV1TO posTableAreaGoodsConfig = posAllGoods.getPosTableAreaGoodsConfig();
        if (posTableAreaGoodsConfig == null) {
            return result;
        }
        List<PosTableAreaCategoryConfigV1TO> posTableAreaCategoryConfigList = posTableAreaGoodsConfig.getPosTableAreaCategoryConfigList();
        if (CollectionUtils.isEmpty(posTableAreaCategoryConfigList)) {
            return result;
        }
        List<Long> configCategoryIdList = findCategoryIdListByTableAreaId(tableAreaId, posTableAreaCategoryConfigList);
        if (CollectionUtils.isEmpty(configCategoryIdList)) {
            return result;
        }
        // From here the result holds only the ids found in configured categories. An id that is
        // not found is left out rather than mapped to FALSE, so every value returned is TRUE.
        Map<Long, Boolean> onlyfindNoLimitMap = new HashMap<>();
        // posCategoryList and each category's SPU list must be non-null here, since both are
        // iterated without a check.
        List<PosGoodsCateV1TO> posCategoryList = posAllGoods.getPosCategoryList();
        for (PosGoodsCateV1TO posCategory : posCategoryList) {
            long categoryId = posCategory.getId();
            // A positive parentId marks a second-level category; zero or negative is treated as
            // top level.
            boolean categoryIsSecond = posCategory.getParentId() > 0;
            if (!configCategoryIdList.contains(categoryId)) {
                continue;
            }
            if (categoryIsSecond) {
                List<PosGoodsSpuV1TO> goodsSpuList = posCategory.getPosGoodsSpuList();
                for (PosGoodsSpuV1TO posGoodsSpu : goodsSpuList) {
                    long posGoodsSpuId = posGoodsSpu.getId();
                    if (!posGoodsSpuIdSet.contains(posGoodsSpuId)) {
                        continue;
                    }
                    onlyfindNoLimitMap.put(posGoodsSpuId, Boolean.TRUE);
                }
            } else {
                // Example: configured ids {10} where category 11 has parent 10. Category 10 is
                // skipped because it has a child, and 11 is not configured, so its SPUs are not
                // added. Configuring {10, 11} adds the SPUs of 11 only.
                if (hasSecondCategoryConfig(categoryId, posCategoryList)) {
                    continue;
                }
                List<PosGoodsSpuV1TO> goodsSpuList = posCategory.getPosGoodsSpuList();
                for (PosGoodsSpuV1TO posGoodsSpu : goodsSpuList) {
                    long posGoodsSpuId = posGoodsSpu.getId();
                    if (!posGoodsSpuIdSet.contains(posGoodsSpuId)) {
                        continue;
                    }
                    onlyfindNoLimitMap.put(posGoodsSpuId, Boolean.TRUE);
                }
            }
        }
        return onlyfindNoLimitMap;
    }


    /**
     * True when any category in the list names parentCategoryId as its parent, whether or not that
     * child is configured for the table area.
     */
    public static boolean hasSecondCategoryConfig(long parentCategoryId, List<PosGoodsCateV1TO> posCategoryList) {
        for (PosGoodsCateV1TO posCategory : posCategoryList) {
            if (posCategory.getParentId() == parentCategoryId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Applies the same rules as the SPU version, but to each category's combo list and the given
     * combo ids. The all-TRUE fallback and the found-only result behave identically.
     */
    public static Map<Long, Boolean> canTableAreaCategorySaleComboList(Long tableAreaId, PosAllGoodsV1TO posAllGoods, List<PosComboV1TO> posComboList) {
        if (CollectionUtils.isEmpty(posComboList)) {
            return new HashMap<>();
        }
        Set<Long> posComboIdSet = new HashSet<>();
        for (PosComboV1TO posCombo : posComboList) {
            posComboIdSet.add(posCombo.getId());
        }


        Map<Long, Boolean> result = new HashMap<>();
        for (Long posComboId : posComboIdSet) {
            result.put(posComboId, Boolean.TRUE);
        }

        PosTableAreaGoodsConfigV1TO posTableAreaGoodsConfig = posAllGoods.getPosTableAreaGoodsConfig();
        if (posTableAreaGoodsConfig == null) {
            return result;
        }
        List<PosTableAreaCategoryConfigV1TO> posTableAreaCategoryConfigList = posTableAreaGoodsConfig.getPosTableAreaCategoryConfigList();
        if (CollectionUtils.isEmpty(posTableAreaCategoryConfigList)) {
            return result;
        }
        List<Long> configCategoryIdList = findCategoryIdListByTableAreaId(tableAreaId, posTableAreaCategoryConfigList);
        if (CollectionUtils.isEmpty(configCategoryIdList)) {
            return result;
        }
        Map<Long, Boolean> onlyfindNoLimitMap = new HashMap<>();
        List<PosGoodsCateV1TO> posCategoryList = posAllGoods.getPosCategoryList();
        for (PosGoodsCateV1TO posCategory : posCategoryList) {
            long categoryId = posCategory.getId();
            boolean categoryIsSecond = posCategory.getParentId() > 0 ;
            if (!configCategoryIdList.contains(categoryId)) {
                continue;
            }
            if (categoryIsSecond) {
                List<PosComboV1TO> categoryComboList = posCategory.getPosComboList();
                for (PosComboV1TO posCombo : categoryComboList) {
                    long comboId = posCombo.getId();
                    if (!posComboIdSet.contains(comboId)) {
                        continue;
                    }
                    onlyfindNoLimitMap.put(comboId, Boolean.TRUE);
                }
            } else {
                if (hasSecondCategoryConfig(categoryId, posCategoryList)) {
                    continue;
                }
                List<PosComboV1TO> categoryComboList = posCategory.getPosComboList();
                for (PosComboV1TO posCombo : categoryComboList) {
                    long comboId = posCombo.getId();
                    if (!posComboIdSet.contains(comboId)) {
                        continue;
                    }
                    onlyfindNoLimitMap.put(comboId, Boolean.TRUE);
                }
            }
        }
        return onlyfindNoLimitMap;
    }

    /**
     * Concatenates the category ids of every config whose table area id equals tableAreaId.
     * Objects.equals lets a null tableAreaId match configs with a null area id. Ids repeated
     * across configs are kept, and each matching config must have a non-null id list.
     */
    public static List<Long> findCategoryIdListByTableAreaId(Long tableAreaId, List<PosTableAreaCategoryConfigV1TO> posTableAreaCategoryConfigList) {
        List<Long> configCategoryIdList = new ArrayList<>();
        for (PosTableAreaCategoryConfigV1TO posTableAreaCategoryConfig : posTableAreaCategoryConfigList) {
            if (Objects.equals(posTableAreaCategoryConfig.getTableAreaId(), tableAreaId)) {
                configCategoryIdList.addAll(posTableAreaCategoryConfig.getCategoryIdList());
            }
        }
        return configCategoryIdList;
    }
}

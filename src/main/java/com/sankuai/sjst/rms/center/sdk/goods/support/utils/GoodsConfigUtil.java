/*
 * Decides, for a point-of-sale spu or a combo, its timed sale state and whether it may be shown
 * under the current menu configuration. The time path builds a start/stop window from the timer
 * option and a "stopTime" property, then classifies the current time against it. A combo must also
 * have enough in-sale children in every group, looked up in a map the caller builds from earlier
 * per-spu results. The menu path intersects the item's menu ids with all known menus, then checks
 * effective menus or, failing that, the display category.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.utils;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.center.sdk.common.util.log.LogUtils;
import com.sankuai.sjst.rms.center.sdk.goods.model.param.GoodsMenuQueryOption;
import com.sankuai.sjst.rms.center.sdk.goods.support.constants.NumberConstant;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.ComboSkuGroupEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.ComboSkuOptionEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.GoodsTimedOptionEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.SaleTimeStatusEnum;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.spu.PoiPropertyTO;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * <p>
 * 商品定时上下架
 * <p/>
 *
 */
public class GoodsConfigUtil {

    /**
     * 获取商品时间状态
     * @param posGoodsSpu spu
     * @param curTime 当前时间
     * @return 商品时间状态
     */
    public static SaleTimeStatusEnum getSpuTimeStatus(PosGoodsSpuV1TO posGoodsSpu, Long curTime) {
        // A null spu counts as in sale; a null curTime throws a RuntimeException.
        if (ObjectUtils.isNull(posGoodsSpu)) {
            return SaleTimeStatusEnum.IN_SALE;
        }
        if (ObjectUtils.isNull(curTime)) {
            throw new RuntimeException("未传入当前时间");
        }
        // The window starts at effectiveTime only when the timer option is ENABLE_BY_TIMER;
        // otherwise it starts at 0.
        long startTime = Objects.equals(GoodsTimedOptionEnum.ENABLE_BY_TIMER.getType(), posGoodsSpu.getTimedOptionType())
                ? posGoodsSpu.getEffectiveTime() : 0;

        long stopTime = getSpuStopSaleTime(posGoodsSpu.getSpuProperties());
        return getSpuTimeStatus(curTime, startTime, stopTime);
    }

    /**
     * 获取套餐时间状态
     * @param combo 套餐信息
     * @param goodsIdWithTimeStatus 子商品id -> 子商品定时状态
     * @param curTime 当前时间
     * @return SaleTimeStatusEnum
     */
    public static SaleTimeStatusEnum getSpuTimeStatus(PosComboV1TO combo, Map<Long, SaleTimeStatusEnum> goodsIdWithTimeStatus, Long curTime) {
        if (ObjectUtils.isNull(combo)) {
            return SaleTimeStatusEnum.IN_SALE;
        }
        if (ObjectUtils.isNull(curTime)) {
            throw new RuntimeException("未传入当前时间");
        }
        long startTime = Objects.equals(GoodsTimedOptionEnum.ENABLE_BY_TIMER.getType(), combo.getTimedOptionType())
                ? combo.getEffectiveTime() : 0;
        long stopTime = getSpuStopSaleTime(combo.getSpuProperties());
        SaleTimeStatusEnum comboStatus = getSpuTimeStatus(curTime, startTime, stopTime);
        // The combo's own window is checked first, and an expired combo is returned without
        // looking at its groups.
        if (comboStatus == SaleTimeStatusEnum.AFTER_STOP_SALE) {
            return comboStatus;
        }
        List<PosComboGroupV1TO> comboGroupV1TOS = combo.getComboGroupList();
        if (CollectionUtils.isEmpty(comboGroupV1TOS)) {
            return comboStatus;
        }
        // Every group must pass. The first failing group makes the whole combo AFTER_STOP_SALE,
        // even if its own state was BEFORE_BEGIN_SALE; if all pass, the combo's own state is
        // returned.
        for (PosComboGroupV1TO comboGroupV1TO : comboGroupV1TOS) {
            if (getComboGroupSpuTimeStatus(comboGroupV1TO, goodsIdWithTimeStatus)) {
                continue;
            }
            return SaleTimeStatusEnum.AFTER_STOP_SALE;
        }
        return comboStatus;
    }

    /**
     * True when the group can still be ordered; a null group or one without skus passes.
     */
    private static boolean getComboGroupSpuTimeStatus(PosComboGroupV1TO comboGroup, Map<Long, SaleTimeStatusEnum> goodsIdWithTimeStatus) {
        if (ObjectUtils.isNull(comboGroup)) {
            return true;
        }
        List<PosComboSkuV1TO> skus = comboGroup.getComboSkuList();
        if (CollectionUtils.isEmpty(skus)) {
            return true;
        }
        int skuCount = comboGroup.getAmount();

        // Minimum number of in-sale children: all skus for a fixed group, 1 when canCheckBox is 1,
        // lowerCount for an interval option, otherwise the group amount. E.g. a fixed group of 4
        // skus needs all 4 in sale.
        int restrictedAmount = ComboSkuGroupEnum.isFixCombo(comboGroup.getType())
                ? skus.size()
                : Objects.equals(comboGroup.getCanCheckBox(), NumberConstant.INTEGER_ONE)
                    ? 1
                    : ComboSkuOptionEnum.isIntervalOption(comboGroup.getOptionType())
                        ? comboGroup.getLowerCount()
                        : skuCount;

        //售卖中的子商品个数
        int inSaleCount = 0;
        for (PosComboSkuV1TO sku : skus) {
            // A spu id absent from the map gives null, which counts as not in sale.
            SaleTimeStatusEnum saleTimeStatusEnum = goodsIdWithTimeStatus.get(sku.getSpuId());
            if (saleTimeStatusEnum == SaleTimeStatusEnum.IN_SALE) {
                inSaleCount++;
                continue;
            }
            // A required sku that is not in sale fails the group at once, whatever the count.
            if (sku.isRequiredSku()) {
                return false;
            }
        }
        // E.g. 3 skus, amount 2, two IN_SALE and one optional sku absent from the map: 2 >= 2, so
        // the group passes.
        return inSaleCount >= restrictedAmount;
    }

    /**
     * 获取下架时间
     * @param spuProperties
     * @return
     */
    private static long getSpuStopSaleTime(List<PoiPropertyTO> spuProperties) {
        // Without properties there is no stop time, so Long.MAX_VALUE leaves the window
        // open-ended.
        if (CollectionUtils.isEmpty(spuProperties)) {
            return Long.MAX_VALUE;
        }
        long stopTime = Long.MAX_VALUE;
        for (PoiPropertyTO map : spuProperties) {
            // If several "stopTime" properties exist, the last parsable one wins; an unparsable
            // value is logged and the earlier value is kept.
            if (Objects.equals(map.code, "stopTime")) {
                try{
                    stopTime = Long.parseLong(map.value);
                    LogUtils.debug("queryGoods","GoodsConfigHelper", "getSpuStopSaleTime = " + stopTime);
                } catch(Exception e){
                    LogUtils.error("queryGoods","GoodsConfigHelper", "getSpuStopSaleTime error , value is " + map.value);
                }
            }
        }
        return stopTime;
    }

    /**
     * 获取商品状态
     * @param curTime 当前时间
     * @param startTime 上架时间
     * @param stopTime 下架时间
     * @return 商品状态
     */
    public static SaleTimeStatusEnum getSpuTimeStatus(long curTime, long startTime, long stopTime) {
        // Start is inclusive and stop exclusive: with start 50 and stop 200, time 49 is
        // BEFORE_BEGIN_SALE, 50 to 199 is IN_SALE, and 200 is AFTER_STOP_SALE.
        if (curTime < startTime) {
            return SaleTimeStatusEnum.BEFORE_BEGIN_SALE;
        } else if (curTime < stopTime) {
            return SaleTimeStatusEnum.IN_SALE;
        } else {
            return SaleTimeStatusEnum.AFTER_STOP_SALE;
        }
    }

    /**
     * 校验商品菜单
     * @param spu
     * @return
     */
    public static Boolean validateSpuMenuIds(PosGoodsSpuV1TO spu, GoodsMenuQueryOption goodsMenuQueryOption) {
        // Without the option, its timeMenuAndOtherDishSale flag or any known menu ids, no menu
        // filtering applies and the spu passes.
        if (ObjectUtils.isNull(spu) || ObjectUtils.isNull(goodsMenuQueryOption)
                || ObjectUtils.isNull(goodsMenuQueryOption.getTimeMenuAndOtherDishSale())
                || CollectionUtils.isEmpty(goodsMenuQueryOption.getAllMenuIds())) {
            return true;
        }
        // Only menu ids that are also in allMenuIds count; the display category is wrapped in a
        // one-element list for the shared check.
        List<Long> goodsMenuIds = getGoodsMenuIds(spu.getMenuIds(), goodsMenuQueryOption);
        List<Long> goodsCategoryIds = Lists.newArrayList();
        goodsCategoryIds.add(spu.getDisplayCategoryId());
        return validateGoodsMenuIds(goodsMenuIds, goodsCategoryIds, goodsMenuQueryOption);
    }

    private static Boolean validateGoodsMenuIds(List<Long> goodsMenuIds, List<Long> goodsCategoryIds, GoodsMenuQueryOption goodsMenuQueryOption) {
        if (ObjectUtils.isNull(goodsMenuQueryOption)
                || ObjectUtils.isNull(goodsMenuQueryOption.getTimeMenuAndOtherDishSale())
                || CollectionUtils.isEmpty(goodsMenuQueryOption.getAllMenuCategories()) ) {
            return true;
        }
        List<Long> goodsAllCategoryIds = goodsMenuQueryOption.getAllMenuCategories();
        boolean otherDish = goodsMenuQueryOption.getTimeMenuAndOtherDishSale();
        //所有菜单无效的情况
        if (!GoodsMenuUtil.hasEffectiveMenu(goodsMenuQueryOption)) {
            if (otherDish) {
                return  CollectionUtils.isEmpty(goodsMenuIds) && !hasIntersection(goodsCategoryIds, goodsAllCategoryIds);
            } else {
                return true;
            }
        }

        // When the flag is set, an item outside every menu and menu category is sold alongside the
        // menus.
        if (otherDish && CollectionUtils.isEmpty(goodsMenuIds) && !hasIntersection(goodsCategoryIds, goodsAllCategoryIds)) {
            return true;
        }
        // An item with menus passes only if one of them is effective, e.g. menus [10, 20] against
        // effective [10] passes.
        if (!CollectionUtils.isEmpty(goodsMenuIds)) {
            return hasIntersection(goodsMenuQueryOption.getEffectiveMenuIds(), goodsMenuIds);
        }
        // With no menus, the display category must belong to some menu category and also be an
        // effective category.
        return hasIntersection(goodsCategoryIds, goodsAllCategoryIds) && hasIntersection(goodsMenuQueryOption.getEffectiveCategoryIds(), goodsCategoryIds);
    }

    /**
     * 判断两个集合是否有交集
     * @param lists1
     * @param lists2
     * @return
     */
    private static boolean hasIntersection(List<Long> lists1, List<Long> lists2) {
        return !CollectionUtils.isEmpty(getIntersection(lists1, lists2));
    }

    /**
     * 获取两个集合的交集
     * @param lists1
     * @param lists2
     * @return
     */
    private static List<Long> getIntersection(List<Long> lists1, List<Long> lists2) {
        // Nested loops compare every pair and skip null elements, so a null display category never
        // matches; each matching pair is added, so [1, 1] and [1] give [1, 1].
        List<Long> ints = Lists.newArrayList();
        if (CollectionUtils.isEmpty(lists1) || CollectionUtils.isEmpty(lists2)) {
            return ints;
        }
        for (Long l1 : lists1 ) {
            if (l1 == null) {continue;}
            for (Long l2 : lists2) {
                if (l2 == null) {continue;}
                if (l1.equals(l2)) {
                    ints.add(l1);
                }
            }
        }
        return ints;
    }

    /**
     * 和菜单取交集
     * @param goodsMenuIds
     * @param goodsMenuQueryOption
     * @return
     */
    private static List<Long> getGoodsMenuIds(List<Long> goodsMenuIds, GoodsMenuQueryOption goodsMenuQueryOption) {
        if (CollectionUtils.isEmpty(goodsMenuIds)
                || goodsMenuQueryOption == null
                || CollectionUtils.isEmpty(goodsMenuQueryOption.getAllMenuIds())) {
            return Lists.newArrayList();
        }
        return getIntersection(goodsMenuIds, goodsMenuQueryOption.getAllMenuIds());
    }

    /**
     * 校验套餐菜单
     * @param combo 套餐
     * @param goodsMenuQueryOption 配置
     * @return true/false
     */
    public static boolean validateComboMenuIds(PosComboV1TO combo, GoodsMenuQueryOption goodsMenuQueryOption) {
        // Applies the same gate and check as validateSpuMenuIds to the combo's menu ids and
        // display category.
        if (ObjectUtils.isNull(combo)
                || ObjectUtils.isNull(goodsMenuQueryOption)
                || ObjectUtils.isNull(goodsMenuQueryOption.getTimeMenuAndOtherDishSale())
                || CollectionUtils.isEmpty(goodsMenuQueryOption.getAllMenuIds())) {
            return true;
        }
        List<Long> goodsMenuIds = getGoodsMenuIds(combo.getMenuIds(), goodsMenuQueryOption);
        List<Long> goodsCategoryIds = Lists.newArrayList();
        goodsCategoryIds.add(combo.getDisplayCategoryId());
        return validateGoodsMenuIds(goodsMenuIds, goodsCategoryIds, goodsMenuQueryOption);
    }

}

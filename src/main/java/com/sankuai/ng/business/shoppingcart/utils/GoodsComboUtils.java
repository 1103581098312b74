/*
 * Compares the selectable sub-items of two combo goods and copies goods. getComboKeyCounts reads
 * the sub-goods of the first union and keeps only those whose group is configured as SELECT_COMBO
 * for the parent sku. It sums their counts per key built by buildComboKey. hasComboDifference
 * compares two such maps with subtractComboCounts in both directions. copyGoods rebuilds a
 * UnionGoods with each union deep-copied and falls back to deepCopy for other goods.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.sankuai.ng.business.shoppingcart.vo.ComboGoodsKey;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * 套餐商品工具
 */
public final class GoodsComboUtils {

    private GoodsComboUtils() {
    }

    /**
     * 是否存在套餐商品的差异
     */
    public static boolean hasComboDifference(IGoods current, IGoods update) {
        Map<ComboGoodsKey, Integer> currentMap = getComboKeyCounts(current, true);
        Map<ComboGoodsKey, Integer> updateMap = getComboKeyCounts(update, true);
        // Maps of different size cannot match, so the count comparison is skipped.
        if (currentMap.size() != updateMap.size()) {
            return true;
        }

        // With equal sizes, keys or counts that grew in update show up here; e.g. update {A:3}
        // against current {A:2} gives {A:1}.
        Map<ComboGoodsKey, Integer> addedMap = subtractComboCounts(updateMap, currentMap);
        if (!EmptyUtils.isEmptyObject(addedMap)) {
            return true;
        }

        // The reverse subtraction catches keys or counts that shrank, which the first pass drops
        // as non-positive.
        Map<ComboGoodsKey, Integer> removedMap = subtractComboCounts(currentMap, updateMap);
        return !EmptyUtils.isEmptyObject(removedMap);
    }

    /**
     * 对val - subVal = result
     */
    public static Map<ComboGoodsKey, Integer> subtractComboCounts(Map<ComboGoodsKey, Integer> val, Map<ComboGoodsKey, Integer> subVal) {
        Map<ComboGoodsKey, Integer> result = new HashMap<>();
        Set<Entry<ComboGoodsKey, Integer>> valEntrys = val.entrySet();
        for (Entry<ComboGoodsKey, Integer> valEntry : valEntrys) {
            Integer reduceCount = subVal.get(valEntry.getKey());
            // Only positive differences are kept: a key whose count subVal matches or exceeds
            // gives no entry. E.g. val {A:5,B:2} minus subVal {A:3,B:4} gives {A:2}.
            if (EmptyUtils.isEqual(reduceCount, valEntry.getValue())) {
                continue;
            }
            if (reduceCount != null && reduceCount >= valEntry.getValue()) {
                continue;
            }
            // A key absent from subVal keeps its full count.
            result.put(valEntry.getKey(), reduceCount == null ? valEntry.getValue() : valEntry.getValue() - reduceCount);
        }
        return result;
    }

    public static Map<ComboGoodsKey, Integer> getComboKeyCounts(IGoods goods, boolean hasChangeDetail) {
        // Only the first union's combo list is examined; missing goods or unions give an empty
        // map.
        if (goods == null || EmptyUtils.isEmptyObject(goods.getUnions()) || goods.getUnions().get(0) == null) {
            return new HashMap<>();
        }

        List<IGoods> comboGoodsList = goods.getUnions().get(0).getComboGoodsList();
        if (EmptyUtils.isEmptyObject(comboGoodsList)) {
            return new HashMap<>();
        }

        // The parent sku's config decides which groups count, and isSelectComboGroup reads it
        // directly.
        Goods2 goods2VO = DealDataService.getInstance().getGoodsBySkuId(goods.getSkuId());
        Map<ComboGoodsKey, Integer> map = new HashMap<>();
        for (IGoods comboGoods : comboGoodsList) {
            // Sub-goods in groups not typed SELECT_COMBO are skipped, so they never count as a
            // difference.
            if (!isSelectComboGroup(goods2VO, comboGoods.getGroupId())) {
                continue;
            }
            ComboGoodsKey comboGoodsKey = buildComboKey(comboGoods, hasChangeDetail);
            // Lines with equal keys merge; e.g. two lines of the same sku and group with counts 1
            // and 2 give 3.
            Integer count = map.get(comboGoodsKey);
            if (count == null) {
                map.put(comboGoodsKey, comboGoods.getCount());
            } else {
                map.put(comboGoodsKey, count + comboGoods.getCount());
            }
        }
        return map;
    }

    public static ComboGoodsKey buildComboKey(IGoods goods, boolean hasChangeDetail) {
        // Without change detail the key is sku and group only, so lines that differ in cooking
        // method, sides, boxes or comment share one key.
        if (!hasChangeDetail) {
            return new ComboGoodsKey(goods.getSkuId(), goods.getGroupId());
        }

        StringBuilder sb = new StringBuilder();
        if (!CollectionUtils.isEmpty(goods.getCookMethods())) {
            sb.append("CookMethod:");
            for (IGoodsAttrValue cookMethod : goods.getCookMethods()) {
                sb.append(cookMethod.getId());
                sb.append(";");
            }
        }

        if (!CollectionUtils.isEmpty(goods.getSideGoodsList())) {
            sb.append("SideGoods:");
            for (IGoods sideGoods : goods.getSideGoodsList()) {
                sb.append(sideGoods.getSkuId());
                sb.append(":");
                // The side count is taken per unit of the combo item, with the divisor at least 1.
                // E.g. side count 4 on an item count 2 gives 2. Integer division floors and the
                // result is at least 1, so 1 side on 2 items gives 1.
                sb.append(Math.max(1, sideGoods.getCount() / Math.max(goods.getCount(), 1)));
                sb.append(";");
            }
        }

        // Box details enter the key only for packed items, counted per unit as with the sides.
        if (goods.isPack()) {
            sb.append("Box:");
            sb.append(goods.isPack() ? 1 : 0);
            sb.append(":");
            if (!CollectionUtils.isEmpty(goods.getBoxes())) {
                for (IGoods boxGoods : goods.getBoxes()) {
                    sb.append(boxGoods.getSkuId());
                    sb.append(":");
                    sb.append(Math.max(1, boxGoods.getCount() / Math.max(goods.getCount(), 1)));
                    sb.append(";");
                }
            }
        }

        // The comment text goes last and unchanged, so any wording change makes a different key.
        if (!EmptyUtils.isEmptyObject(goods.getComment())) {
            sb.append("Comment:");
            sb.append(goods.getComment());
        }

        return new ComboGoodsKey(goods.getSkuId(), goods.getGroupId(), sb.toString());
    }

    /**
     * Returns true only when the first config whose group id matches has type SELECT_COMBO. A null
     * discount list or no match gives false.
     */
    public static boolean isSelectComboGroup(Goods2 goodsVO, long groupId) {
        List<ComboSkuGroupConfig> groups = goodsVO.getDiscounts();
        if (groups == null) {
            return false;
        }

        for (ComboSkuGroupConfig group : groups) {
            if (group.getGroupId() == groupId) {
                return group.getGroupType() == ComboSkuGroupType.SELECT_COMBO;
            }
        }
        return false;
    }

    public static IGoods copyGoods(IGoods goods) {
        UnionGoods origin = null;
        if (goods instanceof UnionGoods) {
            origin = (UnionGoods) goods;
        }
        if (origin == null) {
            return goods.deepCopy();
        }
        // The copy keeps the UUID and sub-order ids, so it identifies the same order goods.
        UnionGoods goodsCopy = new UnionGoods(origin.getUUID(), origin.getSubOrderIds());
        copyUnions(goodsCopy, origin);
        return goodsCopy;
    }

    /**
     * Each union is deep-copied and added in its original order.
     */
    private static void copyUnions(UnionGoods goodsCopy, UnionGoods origin) {
        for (IGoods goods : origin.getUnions()) {
            goodsCopy.addUnion(goods.deepCopy());
        }
    }
}

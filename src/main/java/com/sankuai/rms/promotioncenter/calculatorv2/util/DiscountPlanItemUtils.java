/*
 * Splits goods into discount plan items, each pairing a group of condition goods with the discount
 * goods granted for it. createDiscountItemList first flattens both lists into one entry per unit.
 * It then asks one of two simple pickers for each next item, choosing the picker by the strategy's
 * goods-chosen code, and falls back to a combination search when the simple picker finds nothing.
 * Every picker removes the units it used from both flat lists, which the loop shares, so a unit
 * present in both lists is not used twice. Units are matched by object identity, since flattening
 * repeats the same GoodsInfo instance.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.util.combinationUtil.Combination;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountPlanGenerateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlanItem;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DiscountPlanItemUtils {

    /**
     * Returns an empty list when either input is null or empty. eachConditionGoodsNeedCount is the
     * number of condition units per item. The loop starts an item only while at least
     * basicEachDiscountGoodsNeedCount discount units remain. plusEachDiscountGoodsNeedCount caps
     * the discount units per item, and maxNumberOfGroup caps the items the simple pickers produce.
     */
    public static List<DiscountPlanItem> createDiscountItemList(List<GoodsInfo> conditionGoodsList, List<GoodsInfo> discountGoodsList,
                                                                DiscountPlanGenerateStrategy discountPlanGenerateStrategy,
                                                                List<Property<BigDecimal>> properties,
                                                                int eachConditionGoodsNeedCount,int basicEachDiscountGoodsNeedCount,int plusEachDiscountGoodsNeedCount,int maxNumberOfGroup) {
        if(CollectionUtils.isEmpty(conditionGoodsList)||CollectionUtils.isEmpty(discountGoodsList)){
            return Lists.newArrayList();
        }

        // The total computed below counts a goods number found in both lists only once: condition
        // a×2 with discount a×2 and b×1 gives 3. The total stays fixed for the whole loop.
        int goodsChooseStrategy = discountPlanGenerateStrategy.getGoodsChosenStrategy();

        // 商品总数
        int totalOfConditionGoods = getGoodsTotalCount(conditionGoodsList, discountGoodsList, properties);

        // 先拉平所有主商品
        List<GoodsInfo> flatConditionGoodsList = flatGoodsListByCount(conditionGoodsList, properties);
        // 主商品每组所需商品个数
        int eachConditionGoodsNeedCountPerGroup = eachConditionGoodsNeedCount;
        // 再拉平所有兑换品
        List<GoodsInfo> flatDiscountGoodsList = flatGoodsListByCount(discountGoodsList, properties);
        List<DiscountPlanItem> discountPlanItemList = Lists.newArrayList();
        // The loop continues while a full group of condition units and the basic count of discount
        // units remain. The total must also exceed one group, unless no discount units are needed.
        // With a total of 2 and 2 units per group, no item forms unless the basic count is zero or
        // less.
        boolean canContinue = true;
        // 主商品和兑换品满足当前优惠方案的最小主商品数和最小兑换品商品数量，且取走一组主商品后仍有剩余商品或不需要兑换品时继续匹配
        while (canContinue&&flatConditionGoodsList.size()>=eachConditionGoodsNeedCountPerGroup&&flatDiscountGoodsList.size()>=basicEachDiscountGoodsNeedCount
                &&((totalOfConditionGoods - eachConditionGoodsNeedCountPerGroup)>0||basicEachDiscountGoodsNeedCount<=0)) {
            // 每一个匹配结果的累计兑换品数量取 匹配结果中单次优惠兑换品最大数量和兑换所有主商品后剩余订单中的商品数的的最小值
            int currentGroupsDiscountGoodsTotalMaxNeedCount = Math.min(Math.min(plusEachDiscountGoodsNeedCount, flatDiscountGoodsList.size()), totalOfConditionGoods - eachConditionGoodsNeedCountPerGroup);
            // The discount units for this item are capped by the plus count, by the discount units
            // left, and by the total minus one group. For example, plus 3, 5 left, total 6 and
            // group 2 give min(3, 5, 4) = 3.
            DiscountPlanItem discountPlanItem;
            if(DiscountPlanGenerateStrategy.DiscountPlanGoodsChosenStrategyEnum.FROM_DISCOUNT_GOODS.getCode()==goodsChooseStrategy){
                // 从兑换品选择
                 discountPlanItem = generateSimpleDiscountPlanItemWithDiscountGoodsPriority(flatConditionGoodsList, flatDiscountGoodsList, eachConditionGoodsNeedCountPerGroup, currentGroupsDiscountGoodsTotalMaxNeedCount);
            }else{
                // 从主品选择
                 discountPlanItem = generateSimpleDiscountPlanItemWithConditionGoodsPriority(flatConditionGoodsList, flatDiscountGoodsList, eachConditionGoodsNeedCountPerGroup, currentGroupsDiscountGoodsTotalMaxNeedCount);
            }
            if (null != discountPlanItem) {
                discountPlanItemList.add(discountPlanItem);
                // 达到匹配结果数上限后停止
                if (discountPlanItemList.size() >= maxNumberOfGroup) {
                    canContinue = false;
                }
            } else {
                // 如果基础简单模式没有匹配出匹配规则，触发组合模式
                discountPlanItem = generateCombinationDiscountPlanItem(flatConditionGoodsList, flatDiscountGoodsList, eachConditionGoodsNeedCountPerGroup, currentGroupsDiscountGoodsTotalMaxNeedCount);
                if (null == discountPlanItem) {
                    // The lists and counts are unchanged after a failed search, so the loop stops
                    // here rather than repeat the same search.
                    break;
                }
                discountPlanItemList.add(discountPlanItem);
            }
        }
        return discountPlanItemList;
    }

    /**
     * Takes the first max discount units. It then takes the needed condition units from a copy of
     * the condition list with those units removed. When max is zero or less, the item has no
     * discount units.
     */
    private static DiscountPlanItem generateSimpleDiscountPlanItemWithDiscountGoodsPriority(List<GoodsInfo> conditionGoodsList, List<GoodsInfo> discountGoodsList, int currentGroupsConditionGoodsTotalNeedCount, int currentGroupsDiscountGoodsTotalMaxNeedCount) {
        // 选择currentGroupsDiscountGoodsTotalNeedCount个兑换品商品
        List<GoodsInfo> discountGoodsIndexList = Lists.newArrayList();
        if (currentGroupsDiscountGoodsTotalMaxNeedCount > 0) {
            discountGoodsIndexList = discountGoodsList.subList(0, currentGroupsDiscountGoodsTotalMaxNeedCount);
        }

        // 主商品总列表中排除选择的兑换品后剩余商品数量必须大于等于currentGroupsConditionGoodsTotalNeedCount
        List<GoodsInfo> newConditionGoodsList = copyAndRemoveDiscountGoodsFromConditionGoodsList(conditionGoodsList, discountGoodsIndexList);
        // Every discount unit is taken first, so too few condition units left means no item for
        // this round.
        if (newConditionGoodsList.size() < currentGroupsConditionGoodsTotalNeedCount) {
            return null;
        }

        // 主商品总列表中排除选择的兑换品后剩余商品数量将取currentGroupsConditionGoodsTotalNeedCount个主商品
        List<GoodsInfo> chosenConditionGoodsList = newConditionGoodsList.subList(0, currentGroupsConditionGoodsTotalNeedCount);

        // 构建匹配结果
        DiscountPlanItem discountPlanItem = new DiscountPlanItem();
        // The item is converted before the shared lists change, because discountGoodsIndexList is
        // a subList view of discountGoodsList and cannot be read once that list shrinks.
        discountPlanItem.setConditionGoodsList(convertGoodsDetailList(chosenConditionGoodsList));
        discountPlanItem.setDiscountGoodsList(convertGoodsDetailList(discountGoodsIndexList));

        // chosenConditionGoodsList is a view of the private copy, so appending here touches only
        // the copy while it gathers every unit of the item for removal.
        chosenConditionGoodsList.addAll(discountGoodsIndexList);

        // 从总列表中中排除结果数据中的商品，避免被重复选择
        removeDiscountGoodsFromConditionGoodsList(conditionGoodsList, chosenConditionGoodsList);
        removeDiscountGoodsFromConditionGoodsList(discountGoodsList, chosenConditionGoodsList);

        return discountPlanItem;
    }

    /**
     * Takes the first needed condition units; the caller's loop ensures the list has that many. It
     * then takes up to max discount units from a copy of the discount list without those condition
     * units. Unlike the discount-first picker, it accepts fewer discount units than max.
     */
    private static DiscountPlanItem generateSimpleDiscountPlanItemWithConditionGoodsPriority(List<GoodsInfo> conditionGoodsList, List<GoodsInfo> discountGoodsList, int currentGroupsConditionGoodsTotalNeedCount, int currentGroupsDiscountGoodsTotalMaxNeedCount) {
        // 主商品列表中选择currentGroupsConditionGoodsTotalNeedCount个商品
        List<GoodsInfo> chosenConditionGoodsList = conditionGoodsList.subList(0, currentGroupsConditionGoodsTotalNeedCount);

        // 兑换品总列表中排除选择的主商品后需剩余不少于currentGroupsDiscountGoodsTotalNeedCount
        List<GoodsInfo> newDiscountGoodsList = copyAndRemoveDiscountGoodsFromConditionGoodsList(discountGoodsList, chosenConditionGoodsList);
        // Fails only when no discount unit is left while at least one is wanted.
        if (CollectionUtils.isEmpty(newDiscountGoodsList)&&currentGroupsDiscountGoodsTotalMaxNeedCount>0) {
            return null;
        }

        // 兑换品总列表中排除选择的主商品后剩余商品数量将取currentGroupsDiscountGoodsTotalNeedCount个兑换品
        List<GoodsInfo> chosenDiscountGoodsList = Lists.newArrayList();
        if (currentGroupsDiscountGoodsTotalMaxNeedCount>0) {
            chosenDiscountGoodsList = Lists.newArrayList(newDiscountGoodsList.subList(0, Math.min(currentGroupsDiscountGoodsTotalMaxNeedCount, newDiscountGoodsList.size())));
        }

        // 构建匹配结果
        DiscountPlanItem discountPlanItem = new DiscountPlanItem();
        discountPlanItem.setConditionGoodsList(convertGoodsDetailList(chosenConditionGoodsList));
        discountPlanItem.setDiscountGoodsList(convertGoodsDetailList(chosenDiscountGoodsList));

        // This must run before the removals, because chosenConditionGoodsList is a view of
        // conditionGoodsList and cannot be read after that list changes.
        chosenDiscountGoodsList.addAll(chosenConditionGoodsList);

        // 从总列表中中排除结果数据中的商品，避免被重复选择
        removeDiscountGoodsFromConditionGoodsList(conditionGoodsList, chosenDiscountGoodsList);
        removeDiscountGoodsFromConditionGoodsList(discountGoodsList, chosenDiscountGoodsList);
        return discountPlanItem;
    }

    /**
     * Tries discount-unit counts from max down to 1. For each count it tries every index list that
     * Combination.of returns and takes the first whose removal still leaves enough condition
     * units. Returns null when none fits, including when max is zero or less.
     */
    private static DiscountPlanItem generateCombinationDiscountPlanItem(List<GoodsInfo> conditionGoodsList, List<GoodsInfo> discountGoodsList, int currentGroupsConditionGoodsTotalNeedCount, int currentGroupsDiscountGoodsTotalMaxNeedCount) {
        // 兑换品列表对应下标
        List<Integer> conditionGoodsListIndexList = new ArrayList<>();
        for(int i=0;i<discountGoodsList.size();i++){
            conditionGoodsListIndexList.add(i);
        }

        //每轮中选择兑换品数量由最大值至最小值
        for (int discountGoodsChooseCount = currentGroupsDiscountGoodsTotalMaxNeedCount; discountGoodsChooseCount > 0; discountGoodsChooseCount--) {
            // 所有结果按组合排列组合
            for (List<Integer> list : Combination.of(conditionGoodsListIndexList, discountGoodsChooseCount)) {
                // Goods come out in list order, not in the order of the index list.
                List<GoodsInfo> discountGoods = getGoodsListByIndexList(discountGoodsList, list);
                if (CollectionUtils.isEmpty(discountGoods)){
                    continue;
                }

                // 用这次组合中的兑换品从主商品中剔除尝试获取到可兑换规格的主商品
                List<GoodsInfo> newConditionGoodsList = copyAndRemoveDiscountGoodsFromConditionGoodsList(conditionGoodsList, discountGoods);

                if (CollectionUtils.isEmpty(newConditionGoodsList) || newConditionGoodsList.size() < currentGroupsConditionGoodsTotalNeedCount) {
                    continue;
                }

                // 取得currentGroupsConditionGoodsTotalNeedCount个主品作为结果列表
                List<GoodsInfo> conditionGoods = newConditionGoodsList.subList(0, currentGroupsConditionGoodsTotalNeedCount);

                // 构建匹配结果
                DiscountPlanItem discountPlanItem = new DiscountPlanItem();
                discountPlanItem.setConditionGoodsList(convertGoodsDetailList(conditionGoods));
                discountPlanItem.setDiscountGoodsList(convertGoodsDetailList(discountGoods));

                // conditionGoods is a view of the private copy, so this append does not touch the
                // shared lists.
                conditionGoods.addAll(discountGoods);
                // 从总列表中中排除结果数据中的商品，避免被重复选择
                removeDiscountGoodsFromConditionGoodsList(conditionGoodsList, conditionGoods);
                removeDiscountGoodsFromConditionGoodsList(discountGoodsList, conditionGoods);
                return discountPlanItem;
            }
        }

        // 当前规则下，无可形成的优惠匹配方案
        return null;
    }

    /**
     * @param goodsList  原始商品列表
     * @param properties 属性集合，获得需要拉平的数量
     * @return 每个商品都按数量拉平，例：[a:3,b:2] => [a,a,a,b,b]
     */
    private static List<GoodsInfo> flatGoodsListByCount(List<GoodsInfo> goodsList, List<Property<BigDecimal>> properties) {
        List<GoodsInfo> flatGoodsList = Lists.newArrayList();
        for (GoodsInfo goodsInfo : goodsList) {
            // The property sum is truncated, so 2.5 gives 2 entries; goods with zero or fewer
            // units add no entries.
            int count = PropertyUtils.exportSinglePropertySumValue(properties, goodsInfo).intValue();
            if (count<=0) {
                continue;
            }
            for (int i = 0; i < count; i++) {
                flatGoodsList.add(goodsInfo);
            }
        }
        return flatGoodsList;
    }

    private static List<GoodsInfo> getGoodsListByIndexList(List<GoodsInfo> goodsList, List<Integer> indexList) {
        if (CollectionUtils.isEmpty(goodsList)||CollectionUtils.isEmpty(indexList)) {
            return Lists.newArrayList();
        }

        List<GoodsInfo> newConditionGoodsList = Lists.newArrayList();
        // Indices outside the list are ignored, and a repeated index does not repeat an element.
        for (int i = 0; i < goodsList.size(); i++) {
            if (indexList.contains(i)) {
                newConditionGoodsList.add(goodsList.get(i));
            }
        }
        return newConditionGoodsList;
    }

    /**
     *
     * @param conditionGoodsList 主商品列表
     * @param discountGoodsList 兑换品品列表
     * @return 去掉兑换品后的主商品列表副本
     */
    private static List<GoodsInfo> copyAndRemoveDiscountGoodsFromConditionGoodsList(List<GoodsInfo> conditionGoodsList, List<GoodsInfo> discountGoodsList) {
        return removeDiscountGoodsFromConditionGoodsList(Lists.newArrayList(conditionGoodsList), discountGoodsList);
    }

    /**
     *
     * @param conditionGoodsList 主商品列表
     * @param discountGoodsList 兑换品商品
     */
    private static List<GoodsInfo> removeDiscountGoodsFromConditionGoodsList(List<GoodsInfo> conditionGoodsList, List<GoodsInfo> discountGoodsList) {
        // 遍历本次选出的兑换品列表，依次从主品列表中筛除兑换品，达到每一个兑换品能匹配最终列表中兑换品列表中都有一个兑换品，并且只能与一个兑换品匹配
        for (GoodsInfo discountGoodsInfo : discountGoodsList) {
            // Removes one occurrence per element of discountGoodsList, matched by identity, and
            // changes and returns the list passed in. For example, [a, a, b] minus [a] gives [a,
            // b]. An element that is equal to an entry but is not the same instance is left in
            // place.
            if (conditionGoodsList.contains(discountGoodsInfo)) {
                for (int i = 0; i < conditionGoodsList.size(); i++) {
                    if (conditionGoodsList.get(i) == discountGoodsInfo) {
                        conditionGoodsList.remove(i);
                        break;
                    }
                }
            }
        }
        return conditionGoodsList;
    }

    /**
     * 统计商品可被优惠的商品总数
     *
     * @param conditionGoodsList 主商品
     * @param discountGoodsList  兑换品
     * @return 商品可被优惠的商品总数
     */
    private static int getGoodsTotalDiscountableCount(List<GoodsInfo> conditionGoodsList, List<GoodsInfo> discountGoodsList) {
        // Like getGoodsTotalCount, but each goods contributes count minus discountCount. Condition
        // a (count 3, discounted 1) with discount a and b (count 2, discounted 0) gives 2 + 2 = 4.
        int totalOfGoods = 0;
        List<String> goodsNoList = new ArrayList<>();
        for (GoodsInfo goodsInfo : conditionGoodsList) {
            totalOfGoods += (goodsInfo.getCount() - goodsInfo.getDiscountCount());
            goodsNoList.add(goodsInfo.getGoodsNo());
        }
        for (GoodsInfo goodsInfo : discountGoodsList) {
            if (!goodsNoList.contains(goodsInfo.getGoodsNo())) {
                totalOfGoods += (goodsInfo.getCount() - goodsInfo.getDiscountCount());
            }
        }
        return totalOfGoods;
    }
    /**
     * 按属性值统计商品总数
     *
     * @param conditionGoodsList 主商品
     * @param discountGoodsList  兑换品
     * @param properties 属性集合
     * @return 商品总数
     */
    private static int getGoodsTotalCount(List<GoodsInfo> conditionGoodsList, List<GoodsInfo> discountGoodsList, List<Property<BigDecimal>> properties) {
        int totalOfGoods = 0;
        List<String> goodsNoList = new ArrayList<>();
        for (GoodsInfo goodsInfo : conditionGoodsList) {
            totalOfGoods += PropertyUtils.exportSinglePropertySumValue(properties, goodsInfo).intValue();
            goodsNoList.add(goodsInfo.getGoodsNo());
        }
        // Goods numbers come only from the condition list, so a discount goods is skipped whenever
        // a condition goods has the same number, even if its amount differs.
        for (GoodsInfo goodsInfo : discountGoodsList) {
            if (!goodsNoList.contains(goodsInfo.getGoodsNo())) {
                totalOfGoods += PropertyUtils.exportSinglePropertySumValue(properties, goodsInfo).intValue();
            }
        }
        return totalOfGoods;
    }

    /**
     *
     * @param goodsInfoList 切换格式
     * @return GoodsInfo -> GoodsDetailBean
     */
    private static List<GoodsDetailBean> convertGoodsDetailList(List<GoodsInfo> goodsInfoList) {
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return new ArrayList<>();
        }
        List<GoodsDetailBean> goodsDetailBeanList = new ArrayList<>(goodsInfoList.size());
        for (GoodsInfo goodsInfo : goodsInfoList) {
            GoodsDetailBean goodsDetailBean = GoodsUtil.transferToGoodsDetailBean(goodsInfo);
            // Each flat entry stands for one unit, so every bean carries a discount count of 1,
            // and a goods with three units appears as three beans.
            goodsDetailBean.setDiscountCount(1);
            goodsDetailBeanList.add(goodsDetailBean);
        }
        return goodsDetailBeanList;
    }

}

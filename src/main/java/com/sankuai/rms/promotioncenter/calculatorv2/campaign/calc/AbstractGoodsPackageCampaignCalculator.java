/*
 * Matches cart goods against a list of count thresholds (tiers) for package-style campaigns and
 * reports, for each threshold, how many units are discounted and which goods they are.
 * buildMatchPackageThresholdResult is the entry point and works on either the whole list or each
 * SKU group. It repeatedly picks the threshold CampaignUtils gives for the remaining count, takes
 * whole multiples of it from the highest-priced units, subtracts them and tries again until no
 * threshold applies. Results that share a threshold, from several rounds or SKU groups, are folded
 * into one entry by summing counts and SKU maps. The returned list therefore holds at most one
 * entry per threshold, sorted from largest to smallest. Subclasses also get a per-SKU or
 * whole-list threshold check and a way to total SKU discount counts and cap them against the cart.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageElementMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CampaignUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 营销活动基类
 *
 */
public abstract class AbstractGoodsPackageCampaignCalculator extends AbstractCampaignCalculator {


    /**
     * Only passes config and campaign type to the parent; this class keeps no state of its own.
     */
    public AbstractGoodsPackageCampaignCalculator(CalculatorConfig config, int campaignType) {
        super(config, campaignType);
    }

    /**
     * 创建满赠满减满折主商品匹配结果 matchResultList
     */
    protected List<GoodsPackageElementMatchResult> buildMatchPackageThresholdResult(
            List<GoodsInfo> goodsInfoList, List<Integer> thresholdCountList, boolean mergeBySku) {
        List<GoodsPackageElementMatchResult> matchResultList = Lists.newArrayList();
        //不需要分组则整合商品遍历阶梯
        if (!mergeBySku) {
            matchResultList = matchAllLevelRule(goodsInfoList, thresholdCountList);

        } else {
            //需要分组则按商品分组
            Map<Long, List<GoodsInfo>> listMap = GoodsUtil.mapBySku(goodsInfoList);
            // Each SKU group is matched on its own, so units of different SKUs never add up to
            // reach a threshold; each group's results are then merged into the running list by
            // threshold.
            for (Map.Entry<Long, List<GoodsInfo>> entry : listMap.entrySet()) {

                //分组后阶梯匹配
                List<GoodsPackageElementMatchResult> subMatchResultList = matchAllLevelRule(entry.getValue(), thresholdCountList);
                //使用阶梯合并现有的列表
                matchResultList = mergeResultListByThreshold(matchResultList, subMatchResultList);

            }
        }
        // Descending threshold order, e.g. thresholds 3 and 5 come out as [5, 3], so the highest
        // tier is first.
        Collections.sort(matchResultList, new Comparator<GoodsPackageElementMatchResult>() {
            @Override
            public int compare(GoodsPackageElementMatchResult o1, GoodsPackageElementMatchResult o2) {
                return Integer.compare(o2.getThreshold(),o1.getThreshold());
            }
        });
        return matchResultList;
    }

    /**
     * 循环遍历阶梯
     *
     * @param goodsInfoList     商品信息列表
     * @param thresholdCountList 阶梯数量列表
     * @return GoodsPackageElementMatchResult 列表
     */
    private List<GoodsPackageElementMatchResult> matchAllLevelRule(List<GoodsInfo> goodsInfoList,
                                                                   List<Integer> thresholdCountList) {
        List<GoodsPackageElementMatchResult> matchResultList = Lists.newArrayList();
        // The full list is passed both as the goods to match and as allGoodsInfos; later rounds
        // keep passing the original goodsInfoList as allGoodsInfos, so every round's related goods
        // and SKU caps refer to the whole input, not the remainder.
        GoodsPackageElementMatchResult tryMatchResult = matchHighestLevelRule(goodsInfoList, goodsInfoList, thresholdCountList);
        List<GoodsInfo> tryGoodsInfoList = goodsInfoList;
        // The loop ends only when matchHighestLevelRule returns null; each round removes the units
        // it matched, e.g. 12 units with threshold 5 consumes 10 and the next round tries again
        // with 2.
        while (true) {
            if (tryMatchResult != null) {
                //合并单个阶梯规则结果的方法
                matchResultList = mergeOneResultByThreshold(matchResultList, tryMatchResult);
                //商品集合减去已经匹配的商品
                tryGoodsInfoList = GoodsUtil.subtractGoodsCount(tryGoodsInfoList,
                        GoodsUtil.mapGoodsCountByNo(tryMatchResult.getDefaultDiscountGoodsList()));
                //减去已经匹配的商品后重新用创建方法建立阶梯,尝试最高阶的结果
                tryMatchResult = matchHighestLevelRule(tryGoodsInfoList, goodsInfoList, thresholdCountList);
            } else {
                break;
            }
        }
        return matchResultList;
    }

    /**
     * 将两组 GoodsPackageElementMatchResult 列表按相同阶梯聚合
     */
    protected List<GoodsPackageElementMatchResult> mergeResultListByThreshold(
            List<GoodsPackageElementMatchResult> oneMatchResultList,
            List<GoodsPackageElementMatchResult> otherMatchResultList) {

        // Starts from a fresh list so neither input list is resized; the result objects themselves
        // are shared.
        List<GoodsPackageElementMatchResult> newMatchResultList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(oneMatchResultList)) {
            newMatchResultList.addAll(oneMatchResultList);
        }
        if (CollectionUtils.isNotEmpty(otherMatchResultList)) {
            // Incoming results are merged one at a time, so an incoming threshold already present
            // is summed into that entry and a new threshold is appended at the end.
            for (GoodsPackageElementMatchResult otherElementMatchResult : otherMatchResultList) {
                newMatchResultList = mergeOneResultByThreshold(newMatchResultList, otherElementMatchResult);
            }
        }
        return newMatchResultList;
    }

    /**
     * 将新的 otherElementMatchResult 合并到现有的列表
     *
     * @param matchResultList     现有的列表
     * @param otherElementMatchResult 新的结果
     * @return 用 otherElementMatchResult 补充后列表
     */
    private List<GoodsPackageElementMatchResult> mergeOneResultByThreshold(List<GoodsPackageElementMatchResult> matchResultList, GoodsPackageElementMatchResult otherElementMatchResult) {
        boolean alreadyExist = false;
        // Builds a new list instead of editing the given one: the entry with the same threshold is
        // replaced by the summed result, others are kept as they are, and if none matched, the new
        // result is appended.
        List<GoodsPackageElementMatchResult> newMatchResultList = Lists.newArrayList();
        for (GoodsPackageElementMatchResult oneMatchResult : matchResultList) {

            if (oneMatchResult.getThreshold() == otherElementMatchResult.getThreshold()) {
                alreadyExist = true;
                GoodsPackageElementMatchResult sumMatchResult = addResultOfSameThreshold(oneMatchResult, otherElementMatchResult);
                newMatchResultList.add(sumMatchResult);
            } else {
                newMatchResultList.add(oneMatchResult);
            }
        }
        if (!alreadyExist) {
            newMatchResultList.add(otherElementMatchResult);
        }
        return newMatchResultList;
    }

    /**
     * 合并相同阶梯的两个规则匹配结果
     *
     * @param oneMatchResult   一个规则结果
     * @param otherMatchResult 另一个规则结果
     * @return 合并后的结果
     */
    private GoodsPackageElementMatchResult addResultOfSameThreshold(GoodsPackageElementMatchResult oneMatchResult, GoodsPackageElementMatchResult otherMatchResult) {
        // The combined result keeps the first result's threshold and adds the discount unit
        // counts, e.g. 10 + 5 = 15; default discount goods are summed per goods number, related
        // goods are unioned by goods number with the first list winning, and SKU counts are summed
        // by CalculateUtils.mergeMapBySumValue.
        GoodsPackageElementMatchResult sumMatchResult = new GoodsPackageElementMatchResult();
        List<GoodsDetailBean> goodsDetailBeanList = mergeGoodsBySumCount(oneMatchResult.getDefaultDiscountGoodsList(),
                otherMatchResult.getDefaultDiscountGoodsList());
        sumMatchResult.setThreshold(oneMatchResult.getThreshold());
        sumMatchResult.setDiscountGoodsCount(oneMatchResult.getDiscountGoodsCount() + otherMatchResult.getDiscountGoodsCount());
        sumMatchResult.setDefaultDiscountGoodsList(goodsDetailBeanList);

        List<GoodsDetailBean> goodsDetailBeanListUnion = unionGoodsOfDiffGoodsNo(oneMatchResult.getRelatedGoodsList(),
                otherMatchResult.getRelatedGoodsList());
        sumMatchResult.setRelatedGoodsList(goodsDetailBeanListUnion);
        Map<Long, Integer> skuIdDiscountCountMap = CalculateUtils.mergeMapBySumValue(oneMatchResult.getSkuIdDiscountCountMap(), otherMatchResult.getSkuIdDiscountCountMap());
        sumMatchResult.setSkuIdDiscountCountMap(skuIdDiscountCountMap);
        return sumMatchResult;
    }

    private List<GoodsDetailBean> mergeGoodsBySumCount(List<GoodsDetailBean> list1, List<GoodsDetailBean> list2) {
        // A list1 bean whose goods number also occurs in list2 gets list2's count for that number
        // added, and list2 beans with numbers absent from list1 are appended; if that map gives 3
        // for a number whose list1 bean holds 2, the bean ends at 5.
        Map<String, Integer> goodCountMap1 = GoodsUtil.mapGoodsCountByNo(list1);
        Map<String, Integer> goodCountMap2 = GoodsUtil.mapGoodsCountByNo(list2);

        List<GoodsDetailBean> sumList = Lists.newArrayList();
        // sumList holds the list1 bean objects themselves, not copies, so the count updates below
        // also change the beans in the first result's list.
        sumList.addAll(list1);
        for (GoodsDetailBean goodsDetailBean : sumList) {
            String goodsNo = goodsDetailBean.getGoodsNo();
            if (goodCountMap2.containsKey(goodsNo)) {
                goodsDetailBean.setDiscountCount(goodsDetailBean.getDiscountCount() + goodCountMap2.get(goodsNo));
            }
        }
        for (GoodsDetailBean goodsDetailBean : list2) {
            if (goodCountMap1.containsKey(goodsDetailBean.getGoodsNo())) {
                continue;
            }
            sumList.add(goodsDetailBean);
        }
        return sumList;
    }

    private List<GoodsDetailBean> unionGoodsOfDiffGoodsNo(List<GoodsDetailBean> list1, List<GoodsDetailBean> list2) {
        List<GoodsDetailBean> resultList = Lists.newArrayList();
        // Keeps all of list1 and adds only list2 beans whose goods number is not in list1, so a
        // number present in both appears once, taken from list1, with no counts summed.
        resultList.addAll(list1);

        Set<String> goodsNoSet1 = GoodsUtil.getGoodsNoSetFormGoodsBean(list1);

        for (GoodsDetailBean goodsDetailBean : list2) {

            if (goodsNoSet1.contains(goodsDetailBean.getGoodsNo())) {
                continue;
            }
            resultList.add(goodsDetailBean);
        }
        return resultList;
    }

    /**
     * 匹配最高的阶梯规则
     *
     * @param goodsInfoList 符合条件的商品集合
     * @param allGoodsInfos 所有购物车商品，计算关联商品折扣用
     * @return 符合规则的商品折扣数量 GoodsPackageElementMatchResult
     */
    private GoodsPackageElementMatchResult matchHighestLevelRule(List<GoodsInfo> goodsInfoList, List<GoodsInfo> allGoodsInfos,
                                                                 List<Integer> thresholdCountList) {
        int matchDiscountGoodsCount = 0;
        GoodsPackageElementMatchResult matchResult;

        // Counts the units still available and asks CampaignUtils for the threshold at that count;
        // null means none applies, which ends the caller's loop.
        int matchGoodsCount = GoodsUtil.sumGoodsInfoCount(goodsInfoList);
        Integer thresholdCount = CampaignUtils.getMatchedHighestThresholdCount(thresholdCountList, matchGoodsCount);
        if (thresholdCount == null) {
            return null;
        }
        // Rounds down to whole multiples of the threshold, e.g. 12 units with threshold 5 gives
        // (12 / 5) * 5 = 10 discounted units, leaving 2 for later rounds.
        matchDiscountGoodsCount = (matchGoodsCount / thresholdCount) * thresholdCount;
        List<GoodsDetailBean> discountGoodsList = Lists.newArrayList();
        // Fills discountGoodsList and also reorders goodsInfoList in place.
        countDiscountGoodsNoAndCount(thresholdCount, discountGoodsList, goodsInfoList, matchDiscountGoodsCount);

        matchResult = buildAbstractCampaignAdditionMatchResult(thresholdCount, matchDiscountGoodsCount, discountGoodsList, allGoodsInfos);
        return matchResult;
    }

    /**
     * 构建匹配商品的数据
     */
    private GoodsPackageElementMatchResult buildAbstractCampaignAdditionMatchResult(Integer thresholdCount, int matchGoodsCount, List<GoodsDetailBean> defaultDiscountGoodsList, List<GoodsInfo> allGoodsInfos) {
        GoodsPackageElementMatchResult goodsPackageElementMatchResult;
        List<GoodsDetailBean> relatedGoodsList;
        Map<Long, Integer> skuIdDiscountCountMap;
        // Related goods and SKU counts are built from allGoodsInfos, the caller's whole input, not
        // only the units chosen this round.
        relatedGoodsList = GoodsUtil.transferToGoodsDetailBeanList(allGoodsInfos);
        skuIdDiscountCountMap = GoodsUtil.mapGoodsCountBySkuId(allGoodsInfos);

        // Caps each SKU's count at this round's discounted unit count, e.g. a SKU with 8 units in
        // a round that discounts 6 is recorded as 6; smaller counts stay as they are.
        for (Map.Entry<Long, Integer> skuEntry : skuIdDiscountCountMap.entrySet()) {
            if (skuEntry.getValue() > matchGoodsCount) {
                skuEntry.setValue(matchGoodsCount);
            }
        }

        goodsPackageElementMatchResult = new GoodsPackageElementMatchResult();
        goodsPackageElementMatchResult.setThreshold(thresholdCount);
        goodsPackageElementMatchResult.setDiscountGoodsCount(matchGoodsCount);
        goodsPackageElementMatchResult.setDefaultDiscountGoodsList(defaultDiscountGoodsList);
        goodsPackageElementMatchResult.setRelatedGoodsList(relatedGoodsList);
        goodsPackageElementMatchResult.setSkuIdDiscountCountMap(skuIdDiscountCountMap);
        return goodsPackageElementMatchResult;
    }

    /**
     * 计算折扣商品信息
     */
    private void countDiscountGoodsNoAndCount(Integer thresholdCount, List<GoodsDetailBean> discountGoodsList, List<GoodsInfo> goodsInfoList, int matchDiscountGoodsCount) {
        //循环生成 如果有单品不够惩罚比例 需要消耗其他商品凑齐阙值
        int mark = 0;
        // Sorts the caller's list in place: higher base price first, then earlier created time,
        // then larger actual count, so discounts fall on the most expensive units and ties resolve
        // the same way each time.
        Collections.sort(goodsInfoList, new Comparator<GoodsInfo>() {
            @Override
            public int compare(GoodsInfo o1, GoodsInfo o2) {
                //优先使用单价高的
                int sortResult = Long.compare(o2.getGoodsBasePrice(), o1.getGoodsBasePrice());
                if (sortResult == 0) {
                    sortResult = o1.getCreatedTime().compareTo(o2.getCreatedTime());
                }
                if (sortResult == 0) {
                    sortResult = o2.getActualCount().compareTo(o1.getActualCount());
                }
                return sortResult;
            }
        });
        // Takes units one by one until matchDiscountGoodsCount is reached, spilling into the next
        // line when one has too few, e.g. target 10 with lines of 4 and 8 takes 4 and 6; the break
        // only leaves the inner loop, so later lines are visited but add nothing.
        for (GoodsInfo oneGoodsInfo : goodsInfoList) {
            String goodsNo = oneGoodsInfo.getGoodsNo();
            int goodsCount = oneGoodsInfo.getCount();
            for (int i = 0; i < goodsCount; i++) {
                if (mark >= matchDiscountGoodsCount) {
                    break;
                }
                mark++;
                addGoodsCount(discountGoodsList, goodsNo);
            }
        }
    }

    /**
     * 添加折扣商品对象
     *
     * @param discountGoodsList 折扣商品列表
     * @param goodsNo 商品编号
     */
    private void addGoodsCount(List<GoodsDetailBean> discountGoodsList, String goodsNo) {
        // Linear search by goods number: an existing bean gets one more discount unit, otherwise a
        // new bean with count 1 is appended, so the list keeps one bean per goods number.
        for (GoodsDetailBean goodsDetailBean : discountGoodsList) {
            if (goodsDetailBean.getGoodsNo().equals(goodsNo)) {
                goodsDetailBean.setDiscountCount(goodsDetailBean.getDiscountCount() + 1);
                return;
            }
        }
        discountGoodsList.add(new GoodsDetailBean(goodsNo, 1));
    }

    /**
     * 按sku 检查商品数量 和 setmeal组合的 threshold
     *
     * @param goodsInfoList      商品列表
     * @param thresholdCount     基准
     * @param countBySku         是否按sku分组检查
     * @return 是否满足阶梯数量
     */
    protected boolean checkGoodsCountAndThresholdCount(List<GoodsInfo> goodsInfoList,
                                                       int thresholdCount, boolean countBySku) {
        // With countBySku, each SKU group's summed count must pass
        // CampaignUtils.checkGoodsCountWithPackageThreshold, one failing group fails the whole
        // check, and an empty list has no groups and passes; otherwise only the total count is
        // checked.
        if (countBySku) {
            Map<Long, List<GoodsInfo>> listMap = GoodsUtil.mapBySku(goodsInfoList);
            for (Map.Entry<Long, List<GoodsInfo>> entry : listMap.entrySet()) {
                if (!CampaignUtils.checkGoodsCountWithPackageThreshold(GoodsUtil.sumGoodsInfoCount(entry.getValue()), thresholdCount)) {
                    return false;
                }
            }
        } else {
            if (!CampaignUtils.checkGoodsCountWithPackageThreshold(GoodsUtil.sumGoodsInfoCount(goodsInfoList), thresholdCount)) {
                return false;
            }
        }
        return true;
    }


    /**
     * 总 sku折扣商品数量Map 获取方式
     *
     * @return sku折扣商品数量Map
     */
    protected Map<Long, Integer> getTotalSkuCountMap(List<GoodsPackageElementMatchResult> eachElementMatchResultList, List<GoodsInfo> goodsInfoList){
        Map<Long, Integer> totalSkuCountMap = new HashMap<>();
        // Sums the SKU discount maps of all element results, e.g. two results giving one SKU 4
        // each make 8.
        for (GoodsPackageElementMatchResult eachElementMatchResult : eachElementMatchResultList) {
            totalSkuCountMap = CalculateUtils.mergeMapBySumValue(totalSkuCountMap, eachElementMatchResult.getSkuIdDiscountCountMap());
        }

        Map<Long, Integer> skuCountMap = GoodsUtil.mapGoodsCountBySkuId(goodsInfoList);

        // Caps each summed SKU count at that SKU's units in goodsInfoList, e.g. the 8 above
        // becomes 6 if the cart holds 6; a SKU missing from the cart becomes 0.
        for (Map.Entry<Long, Integer> skuEntry : totalSkuCountMap.entrySet()) {
            Long skuId = skuEntry.getKey();
            Integer goodsTotal = skuCountMap.get(skuId) == null ? 0 : skuCountMap.get(skuId);
            if (goodsTotal < skuEntry.getValue()){
                skuEntry.setValue(goodsTotal);
            }
        }
        return totalSkuCountMap;
    }

}

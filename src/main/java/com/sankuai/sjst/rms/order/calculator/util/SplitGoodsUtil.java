/*
 * Splits order goods so that each discount bean points at goods whose count or weight it uses in
 * full, then updates discounts and union groups to match. splitGoodsWithUpdatingGoodsNo passes
 * beans one at a time to splitGoodsV5. splitGoodsV5 groups them by root goods and sends each group
 * to a plain count/weight split, a feeding-only split or a mixed root-and-feeding split. Every
 * split path appends new copies to order.getGoods() in place and shrinks the originals, so maps of
 * goods by number must be rebuilt after a split. The GoodsSplitResult values are merged step by
 * step; their origin-number maps drive matchGoodsDetailBeanNo, which rewrites discount details and
 * then recalculates the order.
 */
package com.sankuai.sjst.rms.order.calculator.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.util.ExtraUtils;
import com.sankuai.sjst.rms.order.calculator.bo.SameFeedingOrBoxCompare;
import com.sankuai.sjst.rms.order.calculator.calculate.InitCalculator;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.FeedingSplitResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsOperateParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResultAndNewDiscount;
import com.sankuai.sjst.rms.order.calculator.campaign.handler.CustomCampaignHandler;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountUpdateUtils;
import com.sankuai.sjst.rms.order.calculator.member.coupon.CouponFactory;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 菜品拆分相关工具类
 */
public class SplitGoodsUtil {

    /**
     * 优惠计算前拆分菜品（更新优惠里的菜品编号）
     */
    public static GoodsSplitResult splitGoodsWithUpdatingGoodsNo(Order order, List<GoodsDetailBean> goodsDetailBeanList) {
        // Accumulates the merged result of every per-bean split. Its origin maps show which goods
        // numbers were already split by an earlier bean.
        GoodsSplitResult finalSplitResult = new GoodsSplitResult();
        // Goods numbers already claimed by an earlier bean, so two beans are not pointed at the
        // same split copy.
        Set<String> allDiscountGoodsNumber = Sets.newHashSet();
        for (GoodsDetailBean discountGoodsBean : goodsDetailBeanList) {
            String originalGoodsNo = discountGoodsBean.getGoodsNo();
            // If an earlier bean already split this bean's goods, the bean is redirected to one of
            // the split copies before it is split again.
            if (CollectionUtils.isNotEmpty(finalSplitResult.getOriginSplitGoodsMap()) && finalSplitResult.getOriginSplitGoodsMap().containsKey(originalGoodsNo)) {
                // Rebuilt on each redirect because every split appends new goods to
                // order.getGoods().
                Map<String, OrderGoods> goodsNoToGoodsMap = OrderGoodsUtils.mapGoodsByNo(order.getGoods());
                List<String> originSplitGoodsNos = finalSplitResult.getOriginSplitGoodsNoMap().get(originalGoodsNo);
                for (String goodsNo : originSplitGoodsNos) {
                    // Takes the first copy that no earlier bean has claimed and whose count covers
                    // this bean's discount count. If no copy qualifies, the bean keeps its
                    // original number.
                    if (!allDiscountGoodsNumber.contains(goodsNo) && goodsNoToGoodsMap.get(goodsNo).getCount() >= discountGoodsBean.getDiscountCount()) {
                        discountGoodsBean.setGoodsNo(goodsNo);
                        break;
                    }
                }
            }
            // Splits for this single bean only, so the goods numbers it produces can be recorded
            // before the next bean is looked at.
            GoodsSplitResultAndNewDiscount goodsSplitResultAndNewDiscount = splitGoodsV5(order, Lists.newArrayList(discountGoodsBean));
            GoodsSplitResult splitResult = goodsSplitResultAndNewDiscount.getSplitResult();
            // 设置优惠使用的菜品编号
            if (CollectionUtils.isNotEmpty(goodsSplitResultAndNewDiscount.getDiscountGoodsBean())) {
                // Points the caller's bean at the first goods the split assigned to this discount.
                discountGoodsBean.setGoodsNo(goodsSplitResultAndNewDiscount.getDiscountGoodsBean().get(0).getGoodsNo());
                allDiscountGoodsNumber.addAll(OrderGoodsUtils.listGoodsNoOfGoodsBeanList(goodsSplitResultAndNewDiscount.getDiscountGoodsBean()));
            }
            // 合并本次拆分结果，不更新数量
            finalSplitResult = OrderGoodsUtils.mixGoodSplitResultWithoutUpdateCount(finalSplitResult, splitResult);
        }
        // Empty when the input list is empty. The loop then never runs and the fresh
        // GoodsSplitResult is returned.
        return finalSplitResult;
    }

    /**
     * 优惠计算前拆分出来优惠需要的菜品
     *
     * @param goodsDetailBeanList 优惠需要拆分的菜品列表
     * @return GoodsSplitResultAndNewDiscount 返回新的菜品列表
     */
    public static GoodsSplitResultAndNewDiscount splitGoodsV5(Order order, List<GoodsDetailBean> goodsDetailBeanList) {
        // With nothing to split, an empty holder is returned and the order is left untouched.
        if (CollectionUtils.isEmpty(goodsDetailBeanList) || CollectionUtils.isEmpty(order.getGoods())) {
            return new GoodsSplitResultAndNewDiscount();
        }
        GoodsSplitResult finalSplitResult = new GoodsSplitResult();
        //真正拆分的菜品 - 用于记录优惠作用在那些正餐菜上
        List<GoodsDetailBean> realSplitGoodsBeanList = Lists.newArrayList();
        // Collects the main-goods beans from each branch. It is not part of the returned value.
        List<GoodsDetailBean> allMainGoodsBeanList = new ArrayList<>();
        // Groups beans under the root goods number of the goods they reference, so each root and
        // its feeding goods are handled together.
        Map<String, List<GoodsDetailBean>> rootGoodsBeanListMap = OrderGoodsUtils.mapGoodsBeanListByRootNo(goodsDetailBeanList, order.getGoods());
        // Taken before any split in this loop. The feeding and mixed paths rebuild their own map
        // after splitting.
        Map<String, OrderGoods> goodsNoToGoodsMap = OrderGoodsUtils.mapGoodsByNo(order.getGoods());
        for (Map.Entry<String, List<GoodsDetailBean>> entry : rootGoodsBeanListMap.entrySet()) {
            List<GoodsDetailBean> goodsBeanList = entry.getValue();
            // Every bean in the group names a root goods (number equals parent number), so a plain
            // count or weight split is enough.
            if (onlyHaveRootGoods(goodsBeanList, goodsNoToGoodsMap)) {
                GoodsSplitResult goodsSplitResult = splitGoodsByCountAndWeight(order, goodsBeanList);
                finalSplitResult = OrderGoodsUtils.mixGoodSplitResult(finalSplitResult, goodsSplitResult);
                realSplitGoodsBeanList.addAll(goodsBeanList);
                allMainGoodsBeanList.addAll(goodsBeanList);
            } else if (onlyHaveFeedingGoods(goodsBeanList, goodsNoToGoodsMap)) {
                GoodsSplitResultAndNewDiscount splitResult = splitFeedingGoods(order, goodsBeanList, entry.getKey());
                finalSplitResult = OrderGoodsUtils.mixGoodSplitResult(finalSplitResult, splitResult.getSplitResult());
                // The feeding paths can retarget beans at new split copies, so their returned
                // beans are recorded rather than the input list.
                realSplitGoodsBeanList.addAll(splitResult.getDiscountGoodsBean());
                allMainGoodsBeanList.addAll(splitResult.getAllMainGoodsBeanList());
            } else {
                GoodsSplitResultAndNewDiscount splitResult = splitFeedingGoodsAndRootGoods(order, goodsBeanList, entry.getKey());
                finalSplitResult = OrderGoodsUtils.mixGoodSplitResult(finalSplitResult, splitResult.getSplitResult());
                realSplitGoodsBeanList.addAll(splitResult.getDiscountGoodsBean());
                allMainGoodsBeanList.addAll(splitResult.getAllMainGoodsBeanList());
            }
        }
        //拆分之后，优惠计算之前需要更新goodsDetailBeanList中的goodsNo
        matchGoodsDetailBeanNo(order, goodsDetailBeanList, finalSplitResult.getOriginSplitGoodsMap());
        // Only orders whose union type is PARENT get union groups reassigned for the split goods.
        if (OrderUnionTypeEnum.PARENT.isEqual(order.getBase().getUnionType())) {
            updateUnionGroup(order, finalSplitResult, goodsDetailBeanList);
        }
        return new GoodsSplitResultAndNewDiscount(finalSplitResult, realSplitGoodsBeanList);
    }

    /**
     * Reassigns union groups for the root goods targeted by the beans, so that discounted roots
     * are grouped apart from undiscounted ones. It also records every goods whose group changed in
     * the split result.
     */
    private static void updateUnionGroup(Order order, GoodsSplitResult splitResult, List<GoodsDetailBean> goodsDetailBeanList) {
        // Re-grouped here because matchGoodsDetailBeanNo may have replaced the bean list and its
        // goods numbers.
        Map<String, List<GoodsDetailBean>> rootGoodsBeanListMap = OrderGoodsUtils.mapGoodsBeanListByRootNo(goodsDetailBeanList, order.getGoods());
        List<OrderGoods> rootGoodsList = OrderGoodsUtils.getGoodsListByGoodsNo(order, Lists.newArrayList(rootGoodsBeanListMap.keySet()));
        Map<String, OrderGoods> goodsMapByNo = OrderGoodsUtils.mapGoodsByNo(order.getGoods());
        Map<String, Set<String>> originUnionGroupMap = new HashMap<>();
        // Maps each union group to all order goods in it. This full membership is compared with
        // the targeted subset below.
        for (String goodsNo : goodsMapByNo.keySet()) {
            mapGoodsByUnionGroup(originUnionGroupMap, goodsMapByNo, goodsNo);
        }
        Map<String, OrderGoods> originGoodsMap = OrderGoodsUtils.mapGoodsByNo(rootGoodsList);
        Map<String, Set<String>> unionGroupMap = new HashMap<>();
        // Maps each union group to the targeted root goods only.
        for (String goodsNo : originGoodsMap.keySet()) {
            mapGoodsByUnionGroup(unionGroupMap, goodsMapByNo, goodsNo);
        }

        for (String unionGroup : unionGroupMap.keySet()) {
            // 计算优惠列表中拆分的菜品，需要被合并同类菜品的列表
            List<String> origionGoodsNoList = Lists.newArrayList(unionGroupMap.get(unionGroup));
            Set<String> originUnionGoods = originUnionGroupMap.get(unionGroup);
            // Targeted roots that look alike (same per-SKU portion counts and same discounted
            // SKUs) can share one new group.
            if (canMergeUinonGroup(order, origionGoodsNoList, rootGoodsBeanListMap)) {
                // 被合并的菜品总数不一样，才需要去拆分
                if (originUnionGoods.size() != origionGoodsNoList.size()) {
                    List<OrderGoods> mergeGoodsList = OrderGoodsUtils.getGoodsListByGoodsNo(order, origionGoodsNoList);
                    // Gives all targeted goods one shared new group id in place of their old one.
                    OrderGoodsUtils.genOrderGoodsUnionGroups(mergeGoodsList);
                    updateGoodsSplitResult(splitResult, mergeGoodsList);
                }
            } else {
                List<OrderGoods> mergeGoodsList = OrderGoodsUtils.getGoodsListByGoodsNo(order, origionGoodsNoList);
                // The whole group is targeted but its members differ. The first goods keeps the
                // old group and each of the rest gets its own new id.
                if (originUnionGoods.size() == origionGoodsNoList.size()) {
                    List<OrderGoods> updateUnionGroupGoodsList = mergeGoodsList.subList(1, mergeGoodsList.size());
                    OrderGoodsUtils.genDifferentOrderGoodsUnionGroups(updateUnionGroupGoodsList);
                    updateGoodsSplitResult(splitResult, updateUnionGroupGoodsList);
                } else {
                    // Only part of the group is targeted, so every targeted goods leaves the old
                    // group with a distinct id.
                    OrderGoodsUtils.genDifferentOrderGoodsUnionGroups(mergeGoodsList);
                    updateGoodsSplitResult(splitResult, mergeGoodsList);
                }
            }
        }
    }

    /**
     * Adds goods whose union group changed to the split result, so later steps treat them as split
     * goods. Each goods maps to its own number in the origin maps.
     */
    private static void updateGoodsSplitResult(GoodsSplitResult splitResult, List<OrderGoods> unionGoods) {
        splitResult = splitResult == null ? new GoodsSplitResult() : splitResult;
        for (OrderGoods goods : unionGoods) {
            // Recomputed on each pass so goods added earlier in this same loop are seen as already
            // present.
            List<String> splitGoodsNoList = OrderGoodsUtils.listGoodsNoOfOrderGoodsList(splitResult.getSplitGoodsList());
            List<String> remaininggoodsNoList = OrderGoodsUtils.listGoodsNoOfOrderGoodsList(splitResult.getRemainingGoodsList());
            if (splitGoodsNoList.contains(goods.getNo())) {
                // Goods already in the split list are skipped, which keeps the lists and maps free
                // of duplicates.
                continue;
            }
            splitResult.getSplitGoodsList().add(goods);
            if (!remaininggoodsNoList.contains(goods.getNo())) {
                splitResult.getRemainingGoodsList().add(goods);
            }
            if (splitResult.getOriginSplitGoodsMap().containsKey(goods.getNo())) {
                splitResult.getOriginSplitGoodsMap().get(goods.getNo()).add(goods);
                splitResult.getOriginSplitGoodsNoMap().get(goods.getNo()).add(goods.getNo());
            } else {
                splitResult.getOriginSplitGoodsMap().put(goods.getNo(), Lists.newArrayList(goods));
                splitResult.getOriginSplitGoodsNoMap().put(goods.getNo(), Lists.newArrayList(goods.getNo()));
            }
        }
    }

    /**
     * Decides whether the given root goods are interchangeable for grouping. A single goods is
     * trivially mergeable.
     */
    private static boolean canMergeUinonGroup(Order order, List<String> unionGoodsNos, Map<String, List<GoodsDetailBean>> rootBeans) {
        if (unionGoodsNos.size() == 1) {
            return true;
        }
        boolean ret = true;
        String firstGoodsNo = unionGoodsNos.get(0);
        // The first root sets the reference shape: the per-SKU portion counts of its related goods
        // and the SKUs its beans discount.
        List<OrderGoods> firstGoodsList = OrderGoodsUtils.findRelatedGoods(firstGoodsNo, order);
        Map<Long, List<Integer>> firstCounts = computeGoodsCountBySku(firstGoodsList);
        List<Long> firstSkuIds = getDiscountGoodsSku(firstGoodsList, rootBeans, firstGoodsNo);
        // The loop also visits the first goods, which trivially matches itself. Any mismatch sets
        // the result to false without ending the loop early.
        for (String goodsNo : unionGoodsNos) {
            List<OrderGoods> goodsList = OrderGoodsUtils.findRelatedGoods(goodsNo, order);
            Map<Long, List<Integer>> counts = computeGoodsCountBySku(goodsList);
            List<Long> skuIds = getDiscountGoodsSku(goodsList, rootBeans, goodsNo);
            if (!isEuqalTwoMap(firstCounts, counts)) {
                ret = false;
            }
            if (!isEqualTwoList(firstSkuIds, skuIds)) {
                ret = false;
            }
        }
        return ret;
    }

    /**
     * Order-insensitive check: equal sizes and every element of second found in first.
     */
    private static boolean isEqualTwoList(List<Long> first, List<Long> second) {
        if (first.size() != second.size()) {
            return false;
        }
        if (!first.containsAll(second)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the SKU of each bean's goods under this root, looked up among the root's related
     * goods. A root without beans gives an empty list.
     */
    private static List<Long> getDiscountGoodsSku(List<OrderGoods> list, Map<String, List<GoodsDetailBean>> rootGoodsBeans, String rootGoodsNo) {
        if (CollectionUtils.isEmpty(rootGoodsBeans) || !rootGoodsBeans.containsKey(rootGoodsNo)) {
            return Lists.newArrayList();
        }
        List<Long> skuIds = Lists.newArrayList();
        List<GoodsDetailBean> goodsBeans = rootGoodsBeans.get(rootGoodsNo);
        if (!CollectionUtils.isEmpty(rootGoodsBeans) && rootGoodsBeans.containsKey(rootGoodsNo)) {
            Map<String, OrderGoods> goodsNoToGoodsMap = OrderGoodsUtils.convertToGoodsNoMap(list);
            for (GoodsDetailBean bean : goodsBeans) {
                // Assumes every bean's goods number is among the related goods. A missing number
                // would make get() return null.
                skuIds.add(goodsNoToGoodsMap.get(bean.getGoodsNo()).getSkuId());
            }
        } else {
            return Lists.newArrayList();
        }
        return skuIds;
    }

    private static boolean isEuqalTwoMap(Map<Long, List<Integer>> first, Map<Long, List<Integer>> second) {
        // Same set of SKUs, and for each SKU the same portion counts with the same multiplicities.
        if (first.size() != second.size()) {
            return false;
        }
        for (Long skuId : first.keySet()) {
            List<Integer> firstCounts = first.get(skuId);
            List<Integer> secondCounts = second.get(skuId);
            if (secondCounts == null || firstCounts.size() != secondCounts.size()) {
                return false;
            }
            List<Integer> sortedFirstCounts = new ArrayList<>(firstCounts);
            List<Integer> sortedSecondCounts = new ArrayList<>(secondCounts);
            Collections.sort(sortedFirstCounts);
            Collections.sort(sortedSecondCounts);
            if (!sortedFirstCounts.equals(sortedSecondCounts)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds SKU to list of per-portion counts. When a SKU occurs more than once, its counts are
     * appended, keeping duplicates as separate entries.
     */
    private static Map<Long, List<Integer>> computeGoodsCountBySku(List<OrderGoods> goodsList) {
        Map<Long, List<Integer>> skuIdToCountList = Maps.newHashMap();
        for (OrderGoods goods : goodsList) {
            Integer count = OrderGoodsUtils.calculateOrderGoodsPerCount(goods);
            Long skuId = goods.getSkuId();
            if (skuIdToCountList.containsKey(skuId)) {
                skuIdToCountList.get(skuId).add(count);
            } else {
                skuIdToCountList.put(skuId, Lists.newArrayList(count));
            }
        }
        return skuIdToCountList;
    }

    /**
     * Handles a root group whose beans mix the root and its feeding goods, or include non-feeding
     * children. Step 1 turns beans into whole and partial main-portion counts. Step 2 splits off
     * whole main portions with their feeding goods. Step 3 splits one extra main portion and
     * carves the leftover feeding counts out of it.
     */
    private static GoodsSplitResultAndNewDiscount splitFeedingGoodsAndRootGoods(
        Order order, List<GoodsDetailBean> goodsBeanList, String rootNo) {
        if (CollectionUtils.isEmpty(order.getGoods()) || CollectionUtils.isEmpty(goodsBeanList)) {
            return new GoodsSplitResultAndNewDiscount();
        }
        GoodsSplitResult finalSplitResult = new GoodsSplitResult();
        //真正拆分的菜品 - 用于记录优惠作用在那些正餐菜上
        List<GoodsDetailBean> realSplitGoodsBeanList = Lists.newArrayList();
        Map<String, OrderGoods> goodsNoToGoodsMap = OrderGoodsUtils.convertToGoodsNoMap(order.getGoods());
        //1、计算优惠会作用在每个菜品上的数量
        OrderGoods mainGoods = goodsNoToGoodsMap.get(rootNo);
        List<FeedingSplitResult> partFeedingSplitResultList = Lists.newArrayList();
        // A weighed main goods cannot be split by portion count. Its own bean is split by weight
        // here, and only the other beans go through the portion logic.
        if (mainGoods.isIsWeight()) {
            for (GoodsDetailBean bean : goodsBeanList) {
                OrderGoods goods = goodsNoToGoodsMap.get(bean.getGoodsNo());
                if (bean.getGoodsNo().equals(rootNo)) {
                    // Count 0 with the bean's discount weight, so the split takes off just that
                    // weight.
                    GoodsDetailBean weightGoodsBean = buildRootGoodsSplitParam(mainGoods, 0, bean.getDiscountWeightCount());
                    GoodsSplitResult rootGoodsSplitResult = splitGoodsByCountAndWeight(order, Lists.newArrayList(weightGoodsBean));
                    realSplitGoodsBeanList.add(weightGoodsBean);
                    finalSplitResult = OrderGoodsUtils.mixGoodSplitResult(finalSplitResult, rootGoodsSplitResult);
                } else {
                    partFeedingSplitResultList.add(calculateFeedingSplitGoods(bean, goods));
                }
            }
        } else {
            // For a non-weighed main, the root's own bean also goes through
            // calculateFeedingSplitGoods. Not being feeding goods, it gets full count equal to its
            // discount count and part 0, which sets how many main portions are split.
            for (GoodsDetailBean bean : goodsBeanList) {
                partFeedingSplitResultList.add(calculateFeedingSplitGoods(bean, goodsNoToGoodsMap.get(bean.getGoodsNo())));
            }
        }
        //2、拆正餐和子菜
        GoodsSplitResultAndNewDiscount splitResult = splitMainGoods(order, partFeedingSplitResultList, mainGoods,
            goodsNoToGoodsMap);
        realSplitGoodsBeanList.addAll(splitResult.getDiscountGoodsBean());
        finalSplitResult = OrderGoodsUtils.mixGoodSplitResult(finalSplitResult, splitResult.getSplitResult());
        //3、存在未被完整拆开的子菜时，再拆分子菜
        if (partFeedingCountNotZero(partFeedingSplitResultList)) {
            //拆分出需要的正餐
            GoodsDetailBean rootsGoodsSplitParam = buildRootGoodsSplitParam(mainGoods, 1, BigDecimal.valueOf(mainGoods.getWeight()));
            splitResult.getAllMainGoodsBeanList().add(rootsGoodsSplitParam);
            GoodsSplitResult rootGoodsSplitResult = splitGoodsByCountAndWeight(order, Lists.newArrayList(rootsGoodsSplitParam));
            finalSplitResult = OrderGoodsUtils.mixGoodSplitResult(finalSplitResult, rootGoodsSplitResult);
            //拆分子菜
            List<GoodsDetailBean> feedingGoodsBeans = buildFeedingGoodsDetailBean(partFeedingSplitResultList, rootGoodsSplitResult);
            // Inverted origin map (split number to original number). splitOnlyFeeding uses it to
            // record the original number on each new copy.
            Map<String, String> originGoodsNoMap = getSplitOriginGoodsNoMap(finalSplitResult);
            // 拆分后重新获取一次菜品map
            Map<String, OrderGoods> newGoodsNoToGoodsMap = OrderGoodsUtils.convertToGoodsNoMap(order.getGoods());
            for (GoodsDetailBean bean : feedingGoodsBeans) {
                OrderGoods feedingGoods = newGoodsNoToGoodsMap.get(bean.getGoodsNo());
                // Cuts the partial discount count off the feeding copy. Nothing is cut when the
                // count already matches or the goods is a root.
                GoodsSplitResult splitFeedingResult = splitOnlyFeeding(order, feedingGoods, bean.getDiscountCount(),
                    originGoodsNoMap, newGoodsNoToGoodsMap, finalSplitResult);
                GoodsDetailBean goodsDetailBean = buildFinalDiscountGoodsList(splitFeedingResult, bean);
                finalSplitResult = OrderGoodsUtils.mixGoodSplitResult(finalSplitResult, splitFeedingResult);
                realSplitGoodsBeanList.add(goodsDetailBean);
            }
        }
        return new GoodsSplitResultAndNewDiscount(finalSplitResult, realSplitGoodsBeanList, splitResult.getAllMainGoodsBeanList());
    }

    /**
     * Retargets the bean at the first goods split off for it. When nothing was split, the bean
     * keeps the goods it already named, which the discount then uses in full.
     */
    private static GoodsDetailBean buildFinalDiscountGoodsList(GoodsSplitResult result, GoodsDetailBean bean) {
        List<OrderGoods> splitGoodsList = result.getSplitGoodsList();
        if (CollectionUtils.isNotEmpty(splitGoodsList)) {
            bean.setGoodsNo(splitGoodsList.get(0).getNo());
        }
        return bean;
    }

    /**
     * True when any feeding goods still has a leftover partial count. The scan does not stop at
     * the first hit.
     */
    private static boolean partFeedingCountNotZero(List<FeedingSplitResult> partFeedingSplitResultList) {
        boolean notZero = false;
        for (FeedingSplitResult feedingSplitResult : partFeedingSplitResultList) {
            if (feedingSplitResult.getPartFeedingCount() != 0) {
                notZero = true;
            }
        }
        return notZero;
    }

    /**
     * Inverts origin number to split numbers into split number to origin number. Example:
     * {A:[A1,A2]} gives {A1:A, A2:A}. If a split number appears under two origins, the later entry
     * wins.
     */
    private static Map<String, String> getSplitOriginGoodsNoMap(GoodsSplitResult result) {
        if (result == null || CollectionUtils.isEmpty(result.getOriginSplitGoodsNoMap())) {
            return Maps.newHashMap();
        }
        Map<String, List<String>> originSplitGoodsNoMap = result.getOriginSplitGoodsNoMap();
        HashMap<String, String> originValueMap = Maps.newHashMap();
        for (Map.Entry<String, List<String>> entry : originSplitGoodsNoMap.entrySet()) {
            for (String goodsNo : entry.getValue()) {
                originValueMap.put(goodsNo, entry.getKey());
            }
        }
        return originValueMap;
    }

    /**
     * Builds one non-weighed bean per feeding goods with a leftover partial count, carrying that
     * count.
     */
    private static List<GoodsDetailBean> buildFeedingGoodsDetailBean(List<FeedingSplitResult> feedingSplitResultList,
        GoodsSplitResult rootsGoodsSplitResult) {
        List<GoodsDetailBean> resultList = Lists.newArrayList();
        for (FeedingSplitResult feedingSplitResult : feedingSplitResultList) {
            if (feedingSplitResult.getPartFeedingCount() == 0) {
                continue;
            }
            // With no root split result, the bean names the original feeding goods directly.
            if (rootsGoodsSplitResult == null || CollectionUtils.isEmpty(rootsGoodsSplitResult.getOriginSplitGoodsMap())) {
                resultList.add(
                    new GoodsDetailBean(feedingSplitResult.getGoodsNo(), feedingSplitResult.getPartFeedingCount(), Boolean.FALSE,
                        BigDecimal.ONE, Boolean.TRUE));
            } else {
                // Takes the first copy of the feeding goods recorded in the root split. This
                // assumes the root split recorded that feeding number.
                OrderGoods newOrderGoods = rootsGoodsSplitResult.getOriginSplitGoodsMap()
                    .get(feedingSplitResult.getGoodsNo()).get(0);
                resultList.add(
                    new GoodsDetailBean(newOrderGoods.getNo(), feedingSplitResult.getPartFeedingCount(), Boolean.FALSE,
                        BigDecimal.ONE, Boolean.TRUE));
            }
        }
        return resultList;
    }

    /**
     * Weighed goods are split by weight with count 0. Other goods are split by count with zero
     * weight. The last argument marks feeding or box goods.
     */
    private static GoodsDetailBean buildRootGoodsSplitParam(OrderGoods orderGoods, int count, BigDecimal specWeight) {
        GoodsDetailBean bean = null;
        if (orderGoods.isIsWeight()) {
            bean = new GoodsDetailBean(orderGoods.getNo(), 0, true, specWeight, OrderGoodsUtils.isFeedingOrBoxGoods(orderGoods));
        } else {
            bean = new GoodsDetailBean(orderGoods.getNo(), count, false, BigDecimal.ZERO, OrderGoodsUtils.isFeedingOrBoxGoods(orderGoods));
        }
        return bean;
    }

    /**
     * Splits main portions in rounds until no feeding goods needs a whole main portion. Each round
     * splits off the smallest outstanding whole count of mains and adds every feeding copy under
     * them as a fully discounted bean. Example: full counts 3 and 1. Round one splits 1 main and
     * leaves 2 and 0. Round two splits 2 mains and leaves 0 and 0. The loop ends because each
     * round zeroes at least one count.
     */
    private static GoodsSplitResultAndNewDiscount splitMainGoods(Order order,
        List<FeedingSplitResult> partFeedingSplitResultList,
        OrderGoods mainGoods,
        Map<String, OrderGoods> goodsNoToGoodsMap) {
        GoodsSplitResult finalSplitResult = new GoodsSplitResult();
        List<GoodsDetailBean> realSplitGoodsBeanList = Lists.newArrayList();
        List<GoodsDetailBean> allMainGoodsBeanList = Lists.newArrayList();
        int minFullRootCount = findMinRootGoods(partFeedingSplitResultList);
        while (minFullRootCount != 0) {
            GoodsDetailBean rootsGoodsSplitParam = buildRootGoodsSplitParam(mainGoods, minFullRootCount, BigDecimal.valueOf(mainGoods.getWeight()));
            allMainGoodsBeanList.add(rootsGoodsSplitParam);
            GoodsSplitResult rootGoodsSplitResult = splitGoodsByCountAndWeight(order, Lists.newArrayList(rootsGoodsSplitParam));
            finalSplitResult = OrderGoodsUtils.mixGoodSplitResult(finalSplitResult, rootGoodsSplitResult);
            //根据拆分的根正餐，更新子菜数目
            List<GoodsDetailBean> needSplitGoodsBeanList = buildNewDiscountGoodsList(rootGoodsSplitResult, partFeedingSplitResultList, goodsNoToGoodsMap);
            realSplitGoodsBeanList.addAll(needSplitGoodsBeanList);
            updateFeedingSplitResult(partFeedingSplitResultList, minFullRootCount);
            minFullRootCount = findMinRootGoods(partFeedingSplitResultList);
        }
        return new GoodsSplitResultAndNewDiscount(finalSplitResult, realSplitGoodsBeanList, allMainGoodsBeanList);
    }

    /**
     * Converts a bean's discount count into whole main portions and a leftover. Combo child
     * feeding: count 6, discount 14 gives full 2 and part 2. Normal feeding uses count per main
     * portion (count / spuCount): count 6, spuCount 3, discount 5 gives full 2 and part 1. Any
     * other goods: full equals the discount count and part is 0.
     */
    private static FeedingSplitResult calculateFeedingSplitGoods(GoodsDetailBean bean, OrderGoods goods) {
        int fullFeedingCount = 0;
        int partFeedingCount = 0;
        if(OrderGoodsUtils.isComboChildFeedingGoods(goods)){
            fullFeedingCount = bean.getDiscountCount() / goods.getCount();
            partFeedingCount = bean.getDiscountCount() % goods.getCount();
        } else if (OrderGoodsUtils.isNormalFeedingGoods(goods)) {
            // Integer division. A spuCount larger than count makes the divisor zero and throws
            // ArithmeticException.
            fullFeedingCount = bean.getDiscountCount() / (goods.getCount() / goods.getSpuCount());
            partFeedingCount = bean.getDiscountCount() % (goods.getCount() / goods.getSpuCount());
        } else {
            fullFeedingCount = bean.getDiscountCount();
            partFeedingCount = 0;
        }
        return new FeedingSplitResult(bean.getGoodsNo(), fullFeedingCount, partFeedingCount);
    }

    /**
     * For each feeding goods still needing whole main portions, emits a bean covering the full
     * feeding count of each copy created by this round's root split.
     */
    private static List<GoodsDetailBean> buildNewDiscountGoodsList(GoodsSplitResult rootGoodsSplitResult,
        List<FeedingSplitResult> partFeedingSplitResultList,
        Map<String, OrderGoods> goodsNoToGoodsMap) {
        List<GoodsDetailBean> needSplitGoodsBeanList = Lists.newArrayList();
        for (FeedingSplitResult feedingSplitResult : partFeedingSplitResultList) {
            if (feedingSplitResult.getFullFeedingCount() == 0) {
                continue;
            }
            // 没有拆分结果时，直接使用原菜品
            if (rootGoodsSplitResult == null || CollectionUtils.isEmpty(rootGoodsSplitResult.getOriginSplitGoodsMap())) {
                OrderGoods goods = goodsNoToGoodsMap.get(feedingSplitResult.getGoodsNo());
                int allFeedingCount = OrderGoodsUtils.calculateFeedingCount(goods);
                GoodsDetailBean goodsDetailBean = new GoodsDetailBean(goods.getNo(), allFeedingCount);
                needSplitGoodsBeanList.add(goodsDetailBean);
            } else {
                // The root split records feeding copies under the feeding goods' original number,
                // so the key is the feeding number and not the root's.
                List<OrderGoods> goodsList = rootGoodsSplitResult.getOriginSplitGoodsMap().get(feedingSplitResult.getGoodsNo());
                for (OrderGoods goods : goodsList) {
                    int allFeedingCount = OrderGoodsUtils.calculateFeedingCount(goods);
                    GoodsDetailBean goodsDetailBean = new GoodsDetailBean(goods.getNo(), allFeedingCount);
                    needSplitGoodsBeanList.add(goodsDetailBean);
                }
            }
        }
        return needSplitGoodsBeanList;
    }

    /**
     * Subtracts the main portions just split from every feeding goods, floored at zero. Goods
     * already at zero stay at zero.
     */
    private static void updateFeedingSplitResult(List<FeedingSplitResult> feedingSplitResultList, int needUpdateRootCount) {
        for (FeedingSplitResult feedingSplitResult : feedingSplitResultList) {
            //同时更新子菜的份数
            int updateFeedingCount = feedingSplitResult.getFullFeedingCount() - needUpdateRootCount;
            updateFeedingCount = updateFeedingCount > 0 ? updateFeedingCount : 0;
            feedingSplitResult.setFullFeedingCount(updateFeedingCount);
        }
    }

    /**
     * Smallest non-zero full count, or 0 when none remain, which ends the splitMainGoods loop.
     */
    private static int findMinRootGoods(List<FeedingSplitResult> partFeedingSplitResultList) {
        int minRootGoodsCount = Integer.MAX_VALUE;
        for (FeedingSplitResult feedingSplitResult : partFeedingSplitResultList) {
            //等于0 表示不存在 直接下一个
            if (feedingSplitResult.getFullFeedingCount() == 0) {
                continue;
            }
            minRootGoodsCount = Math.min(minRootGoodsCount, feedingSplitResult.getFullFeedingCount());
        }
        return minRootGoodsCount == Integer.MAX_VALUE ? 0 : minRootGoodsCount;
    }

    /**
     * 计算是否需要拆分子菜, 如需要拆分则拆分
     */
    private static GoodsSplitResult splitOnlyFeeding(Order order, OrderGoods needSplitGoods, int discountCount,
        Map<String, String> newToOriginNoMap,
        Map<String, OrderGoods> goodsNoToGoodsMap,
        GoodsSplitResult result) {
        //子菜被全量使用时不需要再拆分，正餐不拆分
        if (discountCount == needSplitGoods.getCount() || OrderGoodsUtils.isRootGoods(needSplitGoods)) {
            // Returns an empty result, which the caller merges as a no-op.
            return new GoodsSplitResult();
        }

        // In PARENT union orders the new copy gets its own union group and the remaining list is
        // handled differently below.
        boolean isSplitUnion = OrderUnionTypeEnum.PARENT.isEqual(order.getBase().getUnionType());
        //0、定义需要的变量
        String salt = CalculateUUIDUtils.randomUUID().substring(16, 32);
        List<OrderGoods> splitGoodsList = Lists.newArrayList();
        List<OrderGoods> remainingGoodsList = Lists.newArrayList();
        Map<String, List<String>> splitGoodsNoMap = Maps.newLinkedHashMap();
        Map<String, List<OrderGoods>> splitGoodsMap = Maps.newLinkedHashMap();

        //1、生成拆分出的子菜
        int splitCountPerSpu = needSplitGoods.getSpuCount();
        // Leftover kept by the original goods. Example: count 5 and discount 2 leave 3 on the
        // original and put 2 on the copy.
        int remainingCount = needSplitGoods.getCount() - discountCount;
        //复制原子菜, 不影响原先的子菜
        OrderGoods newOrderGoods = new OrderGoods(needSplitGoods);
        newOrderGoods.setSpuCount(splitCountPerSpu);
        newOrderGoods.setCount(discountCount);
        // Requires an original number of at least 16 characters; substring throws otherwise.
        newOrderGoods.setNo(
            newOrderGoods.getNo().substring(0, 16).concat(salt));
        if(isSplitUnion) {
            newOrderGoods.setUnionGroup(CalculateUUIDUtils.randomUUID());
        }
        splitGoodsList.add(newOrderGoods);

        //2、更新被拆分的子菜
        //直接更新 不需要拷贝创建, 这里的数量是拆分之后剩余的份数
        needSplitGoods.setSpuCount(splitCountPerSpu);
        needSplitGoods.setCount(remainingCount);
        //2.1、找到最初的菜的no
        String goodsNo = needSplitGoods.getNo();
        // When this goods is itself a split copy, the number of the goods it came from is used.
        // The result maps are then keyed by the earliest known number.
        if (CollectionUtils.isNotEmpty(splitGoodsList) && StringUtil.isNotBlank(newToOriginNoMap.get(goodsNo))) {
            // 使用拆分结果中记录的原始菜品编号
            goodsNo = newToOriginNoMap.get(goodsNo);
        }
        //2.2 存储拆分的子菜的对应最初goodsNo
        newOrderGoods.setExtra(ExtraUtils.setExtra(newOrderGoods.getExtra(), "orgNo", goodsNo));

        //3、计算拆分结果中在SplitGoods和RemainingGoods的映射关系
        splitGoodsNoMap.put(goodsNo,
            Lists.newArrayList(newOrderGoods.getNo()));
        splitGoodsMap.put(goodsNo, Lists.newArrayList(newOrderGoods));
        // In a PARENT union order, when the goods is an original and earlier splits left a
        // remaining list, that list is passed on in place of the single original.
        if(isSplitUnion && goodsNo.equals(needSplitGoods.getNo()) && CollectionUtils.isNotEmpty(result.getRemainingGoodsList())) {
            remainingGoodsList.addAll(result.getRemainingGoodsList());
        } else {
            // Looked up under the resolved origin number, so the remaining entry is the original
            // goods and not the copy.
            remainingGoodsList.add(goodsNoToGoodsMap.get(goodsNo));
        }
        // The new copy joins the order only here. Callers rebuild goods maps to see it.
        order.getGoods().addAll(splitGoodsList);
        return new GoodsSplitResult(remainingGoodsList, splitGoodsList, splitGoodsNoMap,
            splitGoodsMap);
    }

    /**
     * 按总数或总重量拆分(整单)
     */
    public static GoodsSplitResult splitGoodsByCountAndWeight(Order order, List<GoodsDetailBean> goodsDetailBeanList) {
        // Returns null, not an empty result, when there are no goods or beans. Callers pass it to
        // the merge helpers.
        if(CollectionUtils.isEmpty(order.getGoods()) || CollectionUtils.isEmpty(goodsDetailBeanList)){
            return null;
        }
        List<GoodsDetailBean> nonWeightList = Lists.newArrayList();
        List<GoodsDetailBean> weightList = Lists.newArrayList();
        //1、把非称重菜和称重菜分开来
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeanList) {
            // A null weight flag counts as non-weighed.
            if (Boolean.TRUE.equals(goodsDetailBean.getIsWeight())) {
                weightList.add(goodsDetailBean);
            } else {
                nonWeightList.add(goodsDetailBean);
            }
        }
        //2、分别计算是否需要拆分，并进行拆分
        //非称量菜品拆分
        GoodsSplitResult campaignGoodsSplitResult = campaignGoodsSplit(order, nonWeightList);
        //称量菜品拆分
        GoodsSplitResult weightSplitResult = weightGoodsSplit(order, weightList);
        //合并两次拆分结果
        return OrderGoodsUtils.mixGoodSplitResult(campaignGoodsSplitResult, weightSplitResult);
    }


    /**
     * Splits non-weighed goods for the beans that use only part of a goods. It appends the new
     * copies to the order and updates member-price discounts to the new numbers. Returns null when
     * nothing is split.
     */
    public static GoodsSplitResult campaignGoodsSplit(Order order,List<GoodsDetailBean> goodsDetailBeanList) {
        List<GoodsDetailBean> needSplitGoodsDetailList = getNeedSplitGoodsDetailList(goodsDetailBeanList, order.getGoods());
        List<GoodsOperateParam> goodsOperateParams = OrderGoodsUtils.convertGoodsOperateParam(needSplitGoodsDetailList);
        // The true flag is passed through to OrderGoodsUtils.splitGoods unchanged.
        GoodsSplitResult splitResult = OrderGoodsUtils.splitGoods(order.getGoods(), goodsOperateParams,true);
        if (splitResult == null || CollectionUtils.isEmpty(splitResult.getRemainingGoodsList())) {
            return null;
        }
        //把拆分出的菜品加入订单
        order.getGoods().addAll(splitResult.getSplitGoodsList());
        //更新会员价优惠中的goodsNo
        DiscountUpdateUtils.updateMemberPriceDiscountCountAfterSplitGoods(order, splitResult.getOriginSplitGoodsNoMap());
        return splitResult;
    }

    /**
     * After splitting, rewrites every discount's stored detail so it refers to the split goods
     * numbers. It then rewrites the caller's bean list through dealWithGoodsList and recalculates
     * the whole order.
     */
    private static void matchGoodsDetailBeanNo(Order order, List<GoodsDetailBean> goodsDetailBeanList, Map<String, List<OrderGoods>> originSplitGoodsMap) {
        if (CollectionUtils.isEmpty(originSplitGoodsMap)) {
            return;
        }
        // Taken once before the loop. Goods changes made by discount handlers are not reflected in
        // this map.
        Map<String, OrderGoods> goodsMapByNo = OrderGoodsUtils.mapGoodsByNo(order.getGoods());
        if (CollectionUtils.isNotEmpty(order.getDiscounts())) {
            List<OrderDiscount> buyFreeCouponDiscounts = Lists.newArrayList();
            for (OrderDiscount discount : order.getDiscounts()) {
                AbstractDiscountDetail calculateDiscountDetail = DiscountTransformUtils.transform(discount);
                // VIP and campaign discounts go through their campaign handler, except member
                // goods special price.
                if ((DiscountMode.VIP.getValue() == discount.getMode() || DiscountMode.CAMPAIGN.getValue() == discount.getMode())
                    && GlobalDiscountType.MEMBER_GOODS_SPECIAL.getSubTypeValue() != CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discount)) {
                    discount.setDetail(CalculateGsonUtil.t2Json(DiscountTransformUtils.getCampaignHandlerInstance(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discount))
                        .handleAfterSplit(order.getGoods(), (AbstractCampaignDetail) calculateDiscountDetail, originSplitGoodsMap)));
                }
                // Buy-free coupons are set aside and handled after all other discounts. Their
                // condition beans are built from every buy-free coupon together.
                boolean isBuyFreeCoupon = DiscountTransformUtils.isBuyFreeCoupon(calculateDiscountDetail,discount.getMode(), CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discount));
                // 购买免费券分开处理
                if(DiscountMode.COUPON.getValue() == discount.getMode() && !isBuyFreeCoupon) {
                    discount.setDetail(CalculateGsonUtil.t2Json(CouponFactory.getInstance().getHandler(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discount))
                        .handleAfterSplit(order.getGoods(), (CouponDetail) calculateDiscountDetail, originSplitGoodsMap)));
                }
                if (DiscountMode.CUSTOM.getValue() == discount.getMode()) {
                    discount.setDetail(CalculateGsonUtil.t2Json(CustomCampaignHandler.handleAfterSplit(order.getGoods(), calculateDiscountDetail, originSplitGoodsMap)));
                }
                if(DiscountMode.COUPON.getValue() == discount.getMode() && isBuyFreeCoupon) {
                    buyFreeCouponDiscounts.add(discount);
                }
            }
            // Built in one pass over all buy-free coupons, so each coupon's condition goods are
            // taken from a shared pool.
            List<GoodsDetailBean> conditionGoodsDetailBean = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(buyFreeCouponDiscounts)) {
                conditionGoodsDetailBean = DiscountTransformUtils.generateConditionGoodsBean(goodsMapByNo, buyFreeCouponDiscounts, originSplitGoodsMap);
            }
            for(OrderDiscount discount : buyFreeCouponDiscounts) {
                AbstractDiscountDetail calculateDiscountDetail = DiscountTransformUtils.transform(discount);
                discount.setDetail(CalculateGsonUtil.t2Json(CouponFactory.getInstance().getHandler(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discount))
                    .handleBuyFreeCouponAfterSplit(order.getGoods(), (CouponDetail) calculateDiscountDetail, originSplitGoodsMap, conditionGoodsDetailBean)));
            }
        }
        // The origin split map is used as the related-goods map, so each bean's original number
        // resolves to its split copies.
        List<GoodsDetailBean> modifiedGoodsDetailBeanList = dealWithGoodsList(goodsMapByNo, originSplitGoodsMap, goodsDetailBeanList);
        if (CollectionUtils.isNotEmpty(modifiedGoodsDetailBeanList)) {
            // Replaces the caller's list contents in place. An empty rewrite leaves the original
            // beans.
            goodsDetailBeanList.clear();
            goodsDetailBeanList.addAll(modifiedGoodsDetailBeanList);
        }
        // Recalculates the order after the goods and discounts have been rewritten.
        CalculateUtil.calculateOrder(order);
    }

    /**
     * 菜品的数量或重量是否与优惠明细相同
     *
     * @return true表示相同
     */
    private static boolean isSameCountOrWeight(OrderGoods goods, GoodsDetailBean goodsDetailBean) {
        // Weights are compared with isSameValue rather than exact BigDecimal equality. Counts are
        // compared with ==.
        if (goodsDetailBean.getIsWeight() && CalculateNumberUtils
            .isSameValue(goods.getWeight(), goodsDetailBean.getDiscountWeightCount())) {
            return true;
        }
        if (!goodsDetailBean.getIsWeight() && goods.getCount() == goodsDetailBean.getDiscountCount()) {
            return true;
        }
        return false;
    }

    /**
     * 获取剩余数目大于优惠数目、需要拆分的菜品
     */
    public static List<GoodsDetailBean> getNeedSplitGoodsDetailList(List<GoodsDetailBean> goodsDetailBeanList,
        List<OrderGoods> orderGoodsList) {
        // Returns an immutable empty list on empty input.
        if (CollectionUtils.isEmpty(goodsDetailBeanList) || CollectionUtils.isEmpty(orderGoodsList)) {
            return Collections.emptyList();
        }
        List<GoodsDetailBean> needSplitGoodsList = new ArrayList<>();
        // Remaining count per goods as beans take portions from it. It starts at the goods count
        // the first time a number is seen.
        Map<String, Integer> countAfterSplitMap = Maps.newHashMap();
        Map<String, OrderGoods> orderGoodsMap = OrderGoodsUtils.mapGoodsByNo(orderGoodsList);
        for (GoodsDetailBean detailBean : goodsDetailBeanList) {
            OrderGoods orderGoods = orderGoodsMap.get(detailBean.getGoodsNo());
            if (orderGoods == null) {
                continue;
            }
            String goodsNo = orderGoods.getNo();
            if (!countAfterSplitMap.containsKey(goodsNo)) {
                countAfterSplitMap.put(goodsNo, orderGoods.getCount());
            }
            // Only a bean that leaves something behind needs a split. Example: goods count 5 and
            // beans 2, 2, 1. The first takes 2 (3 left), the second takes 2 (1 left), and the
            // third equals the remainder (1 > 1 is false), so it is not listed and keeps the
            // original goods.
            if (countAfterSplitMap.get(goodsNo) > detailBean.getDiscountCount()) {
                needSplitGoodsList.add(detailBean);
                countAfterSplitMap.put(goodsNo, countAfterSplitMap.get(goodsNo) - detailBean.getDiscountCount());
            }
        }
        return needSplitGoodsList;
    }

    /**
     * For beans that use a root goods in full, moves that root and its related goods out of a
     * union group whose other members are not all targeted. No count is split. Returns null when
     * no group needs splitting.
     */
    public static GoodsSplitResult genUnionGroupWhenNotSplitGoods(List<OrderGoods> goods, List<GoodsDetailBean> needSplitBeans) {
        if (CollectionUtils.isEmpty(needSplitBeans)) {
            return null;
        }
        List<OrderGoods> splitGoods = Lists.newArrayList();
        List<OrderGoods> remainGoods = Lists.newArrayList();
        Map<String, List<String>> originSplitGoodsNoMap = Maps.newHashMap();
        Map<String, List<OrderGoods>> originSplitGoodsMap = Maps.newHashMap();
        Map<String, OrderGoods> goodsNoToGoodsMap = OrderGoodsUtils.mapGoodsByNo(goods);
        Map<String, Set<String>> originUnionGroupMap = new HashMap<>();
        Map<String, Set<String>> originGoodsMap = new HashMap<>();
        Map<String, List<OrderGoods>> rootUnionGroupMap = OrderGoodsUtils.convertToRootGoodsMap(goods);
        // Full membership of each union group among root goods.
        for (String rootNo : rootUnionGroupMap.keySet()) {
            mapGoodsByUnionGroup(originUnionGroupMap, goodsNoToGoodsMap, rootNo);
        }
        for (GoodsDetailBean detailBean : needSplitBeans) {
            // Membership of each union group among the goods the beans target.
            mapGoodsByUnionGroup(originGoodsMap, goodsNoToGoodsMap, detailBean.getGoodsNo());
        }
        Set<String> remainGoodsNo = Sets.newHashSet();
        // The sets are shrunk as goods are moved, so later beans in the same group see the reduced
        // sets. Example: group {R1,R2,R3} with full beans on R1 and R2. Moving R1 leaves {R2,R3}
        // against {R2}. Moving R2 leaves {R3}. The result is split R1 and R2, remaining R3.
        for (GoodsDetailBean detailBean : needSplitBeans) {
            OrderGoods orderGoods = goodsNoToGoodsMap.get(detailBean.getGoodsNo());
            if (!isNeedSplitUnionGroup(orderGoods, detailBean, originUnionGroupMap, originGoodsMap)) {
                continue;
            }
            String unionGroup = orderGoods.getUnionGroup();
            Set<String> originUnionGoods = originUnionGroupMap.get(unionGroup);
            Set<String> originGoods = originGoodsMap.get(unionGroup);
            if (CollectionUtils.isNotEmpty(originUnionGoods) && originUnionGoods.size() > 1) {
                // Assumes the bean's goods is a root: its number is used as the key of the
                // root-to-goods map.
                splitGoods.addAll(rootUnionGroupMap.get(orderGoods.getNo()));
                originUnionGoods.remove(orderGoods.getNo());
                originGoods.remove(orderGoods.getNo());
                // A goods moved to the split side is removed from the remaining numbers that an
                // earlier bean added.
                remainGoodsNo.remove(orderGoods.getNo());
                remainGoodsNo.addAll(originUnionGoods);
            }
        }
        if (CollectionUtils.isEmpty(splitGoods)) {
            return null;
        }
        for (String rootGoodsNo : remainGoodsNo) {
            remainGoods.addAll(rootUnionGroupMap.get(rootGoodsNo));
        }
        // Each split goods is recorded as its own origin, since no new number was created.
        for (OrderGoods splitGood : splitGoods) {
            if (originSplitGoodsNoMap.containsKey(splitGood.getNo())) {
                originSplitGoodsNoMap.get(splitGood.getNo()).add(splitGood.getNo());
                originSplitGoodsMap.get(splitGood.getNo()).add(splitGood);
            } else {
                originSplitGoodsNoMap.put(splitGood.getNo(), Lists.newArrayList(splitGood.getNo()));
                originSplitGoodsMap.put(splitGood.getNo(), Lists.newArrayList(splitGood));
            }
        }
        return new GoodsSplitResult(remainGoods, splitGoods, originSplitGoodsNoMap, originSplitGoodsMap);
    }

    private static boolean isNeedSplitUnionGroup(OrderGoods orderGoods, GoodsDetailBean goodsDetailBean,
                                                 Map<String, Set<String>> originUnionGoodsMap, Map<String, Set<String>> originGoodsMap) {
        return orderGoods != null && isSameCountOrWeight(orderGoods, goodsDetailBean) && isNeedSplitUnionGroupV2(orderGoods, goodsDetailBean, originUnionGoodsMap, originGoodsMap);
    }

    /**
     * A union group needs splitting unless every member is targeted by a bean. It also needs
     * splitting when either set is missing or empty.
     */
    private static boolean isNeedSplitUnionGroupV2(OrderGoods orderGoods, GoodsDetailBean goodsDetailBean,
                                                 Map<String, Set<String>> originUnionGoodsMap, Map<String, Set<String>> originGoodsMap) {
        Set<String> originUnionGoods = originUnionGoodsMap.get(orderGoods.getUnionGroup());
        Set<String> originGoods = originGoodsMap.get(orderGoods.getUnionGroup());
        if (CollectionUtils.isNotEmpty(originUnionGoods) && CollectionUtils.isNotEmpty(originGoods) && originUnionGoods.size() == originGoods.size()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Adds goods to the set for its union group. A goods number not in the map, or goods with no
     * union group, is ignored.
     */
    public static void mapGoodsByUnionGroup(Map<String, Set<String>> originUnionGropuMap, Map<String, OrderGoods> goodsNoToGoodsMap, String goodsNo) {
        OrderGoods goods = goodsNoToGoodsMap.get(goodsNo);
        if (goods == null) {
            return;
        }
        String unionGroup = goods.getUnionGroup();
        if (CalculateStringUtil.isNotEmpty(unionGroup)) {
            if (originUnionGropuMap.get(unionGroup) == null) {
                originUnionGropuMap.put(unionGroup, Sets.newHashSet());
            }
            originUnionGropuMap.get(unionGroup).add(goods.getNo());
        }
    }

    /**
     * 称重菜品拆分
     */
    private static GoodsSplitResult weightGoodsSplit(Order order, List<GoodsDetailBean> goodsDetailBeanList) {
        // Same pattern as campaignGoodsSplit but for weight, without the member-price update.
        // Returns null when nothing is split.
        List<GoodsDetailBean> needSplitGoodsDetailWeightList = getNeedSplitGoodsDetailWeightList(goodsDetailBeanList, order.getGoods());
        GoodsSplitResult splitResult = OrderGoodsUtils.splitWeightGoods(order.getGoods(), needSplitGoodsDetailWeightList,true);
        if (splitResult == null || CollectionUtils.isEmpty(splitResult.getRemainingGoodsList())) {
            return null;
        }
        //把拆分出的菜品加入订单
        order.getGoods().addAll(splitResult.getSplitGoodsList());
        return splitResult;
    }

    /**
     * 算出剩余重量大于优惠重量、需要拆分的称重菜品
     */
    public static List<GoodsDetailBean> getNeedSplitGoodsDetailWeightList(List<GoodsDetailBean> goodsDetailBeanList, List<OrderGoods> orderGoods) {
        if (CollectionUtils.isEmpty(goodsDetailBeanList) || CollectionUtils.isEmpty(orderGoods)) {
            return Collections.emptyList();
        }
        // Same rule as the count version. A bean is listed only when the goods' remaining weight
        // is strictly greater than the bean's discount weight.
        List<GoodsDetailBean> needSplitGoodsWeightList = new ArrayList<>();
        Map<String, BigDecimal> weightAfterSplitMap = Maps.newHashMap();
        Map<String, OrderGoods> orderGoodsMap = OrderGoodsUtils.mapGoodsByNo(orderGoods);
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeanList) {
            OrderGoods goods = orderGoodsMap.get(goodsDetailBean.getGoodsNo());
            if (goods == null) {
                continue;
            }
            String goodsNo = goods.getNo();
            if (!weightAfterSplitMap.containsKey(goodsNo)) {
                // Built from the double's string form, so the decimal value matches the printed
                // weight rather than its binary expansion.
                weightAfterSplitMap.put(goodsNo, new BigDecimal(String.valueOf(goods.getWeight())));
            }
            //拆分之后菜品剩余的重量
            BigDecimal weightAfterSplit = weightAfterSplitMap.get(goodsNo);
            if (weightAfterSplit.compareTo(goodsDetailBean.getDiscountWeightCount()) > 0) {
                needSplitGoodsWeightList.add(goodsDetailBean);
                BigDecimal weightAfterUpdated = weightAfterSplit.subtract(goodsDetailBean.getDiscountWeightCount());
                weightAfterSplitMap.put(goodsNo, weightAfterUpdated);
            }
        }
        return needSplitGoodsWeightList;
    }


    /**
     * 重置unionGroup
     */
    private static void resetUnionGroup(boolean repack, GoodsSplitResult goodsSplitResult,
        GoodsSplitResult result, List<OrderGoods> goods, List<GoodsDetailBean> goodsDetailBeanList, boolean reset) {
        // Merges another split result into result and gives all split goods new union groups. With
        // reset set, goods in a shared group are regrouped by attributes and feeding or box goods.
        // Nothing happens unless repack is true.
        if (repack) {
            if (goodsSplitResult != null) {
                result.getSplitGoodsList().addAll(goodsSplitResult.getSplitGoodsList());
                result.getRemainingGoodsList().addAll(goodsSplitResult.getRemainingGoodsList());
                result.getOriginSplitGoodsMap().putAll(goodsSplitResult.getOriginSplitGoodsMap());
                result.getOriginSplitGoodsNoMap().putAll(goodsSplitResult.getOriginSplitGoodsNoMap());
            } else {
                // With no split result, goods that beans use in full are added as split goods
                // mapped to themselves. Numbers already present are skipped.
                List<OrderGoods> remainingGoodsList = OrderGoodsUtils.getGoodsDetailCountOrWeightEqualGoodsList(goodsDetailBeanList, goods);
                Set<String> originGoodsAllNo = result.getOriginSplitGoodsMap().keySet();
                for (OrderGoods remainingGood : remainingGoodsList) {
                    if (originGoodsAllNo.contains(remainingGood.getNo())) {
                        continue;
                    }
                    result.getOriginSplitGoodsMap().put(remainingGood.getNo(), Lists.newArrayList(remainingGood));
                    result.getOriginSplitGoodsNoMap().put(remainingGood.getNo(), Lists.newArrayList(remainingGood.getNo()));
                    result.getSplitGoodsList().add(remainingGood);
                }
            }
            //为拆分出的菜品生成新的unionGroup
            genOrderGoodsUnionGroups(result.getSplitGoodsList());

            if (reset) {
                //重置unionGroup值
                resetUnionGroupByAttrsAndFeedingBox(result.getSplitGoodsList(), goods);
            }
        }
    }

    /**
     * 为每个旧unionGroup生成一个新的unionGroup并替换
     */
    public static void genOrderGoodsUnionGroups(List<OrderGoods> splitResult) {
        // Goods that shared an old group still share the new one. Example: groups G, G, H become
        // X, X, Y.
        if (CollectionUtils.isEmpty(splitResult)) {
            return;
        }
        Map<String, String> newUnionGroupMap = createOneToOneUnionGroups(splitResult);
        for (OrderGoods orderGoods : splitResult) {
            String oldUnionGroup = orderGoods.getUnionGroup();
            if (newUnionGroupMap.containsKey(oldUnionGroup)) {
                orderGoods.setUnionGroup(newUnionGroupMap.get(oldUnionGroup));
            }
        }
    }

    /**
     * 创建 oldUnionGroup和newUnionGroup的一一映射关系
     */
    private static Map<String, String> createOneToOneUnionGroups(List<OrderGoods> splitResult) {
        // A null group is a valid key, so all goods without a group share one new id.
        Map<String, String> newUnionGroupMap = new HashMap<>();
        for (OrderGoods goods : splitResult) {
            if (newUnionGroupMap.get(goods.getUnionGroup()) == null) {
                newUnionGroupMap.put(goods.getUnionGroup(), CalculateUUIDUtils.randomUUID());
            }
        }
        return newUnionGroupMap;
    }

    /**
     * Within each union group of the split goods, the first goods keeps the group. Each later
     * goods joins the group of an earlier one with equal attributes and the same feeding or box
     * goods, or gets a fresh id.
     */
    private static void resetUnionGroupByAttrsAndFeedingBox(List<OrderGoods> partRemainingGoodsList,
        List<OrderGoods> originGoods) {
        if (CollectionUtils.isEmpty(partRemainingGoodsList) ||
            CollectionUtils.isEmpty(originGoods)) {
            return;
        }

        //0、获取每个子菜和盒饭的映射
        Map<String, List<SameFeedingOrBoxCompare>> originFeedingOrBoxGoodsMap = getFeedingOrBoxGoodsMap(originGoods);
        Map<String, List<OrderGoods>> tempGoodsMap = Maps.newHashMap();
        for (OrderGoods orderGoods : partRemainingGoodsList) {
            //重新初始化属性值
            InitCalculator.initGoodsAttr(orderGoods);
            List<OrderGoods> originGood = tempGoodsMap.get(orderGoods.getUnionGroup());
            if (CollectionUtils.isEmpty(originGood)) {
                List<OrderGoods> newOriginGood = Lists.newArrayList(orderGoods);
                tempGoodsMap.put(orderGoods.getUnionGroup(), newOriginGood);
            } else {
                String newUnionGroup = calculateUnionGroup(orderGoods, originGood, originFeedingOrBoxGoodsMap);
                orderGoods.setUnionGroup(newUnionGroup);
                originGood.add(orderGoods);
            }
        }
    }

    /**
     * Returns the group of the first matching earlier goods, or a fresh random id when none match.
     */
    private static String calculateUnionGroup(OrderGoods source, List<OrderGoods> originGood, Map<String, List<SameFeedingOrBoxCompare>> originFeedingOrBoxGoodsMap) {
        for (OrderGoods newOriginGood : originGood) {
            if (OrderGoodsUtils.isEquals(source.getAttrs(), newOriginGood.getAttrs()) && OrderGoodsUtils.isSameFeedingAndBox(source, newOriginGood, originFeedingOrBoxGoodsMap)) {
                return newOriginGood.getUnionGroup();
            }
        }
        return CalculateUUIDUtils.randomUUID();
    }

    /**
     * Maps each parent number to comparison objects for its feeding or box goods. The equality
     * check uses these to compare two goods' children.
     */
    private static Map<String, List<SameFeedingOrBoxCompare>> getFeedingOrBoxGoodsMap(List<OrderGoods> goods) {
        Map<String, List<SameFeedingOrBoxCompare>> feedingOrBoxMap = Maps.newHashMap();
        for (OrderGoods good : goods) {
            //判断是否是子菜或盒饭
            if (OrderGoodsUtils.isFeedingOrBoxGoods(good)) {
                SameFeedingOrBoxCompare compare = new SameFeedingOrBoxCompare(good);
                if (feedingOrBoxMap.containsKey(good.getParentNo())) {
                    feedingOrBoxMap.get(good.getParentNo()).add(compare);
                } else {
                    feedingOrBoxMap.put(good.getParentNo(), Lists.newArrayList(compare));
                }
            }
        }
        return feedingOrBoxMap;
    }

    //只有正餐满足
    private static boolean onlyHaveRootGoods(List<GoodsDetailBean> goodsBeanList, Map<String, OrderGoods> goodsNoToGoodsMap) {
        for (GoodsDetailBean detailBean : goodsBeanList) {
            OrderGoods orderGoods = goodsNoToGoodsMap.get(detailBean.getGoodsNo());
            // Root goods are those whose number equals their parent number. A bean whose goods is
            // not in the map causes a null dereference here.
            if (!orderGoods.getNo().equals(orderGoods.getParentNo())) {
                return false;
            }
        }
        return true;
    }

    //只有子菜满足
    private static boolean onlyHaveFeedingGoods(List<GoodsDetailBean> goodsBeanList, Map<String, OrderGoods> goodsNoToGoodsMap) {
        for (GoodsDetailBean detailBean : goodsBeanList) {
            OrderGoods orderGoods = goodsNoToGoodsMap.get(detailBean.getGoodsNo());
            if (!orderGoods.getNo().equals(orderGoods.getParentNo())) {
                // A child of any other type stops the group from counting as feeding-only.
                if (GoodsTypeEnum.FEEDING.getType() != orderGoods.getType()) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Feeding-only version of splitFeedingGoodsAndRootGoods. There is no root bean, so the main
     * portion counts come only from the feeding beans' whole counts.
     */
    private static GoodsSplitResultAndNewDiscount splitFeedingGoods(Order order, List<GoodsDetailBean> goodsBeanList, String rootNo) {
        if (CollectionUtils.isEmpty(order.getGoods()) || CollectionUtils.isEmpty(goodsBeanList)) {
            return new GoodsSplitResultAndNewDiscount();
        }
        Map<String, OrderGoods> goodsNoToGoodsMap = OrderGoodsUtils.convertToGoodsNoMap(order.getGoods());
        //1、计算优惠会作用在每个菜品上的数量
        OrderGoods mainGoods = goodsNoToGoodsMap.get(rootNo);
        List<FeedingSplitResult> partFeedingSplitResultList = Lists.newArrayList();
        for (GoodsDetailBean bean : goodsBeanList) {
            OrderGoods goods = goodsNoToGoodsMap.get(bean.getGoodsNo());
            partFeedingSplitResultList.add(calculateFeedingSplitGoods(bean, goods));
        }
        //2、拆正餐和子菜
        GoodsSplitResultAndNewDiscount splitResult = splitMainGoods(order, partFeedingSplitResultList, mainGoods,
            goodsNoToGoodsMap);
        // Starts from splitMainGoods' result object, which later merges build on.
        GoodsSplitResult finalSplitResult = splitResult.getSplitResult();
        List<GoodsDetailBean> realSplitGoodsBeanList = Lists.newArrayList();
        realSplitGoodsBeanList.addAll(splitResult.getDiscountGoodsBean());
        //3、存在未被完整拆开的子菜时，再拆分子菜
        if (partFeedingCountNotZero(partFeedingSplitResultList)) {
            //拆分出需要的正餐
            GoodsDetailBean rootsGoodsSplitParam = buildRootGoodsSplitParam(mainGoods, 1, BigDecimal.valueOf(mainGoods.getWeight()));
            splitResult.getAllMainGoodsBeanList().add(rootsGoodsSplitParam);
            GoodsSplitResult rootGoodsSplitResult = splitGoodsByCountAndWeight(order, Lists.newArrayList(rootsGoodsSplitParam));
            finalSplitResult = OrderGoodsUtils.mixGoodSplitResult(finalSplitResult, rootGoodsSplitResult);
            //拆分子菜
            List<GoodsDetailBean> feedingGoodsBeans = buildFeedingGoodsDetailBean(partFeedingSplitResultList, rootGoodsSplitResult);
            Map<String, String> originGoodsNoMap = getSplitOriginGoodsNoMap(finalSplitResult);
            // 拆分后重新获取一次菜品map
            Map<String, OrderGoods> newGoodsNoToGoodsMap = OrderGoodsUtils.convertToGoodsNoMap(order.getGoods());
            for (GoodsDetailBean bean : feedingGoodsBeans) {
                OrderGoods feedingGoods = newGoodsNoToGoodsMap.get(bean.getGoodsNo());
                GoodsSplitResult splitFeedingResult = splitOnlyFeeding(order, feedingGoods, bean.getDiscountCount(),
                    originGoodsNoMap, newGoodsNoToGoodsMap, finalSplitResult);
                GoodsDetailBean goodsDetailBean = buildFinalDiscountGoodsList(splitFeedingResult, bean);
                finalSplitResult = OrderGoodsUtils.mixGoodSplitResult(finalSplitResult, splitFeedingResult);
                realSplitGoodsBeanList.add(goodsDetailBean);
            }
        }
        return new GoodsSplitResultAndNewDiscount(finalSplitResult, realSplitGoodsBeanList, splitResult.getAllMainGoodsBeanList());
    }

    //针对称重菜 单独处理 主要是计算相同数目和重量的子菜
    public static List<GoodsDetailBean> dealWeightGoods(Map<String, OrderGoods> goodsMapByNo,
        Map<String, List<OrderGoods>> goodsMapByUnionGroup, GoodsDetailBean bean) {
        List<GoodsDetailBean> beans = new ArrayList<>();
        // The goods weight is turned into BigDecimal with valueOf, which uses the double's
        // canonical string form.
        BigDecimal weightOriginValue = BigDecimal.valueOf(goodsMapByNo.get(bean.getGoodsNo()).getWeight());
        BigDecimal discountWeight = bean.getDiscountWeightCount();
        // The goods alone covers the discount weight, so the bean is kept as is.
        if (weightOriginValue.compareTo(discountWeight) >= 0) {
            beans.add(bean);
            return beans;
        }
        // Caps the bean at the goods weight and carries the excess to related goods. Example:
        // goods 1.5, discount 2.5 leave 1.0. Related weights 0.6, 0.4 and 0.7 give the pair 0.6 +
        // 0.4, each added as a bean.
        bean.setDiscountWeightCount(weightOriginValue);
        BigDecimal originRemainWeight = discountWeight.subtract(weightOriginValue);
        beans.add(bean);
        List<OrderGoods> origenRemainGoods = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(goodsMapByUnionGroup.get(bean.getGoodsNo()))) {
            origenRemainGoods.addAll(goodsMapByUnionGroup.get(bean.getGoodsNo()));
        }
        // The goods itself is already covered by the capped bean, so only related goods are
        // candidates for the combination search.
        List<OrderGoods> originRemainRealOrderGoods = new ArrayList<>();
        OrderGoods[] origenRemainOrderGoodsList = origenRemainGoods.toArray(new OrderGoods[] {});
        // If no subset of related weights sums exactly to the remainder, only the capped bean is
        // returned.
        List<OrderGoods> diffList = combinationSum2Weight(origenRemainOrderGoodsList, originRemainWeight);
        for (OrderGoods orderGoods1 : diffList) {
            GoodsDetailBean supplySplitBean = new GoodsDetailBean(
                Long.valueOf(bean.getSkuId()),
                bean.getGoodsNo(),
                bean.getIsWeight(),
                bean.getDiscountCount(),
                bean.getDiscountWeightCount(),
                bean.isCombo(),
                bean.getCategoryId(),
                bean.getCreatedTime(),
                bean.isSide());
            // Each extra bean copies the original's fields, then takes the matched goods' number,
            // count and weight.
            supplySplitBean.setGoodsNo(orderGoods1.getNo());
            supplySplitBean.setDiscountCount(orderGoods1.getCount());
            supplySplitBean.setDiscountWeightCount(BigDecimal.valueOf(orderGoods1.getWeight()));
            beans.add(supplySplitBean);
        }
        return beans;
    }

    public static List<GoodsDetailBean> dealNormalGoods(Map<String, OrderGoods> goodsMapByNo,
        Map<String, List<OrderGoods>> goodsMapByUnionGroup, GoodsDetailBean bean) {
        List<GoodsDetailBean> beans = new ArrayList<>();
        // Total count from calculateOrderGoodsCount is compared with the discount count. An exact
        // match keeps the bean unchanged.
        int originTotalCount = OrderGoodsUtils.calculateOrderGoodsCount(goodsMapByNo.get(bean.getGoodsNo())).intValue();
        int discountCount = bean.getDiscountCount();
        if (originTotalCount == bean.getDiscountCount()) {
            beans.add(bean);
            return beans;
        }
        List<OrderGoods> origenRemainGoods = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(goodsMapByUnionGroup.get(bean.getGoodsNo()))) {
            origenRemainGoods.addAll(goodsMapByUnionGroup.get(bean.getGoodsNo()));
        }
        // The goods itself joins the candidates, unlike the weight version. The returned list
        // holds only beans for the matched combination, and is empty when none sums exactly.
        origenRemainGoods.add(goodsMapByNo.get(bean.getGoodsNo()));
        List<OrderGoods> originRemainRealOrderGoods = new ArrayList<>();
        OrderGoods[] origenRemainOrderGoodsList = origenRemainGoods.toArray(new OrderGoods[] {});
        // Example: goods count 2, discount 5, related counts 3 and 1. Sorted candidates are 3, 2,
        // 1. The search finds 3 + 2, giving beans for the goods with counts 3 and 2.
        List<OrderGoods> diffList = combinationSum2(origenRemainOrderGoodsList, discountCount);
        for (OrderGoods orderGoods1 : diffList) {
            GoodsDetailBean supplySplitBean = new GoodsDetailBean(Long.valueOf(bean.getSkuId()),
                bean.getGoodsNo(),
                bean.getIsWeight(),
                bean.getDiscountCount(),
                bean.getDiscountWeightCount(),
                bean.isCombo(),
                bean.getCategoryId(),
                bean.getCreatedTime(),
                bean.isSide());
            supplySplitBean.setGoodsNo(orderGoods1.getNo());
            supplySplitBean.setDiscountCount(OrderGoodsUtils.calculateOrderGoodsCount(orderGoods1).intValue());
            beans.add(supplySplitBean);
        }
        return beans;
    }

    //找出数量之和正好等于目标值的菜品组合
    private static List<OrderGoods> combinationSum2(OrderGoods[] candidates, int target) {
        List<OrderGoods> res = new ArrayList<>();
        Deque<OrderGoods> path = new LinkedList<>();
        // Sorts candidates by total count, largest first, before the exact-sum search.
        Arrays.sort(candidates, new Comparator<OrderGoods>() {
            @Override
            public int compare(OrderGoods o1, OrderGoods o2) {
                int x = OrderGoodsUtils.calculateOrderGoodsCount(o1).intValue();
                int y = OrderGoodsUtils.calculateOrderGoodsCount(o2).intValue();
                return Long.compare(y, x);
            }
        });
        return dfs(res, path, candidates, 0, target);
    }

    //找出重量之和正好等于目标值的菜品组合
    private static List<OrderGoods> combinationSum2Weight(OrderGoods[] candidates, BigDecimal target) {
        List<OrderGoods> res = new ArrayList<>();
        Deque<OrderGoods> path = new LinkedList<>();
        // Sorted by count, largest first, though the search sums weights.
        Arrays.sort(candidates, new Comparator<OrderGoods>() {
            @Override
            public int compare(OrderGoods o1, OrderGoods o2) {
                return Long.compare(o2.getCount(), o1.getCount());
            }
        });
        return dfsByWeight(res, path, candidates, 0, target);
    }

    /**
     * Depth-first search over candidates from begin onward. It takes each candidate whose count
     * does not overshoot the residue and never reuses an index. res is replaced by every full
     * match, so the last match found in search order is returned, or the empty list when none is
     * found.
     */
    private static List<OrderGoods> dfs(List<OrderGoods> res, Deque<OrderGoods> path, OrderGoods[] candidates, int begin,
        int residue) {
        // A zero residue is a match. The path is copied at this point, so later backtracking does
        // not change the returned list.
        if (residue == 0) {
            // 由于 path 一直在变化，因此需要将其复制一份
            return new ArrayList<>(path);
        }
        if (begin >= candidates.length) {
            return res;
        }
        for (int i = begin; i < candidates.length; i++) {
            int tempResidue = residue - OrderGoodsUtils.calculateOrderGoodsCount(candidates[i]).intValue();
            if (tempResidue >= 0) {
                // 选择当前数
                path.addLast(candidates[i]);
                res = dfs(res, path, candidates, i + 1, tempResidue);
                // 撤销选择
                path.removeLast();
            }
        }
        return res;
    }

    /**
     * Same search as dfs, but subtracting weights. A match needs the BigDecimal residue to compare
     * equal to zero.
     */
    private static List<OrderGoods> dfsByWeight(List<OrderGoods> res, Deque<OrderGoods> path, OrderGoods[] candidates, int begin,
        BigDecimal residue) {
        if (residue.compareTo(BigDecimal.ZERO) == 0) {
            // 由于 path 一直在变化，因此需要将其复制一份
            return new ArrayList<>(path);
        }
        if (begin >= candidates.length) {
            return res;
        }
        for (int i = begin; i < candidates.length; i++) {
            BigDecimal tempResidue = residue.subtract(BigDecimal.valueOf(candidates[i].getWeight()));
            if (tempResidue.compareTo(BigDecimal.ZERO) >= 0) {
                // 选择当前数
                path.addLast(candidates[i]);
                // Recomputes the subtraction instead of reusing tempResidue; the value is the
                // same.
                res = dfsByWeight(res, path, candidates, i + 1, residue.subtract(BigDecimal.valueOf(candidates[i].getWeight())));
                // 撤销选择
                path.removeLast();
            }
        }
        return res;
    }

    /**
     * Sends each bean to the weight or count handler and concatenates the beans they return, in
     * input order.
     */
    public static List<GoodsDetailBean> dealWithGoodsList(Map<String, OrderGoods> goodsMapByNo,
        Map<String, List<OrderGoods>> goodsMapByUnionGroup, List<GoodsDetailBean> beans) {
        List<GoodsDetailBean> result1 = new ArrayList<>();
        for (GoodsDetailBean bean : beans) {
            if (bean.getIsWeight()) {
                result1.addAll(dealWeightGoods(goodsMapByNo, goodsMapByUnionGroup, bean));
            } else {
                result1.addAll(dealNormalGoods(goodsMapByNo, goodsMapByUnionGroup, bean));
            }
        }
        return result1;
    }

    /**
     * 根据goodsDetailBean 和 对应的goods的间接的关系 生成新的详情列表
     */
    public static List<GoodsDetailBean> generateNewGoodsDetailBean(Map<String, OrderGoods> goodsMapByNo,
        Map<String, List<OrderGoods>> goodsMapByUnionGroup, List<GoodsDetailBean> beans) {
        // For each bean with related goods, emits one bean per related goods plus the goods
        // itself, using each goods' full count and weight. Beans without related goods pass
        // through unchanged.
        List<GoodsDetailBean> result = new ArrayList<>();
        for (GoodsDetailBean bean : beans) {
            List<OrderGoods> origenRemainGoods = Lists.newArrayList();
            if (CollectionUtils.isEmpty(goodsMapByUnionGroup.get(bean.getGoodsNo()))) {
                result.add(bean);
                continue;
            }
            if (CollectionUtils.isNotEmpty(goodsMapByUnionGroup.get(bean.getGoodsNo()))) {
                origenRemainGoods.addAll(goodsMapByUnionGroup.get(bean.getGoodsNo()));
            }
            origenRemainGoods.add(goodsMapByNo.get(bean.getGoodsNo()));
            for (OrderGoods orderGoods1 : origenRemainGoods) {
                GoodsDetailBean bean1 = new GoodsDetailBean(Long.valueOf(bean.getSkuId()),
                    bean.getGoodsNo(),
                    bean.getIsWeight(),
                    bean.getDiscountCount(),
                    bean.getDiscountWeightCount(),
                    bean.isCombo(),
                    bean.getCategoryId(),
                    bean.getCreatedTime(),
                    bean.isSide());
                bean1.setGoodsNo(orderGoods1.getNo());
                bean1.setDiscountCount(orderGoods1.getCount());
                bean1.setDiscountWeightCount(BigDecimal.valueOf(orderGoods1.getWeight()));
                // Goods numbers already in the result are not added again, so overlapping groups
                // produce one bean per goods.
                if (!OrderGoodsUtils.containsGoodsno(result, orderGoods1.getNo())) {
                    result.add(bean1);
                }
            }
        }
        return result;
    }

    /**
     * 为买赠券按优惠数量分配条件菜品明细，超出部分拆成新的明细
     */
    public static List<GoodsDetailBean> generateNewGoodsDetailBeanForBuyFreeCoupon(Map<String, List<OrderGoods>> goodsMapByUnionGroup,
        List<GoodsDetailBean> needGenerationBeans,
        List<GoodsDetailBean> generationResult) {
        // For each buy-free coupon bean, takes condition beans in order until their counts reach
        // the coupon's discount count. Example: target 5 and conditions 2, 2, 3 take 2 and 2, then
        // a 1-count sub-bean from the third, whose own count drops to 2. When the conditions total
        // less than the target, all are taken.
        List<GoodsDetailBean> result = new ArrayList<>();
        for (GoodsDetailBean generationBean : needGenerationBeans) {
            List<GoodsDetailBean> totalConditionBean = OrderGoodsUtils.getTotalConditionBean(goodsMapByUnionGroup, generationResult, generationBean.getGoodsNo());
            int info = 0;
            for (int i = 0; i < totalConditionBean.size(); i++) {
                GoodsDetailBean conditionBean = totalConditionBean.get(i);
                if (conditionBean.getDiscountCount() + info < generationBean.getDiscountCount()) {
                    result.add(conditionBean);
                    info = info + conditionBean.getDiscountCount();
                    // Condition goods used in full are removed from the shared pool, so later
                    // coupon beans cannot take them.
                    OrderGoodsUtils.removeGoodsno(generationResult, conditionBean.getGoodsNo());
                } else if (conditionBean.getDiscountCount() + info == generationBean.getDiscountCount()) {
                    result.add(conditionBean);
                    OrderGoodsUtils.removeGoodsno(generationResult, conditionBean.getGoodsNo());
                    break;
                } else if (conditionBean.getDiscountCount() + info > generationBean.getDiscountCount()) {
                    // The sub-bean keeps the condition's goods number and weight but carries only
                    // the count still needed.
                    GoodsDetailBean subBean = new GoodsDetailBean();
                    subBean.setSkuId(conditionBean.getSkuId());
                    subBean.setSide(conditionBean.isSide());
                    subBean.setGoodsNo(conditionBean.getGoodsNo());
                    subBean.setDiscountCount(generationBean.getDiscountCount() - info);
                    subBean.setIsWeight(conditionBean.getIsWeight());
                    subBean.setCreatedTime(conditionBean.getCreatedTime());
                    subBean.setDiscountWeightCount(conditionBean.getDiscountWeightCount());
                    //这个字段可能会影响下次循环 所以需要计算
                    conditionBean.setDiscountCount(conditionBean.getDiscountCount() - subBean.getDiscountCount());
                    result.add(subBean);
                    break;
                }
            }
        }
        return result;
    }

    //获取对应group（例如子菜绑定正餐）中子菜或者正餐的GoodsBeanDetail列表，并根据数目填充
    public static List<GoodsDetailBean> generateNewGoodsDetailBeanByDiscountcount(Map<String, OrderGoods> goodsMapByNo,
        Map<String, List<OrderGoods>> goodsMapByUnionGroup, List<GoodsDetailBean> beans) {
        // For each bean with related goods, builds detail beans for the whole group and trims them
        // to the discount amount with getNewConditionGoodsBeanList. Other beans pass through
        // unchanged.
        List<GoodsDetailBean> result = new ArrayList<>();
        for (GoodsDetailBean bean : beans) {
            if (CollectionUtils.isEmpty(goodsMapByUnionGroup.get(bean.getGoodsNo()))) {
                result.add(bean);
                continue;
            }
            List<OrderGoods> groupGoods = Lists.newArrayList();
            OrderGoods goodsBeanNo = goodsMapByNo.get(bean.getGoodsNo());
            // The bean's own goods goes first, and related goods are appended only if not already
            // present.
            groupGoods.add(goodsBeanNo);
            List<OrderGoods> rootAndFeedGoods = goodsMapByUnionGroup.get(bean.getGoodsNo());
            for (OrderGoods rootAndFeedGood : rootAndFeedGoods) {
                if (!OrderGoodsUtils.containsGoodsnoInOrderGoods(groupGoods, rootAndFeedGood.getNo())) {
                    groupGoods.add(rootAndFeedGood);
                }
            }
            List<GoodsDetailBean> newGoodsDetailBean = OrderGoodsUtils.convertGoods2Detail(groupGoods);
            BigDecimal sub = BigDecimal.ZERO;
            // Weighed goods are trimmed by the bean's discount weight. Otherwise the discount
            // count is read from the order goods, not from the bean.
            if (goodsBeanNo.isIsWeight()) {
                sub = bean.getDiscountWeightCount();
            } else {
                sub = BigDecimal.valueOf(goodsBeanNo.getDiscountCount());
            }
            List<GoodsDetailBean> newBeanListByDiscount = OrderGoodsUtils.getNewConditionGoodsBeanList(newGoodsDetailBean, sub);
            result.addAll(newBeanListByDiscount);
        }
        return result;
    }

    /**
     * Same partition and filters as splitGoodsByCountAndWeight, but it only reports which beans
     * would need a split and leaves the order unchanged. Returns null on empty input, and lists
     * non-weighed beans before weighed ones.
     */
    public static List<GoodsDetailBean> needSplitGoodsBean(Order order, List<GoodsDetailBean> goodsDetailBeansList) {
        if(CollectionUtils.isEmpty(order.getGoods()) || CollectionUtils.isEmpty(goodsDetailBeansList)){
            return null;
        }
        List<GoodsDetailBean> nonWeightList = Lists.newArrayList();
        List<GoodsDetailBean> weightList = Lists.newArrayList();
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeansList) {
            if (Boolean.TRUE.equals(goodsDetailBean.getIsWeight())) {
                weightList.add(goodsDetailBean);
            } else {
                nonWeightList.add(goodsDetailBean);
            }
        }
        List<GoodsDetailBean> needSplitGoodsDetailList = getNeedSplitGoodsDetailList(nonWeightList, order.getGoods());
        List<GoodsDetailBean> needSplitGoodsDetailWeightList = getNeedSplitGoodsDetailWeightList(weightList, order.getGoods());
        List<GoodsDetailBean> finalSplitGoodsList = Lists.newArrayList();
        finalSplitGoodsList.addAll(needSplitGoodsDetailList);
        finalSplitGoodsList.addAll(needSplitGoodsDetailWeightList);
        return finalSplitGoodsList;
    }

}

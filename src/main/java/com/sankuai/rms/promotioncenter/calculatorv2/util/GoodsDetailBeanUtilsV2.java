/*
 * Helpers over GoodsDetailBean lists that are used when discount plans are matched. They collect
 * the condition goods of several DiscountPlan objects, either by concatenating them, by summing
 * per goodsNo, or by keeping the largest entry per goodsNo. They also filter beans by goodsNo,
 * skuId or the weighed flag, and set the combo flag or the weight count on beans in place.
 * Additional-fee details are turned into one-count beans so that fees can pass through the same
 * goods logic. Some methods return new lists, while others return or modify the caller's beans.
 * Each method notes which it does.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.AdditionalFeeType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AdditionalFeeDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoodsDetailBeanUtilsV2 {

    /**
     * 汇总goodsNo之和
     *
     * @param discountGoodsDetailBeans
     * @return
     */
    public static final Set<String> exportGoodsNoSet(final List<GoodsDetailBean> discountGoodsDetailBeans) {
        // Empty input gives an empty set. Repeated goodsNo collapse, so three beans of goods A and
        // B give the set {A, B}.
        if (CollectionUtils.isEmpty(discountGoodsDetailBeans)) {
            return Sets.newHashSet();
        }
        Set<String> set = Sets.newHashSet();
        for (GoodsDetailBean goodsDetailBean : discountGoodsDetailBeans) {
            set.add(goodsDetailBean.getGoodsNo());
        }
        return set;
    }

    /**
     * 根据SkuId，汇总商品数量
     *
     * @param goodsDetailBeans
     * @return
     */
    public static Map<Long, Integer> mapDiscountGoodsCountBySkuId(final List<GoodsDetailBean> goodsDetailBeans) {
        // Sums discount counts per skuId. For example, beans with sku 7 at count 2 and sku 7 at
        // count 3 give 7 mapped to 5. The input list is iterated without an emptiness check.
        Map<Long, Integer> skuIdWithGoodsCount = new HashMap<>();
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
            long skuId = goodsDetailBean.getSkuId();
            int goodsCount = goodsDetailBean.getDiscountCount();
            if (skuIdWithGoodsCount.containsKey(skuId)) {
                // 相同skuId累加数量
                skuIdWithGoodsCount.put(skuId, skuIdWithGoodsCount.get(skuId) + goodsCount);
            } else {
                skuIdWithGoodsCount.put(skuId, goodsCount);
            }
        }
        return skuIdWithGoodsCount;
    }

    /**
     * 汇总活动之和
     *
     * @param conditionGoodsDetailBeans
     * @return
     */
    public static final BigDecimal sumActualDiscountGoodsCount(final List<GoodsDetailBean> conditionGoodsDetailBeans) {
        if (CollectionUtils.isEmpty(conditionGoodsDetailBeans)) {
            return BigDecimal.ZERO;
        }
        BigDecimal result = BigDecimal.ZERO;
        for (GoodsDetailBean goodsDetailBean : conditionGoodsDetailBeans) {
            // Adds each bean's actual discount count as reported by the bean itself, unlike the
            // map-based overload in GoodsDetailBeanUtils, which reads counts from GoodsInfo.
            result = result.add(goodsDetailBean.getActualDiscountCount());
        }
        return result;
    }

    /**
     * 汇总所有list
     *
     * @param discountPlanList
     * @return
     */
    public static List<GoodsDetailBean> exportAllConditionGoodsList(final List<DiscountPlan> discountPlanList) {
        if (CollectionUtils.isEmpty(discountPlanList)) {
            return Lists.newArrayList();
        }
        List<GoodsDetailBean> totalList = Lists.newArrayList();
        for (DiscountPlan discountPlan : discountPlanList) {
            // Condition lists are appended as they are, in plan order, with duplicates kept; each
            // plan's condition list must be non-null here.
            totalList.addAll(discountPlan.getConditionGoodsList());
        }
        return totalList;
    }

    /**
     * 去除掉对应的goodsGoList
     *
     * @param goodsDetailBeans
     * @param goodsNoSet
     * @return
     */
    public static List<GoodsDetailBean> filterOffByGoodsNoSet(final List<GoodsDetailBean> goodsDetailBeans, final Collection<String> goodsNoSet) {
        // With nothing to remove, the caller's own list object is returned, not a copy, so changes
        // to the result change the input.
        if (CollectionUtils.isEmpty(goodsNoSet)) {
            return goodsDetailBeans;
        }
        if (CollectionUtils.isEmpty(goodsDetailBeans)) {
            return Lists.newArrayList();
        }
        List<GoodsDetailBean> result = Lists.newArrayList();
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
            // Beans whose goodsNo is in the collection are dropped; the rest stay in input order
            // as the same objects.
            if (goodsNoSet.contains(goodsDetailBean.getGoodsNo())) {
                continue;
            }
            result.add(goodsDetailBean);
        }
        return result;
    }

    /**
     * 附加费转换为商品详情
     *
     * @param additionalFeeDetailBeans
     * @return
     */
    public static List<GoodsDetailBean> convertFromAdditionalFeeBeanList(final List<AdditionalFeeDetailBean> additionalFeeDetailBeans) {
        if (CollectionUtils.isEmpty(additionalFeeDetailBeans)) {
            return Lists.newArrayList();
        }
        List<GoodsDetailBean> result = Lists.newArrayList();
        GoodsDetailBean goodsDetailBean;
        for (AdditionalFeeDetailBean detailBean : additionalFeeDetailBeans) {
            goodsDetailBean = new GoodsDetailBean();
            // The fee's number stands in the goodsNo slot, so fees can be filtered and grouped by
            // goodsNo like goods.
            goodsDetailBean.setGoodsNo(detailBean.getAdditionalFeeNo());
            // Only the delivery fee type maps to GoodsType.DELIVERY_FEE; every other fee type
            // becomes SERVICE_FEE.
            goodsDetailBean.setType((AdditionalFeeType.DELIVERY_FEE.getValue() == detailBean.getAdditionalFeeType() ? GoodsType.DELIVERY_FEE
                : GoodsType.SERVICE_FEE).getValue());
            // A fee always counts as one unit for discount counting.
            goodsDetailBean.setDiscountCount(1);
            result.add(goodsDetailBean);
        }
        return result;
    }

    /**
     * 标记为非套餐
     *
     * @param goodsDetailBeans
     */
    public static void markGoodsDetailComboAsFalse(final List<GoodsDetailBean> goodsDetailBeans) {
        if (CollectionUtils.isEmpty(goodsDetailBeans)) {
            return;
        }
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
            // Changes the caller's beans in place; nothing is returned.
            goodsDetailBean.setCombo(false);
        }
    }

    /**
     * Overwrites the weight count only on weighed beans, all with the same value. The next method
     * does the reverse, setting non-weighed beans only.
     */
    public static void markWeightGoodsDetailWeightCountValue(final List<GoodsDetailBean> goodsDetailBeans, BigDecimal weightCount) {
        if (CollectionUtils.isEmpty(goodsDetailBeans)) {
            return;
        }
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
            if (!goodsDetailBean.getIsWeight()) {
                continue;
            }
            goodsDetailBean.setDiscountWeightCount(weightCount);
        }
    }

    public static void markNonWeightGoodsDetailWeightCountValue(final List<GoodsDetailBean> goodsDetailBeans, BigDecimal weightCount) {
        if (CollectionUtils.isEmpty(goodsDetailBeans)) {
            return;
        }
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
            if (goodsDetailBean.getIsWeight()) {
                continue;
            }
            goodsDetailBean.setDiscountWeightCount(weightCount);
        }
    }

    /**
     * 只保留称重商品
     *
     * @param goodsDetailBeans
     * @return
     */
    public static List<GoodsDetailBean> filterOffWeightGoodsDetailBean(final List<GoodsDetailBean> goodsDetailBeans) {
        // Despite the method name, weighed beans are the ones kept and non-weighed beans are
        // dropped; the kept beans are the same objects.
        if (CollectionUtils.isEmpty(goodsDetailBeans)) {
            return Lists.newArrayList();
        }
        final List<GoodsDetailBean> goodsDetailBeanList = Lists.newArrayList();
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
            if (goodsDetailBean.getIsWeight()) {
                goodsDetailBeanList.add(goodsDetailBean);
            }
        }
        return goodsDetailBeanList;
    }


    /**
     * @param discountPlanList
     * @return 返回
     */
    public static List<GoodsDetailBean> mergeConditionGoodsDetailBeanListInDiscountPlan(final List<DiscountPlan> discountPlanList) {
        if (CollectionUtils.isEmpty(discountPlanList)) {
            return Lists.newArrayList();
        }
        // Linked map keyed by goodsNo, so the result follows first appearance across the plans in
        // order.
        Map<String, GoodsDetailBean> goodsDetailBeanMap = Maps.newLinkedHashMap();
        GoodsDetailBean current;
        for (DiscountPlan discountPlan : discountPlanList) {
            List<GoodsDetailBean> conditionGoodsDetailBeanList = discountPlan.getConditionGoodsList();
            if (CollectionUtils.isEmpty(conditionGoodsDetailBeanList)) {
                continue;
            }
            for (GoodsDetailBean goodsDetailBean : conditionGoodsDetailBeanList) {
                current = goodsDetailBeanMap.get(goodsDetailBean.getGoodsNo());
                if (current == null) {
                    // clone 出来
                    GoodsDetailBean clone = CloneUtilsV2.cloneGoodsDetailBean(goodsDetailBean);
                    if (clone == null) {
                        continue;
                    }
                    goodsDetailBeanMap.put(clone.getGoodsNo(), clone);
                } else {
                    // Weighed goods accumulate only weight, and others accumulate only count. For
                    // example, non-weighed A at count 2 in plan one and count 1 in plan two merge
                    // to count 3.
                    if (current.getIsWeight()) {
                        current.setDiscountWeightCount(current.getDiscountWeightCount().add(goodsDetailBean.getDiscountWeightCount()));
                    } else {
                        current.setDiscountCount(current.getDiscountCount() + goodsDetailBean.getDiscountCount());
                    }
                }
            }
        }
        return Lists.newArrayList(goodsDetailBeanMap.values());
    }


    /**
     * 获取最大数量
     *
     * @param discountPlanList
     * @return
     */
    public static List<GoodsDetailBean> getMaxConditionGoodsDetailBeanListInDiscountPlan(final List<DiscountPlan> discountPlanList) {
        if (CollectionUtils.isEmpty(discountPlanList)) {
            return Lists.newArrayList();
        }
        Map<String, GoodsDetailBean> goodsDetailBeanMap = Maps.newLinkedHashMap();
        GoodsDetailBean current;
        for (DiscountPlan discountPlan : discountPlanList) {
            List<GoodsDetailBean> conditionGoodsDetailBeanList = discountPlan.getConditionGoodsList();
            if (CollectionUtils.isEmpty(conditionGoodsDetailBeanList)) {
                continue;
            }
            for (GoodsDetailBean goodsDetailBean : conditionGoodsDetailBeanList) {
                current = goodsDetailBeanMap.get(goodsDetailBean.getGoodsNo());
                if (current == null) {
                    // The plans' own beans are stored, not clones, so the result shares objects
                    // with the plans.
                    goodsDetailBeanMap.put(goodsDetailBean.getGoodsNo(), goodsDetailBean);
                } else {
                    // Replaces only on a strictly larger actual discount count, so on a tie the
                    // bean from the earlier plan stays. For example, A at 2, then 3, then 3 keeps
                    // the bean from the second plan.
                    if (current.getActualDiscountCount().compareTo(goodsDetailBean.getActualDiscountCount()) < 0) {
                        // 数量少不放，但是数量多放
                        goodsDetailBeanMap.put(goodsDetailBean.getGoodsNo(), goodsDetailBean);
                    }
                }
            }
        }
        return Lists.newArrayList(goodsDetailBeanMap.values());
    }


    /**
     * 根据SkuId过滤掉不需要的商品
     *
     * @param goodsDetailBeans
     * @param skuIdList      集合
     * @return
     */
    public static List<GoodsDetailBean> filterGoodsDetailBeanListBySkuId(final List<GoodsDetailBean> goodsDetailBeans, final List<Long> skuIdList) {
        // An empty skuId list keeps nothing. Matching uses List.contains, so each bean costs a
        // scan of skuIdList.
        if (CollectionUtils.isEmpty(skuIdList)) {
            return Lists.newArrayList();
        }
        List<GoodsDetailBean> result = Lists.newArrayList();
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
            if (skuIdList.contains(goodsDetailBean.getSkuId())) {
                result.add(goodsDetailBean);
            }
        }
        return result;
    }

}

/*
 * Applies a "one item discounted in every N items" rule to order goods. matchRule sorts the
 * candidate goods by base price and walks them one unit at a time. It assigns N-1 condition units
 * and one discount unit per package, and records per-SKU usage caps. checkRule later re-checks a
 * chosen combination against the current order, including a per-SKU check when the same goods must
 * be both bought and freed. calculateRule applies the rule's rate to the discount goods through a
 * rounding-strategy operator. It then marks the condition and discount goods on the order and
 * stores the amount on the detail.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.rule.calc;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AdditionalFeeInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateDiscountResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateGoodsDiscountParam;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo.UnusableDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsDiscountConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.operator.GoodsDiscountOperator;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.AbstractRule;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.GoodsEveryPackageSingleDiscountRule;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.result.AbstractRuleMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.result.GoodsEveryPackageSingleDiscountRuleMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsBuyFreeType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 每满N件菜，其中一件菜享受折扣
 */
public class GoodsEveryPackageSingleDiscountRuleCalculator extends AbstractRuleCalculator {

    public GoodsEveryPackageSingleDiscountRuleCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig);
    }

    /**
     * Returns null when the detail's condition and discount goods are still on the order, fall
     * within the rule's condition goods ids and are present in enough quantity. Otherwise it
     * returns a ConflictDiscountDetailInfo: CAMPAIGN_RULE_NOT_MATCH for a wrong rule type,
     * CONDITION_NOT_MATCH for anything else.
     */
    @Override
    public ConflictDiscountDetailInfo checkRule(OrderInfo orderInfo, AbstractRule rule,
        AbstractDiscountDetail conflictDetail) {
        if (!(rule instanceof GoodsEveryPackageSingleDiscountRule)) {
            return new ConflictDiscountDetailInfo(conflictDetail, UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }
        GoodsEveryPackageSingleDiscountRule everyPackageSingleDiscountRule =
            (GoodsEveryPackageSingleDiscountRule)rule;
        // 检查此单品组合在订单中是否符合活动要求
        List<GoodsDetailBean> conditionGoodsList = conflictDetail.getConditionGoodsDetailList();
        List<GoodsDetailBean> discountGoodsList = conflictDetail.getDiscountGoodsDetailList();

        Map<String, GoodsInfo> goodsNoMap = GoodsUtilV2.mapByGoodsNo(orderInfo.getGoodsInfoList());
        List<Long> conditionGoodsIdList = everyPackageSingleDiscountRule
            .listIdList(everyPackageSingleDiscountRule.getConditionGoodsLimit());

        if (!GoodsUtil.checkGoodsNoAndSkuMatchCampaign(goodsNoMap, conditionGoodsList, conditionGoodsIdList)) {
            // 订单(条件)商品不参与活动
            return new ConflictDiscountDetailInfo(conflictDetail, UnusableDiscountType.CONDITION_NOT_MATCH);
        }

        // Discount goods are checked against the condition goods id list too, so only goods in the
        // condition scope may take the discount.
        if (!GoodsUtil.checkGoodsNoAndSkuMatchCampaign(goodsNoMap, discountGoodsList, conditionGoodsIdList)) {
            // 订单(折扣)商品不参与活动
            return new ConflictDiscountDetailInfo(conflictDetail, UnusableDiscountType.CONDITION_NOT_MATCH);
        }

        List<GoodsInfo> orderConditionGoodsList = GoodsUtil.getOrderGoodsInfoByGoodsNo(goodsNoMap, conditionGoodsList);
        List<GoodsInfo> orderDiscountGoodsList = GoodsUtil.getOrderGoodsInfoByGoodsNo(goodsNoMap, discountGoodsList);
        // 同购同免时，按sku分别检查条件菜品(N-1件)与优惠菜品(1件)的数量
        if (GoodsBuyFreeType.FREE_SAME_GOODS.getValue() == everyPackageSingleDiscountRule.getDiscountGoodsType()) {
            Map<Long, List<GoodsInfo>> conditionMap = mapGoodsBySku(orderConditionGoodsList);
            Map<Long, List<GoodsInfo>> discountMap = mapGoodsBySku(orderDiscountGoodsList);
            Set<Long> skuGoodsSet = Sets.newHashSet();
            skuGoodsSet.addAll(conditionMap.keySet());
            skuGoodsSet.addAll(discountMap.keySet());
            for (Long skuId : skuGoodsSet) {
                if (!GoodsUtil
                    .checkConditionGoodsAndDiscountGoodsCount(conditionMap.get(skuId), discountMap.get(skuId),
                        (everyPackageSingleDiscountRule.getThresholdCount() - 1), 1)) {
                    return new ConflictDiscountDetailInfo(conflictDetail, UnusableDiscountType.CONDITION_NOT_MATCH);
                }
            }
        } else {
            // 检查订单中条件菜品(N-1件)与优惠菜品(1件)的数量
            if (!GoodsUtil.checkConditionGoodsAndDiscountGoodsCount(orderConditionGoodsList, orderDiscountGoodsList,
                (everyPackageSingleDiscountRule.getThresholdCount() - 1), 1)) {
                return new ConflictDiscountDetailInfo(conflictDetail, UnusableDiscountType.CONDITION_NOT_MATCH);
            }
        }
        return null;
    }

    /**
     * Groups goods by SKU id, keeping input order within each group. Empty or null input gives an
     * immutable empty map, which callers here only read.
     */
    private Map<Long, List<GoodsInfo>> mapGoodsBySku(List<GoodsInfo> orderConditionGoodsList) {
        if (CollectionUtils.isEmpty(orderConditionGoodsList)) {
            return Collections.emptyMap();
        }
        Map<Long, List<GoodsInfo>> map = new HashMap<>();
        for (GoodsInfo info : orderConditionGoodsList) {
            long key = info.getSkuId();
            if (map.containsKey(key)) {
                map.get(key).add(info);
            } else {
                map.put(key, Lists.newArrayList(info));
            }
        }
        return map;
    }

    /**
     * The cast is unguarded, so this relies on checkRule or matchRule having accepted the rule
     * type.
     */
    @Override
    public void calculateRule(OrderInfo orderInfo, AbstractRule rule, AbstractDiscountDetail detail,
                    GoodsDiscountConfig goodsDiscountConfig) {
        GoodsEveryPackageSingleDiscountRule everyPackageSingleDiscountRule = (GoodsEveryPackageSingleDiscountRule) rule;
        int discountRate = everyPackageSingleDiscountRule.getDiscountRate();

        List<GoodsInfo> orderGoodsList = orderInfo.getGoodsInfoList();
        List<String> conditionGoodsNoList = detail.getConditionGoodsNoList();
        List<String> discountGoodsNoList = detail.getDiscountGoodsNoList();

        GoodsDiscountOperator goodsDiscountOperator = GoodsDiscountOperator
            .strategy(orderInfo.getCalculateStrategy().getGoodsDiscountRoundStrategy());

        // 配菜支持类型的配菜也参与获取
        if (calculatorConfig.isSideGoodsSupportDiscountForType(everyPackageSingleDiscountRule.getDiscountType())) {
            List<GoodsInfo> needCalSideGoodsInfoList =
                GoodsUtil.getNeedCalcSideGoodsInfoList(orderInfo.getGoodsInfoList(), Sets.newHashSet(discountGoodsNoList));
            if (CollectionUtils.isNotEmpty(needCalSideGoodsInfoList)) {
                discountGoodsNoList.addAll(GoodsUtil.getGoodsNoListFromGoodsInfoList(needCalSideGoodsInfoList));
            }
        }

        // The per-goods rate map is passed empty alongside the single rule rate, and
        // modifyActualPrice is true.
        CalculateGoodsDiscountParam param = CalculateGoodsDiscountParam
                .builder()
                .orderInfo(orderInfo)
                .discountGoodsNoList(discountGoodsNoList)
                .goodsNoDiscountRateMap(new HashMap<>())
                .discountRate(discountRate)
                .attrDiscounted(calculatorConfig.isAttrSupportDiscountForType(everyPackageSingleDiscountRule.getDiscountType()))
                .modifyActualPrice(true)
                .detail(detail)
                .build();

        CalculateDiscountResult discountResult = goodsDiscountOperator.calcGoodsDiscount(param);

        // 标记已匹配菜品
        GoodsUtil.markConditionGoods(orderGoodsList, conditionGoodsNoList);
        GoodsUtil.markDiscountGoods(orderGoodsList, GoodsUtil.getGoodsNo(discountResult.getMainGoodsList()));

        // Discount is the original total minus the rounded discounted total. A total of 3000 that
        // becomes 2399.6 rounds to 2400, giving 600.
        long discountPrice = discountResult.getTotalAmount() -
            Math.round(discountResult.getTotalAmountAfterDiscount().doubleValue());

        detail.setGoodsDiscountAmount(discountResult.getGoodsDiscountDetailList());
        detail.setDiscountAmount(discountPrice);
    }

    @Override
    public List<GoodsInfo> getSuitableGoodsList(List<GoodsInfo> orderGoodsList, AbstractRule rule) {
        return null;
    }

    /**
     * Produces the condition, discount and related goods lists, the package count and per-SKU caps
     * for a candidate goods list. A wrong type, an invalid rule or too few units give a result
     * carrying only unusable reasons.
     */
    @Override
    public AbstractRuleMatchResult matchRule(OrderInfo orderInfo, AbstractRule rule,
                                                             List<GoodsInfo> conditionGoodsInfoList,
                                                             Integer discountCount) {
        List<UnusableReason> unusableReasons = new ArrayList<>();
        if (!(rule instanceof GoodsEveryPackageSingleDiscountRule)) {
            unusableReasons.add(new UnusableReason(CampaignUnusableReason.CAMPAIGN_RULE_ERROR.getCode(),
                CampaignUnusableReason.CAMPAIGN_RULE_ERROR
                    .getMessage(), null));
            return new GoodsEveryPackageSingleDiscountRuleMatchResult(unusableReasons);
        }

        GoodsEveryPackageSingleDiscountRule everyPackageSingleDiscountRule = (GoodsEveryPackageSingleDiscountRule) rule;
        if (!everyPackageSingleDiscountRule.validRule()) {
            unusableReasons.add(new UnusableReason(CampaignUnusableReason.CAMPAIGN_RULE_ERROR.getCode(),
                CampaignUnusableReason.CAMPAIGN_RULE_ERROR
                    .getMessage(), null));
            return new GoodsEveryPackageSingleDiscountRuleMatchResult(unusableReasons);
        }

        // 门槛(N)件
        int thresholdCount = everyPackageSingleDiscountRule.getThresholdCount();

        // 符合条件菜品的总数
        int matchedGoodsCount = countTotalGoods(conditionGoodsInfoList);
        // 满足条件该优惠最大参与的次数
        int matchCount = matchedGoodsCount / thresholdCount;
        if (matchCount == 0) {
            UnusableReason.Extra extra = new UnusableReason.Extra();
            // Gap is how many more units reach one package: N=3 with 2 units gives 1.
            extra.setThresholdGap(thresholdCount - matchedGoodsCount);
            extra.setMatchedGoodsInfoList(conditionGoodsInfoList);
            unusableReasons.add(new UnusableReason(CampaignUnusableReason.THRESHOLD_NOT_SUITABLE.getCode(),
                CampaignUnusableReason.THRESHOLD_NOT_SUITABLE
                    .getMessage(),
                extra));
            return new GoodsEveryPackageSingleDiscountRuleMatchResult(unusableReasons);
        }

        // 作为条件的菜品总数量
        int leftGoodsCount = thresholdCount * matchCount - matchCount;

        GoodsEveryPackageSingleDiscountRuleMatchResult result = new GoodsEveryPackageSingleDiscountRuleMatchResult();
        result.setDiscountCount(matchCount);

        // 按活动计算规则对菜品按价格排序
        sortGoodsInfoListByPrice(conditionGoodsInfoList, everyPackageSingleDiscountRule.getCalRule());

        // 按排序顺序分配条件菜品和优惠菜品
        List<GoodsDetailBean> conditionGoodsList = Lists.newArrayList();
        List<GoodsDetailBean> discountGoodsList = Lists.newArrayList();
        List<GoodsDetailBean> goodsDetailBeanList = Lists.newArrayList();
        // key为skuId, value为该菜品参与优惠的数量
        Map<Long, Integer> skuIdDiscountCountMap = Maps.newHashMap();

        // 1-based position of the current unit across all goods lines after sorting.
        int count = 1;
        for (GoodsInfo goodsInfo : conditionGoodsInfoList) {
            long skuId = goodsInfo.getSkuId();
            int goodsCount = goodsInfo.getCount();
            if (skuIdDiscountCountMap.containsKey(skuId)) {
                int existingCount = skuIdDiscountCountMap.get(skuId);
                // 如果菜品被拆分为多条 某一条可能不足以供应给每个套餐,所以这里需要合并一下
                skuIdDiscountCountMap.put(skuId, Math.min(existingCount + goodsCount, matchCount));
            } else {
                skuIdDiscountCountMap.put(skuId, Math.min(goodsCount, matchCount));
            }
            // Every input line is recorded with its full count, including units that end up
            // neither condition nor discount.
            goodsDetailBeanList.add(new GoodsDetailBean(goodsInfo.getGoodsNo(), goodsCount));
            // 按单件菜品逐个分配
            for (int i = 0; i < goodsCount; i++) {
                if (count > matchedGoodsCount) {
                    break;
                }
                // With 7 units, N=3 and 2 packages, units 1–4 become condition, unit 5 is skipped,
                // and units 6–7 are discounted.
                if (count <= leftGoodsCount) {
                    // 条件中的商品
                    addGoodsCount(conditionGoodsList, goodsInfo.getGoodsNo());
                } else if (count > (matchedGoodsCount - matchCount)) {
                    // 享受优惠的商品 为排序后的最后matchCount件
                    addGoodsCount(discountGoodsList, goodsInfo.getGoodsNo());
                }
                count++;
            }
        }

        result.setConditionGoodsList(conditionGoodsList);
        result.setDiscountGoodsList(discountGoodsList);
        result.setRelatedGoodsList(goodsDetailBeanList);
        result.setSkuIdDiscountCountMap(skuIdDiscountCountMap);
        return result;
    }

    /**
     * Price order is set by calRule. Equal prices fall back to earlier creation time first, then
     * larger actual count first.
     */
    private void sortGoodsInfoListByPrice(List<GoodsInfo> goodsInfoList, int calRule) {
        if (calRule == CalRule.DISCOUNT_MOST_EXPENSIVE_GOODS.getValue()) {
            Collections.sort(goodsInfoList, new Comparator<GoodsInfo>() {
                @Override
                public int compare(GoodsInfo o1, GoodsInfo o2) {
                    int tempResult = 0;
                    // 商品基础价格 由小到大
                    tempResult = Long.compare(o1.getGoodsBasePrice(), o2.getGoodsBasePrice());
                    if (tempResult == 0) {
                        tempResult = o1.getCreatedTime().compareTo(o2.getCreatedTime());
                    }
                    if (tempResult == 0) {
                        tempResult = o2.getActualCount().compareTo(o1.getActualCount());
                    }
                    return tempResult;
                }
            });
        } else {
            Collections.sort(goodsInfoList, new Comparator<GoodsInfo>() {
                @Override
                public int compare(GoodsInfo o1, GoodsInfo o2) {
                    int tempResult = 0;
                    // 商品基础价格 由大到小
                    tempResult = Long.compare(o2.getGoodsBasePrice(), o1.getGoodsBasePrice());
                    if (tempResult == 0) {
                        tempResult = o1.getCreatedTime().compareTo(o2.getCreatedTime());
                    }
                    if (tempResult == 0) {
                        tempResult = o2.getActualCount().compareTo(o1.getActualCount());
                    }
                    return tempResult;
                }
            });
        }
    }

    /**
     * Sums line counts; empty or null input gives 0, which makes matchRule report the threshold
     * gap.
     */
    private int countTotalGoods(List<GoodsInfo> conditionGoodsInfoList) {
        if (CollectionUtils.isEmpty(conditionGoodsInfoList)) {
            return 0;
        }
        int totalGoodsCount = 0;
        for (GoodsInfo goodsInfo : conditionGoodsInfoList) {
            totalGoodsCount += goodsInfo.getCount();
        }
        return totalGoodsCount;
    }

    /**
     * Adds one unit to the bean whose goods number matches, or appends a new bean with 1. A linear
     * scan keeps one bean per goods number.
     */
    private void addGoodsCount(List<GoodsDetailBean> goodsDetailBeans, String goodsNo) {
        for (GoodsDetailBean detailBean : goodsDetailBeans) {
            if (detailBean.getGoodsNo().equals(goodsNo)) {
                detailBean.setDiscountCount(detailBean.getDiscountCount() + 1);
                return;
            }
        }
        goodsDetailBeans.add(new GoodsDetailBean(goodsNo, 1));
    }

    /**
     * A goods rule has no fee matching, so this hook returns null.
     */
    @Override
    public AbstractRuleMatchResult matchAdditionalFeeRule(OrderInfo orderInfo, AbstractRule rule,
                                                                    List<AdditionalFeeInfo> additionalFeeInfoList, Integer discountCount) {
        return null;
    }
}

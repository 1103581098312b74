/*
 * Enforces purchase limits shared across several goods of a goods special-price campaign.
 * multiLimitMatch trims a campaign's goods details to the quota left by the first limit rule's
 * usage records, giving quota to the newest items first. checkLimitCampaignCanUsed applies the
 * same remaining-quota arithmetic to each usage record matching the campaign, to decide whether
 * the campaign may still be calculated. calculateExceedLimit compares ordered and discounted
 * quantities per limited special-price campaign to report the overflow, and findLimitUsedQueryTime
 * chooses the timestamp at which usage is queried. Every method is static and keeps no state
 * between calls.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.limit;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.PurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ExecutionType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.MultiPurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SingleCampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CampaignUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtilV2;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitRuleUsed;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.LimitTarget;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.LimitTargetUsed;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.constant.limitactivity.TargetType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多元素联动限购工具类
 *
 */
public class MultiPurchaseLimitUtil {

    /**
     * Returns the beans the remaining shared quota still covers. The campaign must be a
     * GoodsSpecialCampaign or the cast throws, and when trimming is needed the caller's list is
     * sorted in place.
     */
    public static List<GoodsDetailBean> multiLimitMatch(MultiPurchaseLimit purchaseLimit) {
        GoodsSpecialCampaign campaign = (GoodsSpecialCampaign) purchaseLimit.getCampaign();
        List<GoodsDetailBean> goodsDetailBeans = purchaseLimit.getGoodsDetailBeans();
        // Per-sku quantities already consumed in this calculation; they reduce the quota alongside
        // recorded usage.
        Map<Long, Integer> curOrderUsedMap = purchaseLimit.getCurOrderUsedMap();
        if (CollectionUtils.isEmpty(goodsDetailBeans)) {
            return Lists.newArrayList();
        }
        int curOrderUsed = 0;
        DiscountLimitRuleUsed discountLimitRuleUsed = null;
        int limitValue = 0;
        int limitUsed = 0;
        int orderUsed = 0;
        // Only the first rule of the campaign's usage record is read; any further rules are
        // ignored here.
        DiscountLimitUsed campaignLimitUsed = purchaseLimit.getCampaignLimitUsed(campaign.getCampaignId());
        // 取限购总量及已用量
        if (campaignLimitUsed != null && CollectionUtils.isNotEmpty(campaignLimitUsed.getDiscountLimitUseds())) {
            discountLimitRuleUsed = campaignLimitUsed.getDiscountLimitUseds().get(0);
            if (discountLimitRuleUsed != null) {
                limitValue = discountLimitRuleUsed.getLimit();
                if (CollectionUtils.isNotEmpty(discountLimitRuleUsed.getLimitTargetUsedList())) {
                    for (LimitTargetUsed limitTargetUsed : discountLimitRuleUsed.getLimitTargetUsedList()) {
                        // limitUsed is total recorded usage and orderUsed the part booked by this
                        // order, so limitUsed - orderUsed is usage by other orders.
                        orderUsed += limitTargetUsed.getOrderUsed();
                        limitUsed += limitTargetUsed.getLimitUsed();
                    }
                }
            }
        }
        // A missing rule or a non-positive limit counts as unlimited, and the original list
        // instance is returned untouched.
        if (limitValue <= 0 || discountLimitRuleUsed == null) {
            return goodsDetailBeans;
        }
        // Summing by sku lets duplicate beans of one sku add up, so the count below reflects total
        // units.
        Map<Long, Integer> goodsDetailBeansMap = new HashMap<>();
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
            long skuId = goodsDetailBean.getSkuId();
            if (goodsDetailBeansMap.containsKey(skuId)) {
                goodsDetailBeansMap.put(skuId, goodsDetailBeansMap.get(skuId) + goodsDetailBean.getDiscountCount());
            } else {
                goodsDetailBeansMap.put(skuId, goodsDetailBean.getDiscountCount());
            }
        }
        int count = 0;
        // Only skus listed as limit targets feed count and curOrderUsed; target ids must parse as
        // longs, or Long.valueOf throws NumberFormatException.
        List<LimitTarget> limitTargetList = discountLimitRuleUsed.getLimitTargets();
        for (LimitTarget limitTarget : limitTargetList) {
            Long skuId = Long.valueOf(limitTarget.getTargetId());
            if (goodsDetailBeansMap.containsKey(skuId)) {
                count += goodsDetailBeansMap.get(skuId);
            }
            if (CollectionUtils.isNotEmpty(curOrderUsedMap) && curOrderUsedMap.containsKey(skuId)) {
                curOrderUsed += curOrderUsedMap.get(skuId);
            }
        }
        // Example: limit 10, limitUsed 7, orderUsed 3, curOrderUsed 2 gives canUse = 10 - (7 - 3)
        // - 2 = 4.
        int canUse = limitValue - (limitUsed - orderUsed) - curOrderUsed;
        //剩余扣点 <= 0
        if (canUse <= 0) {
            //已用扣点>总限量,结算超单限购 && 找重算次数据
            if (limitUsed > limitValue && orderUsed > 0 && curOrderUsed == 0) {
                canUse = orderUsed;
            } else {
                return new ArrayList<>();
            }
        }
        //剩余扣点 >= 商品个数
        if (canUse >= count) {
            return goodsDetailBeans;
        }
        //根据产品快照时间排序
        Collections.sort(goodsDetailBeans, new Comparator<GoodsDetailBean>() {
            @Override
            public int compare(GoodsDetailBean o1, GoodsDetailBean o2) {
                if (o1.getCreatedTime() < o2.getCreatedTime()) {
                    return 1;
                }
                if (o1.getCreatedTime() > o2.getCreatedTime()) {
                    return -1;
                }
                return 0;
            }
        });
        List<GoodsDetailBean> discountProducts = new ArrayList<>();
        // Greedy fill: whole beans are taken while quota covers them, and the first bean that does
        // not fit is split. Example: canUse 4 with beans of 3 and 2 units keeps the first whole,
        // leaving 1, then adds a 1-unit copy of the second. The canUse <= 0 check skips everything
        // after the quota runs out exactly.
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
            if (canUse <= 0) {
                continue;
            }
            int discountCount = goodsDetailBean.getDiscountCount();
            if (canUse >= discountCount) {
                canUse -= discountCount;
                discountProducts.add(goodsDetailBean);
                continue;
            }
            // A copy is built so the original bean keeps its full count; only the fields set here
            // are carried over, and the rest keep their defaults.
            GoodsDetailBean copyBean = new GoodsDetailBean();
            copyBean.setGoodsNo(goodsDetailBean.getGoodsNo());
            copyBean.setIsWeight(goodsDetailBean.getIsWeight());
            //只限购部分
            copyBean.setDiscountCount(canUse);
            copyBean.setDiscountWeightCount(goodsDetailBean.getDiscountWeightCount());
            copyBean.setSkuId(goodsDetailBean.getSkuId());
            copyBean.setCreatedTime(goodsDetailBean.getCreatedTime());
            discountProducts.add(copyBean);
            break;
        }
        return discountProducts;
    }

    /**
     * 判断多元素联动是否可继续参与计算
     */
    public static boolean checkLimitCampaignCanUsed(SingleCampaignMatchModel model) {
        AbstractCampaign abstractCampaign = model.getAbstractCampaign();
        OrderInfo orderInfo = model.getOrderInfo();
        List<DiscountLimitUsed> discountLimitUsedList = model.getDiscountLimitUsedList();

        // Without usage records there is nothing to enforce, so the campaign may take part.
        if (CollectionUtils.isEmpty(discountLimitUsedList)) {
            return true;
        }

        // The id comes from the campaign, or from the promotion's activity when no campaign is
        // set; that path needs getPromotion() to be non-null.
        long campaignId;
        if (abstractCampaign != null) {
            campaignId = abstractCampaign.getCampaignId();
        } else {
            campaignId = model.getPromotion().getActivity().getId();
        }

        //订单中存在多元素联动活动本身, 后续逻辑无法正常进行没必要过滤  当订单包含多次计算的活动时, 不管有没有多元素联动活动都按照有了多元素联动处理
        if (CampaignUtilsV2.ifOrderContainsCampaign(orderInfo, campaignId)) {
            return true;
        }

        //变价限购规则过滤后不会存在多个元素联动规则
        List<DiscountLimitUsed> discountLimitUsed = filterDiscountLimitRuleByCampaignId(discountLimitUsedList, String.valueOf(campaignId));
        if (CollectionUtils.isEmpty(discountLimitUsed)) {
            return true;
        }

        // Computed once for all records; weighed goods skip the quota check unless the limit
        // targets the campaign itself.
        boolean hasWeighGoods = model.containWeightSkuAfterFiler();
        // A single failing record is enough to exclude the campaign.
        for (DiscountLimitUsed limitRule : discountLimitUsed) {
            boolean canAttend = checkSingleDiscountLimitRule(limitRule, model, hasWeighGoods);
            if (!canAttend) {
                return false;
            }
        }
        return true;
    }

    /**
     * 过滤出对应的限购规则和当前活动匹配的规则
     */
    private static List<DiscountLimitUsed> filterDiscountLimitRuleByCampaignId(
            List<DiscountLimitUsed> discountLimitUseds, String activityUniqueNo) {
        // Returns the shared immutable empty list, so callers must not add to the result.
        if (CollectionUtils.isEmpty(discountLimitUseds) || StringUtilV2.isBlank(activityUniqueNo)) {
            return Collections.EMPTY_LIST;
        }

        List<DiscountLimitUsed> discountLimitRules = Lists.newArrayList();
        for (DiscountLimitUsed discountLimitUsed : discountLimitUseds) {
            if (discountLimitUsed == null || discountLimitUsed.getDiscountIdentify() == null) {
                continue;
            }

            // The match ignores case, and records with no rule entries are dropped because there
            // is no limit to check.
            if (!discountLimitUsed.getDiscountIdentify().getDiscountUniqueNo().equalsIgnoreCase(activityUniqueNo) ||
                    CollectionUtils.isEmpty(discountLimitUsed.getDiscountLimitUseds())) {
                continue;
            }

            discountLimitRules.add(discountLimitUsed);
        }

        return discountLimitRules;
    }

    /**
     * Returns true when this usage record still lets the campaign proceed; a missing record or
     * empty rule list never blocks.
     */
    private static boolean checkSingleDiscountLimitRule(DiscountLimitUsed discountLimitUsed, SingleCampaignMatchModel model, boolean hasWeighGoods) {
        if (discountLimitUsed == null || CollectionUtils.isEmpty(discountLimitUsed.getDiscountLimitUseds())) {
            return true;
        }

        // As in multiLimitMatch, only the first rule is evaluated, and a rule with no usage
        // entries passes.
        DiscountLimitRuleUsed discountLimitRuleUsed = discountLimitUsed.getDiscountLimitUseds().get(0);
        if (CollectionUtils.isEmpty(discountLimitRuleUsed.getLimitTargetUsedList())) {
            return true;
        }

        int totalLimit = discountLimitRuleUsed.getLimit();
        int limitUsed = 0;
        int orderUsed = 0;
        for (LimitTargetUsed limitTargetUsed : discountLimitRuleUsed.getLimitTargetUsedList()) {
            limitUsed += limitTargetUsed.getLimitUsed();
            orderUsed += limitTargetUsed.getOrderUsed();
        }

        //剩余扣点 <= 0
        int canUse = totalLimit - (limitUsed - orderUsed);
        if (canUse <= 0) {
            //已用扣点>总限量,结算超单限购 && 找重算次数据
            return (!isCheckWeightGoods(discountLimitRuleUsed, hasWeighGoods)) || ((totalLimit - limitUsed < 0) && (orderUsed > 0));
        }
        return true;
    }

    /**
     * Decides whether the quota check applies: limits targeting the campaign are always checked,
     * while other target types are checked only when no weighed goods are present.
     */
    private static boolean isCheckWeightGoods(DiscountLimitRuleUsed discountLimitRuleUsed, boolean hasWeighGoods) {
        // Only the first target's type is examined; an empty or null first target falls through to
        // the weighed-goods rule.
        if (CollectionUtils.isNotEmpty(discountLimitRuleUsed.getLimitTargets()) && discountLimitRuleUsed.getLimitTargets().get(0) != null) {
            LimitTarget limitTarget = discountLimitRuleUsed.getLimitTargets().get(0);
            Integer targetType = limitTarget.getTargetType();
            if (targetType != null && targetType.equals(TargetType.CAMPAIGN.getType())) {
                return true;
            }
        }
        //非活动类限购时, 含称重商品不校验
        return !hasWeighGoods;
    }

    /**
     * 商品超单限购数
     */
    public static List<CampaignExceedLimit> calculateExceedLimit(OrderInfo orderInfo) {
        // One entry is produced per limited campaign whose ordered units exceed its discounted
        // units.
        List<CampaignExceedLimit> list = new ArrayList<>();
        List<AbstractDiscountDetail> discountDetailList = orderInfo.getDiscountDetails();
        if (CollectionUtils.isEmpty(discountDetailList)) {
            return list;
        }
        // Ordered quantity per sku across the order's goods, the basis for the overflow count.
        Map<Long, Integer> goodSkuMap = GoodsUtilV2.sumMapBySku(orderInfo.getGoodsInfoList());
        Map<Long, List<GoodsSpecialCampaignDetail>> campaignDetailsMap = new HashMap<>();
        // Details are grouped by campaign id, keeping only goods special-price details whose
        // campaign has purchase-limit settings.
        for (AbstractDiscountDetail discountDetail : discountDetailList) {
            if (!(discountDetail instanceof AbstractCampaignDetail)) {
                continue;
            }
            AbstractCampaignDetail abstractCampaignDetail = (AbstractCampaignDetail) discountDetail;
            if (CampaignType.GOODS_SPECIAL_PRICE.getValue() != abstractCampaignDetail.getCampaignType()) {
                continue;
            }
            if (!(abstractCampaignDetail instanceof GoodsSpecialCampaignDetail)) {
                continue;
            }
            GoodsSpecialCampaignDetail goodsSpecialCampaignDetail = (GoodsSpecialCampaignDetail) abstractCampaignDetail;
            GoodsSpecialCampaign campaign = goodsSpecialCampaignDetail.getCampaign();
            PurchaseLimit campaignPurchaseLimit = campaign.getPurchaseLimit();
            if (campaignPurchaseLimit == null) {
                continue;
            }
            // 建单限购 或 计算限购
            if (campaign.getDiscountLimit() != null || campaignPurchaseLimit.checkIfPurchaseLimitSet()) {
                long campaignId = goodsSpecialCampaignDetail.getCampaignId();
                if (campaignDetailsMap.containsKey(campaignId)) {
                    campaignDetailsMap.get(campaignId)
                            .add(goodsSpecialCampaignDetail);
                } else {
                    campaignDetailsMap.put(campaignId,
                            Lists.newArrayList(goodsSpecialCampaignDetail));
                }
            }
        }

        if (CollectionUtils.isEmpty(campaignDetailsMap)) {
            return list;
        }

        for (Map.Entry<Long, List<GoodsSpecialCampaignDetail>> entry : campaignDetailsMap.entrySet()) {
            List<GoodsSpecialCampaignDetail> value = entry.getValue();
            // Discounted units per sku, summed over the main goods of every detail of this
            // campaign.
            Map<Long, Integer> discountMap = detailSumMapBySku(value);
            int goodsCount = 0;
            int discountCount = 0;
            // The element rules come from the first detail's campaign, so all details under one id
            // are treated as sharing them.
            GoodsSpecialCampaignDetail details = value.get(0);
            GoodsSpecialCampaign campaign = details.getCampaign();
            List<GoodsSpecialCampaign.GoodsSpecialCampaignElementRule> elementCampaignRuleList = campaign.getElementCampaignRuleList();
            // Each element rule is counted by its skuId, falling back to its comboId only when the
            // skuId is absent from the map. Example: 3 ordered and 2 discounted units of a sku
            // give an overflow of 1.
            for (GoodsSpecialCampaign.GoodsSpecialCampaignElementRule goodsSpecialCampaignElementRule : elementCampaignRuleList) {
                if (goodSkuMap.containsKey(goodsSpecialCampaignElementRule.getSkuId())) {
                    goodsCount += goodSkuMap.get(goodsSpecialCampaignElementRule.getSkuId());
                } else if (goodSkuMap.containsKey(goodsSpecialCampaignElementRule.getComboId())) {
                    goodsCount += goodSkuMap.get(goodsSpecialCampaignElementRule.getComboId());
                }
                if (discountMap.containsKey(goodsSpecialCampaignElementRule.getSkuId())) {
                    discountCount += discountMap.get(goodsSpecialCampaignElementRule.getSkuId());
                } else if (discountMap.containsKey(goodsSpecialCampaignElementRule.getComboId())) {
                    discountCount += discountMap.get(goodsSpecialCampaignElementRule.getComboId());
                }
            }
            // Only a positive overflow is reported; equal or smaller ordered counts produce no
            // entry.
            if (goodsCount > discountCount) {
                CampaignExceedLimit campaignExceedLimit = new CampaignExceedLimit();
                campaignExceedLimit.setCampaignId(entry.getKey());
                campaignExceedLimit.setExceedCount(goodsCount - discountCount);
                list.add(campaignExceedLimit);
            }
        }
        return list;
    }


    /**
     * 限购查询用时间 多元素联动 用 开台时间、 计算时间
     */
    public static Long findLimitUsedQueryTime(LimitQueryTime limitQueryTime) {
        // Without a campaign, limit usage is queried at the calculation time.
        AbstractCampaign abstractCampaign = limitQueryTime.getAbstractCampaign();
        if (abstractCampaign == null) {
            return limitQueryTime.getApplyTime();
        }
        // Only campaigns usable solely by CRM members switch to the open-table or order time,
        // chosen by execution type.
        if (abstractCampaign.ifOnlyCrmMemberUsable()) {
            Integer executionType = abstractCampaign.getExecutionType();
            if (ExecutionType.OPEN_TABLE_TIME.getValue() == executionType) {
                // 开台时间存在且大于0
                return limitQueryTime.getOpenTime() != null && limitQueryTime.getOpenTime() > 0L ? limitQueryTime.getOpenTime() : limitQueryTime.getApplyTime();
            }
            if (ExecutionType.ORDER_TIME.getValue() == executionType) {
                // A missing or non-positive order time falls back to the calculation time,
                // mirroring the open-table case.
                return limitQueryTime.getOrderTime() != null && limitQueryTime.getOrderTime() > 0L ? limitQueryTime.getOrderTime() : limitQueryTime.getApplyTime();
            }
        }
        // Covers non-member campaigns and any other execution type.
        return limitQueryTime.getApplyTime();
    }

    /**
     * 明细按 skuid 聚合。
     */
    private static Map<Long, Integer> detailSumMapBySku(List<GoodsSpecialCampaignDetail> flatList) {
        // Keyed by each main goods bean's skuId; the caller looks these keys up by element skuId
        // or comboId. A null main goods list on any detail would throw.
        Map<Long, Integer> mapSum = new HashMap<>();
        for (GoodsSpecialCampaignDetail goods : flatList) {
            List<GoodsDetailBean> mainGoodsList = goods.getMainGoodsList();
            for (GoodsDetailBean mainGoods : mainGoodsList) {
                long skuId = mainGoods.getSkuId();
                int amount = mainGoods.getDiscountCount();
                if (mapSum.containsKey(skuId)) {
                    mapSum.put(skuId, mapSum.get(skuId) + amount);
                } else {
                    mapSum.put(skuId, amount);
                }
            }
        }
        return mapSum;
    }
}

/*
 * Prices an "Nth item at a special price" campaign: it decides which order goods pay full price
 * and which get the special price, re-checks an applied campaign against a changed order, and
 * writes the discount into the order. Matching starts in filterRuleMatchedGoodsList, then
 * buildMatchResultByConditionGoods sends the goods to buildNthSpecialResult, either as one group
 * or as one group per SKU when same-goods discount is on. buildNthSpecialResult sorts the goods by
 * base price and hands out condition and discount units. matchUpgradableCampaign, checkOnly and
 * calculateOnly each take an applied GoodsNthSpecialCampaignDetail; the first two work on cloned
 * or read-only orders, while calculateOnly mutates the discounted order it is given.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateDiscountResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateGoodsSpecialParam;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.TimeLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ExecutionType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SingleCampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsNthSpecialMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.operator.GoodsSpecialOperator;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromptUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.RegionLimitUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoodsNthSpecialCampaignCalculator extends AbstractCampaignCalculator {

    /**
     * Discount type used to look up this campaign's settings in calculatorConfig: the SKU filter
     * in filterRuleMatchedGoodsList and the attribute-discount flag in calculateOnly both take it.
     */
    protected GlobalDiscountType globalDiscountType = GlobalDiscountType.GOODS_NTH_SPECIAL_CAMPAIGN;

    public GoodsNthSpecialCampaignCalculator(CalculatorConfig calculatorConfig) {
        // Binds this calculator to the GOODS_NTH_SPECIAL campaign type value in the base class.
        super(calculatorConfig, CampaignType.GOODS_NTH_SPECIAL.getValue());
    }

    @Override
    protected AbstractCampaignMatchResult initMatchResult(AbstractCampaign abstractCampaign) {
        // The cast means the caller must pass a GoodsNthSpecialCampaign; any other campaign type
        // throws ClassCastException.
        return new GoodsNthSpecialMatchResult((GoodsNthSpecialCampaign) abstractCampaign);
    }

    @Override
    protected List<GoodsInfo> filterRuleMatchedGoodsList(OrderInfo orderInfo, AbstractCampaign abstractCampaign, List<ICondition> filterGoodsRuleList) {
        // The base class filters by the campaign's goods rules first; the SKU combo filter below
        // only narrows that result further.
        List<GoodsInfo> ruleMatchedGoodsList = super.filterRuleMatchedGoodsList(orderInfo, abstractCampaign, filterGoodsRuleList);
        GoodsNthSpecialCampaign goodsNthSpecialCampaign = (GoodsNthSpecialCampaign) abstractCampaign;
        List<Long> conditionSkuComboIdList = goodsNthSpecialCampaign.listConditionSkuComboIdList();
        //根据商品唯一码，去除不满足商品组合的商品
        List<GoodsInfo> needDiscountGoodsList = filterGoodsBySkuId(ruleMatchedGoodsList, conditionSkuComboIdList, calculatorConfig, globalDiscountType);
        return needDiscountGoodsList;
    }

    @Override
    protected AbstractCampaignMatchResult buildMatchResultByConditionGoods(AbstractCampaignMatchResult campaignMatchResult, SingleCampaignMatchModel matchModel) {
        GoodsNthSpecialMatchResult goodsNthSpecialMatchResult = (GoodsNthSpecialMatchResult) campaignMatchResult;
        GoodsNthSpecialCampaign goodsNthSpecialCampaign = (GoodsNthSpecialCampaign) matchModel.getAbstractCampaign();
        List<GoodsInfo> conditionGoodsList = matchModel.getConditionGoodsList();
        // Without same-goods discount, all condition goods form one pool and
        // buildNthSpecialResult's result (possibly null) replaces the passed-in result. With it,
        // every SKU is priced on its own and its partial result is merged into
        // campaignMatchResult.
        if (!goodsNthSpecialCampaign.getSameGoodsDiscount()) {
            goodsNthSpecialMatchResult = buildNthSpecialResult(goodsNthSpecialCampaign, conditionGoodsList);
        } else {
            Map<Long, List<GoodsInfo>> map = mapGoodsBySku(conditionGoodsList);
            // Merge order follows HashMap iteration, so the order of entries in the merged lists
            // is not defined. A SKU whose units fall below the threshold returns null and adds
            // nothing, so other SKUs can still qualify.
            for (Map.Entry<Long, List<GoodsInfo>> entry : map.entrySet()) {
                Long skuId = entry.getKey();
                List<GoodsInfo> goodsInfoList = entry.getValue();
                //同款商品 按SKU维度去拆分 当前SKU组合中不满足最新活动信息的过滤掉继续拆分其他SKU信息
                GoodsNthSpecialMatchResult goodsNthSpecialMatchResultTemp = buildNthSpecialResult(goodsNthSpecialCampaign, goodsInfoList);
                if (goodsNthSpecialMatchResultTemp != null) {
                    goodsNthSpecialMatchResult.getConditionGoodsList().addAll(goodsNthSpecialMatchResultTemp.getConditionGoodsList());
                    goodsNthSpecialMatchResult.getDiscountGoodsList().addAll(goodsNthSpecialMatchResultTemp.getDiscountGoodsList());
                    goodsNthSpecialMatchResult.getRelatedGoodsList().addAll(goodsNthSpecialMatchResultTemp.getRelatedGoodsList());
                    goodsNthSpecialMatchResult.setDiscountCount(goodsNthSpecialMatchResult.getDiscountCount() + goodsNthSpecialMatchResultTemp.getDiscountCount());
                    // Records per SKU how many units got the special price, which is the discount
                    // count of that SKU's partial result.
                    goodsNthSpecialMatchResult.getSkuIdDiscountCountMap().put(skuId, goodsNthSpecialMatchResultTemp.getDiscountCount());
                }
            }
        }
        // A null result (non-same-goods pool below threshold) and a merged result with zero
        // discount units are both turned into a fresh unusable result with a
        // THRESHOLD_NOT_SUITABLE reason.
        if (goodsNthSpecialMatchResult == null || goodsNthSpecialMatchResult.getDiscountCount() == 0) {
            Integer thresholdCount = goodsNthSpecialCampaign.getThresholdCount();
            String msg;
            if (goodsNthSpecialCampaign.getSameGoodsDiscount()) {
                msg = PromptUtils.buildMessageForMatchCampaignWhenSameGoodsThresholdCountNotSuitable(thresholdCount);
            } else {
                // Units still missing to reach the threshold: with thresholdCount 3 and one
                // condition unit in the order, the message asks for 2 more.
                int leastGoodsCount = thresholdCount - GoodsUtil.sumGoodsInfoCount(conditionGoodsList);
                msg = PromptUtils.buildMessageForMatchCampaignWhenThresholdCountMissing(leastGoodsCount);
            }
            UnusableReason unusableReason = UnusableReason.builder().code(CampaignUnusableReason.THRESHOLD_NOT_SUITABLE.getCode()).msg(msg).build();
            goodsNthSpecialMatchResult = new GoodsNthSpecialMatchResult(goodsNthSpecialCampaign);
            goodsNthSpecialMatchResult.setUsable(false);
            goodsNthSpecialMatchResult.setUnusableReasonList(Lists.newArrayList(unusableReason));
        }
        return goodsNthSpecialMatchResult;
    }

    @Override
    public GoodsNthSpecialMatchResult matchUpgradableCampaign(OrderInfo orderInfo, AbstractCampaignDetail abstractCampaignDetail,
                                                              List<AbstractCampaign> abstractCampaignList, Date checkTime) {
        if (!(abstractCampaignDetail instanceof GoodsNthSpecialCampaignDetail)) {
            return null;
        }
        GoodsNthSpecialCampaignDetail goodsNthSpecialCampaignDetail = (GoodsNthSpecialCampaignDetail) abstractCampaignDetail;
        GoodsNthSpecialCampaign goodsNthSpecialCampaign = goodsNthSpecialCampaignDetail.getCampaign();
        //升级前先取消自己（除去相关的优惠商品），再重新匹配活动
        OrderInfo removeSelfOrderInfo = cancelCampaign(orderInfo, goodsNthSpecialCampaignDetail);
        Date executeTime;
        // No time check when the detail doesn't need one. APPLY_TIME campaigns are checked at the
        // moment the detail was applied. All other execution types are checked at the caller's
        // checkTime.
        if (!goodsNthSpecialCampaignDetail.isNeedCheckTime()) {
            executeTime = null;
        } else if (goodsNthSpecialCampaign.getExecutionType() == ExecutionType.APPLY_TIME.getValue()) {
            executeTime = new Date(abstractCampaignDetail.getApplyTime());
        } else {
            executeTime = checkTime;
        }
        SingleCampaignMatchModel matchModel = new SingleCampaignMatchModel();
        matchModel.setOrderInfo(removeSelfOrderInfo);
        matchModel.setAbstractCampaign(goodsNthSpecialCampaign);
        matchModel.setCheckTime(executeTime);

        GoodsNthSpecialMatchResult matchResult = (GoodsNthSpecialMatchResult) matchCampaign(matchModel);
        if (matchResult == null || !matchResult.isUsable()) {
            return null;
        }
        // An upgrade is returned only when it discounts strictly more units than the applied
        // detail: an applied count of 1 and a new count of 2 upgrades, but an equal count returns
        // null.
        if (matchResult.getDiscountCount() <= goodsNthSpecialCampaignDetail.getDiscountCount()) {
            return null;
        }
        return matchResult;
    }

    @Override
    public OrderInfo removeCampaignDetailAndRemoveDiscountGoods(OrderInfo orderInfo, AbstractCampaignDetail abstractCampaignDetail) {
        // Returns null, not the original order, for details of another campaign type.
        if (!(abstractCampaignDetail instanceof GoodsNthSpecialCampaignDetail)) {
            return null;
        }
        // Works on a clone, so the caller's order keeps its detail. Only the goods in the detail's
        // condition goods number list are recovered here, unlike cancelCampaign, which recovers
        // both main and discount goods.
        OrderInfo cloneOrderInfo = CloneUtils.clone(orderInfo);
        OrderUtil.removeDiscountDetailByDiscountNo(cloneOrderInfo, abstractCampaignDetail.getDiscountNo());
        List<String> conditionGoodsNoList = abstractCampaignDetail.getConditionGoodsNoList();
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(cloneOrderInfo, conditionGoodsNoList);
        return cloneOrderInfo;
    }

    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo orderInfo, OrderInfo discountedOrderInfo, AbstractDiscountDetail discountDetail, Date checkTime) {
        // Checks run in a fixed order and the first failure is reported: campaign type, campaign
        // rule, time window, region, direct conflict, goods and SKU match, order time of the
        // goods, then condition-to-discount counts. A null return means the applied detail is
        // still valid.
        if (!(discountDetail instanceof GoodsNthSpecialCampaignDetail)) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }
        GoodsNthSpecialCampaignDetail goodsNthSpecialCampaignDetail = (GoodsNthSpecialCampaignDetail) discountDetail;
        GoodsNthSpecialCampaign goodsNthSpecialCampaign = goodsNthSpecialCampaignDetail.getCampaign();
        //Check campaign rule.
        if (!goodsNthSpecialCampaign.validateCampaignRule()) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }

        //Check time limit.
        if (checkTime != null && !isCampaignDetailTimeSuitable(discountedOrderInfo, goodsNthSpecialCampaignDetail)) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
        }

        //check the region.
        if (!RegionLimitUtils.isAreaAvailable(discountedOrderInfo.getAreaIdList(), goodsNthSpecialCampaign.getRegionLimit())) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.REGION_NOT_MATCH);
        }
        //查询冲突优惠详情
        List<AbstractDiscountDetail> conflictDiscountDetailList = getConflictDiscountsInOrder(discountedOrderInfo, goodsNthSpecialCampaignDetail);
        if (CollectionUtils.isNotEmpty(conflictDiscountDetailList)) {
            // A direct conflict is reported against the first conflicting detail found in the
            // order, not against this detail.
            return new ConflictDiscountDetailInfo(conflictDiscountDetailList.get(0), ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }
        List<GoodsDetailBean> mainGoodsList = goodsNthSpecialCampaignDetail.getMainGoodsList();
        List<GoodsDetailBean> discountGoodsList = goodsNthSpecialCampaignDetail.getDiscountGoodsList();
        // Every goods check below looks up the discounted order's current goods by goods number,
        // so edits made after the detail was applied are taken into account.
        Map<String, GoodsInfo> goodsInfoMap = GoodsUtilV2.mapByGoodsNo(discountedOrderInfo.getGoodsInfoList());
        List<Long> conditionSkuComboIdList = goodsNthSpecialCampaign.listConditionSkuComboIdList();
        //检查商品
        if (!GoodsUtil.checkGoodsNoAndSkuMatchCampaign(goodsInfoMap, mainGoodsList, conditionSkuComboIdList)) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }
        if (!GoodsUtil.checkGoodsNoAndSkuMatchCampaign(goodsInfoMap, discountGoodsList, conditionSkuComboIdList)) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }
        //check time.
        if ((discountDetail.isNeedCheckTime()) && ExecutionType.ORDER_TIME.getValue() == goodsNthSpecialCampaign.getExecutionType()) {
            TimeLimit timeLimit = goodsNthSpecialCampaign.getTimeLimit();
            boolean mainGoodsAvailable = GoodsUtil.checkGoodsOrderTime(goodsInfoMap, GoodsUtil.getGoodsNo(mainGoodsList), timeLimit);
            boolean discountGoodsAvailable = GoodsUtil.checkGoodsOrderTime(goodsInfoMap, GoodsUtil.getGoodsNo(discountGoodsList), timeLimit);
            if (!mainGoodsAvailable || !discountGoodsAvailable) {
                return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
            }
        }
        List<GoodsInfo> conditionGoodsList = GoodsUtil.getOrderGoodsInfoByGoodsNo(goodsInfoMap, mainGoodsList);
        List<GoodsInfo> discountGoodsInfoList = GoodsUtil.getOrderGoodsInfoByGoodsNo(goodsInfoMap, discountGoodsList);
        //同款商品 按sku去查询条件商品和优惠商品数量是否符合
        if (Boolean.TRUE.equals(goodsNthSpecialCampaign.getSameGoodsDiscount())) {
            Map<Long, List<GoodsInfo>> conditionGoodsMapBySku = mapGoodsBySku(conditionGoodsList);
            Map<Long, List<GoodsInfo>> discountGoodsMapBySku = mapGoodsBySku(discountGoodsInfoList);
            Set<Long> skuIds = Sets.newHashSet();
            skuIds.addAll(conditionGoodsMapBySku.keySet());
            skuIds.addAll(discountGoodsMapBySku.keySet());
            for (Long skuId : skuIds) {
                List<GoodsInfo> conditionGoodsListTemp = conditionGoodsMapBySku.get(skuId);
                List<GoodsInfo> discountGoodsListTemp = discountGoodsMapBySku.get(skuId);
                // Passes thresholdCount - 1 and 1 as the condition and discount counts, for
                // example 2 and 1 for a "third item special" campaign with thresholdCount 3.
                if (!GoodsUtil.checkConditionGoodsAndDiscountGoodsCount(conditionGoodsListTemp, discountGoodsListTemp, goodsNthSpecialCampaign.getThresholdCount() - 1, 1)) {
                    return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
                }
            }
        } else {
            if (!GoodsUtil.checkConditionGoodsAndDiscountGoodsCount(conditionGoodsList, discountGoodsInfoList, goodsNthSpecialCampaign.getThresholdCount() - 1, 1)) {
                return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
            }
        }
        return null;
    }

    @Override
    public void calculateOnly(OrderInfo needDiscountOrderInfo, OrderInfo discountedOrderInfo, AbstractDiscountDetail discountDetail, List<GoodsInfo> needDiscountGoodsList) {
        // Assumes checkOnly already passed for this detail; the cast throws ClassCastException for
        // any other detail type.
        GoodsNthSpecialCampaignDetail goodsNthSpecialCampaignDetail = (GoodsNthSpecialCampaignDetail) discountDetail;
        GoodsNthSpecialCampaign goodsNthSpecialCampaign = goodsNthSpecialCampaignDetail.getCampaign();
        List<String> discountGoodsNoList = goodsNthSpecialCampaignDetail.getDiscountGoodsNoList();
        List<String> conditionGoodsNoList = goodsNthSpecialCampaignDetail.getConditionGoodsNoList();
        // Every discount goods number gets the campaign's single special price.
        Map<String, Long> goodsNoSpecialPriceMap = buildGoodsNoSpecialPriceMap(goodsNthSpecialCampaign.getSpecialPrice(), discountGoodsNoList);
        CalculateGoodsSpecialParam calculateGoodsSpecialParam = CalculateGoodsSpecialParam.builder()
                .orderInfo(discountedOrderInfo).discountGoodsNoList(discountGoodsNoList)
                .goodsNoSpecialPriceMap(goodsNoSpecialPriceMap).attrDiscounted(calculatorConfig.isAttrSupportDiscountForType(globalDiscountType)).build();
        CalculateDiscountResult calculateDiscountResult = GoodsSpecialOperator.getInstance().calculate(calculateGoodsSpecialParam);
        // The discount is the operator's total minus its rounded discounted total: a total of 3000
        // and a discounted total of 2499.6 round to 2500, giving 500.
        long discountAmount = calculateDiscountResult.getTotalAmount() - Math.round(calculateDiscountResult.getTotalAmountAfterDiscount().doubleValue());
        goodsNthSpecialCampaignDetail.setGoodsDiscountAmount(calculateDiscountResult.getGoodsDiscountDetailList());
        // The discount count is recomputed from the detail's discount goods beans rather than
        // copied from the match result.
        goodsNthSpecialCampaignDetail.setDiscountCount(GoodsUtil.sumGoodsDetailCount(goodsNthSpecialCampaignDetail.getDiscountGoodsList()));
        goodsNthSpecialCampaignDetail.setDiscountAmount(discountAmount);
        // The detail is added by reference after its amount and count are set. The goods are then
        // marked, and the order's actual total price is reduced by the same discountAmount, so the
        // detail and the order total stay consistent.
        discountedOrderInfo.addDiscountDetail(goodsNthSpecialCampaignDetail);
        List<GoodsInfo> orderGoodsInfoList = discountedOrderInfo.getGoodsInfoList();
        GoodsUtil.markConditionGoods(orderGoodsInfoList, conditionGoodsNoList);
        GoodsUtil.markDiscountGoods(orderGoodsInfoList, discountGoodsNoList);
        discountedOrderInfo.setActualTotalPrice(discountedOrderInfo.getActualTotalPrice() - discountAmount);
    }

    /**
     * Goods numbers that appear twice in the list collapse into one key. An empty list yields an
     * empty map, so the operator gets no goods to price.
     */
    private Map<String, Long> buildGoodsNoSpecialPriceMap(Long specialPrice, List<String> discountGoodsNoList) {
        Map<String, Long> goodsNoSpecialPriceMap = new HashMap<>();
        for (String discountGoodsNo : discountGoodsNoList) {
            goodsNoSpecialPriceMap.put(discountGoodsNo, specialPrice);
        }
        return goodsNoSpecialPriceMap;
    }

    /**
     * 商品按skuid 维度分组
     */
    private Map<Long, List<GoodsInfo>> mapGoodsBySku(List<GoodsInfo> goodsInfoList) {
        // A null or empty input returns the immutable Collections.emptyMap(); callers only read
        // from it. Inside each SKU list, goods keep their input order.
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return Collections.emptyMap();
        }
        Map<Long, List<GoodsInfo>> skuIdGoodsInfoMap = new HashMap<>();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            // getSkuId() is unboxed into a primitive long before being used as the key.
            long skuId = goodsInfo.getSkuId();
            if (skuIdGoodsInfoMap.containsKey(skuId)) {
                skuIdGoodsInfoMap.get(skuId).add(goodsInfo);
            } else {
                skuIdGoodsInfoMap.put(skuId, Lists.newArrayList(goodsInfo));
            }
        }
        return skuIdGoodsInfoMap;
    }

    /**
     * 过滤出三个结果集合
     */
    private GoodsNthSpecialMatchResult buildNthSpecialResult(GoodsNthSpecialCampaign goodsNthSpecialCampaign, List<GoodsInfo> goodsInfoList) {
        // Returns null when fewer units than thresholdCount exist. Otherwise it returns a result
        // with condition, discount and related bean lists plus a per-SKU count map.
        GoodsNthSpecialMatchResult goodsNthSpecialMatchResult = new GoodsNthSpecialMatchResult(goodsNthSpecialCampaign);
        int thresholdCount = goodsNthSpecialCampaign.getThresholdCount();
        int rawGoodsCount = GoodsUtil.sumGoodsInfoCount(goodsInfoList);
        // One special-price unit is earned per full threshold group, so leftover units never earn
        // one. Example: thresholdCount 3 and 7 units give 2 discount units, 6 units in full groups
        // and 4 condition units.
        int discountGoodsCount = rawGoodsCount / thresholdCount;
        if (discountGoodsCount == 0) {
            return null;
        }
        int discountGoodsAndConditionGoodsCount = thresholdCount * discountGoodsCount;
        int conditionGoodsCount = discountGoodsAndConditionGoodsCount - discountGoodsCount;
        goodsNthSpecialMatchResult.setDiscountCount(discountGoodsCount);
        // Sorts the caller's list in place, so callers see the new order. This order decides which
        // units land at the end and receive the discount.
        Collections.sort(goodsInfoList, new Comparator<GoodsInfo>() {
            @Override
            public int compare(GoodsInfo o1, GoodsInfo o2) {
                //goodsBasePrice是标准价，无论是否活动、同款商品，都是按这个价格来排序，大的在前面
                int compareResult = Long.compare(o2.getGoodsBasePrice(), o1.getGoodsBasePrice());
                if (compareResult == 0) {
                    //如果价格相同，则判断添加时间，越早时间越靠前
                    compareResult = o1.getCreatedTime().compareTo(o2.getCreatedTime());
                }
                if (compareResult == 0) {
                    //如果时间也相同，就判断数量，数量越大越靠前
                    compareResult = o2.getActualCount().compareTo(o1.getActualCount());
                }
                return compareResult;
            }
        });

        List<GoodsDetailBean> rs_mainGoodsList = Lists.newArrayList();
        List<GoodsDetailBean> rs_discountGoodsList = Lists.newArrayList();
        List<GoodsDetailBean> rs_relatedGoodsList = Lists.newArrayList();
        // Sums each SKU's counts over its lines, capped at discountGoodsCount: with a cap of 2,
        // lines of 1 and 3 units for one SKU give 1, then min(4, 2) = 2.
        Map<Long, Integer> skuGoodsDiscountCountMap = Maps.newHashMap();
        //同款为true，或同款为false且规则为优惠最便宜商品时，排在最后的商品优惠；否则按每N件中的第N件优惠
        int currentGoodsCount = 1;
        for (GoodsInfo goodsInfo : goodsInfoList) {
            long skuId = goodsInfo.getSkuId();
            int goodsCount = goodsInfo.getCount();
            //获取每个SKU 实际享受优惠数量
            if (skuGoodsDiscountCountMap.get(skuId) != null) {
                int discountCount = skuGoodsDiscountCountMap.get(skuId) + goodsCount;
                if (discountCount > discountGoodsCount) {
                    discountCount = discountGoodsCount;
                }
                skuGoodsDiscountCountMap.put(skuId, discountCount);
            } else {
                skuGoodsDiscountCountMap.put(skuId, goodsCount > discountGoodsCount ? discountGoodsCount : goodsCount);
            }
            GoodsDetailBean relatedGoodsDetailBean = new GoodsDetailBean(goodsInfo.getGoodsNo(), goodsCount);
            // Every line is added to the related goods list with its full count, including units
            // the loops below skip.
            rs_relatedGoodsList.add(relatedGoodsDetailBean);
            //分摊
            if (Boolean.TRUE.equals(goodsNthSpecialCampaign.getSameGoodsDiscount()) || (Boolean.FALSE.equals(goodsNthSpecialCampaign.getSameGoodsDiscount())
                    && goodsNthSpecialCampaign.getCalRule() == CalRule.DISCOUNT_CHEAPEST_GOODS.getValue())) {
                // Cheapest-goods path with 7 units and thresholdCount 3: units 1 to 4 are
                // condition goods, unit 5 matches neither branch and stays only in the related
                // list, and units 6 and 7 get the special price.
                for (int i = 0; i < goodsCount && currentGoodsCount <= rawGoodsCount; i++, currentGoodsCount++) {
                    if (currentGoodsCount <= conditionGoodsCount) {
                        addGoodsCount(rs_mainGoodsList, goodsInfo.getGoodsNo());
                    } else if (currentGoodsCount > rawGoodsCount - discountGoodsCount) {
                        addGoodsCount(rs_discountGoodsList, goodsInfo.getGoodsNo());
                    }
                }
            } else {
                // Every-Nth path with the same numbers: units 3 and 6 get the special price, units
                // 1, 2, 4 and 5 are condition goods, and the loop stops at unit 6, so unit 7 is
                // never assigned.
                for (int i = 0; i < goodsCount && currentGoodsCount <= discountGoodsAndConditionGoodsCount; i++, currentGoodsCount++) {
                    if (currentGoodsCount % thresholdCount != 0) {
                        //此商品是N赠N中的买N商品
                        addGoodsCount(rs_mainGoodsList, goodsInfo.getGoodsNo());
                    } else {
                        //此商品是N赠N中的赠送商品
                        addGoodsCount(rs_discountGoodsList, goodsInfo.getGoodsNo());
                    }
                }
            }
        }
        goodsNthSpecialMatchResult.setConditionGoodsList(rs_mainGoodsList);
        goodsNthSpecialMatchResult.setDiscountGoodsList(rs_discountGoodsList);
        goodsNthSpecialMatchResult.setRelatedGoodsList(rs_relatedGoodsList);
        goodsNthSpecialMatchResult.setSkuIdDiscountCountMap(skuGoodsDiscountCountMap);
        return goodsNthSpecialMatchResult;
    }

    private void addGoodsCount(List<GoodsDetailBean> goodsDetailBeanList, String goodsNo) {
        // Linear search by goods number: an existing bean has its discountCount raised by one,
        // otherwise a new bean starts at 1. Each goods number therefore appears at most once per
        // list.
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeanList) {
            if (goodsDetailBean.getGoodsNo().equals(goodsNo)) {
                goodsDetailBean.setDiscountCount(goodsDetailBean.getDiscountCount() + 1);
                return;
            }
        }
        goodsDetailBeanList.add(new GoodsDetailBean(goodsNo, 1));
    }

    /**
     * 取消活动，去除自身和优惠商品的优惠
     */
    private OrderInfo cancelCampaign(OrderInfo orderInfo, GoodsNthSpecialCampaignDetail abstractCampaignDetail) {
        // Works on a clone, so the caller's order keeps the detail. Both main and discount goods
        // are recovered, which frees every unit the detail had claimed before the campaign is
        // matched again.
        OrderInfo cloneOrderInfo = CloneUtils.clone(orderInfo);
        OrderUtil.removeDiscountDetailByDiscountNo(cloneOrderInfo, abstractCampaignDetail.getDiscountNo());
        List<String> conditionGoodsNoList = GoodsUtil.getGoodsNo(abstractCampaignDetail.getMainGoodsList());
        List<String> discountGoodsNoList = GoodsUtil.getGoodsNo(abstractCampaignDetail.getDiscountGoodsList());
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(cloneOrderInfo, conditionGoodsNoList);
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(cloneOrderInfo, discountGoodsNoList);
        return cloneOrderInfo;
    }
}

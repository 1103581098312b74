/*
 * Computes the goods N-th reduce campaign: for every thresholdCount qualifying goods units, one
 * unit becomes a discount unit that GoodsReduceOperator reduces by the campaign's reduce value.
 * Matching narrows goods by rule and then by SKU. buildNthReduceResult sorts the units by price
 * and assigns them to condition and discount lists, either over all goods or SKU by SKU when
 * sameGoodsDiscount is set. checkOnly revalidates an applied detail against the current order, and
 * calculateOnly prices that detail and lowers the order total. matchUpgradableCampaign rematches
 * the same campaign on a cloned order with the detail cancelled and keeps the result only if it
 * yields more discount units.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateDiscountResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateGoodsReduceParam;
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
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SingleCampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsNthReduceMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.operator.GoodsReduceOperator;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromptUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.RegionLimitUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoodsNthReduceCampaignCalculator extends AbstractCampaignCalculator {
    /**
     * Passed to filterGoodsBySkuId and to calculatorConfig.isAttrSupportDiscountForType, so SKU
     * filtering and attribute discounting follow the settings configured for this discount kind.
     */
    protected GlobalDiscountType globalDiscountType = GlobalDiscountType.GOODS_NTH_REDUCE_CAMPAIGN;

    /**
     * Registers with the base calculator under the GOODS_NTH_REDUCE campaign type value.
     */
    public GoodsNthReduceCampaignCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig, CampaignType.GOODS_NTH_REDUCE.getValue());
    }

    /**
     * Creates a result bound to the campaign; the same-goods branch of
     * buildMatchResultByConditionGoods appends per-SKU partial results to the matchResult it is
     * given.
     */
    @Override
    protected AbstractCampaignMatchResult initMatchResult(AbstractCampaign abstractCampaign) {
        return new GoodsNthReduceMatchResult((GoodsNthReduceCampaign) abstractCampaign);
    }

    @Override
    protected List<GoodsInfo> filterRuleMatchedGoodsList(OrderInfo orderInfo, AbstractCampaign abstractCampaign, List<ICondition> conditions) {
        // 过滤满足条件的商品
        List<GoodsInfo> ruleMatchedGoodsList = super.filterRuleMatchedGoodsList(orderInfo, abstractCampaign, conditions);
        // The base filter applies the campaign conditions first, and the SKU pass below narrows
        // that list further, so both filters must be passed.
        GoodsNthReduceCampaign campaign = (GoodsNthReduceCampaign) abstractCampaign;
        // 再根据SKU过滤
        List<Long> conditionSkuComboIdList = campaign.listConditionSkuComboIdList();
        // Goods are kept or dropped by filterGoodsBySkuId against the campaign's condition
        // SKU/combo id list.
        List<GoodsInfo> finalRuleMatchedGoodsList = filterGoodsBySkuId(ruleMatchedGoodsList, conditionSkuComboIdList, calculatorConfig, globalDiscountType);

        return finalRuleMatchedGoodsList;
    }

    /**
     * Produces either a usable result holding condition, discount and related goods, or an
     * unusable one carrying a THRESHOLD_NOT_SUITABLE reason.
     */
    @Override
    protected AbstractCampaignMatchResult buildMatchResultByConditionGoods(AbstractCampaignMatchResult matchResult,
            SingleCampaignMatchModel model) {
        GoodsNthReduceCampaign campaign = (GoodsNthReduceCampaign) model.getAbstractCampaign();
        GoodsNthReduceMatchResult campaignMatchResult = (GoodsNthReduceMatchResult) matchResult;
        List<GoodsInfo> conditionGoodsList = model.getConditionGoodsList();
        // 不同SKU优惠的规则，按照一个map返回
        if (!campaign.getSameGoodsDiscount()) {
            // All condition goods are pooled, so units of different SKUs can fill one threshold;
            // buildNthReduceResult returns null when the pool holds fewer than thresholdCount
            // units.
            campaignMatchResult = buildNthReduceResult(campaign, conditionGoodsList);
        } else {
            // 如果是相同商品优惠，则按照商品的SKU进行分组，每个SKU的都需要满足满N减M的规则
            Map<Long, List<GoodsInfo>> skuIdGoodsListMap = mapGoodsBySku(conditionGoodsList);
            // Each SKU is counted on its own. With thresholdCount 3, two units of SKU A and two of
            // SKU B give no discount here, although the same four units would give one discount if
            // pooled.
            for (Map.Entry<Long, List<GoodsInfo>> entry : skuIdGoodsListMap.entrySet()) {
                Long skuId = entry.getKey();
                List<GoodsInfo> skuConditionGoodsList = entry.getValue();
                GoodsNthReduceMatchResult partialMatchResult = buildNthReduceResult(campaign, skuConditionGoodsList);
                // A null partial means that SKU is below the threshold; it adds no goods and gets
                // no entry in skuIdDiscountCountMap.
                if (partialMatchResult != null) {
                    campaignMatchResult.getConditionGoodsList().addAll(partialMatchResult.getConditionGoodsList());
                    campaignMatchResult.getDiscountGoodsList().addAll(partialMatchResult.getDiscountGoodsList());
                    campaignMatchResult.getRelatedGoodsList().addAll(partialMatchResult.getRelatedGoodsList());
                    campaignMatchResult.setDiscountCount(campaignMatchResult.getDiscountCount() + partialMatchResult.getDiscountCount());
                    // The map records each SKU's own discount count under its key; the partial's
                    // own skuIdDiscountCountMap is not copied.
                    campaignMatchResult.getSkuIdDiscountCountMap().put(skuId, partialMatchResult.getDiscountCount());
                }
            }
        }
        // Null comes from the pooled branch when below threshold; a zero count means the
        // same-goods branch added no discount units.
        if (campaignMatchResult == null || campaignMatchResult.getDiscountCount() == 0) {
            // 不满足分摊优惠的条件时需要一个原因
            Integer thresholdCount = campaign.getThresholdCount();
            // The pooled message reports the shortfall: thresholdCount 5 with 3 condition units
            // gives 2 missing. The same-goods message only states the threshold, because the
            // shortfall differs per SKU.
            String message = campaign.getSameGoodsDiscount() ?
                    PromptUtils.buildMessageForMatchCampaignWhenSameGoodsThresholdCountNotSuitable(thresholdCount) :
                    PromptUtils.buildMessageForMatchCampaignWhenThresholdCountMissing(thresholdCount - GoodsUtil.sumGoodsInfoCount(conditionGoodsList));
            UnusableReason unusableReason = UnusableReason.builder().code(CampaignUnusableReason.THRESHOLD_NOT_SUITABLE.getCode()).msg(message).build();
            // A new result replaces whatever the branches above built, and it is then marked
            // unusable with the reason attached.
            campaignMatchResult = new GoodsNthReduceMatchResult(campaign);
            campaignMatchResult.setUsable(false);
            campaignMatchResult.setUnusableReasonList(Lists.newArrayList(unusableReason));
        }
        return campaignMatchResult;
    }

    /**
     * Returns a better match for an already applied detail, or null when the detail is of another
     * type, the rematch is unusable, or it gives no more discount units.
     */
    @Override
    public GoodsNthReduceMatchResult matchUpgradableCampaign(OrderInfo originOrderInfo, AbstractCampaignDetail originCampaignDetail, List<AbstractCampaign> upgradableCampaigns, Date checkTime) {
        if (!(originCampaignDetail instanceof GoodsNthReduceCampaignDetail)) {
            return null;
        }

        GoodsNthReduceCampaignDetail campaignDetail = (GoodsNthReduceCampaignDetail) originCampaignDetail;
        // cancelCampaign works on a clone with this detail removed and its main and discount goods
        // recovered, so the rematch treats those goods as free again.
        GoodsNthReduceCampaign originCampaign = campaignDetail.getCampaign();
        //取消活动，获取部分优惠的orderInfo
        OrderInfo partialOrderInfo = cancelCampaign(originOrderInfo, campaignDetail);

        // checkTime is dropped when the detail needs no time check. For APPLY_TIME campaigns it is
        // replaced by the detail's apply time, so validity is judged at the moment the detail was
        // applied. Otherwise the caller's time stands.
        if (!campaignDetail.isNeedCheckTime()) {
            checkTime = null;
        } else if (originCampaign.getExecutionType() == ExecutionType.APPLY_TIME.getValue()) {
            checkTime = new Date(originCampaignDetail.getApplyTime());
        }

        //重新匹配活动
        SingleCampaignMatchModel matchModel = new SingleCampaignMatchModel();
        matchModel.setOrderInfo(partialOrderInfo);
        matchModel.setAbstractCampaign(originCampaign);
        matchModel.setCheckTime(checkTime);

        GoodsNthReduceMatchResult matchResult = (GoodsNthReduceMatchResult) matchCampaign(matchModel);

        if (matchResult == null || !matchResult.isUsable()) {
            return null;
        }

        // Only a strictly larger count is an upgrade: if the detail has 1 discount unit, a rematch
        // giving 1 returns null and one giving 2 returns the new result.
        if (matchResult.getDiscountCount() <= campaignDetail.getDiscountCount()) {
            return null;
        }

        return matchResult;
    }

    /**
     * Unlike cancelCampaign, only the goods in getConditionGoodsNoList are recovered after the
     * detail is removed from the clone; other detail types give null.
     */
    @Override
    public OrderInfo removeCampaignDetailAndRemoveDiscountGoods(OrderInfo orderInfo, AbstractCampaignDetail campaignDetail) {
        if (!(campaignDetail instanceof GoodsNthReduceCampaignDetail)) {
            return null;
        }
        OrderInfo newOrderInfo = CloneUtils.clone(orderInfo);
        OrderUtil.removeDiscountDetailByDiscountNo(newOrderInfo, campaignDetail.getDiscountNo());
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(newOrderInfo, campaignDetail.getConditionGoodsNoList());
        return newOrderInfo;
    }

    /**
     * Runs the checks in a fixed order and returns the first failure as a
     * ConflictDiscountDetailInfo, or null when the detail still fits currentOrderInfo;
     * originOrderInfo is not read.
     */
    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo originOrderInfo, OrderInfo currentOrderInfo, AbstractDiscountDetail discountDetail, Date checkTime) {
        if (!(discountDetail instanceof GoodsNthReduceCampaignDetail)) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }
        // 1. 活动因素
        // 1.1. 校验活动本身
        GoodsNthReduceCampaignDetail originCampaignDetail = (GoodsNthReduceCampaignDetail) discountDetail;
        GoodsNthReduceCampaign campaign = originCampaignDetail.getCampaign();

        if (!campaign.validateCampaignRule()) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }

        // 1.2. 校验活动时间
        if (checkTime != null) {
            // 根据操作时间判断活动是否在有效期内
            if (!isCampaignDetailTimeSuitable(currentOrderInfo, originCampaignDetail)) {
                // Reached only when a checkTime is supplied; its value is not passed on, since
                // isCampaignDetailTimeSuitable works from currentOrderInfo and the detail.
                return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
            }
        }

        // 1.3. 校验活动使用区域
        boolean isAreaAvailable = RegionLimitUtils.isAreaAvailable(currentOrderInfo.getAreaIdList(), campaign.getRegionLimit());
        if (!isAreaAvailable) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.REGION_NOT_MATCH);
        }

        // 1.4. 校验排他性
        List<AbstractDiscountDetail> conflictDiscounts = getConflictDiscountsInOrder(currentOrderInfo, discountDetail);
        // Only the first conflicting discount is reported, and the result names that conflicting
        // discount rather than this detail.
        if (CollectionUtils.isNotEmpty(conflictDiscounts)) {
            AbstractDiscountDetail conflictDiscount = conflictDiscounts.get(0);
            return new ConflictDiscountDetailInfo(conflictDiscount, ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }

        // 2. 商品因素
        // 2.1. 校验商品SKU
        List<GoodsDetailBean> conditionGoodsList = originCampaignDetail.getMainGoodsList();
        List<GoodsDetailBean> presentGoodsList = originCampaignDetail.getDiscountGoodsList();

        // Stored goods are looked up by goodsNo in the current order, so the SKU, order-time and
        // count checks below use the current goods instead of the detail's snapshot.
        Map<String, GoodsInfo> goodsNo2GoodsMap = GoodsUtilV2.mapByGoodsNo(currentOrderInfo.getGoodsInfoList());
        List<Long> conditionSkuComboIdList = campaign.listConditionSkuComboIdList();

        // Main goods and discount goods are checked separately against the same condition SKU
        // list; either one failing rejects the detail.
        boolean checkSkuCondition = GoodsUtil.checkGoodsNoAndSkuMatchCampaign(goodsNo2GoodsMap, conditionGoodsList, conditionSkuComboIdList);
        if (!checkSkuCondition) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }

        checkSkuCondition = GoodsUtil.checkGoodsNoAndSkuMatchCampaign(goodsNo2GoodsMap, presentGoodsList, conditionSkuComboIdList);
        if (!checkSkuCondition) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }

        // 2.3. 校验商品点单时间
        if (discountDetail.isNeedCheckTime() && ExecutionType.ORDER_TIME.getValue() == campaign.getExecutionType()) {
            // Applies only to ORDER_TIME campaigns whose detail needs a time check; both the main
            // goods and the discount goods must pass the campaign's time limit.
            TimeLimit orderTimeLimit = campaign.getTimeLimit();
            boolean checkConditionGoodsOrderTime = GoodsUtil.checkGoodsOrderTime(goodsNo2GoodsMap, GoodsUtil.getGoodsNo(conditionGoodsList), orderTimeLimit);
            boolean checkPresentGoodsOrderTime = GoodsUtil.checkGoodsOrderTime(goodsNo2GoodsMap, GoodsUtil.getGoodsNo(presentGoodsList), orderTimeLimit);
            if (!checkConditionGoodsOrderTime || !checkPresentGoodsOrderTime) {
                return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
            }
        }

        // 3. 能否在同一张订单中同时满足N-M使用；如果同时满足才能使用
        List<GoodsInfo> currentConditionGoodsList = GoodsUtil.getOrderGoodsInfoByGoodsNo(goodsNo2GoodsMap, conditionGoodsList);
        List<GoodsInfo> currentPresentGoodsList = GoodsUtil.getOrderGoodsInfoByGoodsNo(goodsNo2GoodsMap, presentGoodsList);
        // Same-goods campaigns check counts SKU by SKU, others over all goods. Either way each
        // discounted unit needs thresholdCount - 1 condition units, for example 2 condition units
        // per discount unit when thresholdCount is 3.
        if (Boolean.TRUE.equals(campaign.getSameGoodsDiscount())) {
            //条件商品
            Map<Long, List<GoodsInfo>> conditionGoodsMapBySkuId = mapGoodsBySku(currentConditionGoodsList);
            //优惠商品
            Map<Long, List<GoodsInfo>> discountGoodsMapBySkuId = mapGoodsBySku(currentPresentGoodsList);

            // The union of both key sets means a SKU found only among condition goods, or only
            // among discount goods, is still checked; its missing side is passed as null from
            // HashMap.get.
            Set<Long> totalSkuIds = Sets.newHashSet();
            totalSkuIds.addAll(conditionGoodsMapBySkuId.keySet());
            totalSkuIds.addAll(discountGoodsMapBySkuId.keySet());

            for (Long totalSkuId : totalSkuIds) {
                boolean checkConditionCount = GoodsUtil.checkConditionGoodsAndDiscountGoodsCount(conditionGoodsMapBySkuId.get(totalSkuId), discountGoodsMapBySkuId.get(totalSkuId), campaign.getThresholdCount() - 1, 1);
                if (!checkConditionCount) {
                    return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
                }
            }

        } else {
            boolean checkConditionCount = GoodsUtil.checkConditionGoodsAndDiscountGoodsCount(currentConditionGoodsList, currentPresentGoodsList, campaign.getThresholdCount() - 1, 1);
            if (!checkConditionCount) {
                return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
            }
        }
        return null;
    }

    /**
     * Expects a GoodsNthReduceCampaignDetail, and the cast throws otherwise. It prices the stored
     * discount goods, writes the amounts onto the detail, attaches the detail to currentOrderInfo,
     * marks goods and lowers the order total.
     */
    @Override
    public void calculateOnly(OrderInfo originOrderInfo, OrderInfo currentOrderInfo, AbstractDiscountDetail discountDetail, List<GoodsInfo> usableGoodsList) {

        // 计算满N减M优惠额度
        GoodsNthReduceCampaignDetail abstractDiscountDetail = (GoodsNthReduceCampaignDetail) discountDetail;
        // The reduce value comes from the campaign, not from the current goods, and is handed
        // unchanged to GoodsReduceOperator.
        final long discountValue = abstractDiscountDetail.getCampaign().getReduceValue();

        List<String> presentGoodsNoList = abstractDiscountDetail.getDiscountGoodsNoList();
        List<String> conditionGoodsNoList = abstractDiscountDetail.getConditionGoodsNoList();

        // 计算优惠金额
        CalculateGoodsReduceParam param = CalculateGoodsReduceParam.builder()
                .orderInfo(currentOrderInfo)
                .discountGoodsNoList(presentGoodsNoList)
                .reduceAmount(discountValue)
                .attrDiscounted(calculatorConfig.isAttrSupportDiscountForType(globalDiscountType))
                .detail(discountDetail)
                .build();
        CalculateDiscountResult goodsDiscount = GoodsReduceOperator.getInstance().calculate(param, true);
        // The discount is the pre-discount total minus the rounded post-discount total; for
        // example, 5000 and 4049.6 give 5000 - 4050 = 950.
        long discountAmount = goodsDiscount.getTotalAmount() - Math.round(goodsDiscount.getTotalAmountAfterDiscount().doubleValue());

        // 营销活动设置优惠金额，设置订单优惠金额
        abstractDiscountDetail.setGoodsDiscountAmount(goodsDiscount.getGoodsDiscountDetailList());
        // discountCount is recomputed from the detail's discount goods counts instead of being
        // kept from matching.
        abstractDiscountDetail.setDiscountCount(GoodsUtil.sumGoodsDetailCount(abstractDiscountDetail.getDiscountGoodsList()));
        abstractDiscountDetail.setDiscountAmount(discountAmount);

        // The detail is attached before goods are marked. actualTotalPrice is then lowered by the
        // same discountAmount stored on the detail, and each call subtracts again.
        currentOrderInfo.addDiscountDetail(abstractDiscountDetail);

        // 3. 更新商品信息
        List<GoodsInfo> goodsInfos = currentOrderInfo.getGoodsInfoList();
        GoodsUtil.markConditionGoods(goodsInfos, conditionGoodsNoList);
        GoodsUtil.markDiscountGoods(goodsInfos, presentGoodsNoList);
        // 4. 更新订单信息
        currentOrderInfo.setActualTotalPrice(currentOrderInfo.getActualTotalPrice() - discountAmount);
    }

    /**
     * 根据skuId对商品进行分组
     */
    private Map<Long, List<GoodsInfo>> mapGoodsBySku(List<GoodsInfo> goodsList) {
        // Empty input gives an immutable empty map. Otherwise each SKU's list keeps the input
        // order, while the order of SKUs in the HashMap is not defined.
        if (CollectionUtils.isEmpty(goodsList)) {
            return Collections.emptyMap();
        }
        Map<Long, List<GoodsInfo>> skuIdGoodsListMap = new HashMap<>();
        for (GoodsInfo goodsInfo : goodsList) {
            long skuId = goodsInfo.getSkuId();
            if (skuIdGoodsListMap.containsKey(skuId)) {
                skuIdGoodsListMap.get(skuId).add(goodsInfo);
            } else {
                skuIdGoodsListMap.put(skuId, Lists.newArrayList(goodsInfo));
            }
        }
        return skuIdGoodsListMap;
    }

    /**
     * Decides which units act as condition units and which are discounted, and returns null when
     * there are fewer than thresholdCount units. The given list is sorted in place, so the
     * caller's list is reordered.
     */
    private GoodsNthReduceMatchResult buildNthReduceResult(GoodsNthReduceCampaign campaign, List<GoodsInfo> conditionGoodsList){
        final GoodsNthReduceMatchResult campaignMatchResult = new GoodsNthReduceMatchResult(campaign);
        final int thresholdCount = campaign.getThresholdCount();
        int totalConditionGoodsCount = GoodsUtil.sumGoodsInfoCount(conditionGoodsList);

        // Integer division counts the full groups: 7 units with thresholdCount 3 give
        // discountCount 2. thresholdCount must be positive, because zero throws
        // ArithmeticException.
        int discountCount = totalConditionGoodsCount / thresholdCount;
        if (discountCount == 0) {
            // 满足阈值的商品数量不够一次满N减M的条件，不可用
            return null;
        }

        // For 7 units and thresholdCount 3, totalCanDiscountGoodsCount is 6 and
        // conditionGoodsCount is 4, which leaves one unit outside every group.
        int totalCanDiscountGoodsCount = discountCount * thresholdCount;
        int conditionGoodsCount = totalCanDiscountGoodsCount - discountCount;
        campaignMatchResult.setDiscountCount(discountCount);

        // 1. 得到最大的顺序
        Collections.sort(conditionGoodsList, new Comparator<GoodsInfo>() {
            // The most expensive units come first and the cheapest last; ties go to the earlier
            // createdTime, then to the larger actualCount. Both position rules below rely on this
            // order to discount the cheaper units.
            @Override
            public int compare(GoodsInfo o1, GoodsInfo o2) {
                // 按金额降序
                int res = Long.compare(o2.getGoodsBasePrice(), o1.getGoodsBasePrice());
                if (res == 0) {
                    // 金额相同，按照菜品点单顺序升序
                    res = o1.getCreatedTime().compareTo(o2.getCreatedTime());
                }
                if (res == 0) {
                    // 如果金额和点单顺序完全相同，则按照数量降序
                    res = o2.getActualCount().compareTo(o1.getActualCount());
                }
                return res;
            }
        });

        List<GoodsDetailBean> discountMainGoodsList = Lists.newArrayList();
        List<GoodsDetailBean> discountGoodsList = Lists.newArrayList();
        List<GoodsDetailBean> discountRelasGoodsList = Lists.newArrayList();
        Map<Long,Integer> skuIdDiscountCountMap = Maps.newHashMap();
        // 1-based position of the current unit across all sorted goods; it advances once per unit
        // and carries over from one goods line to the next.
        int totalCount = 1;
        for (GoodsInfo goodsInfo : conditionGoodsList) {
            long skuId = goodsInfo.getSkuId();
            int actualCount = goodsInfo.getCount();
            // Per SKU this sums getCount of its lines, capped at discountCount. For example, a SKU
            // with 3 units gets 2 when discountCount is 2.
            if(skuIdDiscountCountMap.get(skuId)!=null){
                int preSkuCount = skuIdDiscountCountMap.get(skuId);
                int skuDiscountCount = preSkuCount + actualCount > discountCount ? discountCount : preSkuCount + actualCount;
                skuIdDiscountCountMap.put(skuId,skuDiscountCount);
            }else {
                skuIdDiscountCountMap.put(skuId,actualCount > discountCount ? discountCount : actualCount);
            }
            // Every line is recorded with its full count as related goods, including units that
            // end up in neither the condition list nor the discount list.
            discountRelasGoodsList.add(new GoodsDetailBean(goodsInfo.getGoodsNo(), goodsInfo.getCount()));


            //相同商品的规则 按金额顺序拼出主副商品 以及金额最便宜的规则 按金额顺序拼出主副商品
            if (Boolean.TRUE.equals(campaign.getSameGoodsDiscount()) || (Boolean.FALSE.equals(campaign.getSameGoodsDiscount()) && campaign.getCalRule() == CalRule.DISCOUNT_CHEAPEST_GOODS.getValue())) {
                // The cheapest discountCount units are discounted here. With 7 units and
                // thresholdCount 3, positions 1-4 become condition units, position 5 is left out,
                // and positions 6-7 are discounted.
                for (int i = 0; i < actualCount && totalCount <= totalConditionGoodsCount; i++, totalCount++) {
                    if (totalCount <= conditionGoodsCount) {
                        addGoodsCount(discountMainGoodsList, goodsInfo.getGoodsNo());
                    } else if (totalCount > (totalConditionGoodsCount - discountCount)) {
                        addGoodsCount(discountGoodsList, goodsInfo.getGoodsNo());
                    }
                }

            } else {
                // Each run of thresholdCount units discounts its last and cheapest unit. With 7
                // units and thresholdCount 3, positions 3 and 6 are discounted, 1, 2, 4 and 5
                // become condition units, and 7 is skipped because the loop stops at
                // totalCanDiscountGoodsCount.
                for (int i = 0; i < actualCount && totalCount <= totalCanDiscountGoodsCount; i++, totalCount++) {
                    if (totalCount % thresholdCount != 0) {
                        addGoodsCount(discountMainGoodsList, goodsInfo.getGoodsNo());
                    } else {
                        addGoodsCount(discountGoodsList, goodsInfo.getGoodsNo());
                    }
                }
            }
        }
        campaignMatchResult.setConditionGoodsList(discountMainGoodsList);
        campaignMatchResult.setDiscountGoodsList(discountGoodsList);
        campaignMatchResult.setRelatedGoodsList(discountRelasGoodsList);
        campaignMatchResult.setSkuIdDiscountCountMap(skuIdDiscountCountMap);
        return campaignMatchResult;

    }

    /**
     * Adds one unit for goodsNo by raising the matching bean's discountCount or appending a new
     * bean with 1, so each goodsNo appears once per list; the lookup is a linear scan.
     */
    private void addGoodsCount(List<GoodsDetailBean> discountMainGoodsList, String goodsNo) {
        boolean exist = false;
        for (GoodsDetailBean goodsDetailBean : discountMainGoodsList) {
            if (goodsDetailBean.getGoodsNo().equals(goodsNo)) {
                goodsDetailBean.setDiscountCount(goodsDetailBean.getDiscountCount() + 1);
                exist = true;
                break;
            }
        }
        if (!exist) {
            discountMainGoodsList.add(new GoodsDetailBean(goodsNo, 1));
        }
    }

    /**
     * Returns a clone of the order with this detail removed and both its main and discount goods
     * recovered; matchUpgradableCampaign rematches against it.
     */
    private OrderInfo cancelCampaign(OrderInfo originOrderInfo, GoodsNthReduceCampaignDetail campaignDetail) {
        OrderInfo partialOrderInfo = CloneUtils.clone(originOrderInfo);

        OrderUtil.removeDiscountDetailByDiscountNo(partialOrderInfo, campaignDetail.getDiscountNo());
        List<String> conditionGoodsNoAllCount = GoodsUtil.getGoodsNo(campaignDetail.getMainGoodsList());
        List<String> presentGoodsNoAllCount = GoodsUtil.getGoodsNo(campaignDetail.getDiscountGoodsList());

        OrderUtil.recoverGoodsFromDiscountByGoodsNo(partialOrderInfo, conditionGoodsNoAllCount);
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(partialOrderInfo, presentGoodsNoAllCount);
        return partialOrderInfo;
    }

}

/*
 * Decides whether a campaign applies to an order, and how: for every threshold count of matched
 * units, one unit gets the campaign's discount rate. Matching narrows goods to the campaign's sku
 * or combo ids. buildNthDiscountResult then sorts those goods by base price and splits their units
 * into condition goods and discounted goods, per sku group unless the same-goods flag is FALSE.
 * checkOnly re-validates a chosen detail against a changed order, and calculateOnly prices its
 * discount goods through a GoodsDiscountOperator and writes the amount onto the order.
 * matchUpgradableCampaign removes the current detail on a cloned order and rematches it to see
 * whether more units can now be discounted.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateDiscountResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateGoodsDiscountParam;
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
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SingleCampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsNthDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.operator.GoodsDiscountOperator;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromptUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.RegionLimitUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.GoodsDiscountDetailUtils;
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

/**
 * 商品N元购计算器
 *
 */
public class GoodsNthDiscountCampaignCalculator extends AbstractCampaignCalculator {

    /**
     * Keys every calculatorConfig lookup made here: whether side goods and attributes share the
     * discount, and the filterGoodsBySkuId call that narrows matched goods.
     */
    protected GlobalDiscountType globalDiscountType = GlobalDiscountType.GOODS_NTH_DISCOUNT_CAMPAIGN;

    /**
     * Registers the calculator under the GOODS_NTH_DISCOUNT campaign type value with the shared
     * config.
     */
    public GoodsNthDiscountCampaignCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig, CampaignType.GOODS_NTH_DISCOUNT.getValue());
    }

    /**
     * Runs the checks in order and returns at the first failure, so the reported unusable type is
     * that of the earliest failing check. A null return means the detail still fits the new order,
     * and oldOrderInfo is never read.
     */
    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo oldOrderInfo, OrderInfo newOrderInfo, AbstractDiscountDetail detail, Date startTime) {
        if (!(detail instanceof GoodsNthDiscountCampaignDetail)) {
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }

        GoodsNthDiscountCampaignDetail goodsNthDiscountCampaignDetail = (GoodsNthDiscountCampaignDetail)detail;
        GoodsNthDiscountCampaign goodsNthDiscountCampaign = goodsNthDiscountCampaignDetail.getCampaign();
        // 1. 检验规则合法性
        boolean isCampaignRuleValid = goodsNthDiscountCampaign.validateCampaignRule();
        if (!isCampaignRuleValid) {
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }

        // 2. 校验时间合法性
        if (startTime != null && !isCampaignDetailTimeSuitable(newOrderInfo, goodsNthDiscountCampaignDetail)) {
            // Reached only when a start time was passed; a null startTime skips this time check
            // altogether.
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
        }

        // 3. 校验区域限制满足
        if (!RegionLimitUtils.isAreaAvailable(newOrderInfo.getAreaIdList(), goodsNthDiscountCampaign.getRegionLimit())) {
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.REGION_NOT_MATCH);
        }

        // 4. 校验互斥后满足
        List<AbstractDiscountDetail> conflictDiscounts = getConflictDiscountsInOrder(newOrderInfo, goodsNthDiscountCampaignDetail);
        if (CollectionUtils.isNotEmpty(conflictDiscounts)) {
            // Only the first conflicting discount is reported, as DIRECT_CONFLICT, even when
            // several conflict.
            return new ConflictDiscountDetailInfo(conflictDiscounts.get(0), ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }

        List<GoodsDetailBean> mainGoodsDetails = goodsNthDiscountCampaignDetail.getMainGoodsList();
        List<GoodsDetailBean> discountGoodsDetails = goodsNthDiscountCampaignDetail.getDiscountGoodsList();
        // Order goods keyed by goods number, so each detail bean below is resolved against the new
        // order's line with the same number.
        Map<String, GoodsInfo> orderGoodsInfoMap = GoodsUtilV2.mapByGoodsNo(newOrderInfo.getGoodsInfoList());
        // Sku and combo ids taken from the campaign's conditions, used for both the main and the
        // discount goods checks.
        List<Long> skuComboIdList = goodsNthDiscountCampaign.listConditionSkuComboIdList();

        // 5. 校验商品sku符合活动条件（注意商品数量可能不一致）
        if (!GoodsUtil.checkGoodsNoAndSkuMatchCampaign(orderGoodsInfoMap, mainGoodsDetails, skuComboIdList)) {
            // Both the main list and the discount list must match the campaign's sku/combo ids;
            // quantities are compared later, in step 7.
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }
        if (!GoodsUtil.checkGoodsNoAndSkuMatchCampaign(orderGoodsInfoMap, discountGoodsDetails, skuComboIdList)) {
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }

        // 6. 订单时间的时间时，校验商品时间符合条件
        if (detail.isNeedCheckTime() && ExecutionType.ORDER_TIME.getValue() == goodsNthDiscountCampaign.getExecutionType()) {
            // Only ORDER_TIME campaigns check each goods line's own order time, and only for
            // details flagged as needing a time check; main and discount goods must both pass.
            TimeLimit timeLimit = goodsNthDiscountCampaign.getTimeLimit();
            if (!(GoodsUtil.checkGoodsOrderTime(orderGoodsInfoMap, GoodsUtil.getGoodsNo(mainGoodsDetails), timeLimit)
                    && (GoodsUtil.checkGoodsOrderTime(orderGoodsInfoMap, GoodsUtil.getGoodsNo(discountGoodsDetails), timeLimit)))) {
                return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
            }
        }

        // 7. 校验购买数量符合N元购条件
        List<GoodsInfo> mainGoodsList = GoodsUtil.getOrderGoodsInfoByGoodsNo(
                orderGoodsInfoMap, mainGoodsDetails);
        List<GoodsInfo> discountGoodsList = GoodsUtil.getOrderGoodsInfoByGoodsNo(
                orderGoodsInfoMap, discountGoodsDetails);

        // A TRUE flag checks each sku or combo group separately, while FALSE or null checks the
        // pooled lists.
        if (Boolean.TRUE.equals(goodsNthDiscountCampaign.getSameGoodsDiscount())) {
            //check检验同品N元购
            Map<Long, List<GoodsInfo>> mainOrderGoodsInfoMap = GoodsUtil.mapBySkuIdOrComboId(mainGoodsList);
            Map<Long, List<GoodsInfo>> discountGoodsInfoMap = GoodsUtil.mapBySkuIdOrComboId(discountGoodsList);
            Set<Long> hashSetSkuIdList = Sets.newHashSet();
            hashSetSkuIdList.addAll(mainOrderGoodsInfoMap.keySet());
            hashSetSkuIdList.addAll(discountGoodsInfoMap.keySet());
            // The union of both key sets is walked, so a sku present on only one side is still
            // checked, with a null list passed for the missing side.
            for (Long skuId : hashSetSkuIdList) {
                List<GoodsInfo> mainsku = mainOrderGoodsInfoMap.get(skuId);
                List<GoodsInfo> discontGoods = discountGoodsInfoMap.get(skuId);

                // Each group needs thresholdCount - 1 condition units per discounted unit; with a
                // threshold of 3 that is 2 condition goods for each discount good.
                if (!GoodsUtil.checkConditionGoodsAndDiscountGoodsCount(mainsku, discontGoods, goodsNthDiscountCampaign.getThresholdCount() - 1, 1)) {
                    return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
                }
            }

        } else {
            // Pooled check over all main and discount goods with the same ratio as the grouped
            // case.
            if (!GoodsUtil.checkConditionGoodsAndDiscountGoodsCount(mainGoodsList, discountGoodsList, goodsNthDiscountCampaign.getThresholdCount() - 1, 1)) {
                return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
            }
        }

        return null;
    }

    @Override
    public void calculateOnly(OrderInfo oldOrderInfo, OrderInfo newOrderInfo, AbstractDiscountDetail detail, List<GoodsInfo> goodsInfoList) {

        // The later mark calls flag this list, so condition and discount marks land on
        // newOrderInfo's own goods.
        List<GoodsInfo> orderGoodsInfoList = newOrderInfo.getGoodsInfoList();

        // The cast assumes the caller passes a GoodsNthDiscountCampaignDetail; any other detail
        // type throws ClassCastException here.
        GoodsNthDiscountCampaignDetail goodsNthDiscountCampaignDetail = (GoodsNthDiscountCampaignDetail)detail;
        GoodsNthDiscountCampaign goodsNthDiscountCampaign = goodsNthDiscountCampaignDetail.getCampaign();
        Integer discountRate = goodsNthDiscountCampaign.getDiscountRate();
        List<String> discountGoodsNoList = goodsNthDiscountCampaignDetail.getDiscountGoodsNoList();
        List<String> conditionGoodsNoList = goodsNthDiscountCampaignDetail.getConditionGoodsNoList();

        // 计算折扣
        GoodsDiscountOperator goodsDiscountRound
                = GoodsDiscountOperator.strategy(newOrderInfo.getCalculateStrategy().getGoodsDiscountRoundStrategy());
        // When the config allows side goods for this discount type, the side goods GoodsUtil
        // selects for the discount goods numbers are appended to discountGoodsNoList, so they go
        // to the operator at the same rate.
        if (calculatorConfig.isSideGoodsSupportDiscountForType(globalDiscountType)) {
            List<GoodsInfo> sideGoodsInfoList = GoodsUtil.getNeedCalcSideGoodsInfoList(newOrderInfo.getGoodsInfoList(), Sets.newHashSet(discountGoodsNoList));
            if (CollectionUtils.isNotEmpty(sideGoodsInfoList)) {
                discountGoodsNoList.addAll(GoodsUtil.getGoodsNoListFromGoodsInfoList(sideGoodsInfoList));
            }
        }

        // One rate covers every listed goods, since the per-goods rate map is empty; the operator
        // comes from the order's round strategy, and whether attributes are discounted comes from
        // the config for this discount type.
        CalculateDiscountResult discountResult = goodsDiscountRound.calcGoodsDiscount(CalculateGoodsDiscountParam.builder()
                .orderInfo(newOrderInfo)
                .discountGoodsNoList(discountGoodsNoList)
                .goodsNoDiscountRateMap(new HashMap<>())
                .discountRate(discountRate)
                .attrDiscounted(calculatorConfig.isAttrSupportDiscountForType(globalDiscountType))
                .modifyActualPrice(true)
                .detail(detail)
                .build());

        // 标记商品并生成goodsDetail
        GoodsUtil.markConditionGoods(orderGoodsInfoList, conditionGoodsNoList);
        // Discount marks go to the goods the operator returned as main goods, not to
        // discountGoodsNoList directly.
        GoodsUtil.markDiscountGoods(orderGoodsInfoList, GoodsUtil.getGoodsNo(discountResult.getMainGoodsList()));
        List<GoodsDiscountDetail> goodsDiscountList = discountResult.getGoodsDiscountDetailList();
        // The after-discount total is rounded to a whole amount before subtracting. For example, a
        // total of 3000 discounted to 2449.6 rounds to 2450, giving a discount of 550.
        long totalDiscountAmount = discountResult.getTotalAmount()
                - Math.round(discountResult.getTotalAmountAfterDiscount().doubleValue());

        // Per-goods details pass through filterOffInvalidDetail before being stored on the
        // campaign detail.
        goodsNthDiscountCampaignDetail.setGoodsDiscountAmount(GoodsDiscountDetailUtils.filterOffInvalidDetail(goodsDiscountList));
        goodsNthDiscountCampaignDetail.setDiscountAmount(totalDiscountAmount);
        // The discount count is the sum of counts in the detail's discount goods list, not a
        // figure from the operator's result.
        goodsNthDiscountCampaignDetail.setDiscountCount(GoodsUtil.sumGoodsDetailCount(goodsNthDiscountCampaignDetail.getDiscountGoodsList()));

        // The detail is added and the order's actual total drops by exactly the discount amount
        // stored on it.
        newOrderInfo.addDiscountDetail(goodsNthDiscountCampaignDetail);
        newOrderInfo.setActualTotalPrice(newOrderInfo.getActualTotalPrice() - totalDiscountAmount);
    }

    @Override
    protected AbstractCampaignMatchResult initMatchResult(AbstractCampaign abstractCampaign) {
        // The cast means this calculator expects only GoodsNthDiscountCampaign instances.
        return new GoodsNthDiscountMatchResult((GoodsNthDiscountCampaign)abstractCampaign);
    }

    @Override
    protected List<GoodsInfo> filterRuleMatchedGoodsList(OrderInfo orderInfo, AbstractCampaign abstractCampaign, List<ICondition> conditionList) {
        // Narrows the base class's rule-matched goods further, to those whose sku or combo id is
        // listed in the campaign's conditions.
        List<GoodsInfo> ruleMatchedGoodsInfoList = super.filterRuleMatchedGoodsList(orderInfo, abstractCampaign, conditionList);
        GoodsNthDiscountCampaign goodsNthDiscountCampaign = (GoodsNthDiscountCampaign)abstractCampaign;
        List<Long> campaignSkuComboIdList = goodsNthDiscountCampaign.listConditionSkuComboIdList();
        return filterGoodsBySkuId(ruleMatchedGoodsInfoList, campaignSkuComboIdList, calculatorConfig, globalDiscountType);
    }

    @Override
    protected AbstractCampaignMatchResult buildMatchResultByConditionGoods(AbstractCampaignMatchResult initMatchResult, SingleCampaignMatchModel matchModel) {
        // For the grouped path, the init result serves as the accumulator; the FALSE path replaces
        // it with a fresh result, which may be null.
        GoodsNthDiscountMatchResult result = (GoodsNthDiscountMatchResult)initMatchResult;
        GoodsNthDiscountCampaign goodsNthDiscountCampaign =
                (GoodsNthDiscountCampaign)matchModel.getAbstractCampaign();

        List<GoodsInfo> filteredMatchedGoodsList = matchModel.getConditionGoodsList();
        // 是否同品N元购
        if (Boolean.FALSE.equals(goodsNthDiscountCampaign.getSameGoodsDiscount())) {
            result = buildNthDiscountResult(goodsNthDiscountCampaign, filteredMatchedGoodsList);
        } else {
            //同品价最低，Sku分组算自己的同品
            Map<Long, List<GoodsInfo>> skuIdListMap = GoodsUtil.mapBySkuIdOrComboId(filteredMatchedGoodsList);
            // A null flag also takes this grouped path, since only FALSE chooses the ungrouped
            // one.
            for (Map.Entry<Long, List<GoodsInfo>> entrySkuList : skuIdListMap.entrySet()) {
                Long skuId = entrySkuList.getKey();
                List<GoodsInfo> orderGoodsList = entrySkuList.getValue();
                GoodsNthDiscountMatchResult goodsNDiscountResult = this.buildNthDiscountResult(goodsNthDiscountCampaign, orderGoodsList);
                if (goodsNDiscountResult != null) {
                    // Each group that reaches at least one discounted unit appends its condition,
                    // discount and related goods; groups below the threshold return null and add
                    // nothing.
                    result.getConditionGoodsList().addAll(goodsNDiscountResult.getConditionGoodsList());
                    result.getDiscountGoodsList().addAll(goodsNDiscountResult.getDiscountGoodsList());
                    result.getRelatedGoodsList().addAll(goodsNDiscountResult.getRelatedGoodsList());
                    result.setDiscountCount(result.getDiscountCount() + goodsNDiscountResult.getDiscountCount());
                    // Only each group's total discount count goes into the merged map under its
                    // sku/combo id; the group's own per-sku map is not merged.
                    result.getSkuIdDiscountCountMap().put(skuId, goodsNDiscountResult.getDiscountCount());
                }
            }
        }

        // A null result comes from the ungrouped path when fewer than thresholdCount units
        // matched; a zero count comes from the grouped path when no group added a discount.
        if (result == null || result.getDiscountCount() == 0) {
            Integer thresholdCount = goodsNthDiscountCampaign.getThresholdCount();

            String unusableMsg;
            if (Boolean.TRUE.equals(goodsNthDiscountCampaign.getSameGoodsDiscount())) {
                unusableMsg = PromptUtils.buildMessageForMatchCampaignWhenSameGoodsThresholdCountNotSuitable(thresholdCount);
            } else {
                // Reports how many units are still missing: with a threshold of 3 and 2 matched
                // units, the message gets 1. Unlike the grouping above, a null flag also reaches
                // this message.
                int matchCount = thresholdCount - GoodsUtil.sumGoodsInfoCount(filteredMatchedGoodsList);
                unusableMsg = PromptUtils.buildMessageForMatchCampaignWhenThresholdCountMissing(matchCount);
            }
            UnusableReason unusableReason = UnusableReason.builder()
                    .code(CampaignUnusableReason.THRESHOLD_NOT_SUITABLE.getCode())
                    .msg(unusableMsg)
                    .build();
            // A fresh result is returned, carrying only the campaign, usable false and the
            // THRESHOLD_NOT_SUITABLE reason.
            result = new GoodsNthDiscountMatchResult(goodsNthDiscountCampaign);
            result.setUsable(false);
            result.setUnusableReasonList(Lists.newArrayList(unusableReason));
            return result;
        }
        return result;
    }

    @Override
    public GoodsNthDiscountMatchResult matchUpgradableCampaign(OrderInfo orderInfo, AbstractCampaignDetail campaignDetail, List<AbstractCampaign> campaignList, Date startTime) {
        // Only a GoodsNthDiscountCampaignDetail can be upgraded here; other detail types yield
        // null, as do unusable or non-larger matches below.
        if (!(campaignDetail instanceof GoodsNthDiscountCampaignDetail)) {
            return null;
        }

        GoodsNthDiscountCampaignDetail goodsNthDiscountCampaignDetail = (GoodsNthDiscountCampaignDetail) campaignDetail;
        GoodsNthDiscountCampaign goodsNthDiscountCampaign = goodsNthDiscountCampaignDetail.getCampaign();

        // 1. 取消活动，生成一个新的订单信息进行匹配
        OrderInfo cancelCampaignOrderInfo = cancelCampaign(orderInfo, goodsNthDiscountCampaignDetail);

        // 2. 获得时间，校验和活动匹配
        if (!goodsNthDiscountCampaignDetail.isNeedCheckTime()) {
            // Details that skip time checks match with a null check time. APPLY_TIME campaigns use
            // the detail's recorded apply time instead of the passed one, and other execution
            // types keep the passed startTime.
            startTime = null;
        } else if (goodsNthDiscountCampaign.getExecutionType() == ExecutionType.APPLY_TIME.getValue()) {
            startTime = new Date(campaignDetail.getApplyTime());
        }

        // Matching runs against the order with this campaign's detail removed and its goods
        // recovered, so those goods can be counted again.
        SingleCampaignMatchModel matcher = new SingleCampaignMatchModel();
        matcher.setOrderInfo(cancelCampaignOrderInfo);
        matcher.setAbstractCampaign(goodsNthDiscountCampaign);
        matcher.setCheckTime(startTime);
        // The cast relies on initMatchResult above producing a GoodsNthDiscountMatchResult.
        GoodsNthDiscountMatchResult result = (GoodsNthDiscountMatchResult) matchCampaign(matcher);
        if (result == null || !result.isUsable()) {
            return null;
        }

        // 3. 判断折扣数量扩大，确保满足升级条件
        if (result.getDiscountCount() <= goodsNthDiscountCampaignDetail.getDiscountCount()) {
            // An upgrade needs strictly more discounted units; a detail discounting 1 unit
            // upgrades only if the rematch yields 2 or more.
            return null;
        }

        return result;
    }

    @Override
    public OrderInfo removeCampaignDetailAndRemoveDiscountGoods(OrderInfo orderInfo, AbstractCampaignDetail campaignDetail) {
        if (!(campaignDetail instanceof GoodsNthDiscountCampaignDetail)) {
            return null;
        }

        // 取消活动，移除优惠明细并恢复条件商品
        OrderInfo cancelCampaignOrderInfo = CloneUtils.clone(orderInfo);
        // After removing the detail by its discount number from the clone, this restores only the
        // detail's condition goods numbers, unlike cancelCampaign, which recovers main and
        // discount goods.
        OrderUtil.removeDiscountDetailByDiscountNo(cancelCampaignOrderInfo, campaignDetail.getDiscountNo());
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(cancelCampaignOrderInfo, campaignDetail.getConditionGoodsNoList());
        return cancelCampaignOrderInfo;
    }

    /**
     * Works on the object returned by CloneUtils.clone: removes the detail by its discount number,
     * then recovers both its main and its discount goods numbers.
     */
    private OrderInfo cancelCampaign(OrderInfo orderInfo, GoodsNthDiscountCampaignDetail goodsNthDiscountCampaignDetail) {
        OrderInfo cancelCampaignOrderInfo = CloneUtils.clone(orderInfo);
        OrderUtil.removeDiscountDetailByDiscountNo(cancelCampaignOrderInfo, goodsNthDiscountCampaignDetail.getDiscountNo());

        List<String> mainGoodsNoList = GoodsUtil.getGoodsNo(goodsNthDiscountCampaignDetail.getMainGoodsList());
        List<String> discountGoodsNoList = GoodsUtil.getGoodsNo(goodsNthDiscountCampaignDetail.getDiscountGoodsList());
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(cancelCampaignOrderInfo, mainGoodsNoList);
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(cancelCampaignOrderInfo, discountGoodsNoList);
        return cancelCampaignOrderInfo;
    }

    /**
     * 生成N元购信息
     * @param goodsNthDiscountCampaign 活动
     * @param filteredMatchedGoodsList 商品列表
     * @return 匹配结果
     */
    private GoodsNthDiscountMatchResult buildNthDiscountResult(GoodsNthDiscountCampaign goodsNthDiscountCampaign, List<GoodsInfo> filteredMatchedGoodsList) {
        // Returns null when the goods hold fewer than thresholdCount units; otherwise fills
        // condition, discount and related lists plus a per-sku count map.
        GoodsNthDiscountMatchResult result = new GoodsNthDiscountMatchResult(goodsNthDiscountCampaign);
        Integer thresholdCount = goodsNthDiscountCampaign.getThresholdCount();
        Integer totalCount = countTotalGoods(filteredMatchedGoodsList);
        // Integer division, so 7 units with a threshold of 3 give 2 discounted units; a
        // thresholdCount of 0 would throw ArithmeticException.
        int discountCount = totalCount / thresholdCount;
        if (discountCount == 0) {
            return null;
        }
        // totalMatchCount is the number of units used (6 in that example), and
        // conditionGoodsNoLimit is the condition units among them (6 - 2 = 4).
        int totalMatchCount = discountCount * thresholdCount;
        int conditionGoodsNoLimit = totalMatchCount - discountCount;
        result.setDiscountCount(discountCount);

        /*
         * 生成商品条件/折扣列表
         * */
        sortConditionGoodsList(filteredMatchedGoodsList);
        // The sort above reorders the caller's list in place and puts the dearest goods first, so
        // unit positions counted by index run from most to least expensive.
        List<GoodsDetailBean> conditionGoodsList = Lists.newArrayList();
        List<GoodsDetailBean> discountGoodsList = Lists.newArrayList();
        List<GoodsDetailBean> relatedGoodsList = Lists.newArrayList();
        Map<Long, Integer> skuIdDiscountCountMap = Maps.newHashMap();
        // index is a 1-based unit position across all goods lines, counting each unit of a line's
        // count separately.
        int index = 1;
        for (GoodsInfo goodsInfo : filteredMatchedGoodsList) {
            long skuId = goodsInfo.getSkuId();
            int goodsCount = goodsInfo.getCount();

            /*按skuId累计折扣个数进map，不超过discountCount*/
            if (skuIdDiscountCountMap.get(skuId) != null) {
                // For each sku, the map holds that sku's units capped at discountCount; with
                // discountCount 2, lines of 1 and 3 units of one sku record 2.
                int tempGoodsCount = skuIdDiscountCountMap.get(skuId) + goodsCount;
                skuIdDiscountCountMap.put(skuId, tempGoodsCount > discountCount ? discountCount : tempGoodsCount);
            } else {
                skuIdDiscountCountMap.put(skuId, goodsCount > discountCount ? discountCount : goodsCount);
            }

            // Every matched line is listed in full as related goods, whether or not its units end
            // up as condition or discount goods.
            relatedGoodsList.add(new GoodsDetailBean(goodsInfo.getGoodsNo(), goodsCount));

            // Parsed as TRUE || (FALSE && cheapest rule). Same-goods groups and cheapest-goods
            // campaigns discount the cheapest units, while a null flag or any other rule uses the
            // every-Nth-unit branch.
            boolean calcSameGoodsNthDiscount = Boolean.TRUE.equals(goodsNthDiscountCampaign.getSameGoodsDiscount())
                                               || Boolean.FALSE.equals(goodsNthDiscountCampaign.getSameGoodsDiscount())
                                                  && goodsNthDiscountCampaign.getCalRule()
                                                     == CalRule.DISCOUNT_CHEAPEST_GOODS.getValue();
            if (calcSameGoodsNthDiscount) {
                for (int i = 0; i < goodsCount; i++) {
                    if (index > totalCount) {
                        break;
                    }

                    // The first conditionGoodsNoLimit units are conditions and the last
                    // discountCount units are discounted; units in between count as neither. With
                    // 7 units and a threshold of 3: units 1-4 are conditions, 5 is unused, 6-7 are
                    // discounted.
                    if (index <= conditionGoodsNoLimit) {
                        addGoodsCount(conditionGoodsList, goodsInfo.getGoodsNo());
                    } else if (index > totalCount - discountCount) {
                        addGoodsCount(discountGoodsList, goodsInfo.getGoodsNo());
                    }
                    index++;
                }
            } else {
                for (int i = 0; i < goodsCount; i++) {
                    if (index > totalMatchCount) {
                        break;
                    }

                    // Every thresholdCount-th unit is discounted and the rest are conditions. With
                    // a threshold of 3 and 7 units: 1 and 2 are conditions, 3 is discounted, 4 and
                    // 5 are conditions, 6 is discounted, and 7 is cut off by the break above.
                    if (index % thresholdCount != 0) {
                        addGoodsCount(conditionGoodsList, goodsInfo.getGoodsNo());
                    } else {
                        addGoodsCount(discountGoodsList, goodsInfo.getGoodsNo());
                    }
                    index++;
                }
            }
        }

        result.setConditionGoodsList(conditionGoodsList);
        result.setDiscountGoodsList(discountGoodsList);
        result.setRelatedGoodsList(relatedGoodsList);
        result.setSkuIdDiscountCountMap(skuIdDiscountCountMap);
        return result;
    }

    /**
     * Sums line counts, returning 0 for a null or empty list.
     */
    private int countTotalGoods(List<GoodsInfo> goodsInfoList) {
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return 0;
        }

        int totalCount = 0;
        for (GoodsInfo goodsInfo : goodsInfoList) {
            totalCount += goodsInfo.getCount();
        }
        return  totalCount;
    }

    /**
     * Keeps one bean per goods number, found by linear scan: an existing bean's discountCount
     * grows by one, otherwise a bean with count 1 is appended. That field holds the unit count for
     * condition lists too.
     */
    private void addGoodsCount(List<GoodsDetailBean> goodsDetailBeanList, String goodsNo) {
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeanList) {
            if (goodsDetailBean.getGoodsNo().equals(goodsNo)) {
                goodsDetailBean.setDiscountCount(goodsDetailBean.getDiscountCount() + 1);
                return;
            }
        }
        goodsDetailBeanList.add(new GoodsDetailBean(goodsNo, 1));
    }

    /**
     * 排序优先级：
     * 1、根据price排序，商品基准价降序排序
     * 2、如果第一条件的商品基准价相等，则根据创建时间升序
     * 3、如果第一、第二条件都相等，则根据实际购买个数降序排序
     * @param goodsInfoList 待排序商品列表，原地排序
     */
    private void sortConditionGoodsList(List<GoodsInfo> goodsInfoList) {
        // A null or empty list is left as is.
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return;
        }

        Collections.sort(goodsInfoList, new Comparator<GoodsInfo>() {

            @Override
            public int compare(GoodsInfo goodsInfo1, GoodsInfo goodsInfo2) {
                // The arguments are swapped so a higher base price sorts first.
                int sortResult = Long.compare(goodsInfo2.getGoodsBasePrice(), goodsInfo1.getGoodsBasePrice());
                if (sortResult == 0) {
                    // On equal prices the earlier-created line goes first; created time must then
                    // be non-null.
                    sortResult = goodsInfo1.getCreatedTime().compareTo(goodsInfo2.getCreatedTime());
                }
                if (sortResult == 0) {
                    // Remaining ties put larger actual counts first; Collections.sort is stable,
                    // so fully equal lines keep their input order.
                    sortResult = goodsInfo2.getActualCount().compareTo(goodsInfo1.getActualCount());
                }
                return sortResult;
            }
        });
    }

}

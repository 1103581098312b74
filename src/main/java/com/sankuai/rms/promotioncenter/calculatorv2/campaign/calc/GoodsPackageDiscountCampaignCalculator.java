/*
 * Matches and applies a goods-package discount campaign, where order goods are grouped into
 * packages by threshold and each package's main goods get the rate tied to that threshold.
 * Inherited matching calls initMatchResult, then filterRuleMatchedGoodsList, then
 * buildMatchResultByConditionGoods to turn condition goods into element results.
 * matchUpgradableCampaign re-matches the campaign on a clone of the order with the current detail
 * cancelled, and accepts the new match only if it covers more goods. checkOnly re-validates an
 * applied detail against an order copy. calculateOnly then writes the discount into that copy,
 * marking goods, recording amounts and lowering the actual total.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc;

import com.google.common.collect.Lists;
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
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SingleCampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageElementMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.operator.GoodsDiscountOperator;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromptUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.RegionLimitUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoodsPackageDiscountCampaignCalculator extends
        AbstractGoodsPackageCampaignCalculator {

    /**
     * Passed to calculatorConfig to decide whether side goods and goods attributes share this
     * discount, and to the SKU filter; it is an instance field despite the constant-style name.
     */
    private final GlobalDiscountType GLOBAL_DISCOUNT_TYPE = GlobalDiscountType.GOODS_PACKAGE_DISCOUNT_CAMPAIGN;

    public GoodsPackageDiscountCampaignCalculator(CalculatorConfig calculatorConfig) {
        // Registers this calculator under the goods-package-discount campaign type value with the
        // base calculator.
        super(calculatorConfig, CampaignType.GOODS_PACKAGE_DISCOUNT.getValue());
    }

    @Override
    protected AbstractCampaignMatchResult initMatchResult(AbstractCampaign abstractCampaign) {
        // The cast requires a GoodsPackageDiscountCampaign; any other campaign type throws
        // ClassCastException here.
        return new GoodsPackageDiscountMatchResult((GoodsPackageDiscountCampaign) abstractCampaign);
    }

    @Override
    protected List<GoodsInfo> filterRuleMatchedGoodsList(OrderInfo orderInfo,
        AbstractCampaign abstractCampaign, List<ICondition> ruleConditionList) {
        // The base rule filter runs first, then the result is narrowed to goods whose SKU or combo
        // id is in the campaign's condition id list, using this discount type's config.
        List<GoodsInfo> goodsList = super.filterRuleMatchedGoodsList(orderInfo, abstractCampaign, ruleConditionList);
        GoodsPackageDiscountCampaign campaign = (GoodsPackageDiscountCampaign) abstractCampaign;
        List<Long> conditionSkuComboIdList = campaign.listConditionSkuComboIdList();
        List<GoodsInfo> filterGoodsList =
            filterGoodsBySkuId(goodsList, conditionSkuComboIdList, calculatorConfig, GLOBAL_DISCOUNT_TYPE);
        return filterGoodsList;
    }

    @Override
    protected AbstractCampaignMatchResult buildMatchResultByConditionGoods(
        AbstractCampaignMatchResult matchResult, SingleCampaignMatchModel singleCampaignMatchModel) {
        GoodsPackageDiscountCampaign campaign = (GoodsPackageDiscountCampaign) singleCampaignMatchModel
            .getAbstractCampaign();
        GoodsPackageDiscountMatchResult result = (GoodsPackageDiscountMatchResult) matchResult;
        List<GoodsInfo> conditionGoodsList = singleCampaignMatchModel.getConditionGoodsList();
        // Condition goods are split into packages against the campaign's threshold list, honouring
        // the same-goods flag; an empty result means no package could be formed and the campaign
        // is unusable.
        List<GoodsPackageElementMatchResult> elementMatchResultList = buildMatchPackageThresholdResult(
            conditionGoodsList, campaign.getThresholdList(), campaign.isSameGoodsDiscount());
        if (CollectionUtils.isEmpty(elementMatchResultList)) {
            int lowestThreshold = campaign.getLowestThreshold();
            // In same-goods mode the message names the lowest threshold; otherwise it names the
            // shortfall, e.g. lowest threshold 3 with 1 condition goods counted gives a message
            // for 2 missing.
            String msg = campaign.isSameGoodsDiscount() ?
                PromptUtils.buildMessageForMatchCampaignWhenSameGoodsThresholdCountNotSuitable(lowestThreshold) :
                PromptUtils.buildMessageForMatchCampaignWhenThresholdCountMissing(
                    lowestThreshold - GoodsUtil.sumGoodsInfoCount(conditionGoodsList));
            UnusableReason unusableReason = UnusableReason.builder()
                .code(CampaignUnusableReason.THRESHOLD_NOT_SUITABLE.getCode()).msg(msg).build();
            // A fresh result is built for the unusable case, so the matchResult passed in is left
            // without the usable flag or reason set here.
            GoodsPackageDiscountMatchResult packageDiscountMatchResult = new GoodsPackageDiscountMatchResult(campaign);
            packageDiscountMatchResult.setUsable(false);
            packageDiscountMatchResult.setUnusableReasonList(Lists.newArrayList(unusableReason));
            return packageDiscountMatchResult;
        }

        result.setElementMatchResultList(elementMatchResultList);
        // The per-SKU discount count map is derived from the element results and the condition
        // goods by the inherited getTotalSkuCountMap.
        result.setSkuIdDiscountCountMap(getTotalSkuCountMap(elementMatchResultList, conditionGoodsList));
        return result;
    }

    @Override
    public GoodsPackageDiscountMatchResult matchUpgradableCampaign(OrderInfo orderInfo, AbstractCampaignDetail abstractCampaignDetail,
        List<AbstractCampaign> abstractCampaignList, Date checkTime) {
        // Any other detail type yields null, the same answer as "no upgrade available".
        if (!(abstractCampaignDetail instanceof GoodsPackageDiscountCampaignDetail)) {
            return null;
        }

        GoodsPackageDiscountCampaignDetail campaignDetail = (GoodsPackageDiscountCampaignDetail) abstractCampaignDetail;
        GoodsPackageDiscountCampaign campaign = campaignDetail.getCampaign();
        // 取消原活动，恢复相关商品到可参加营销状态
        OrderInfo cancelledOrderInfo = cancelCampaign(orderInfo, campaignDetail);

        // Time stays null when the detail does not need a time check; apply-time campaigns use the
        // detail's recorded apply time as epoch millis, all others use checkTime.
        Date time = null;
        if (campaignDetail.isNeedCheckTime()) {
            if (campaign.getExecutionType() == ExecutionType.APPLY_TIME.getValue()) {
                time = new Date(abstractCampaignDetail.getApplyTime());
            } else {
                time = checkTime;
            }
        }

        SingleCampaignMatchModel campaignMatchModel = new SingleCampaignMatchModel();
        campaignMatchModel.setOrderInfo(cancelledOrderInfo);
        campaignMatchModel.setAbstractCampaign(campaign);
        campaignMatchModel.setCheckTime(time);
        GoodsPackageDiscountMatchResult result = (GoodsPackageDiscountMatchResult) matchCampaign(campaignMatchModel);
        if (result == null || !result.isUsable()) {
            return null;
        }

        // Upgrade needs strictly more discounted goods: old 4 and new 4 returns null, old 4 and
        // new 6 returns the new result.
        int newTotalDiscountGoodsCount = result.sumTotalDiscountGoodsCount();
        int oldTotalDisountGoodsCount = campaignDetail.sumTotalDiscountGoodsCount();
        if (newTotalDiscountGoodsCount <= oldTotalDisountGoodsCount) {
            // 升级规则：后续匹配的活动覆盖已参与活动的商品数量需大于已参与活动覆盖的商品数量
            return null;
        }
        return result;
    }

    /**
     * Works on a clone, removes the detail by its discount number and recovers the detail's
     * discount goods list; the caller's order is not passed to the OrderUtil calls.
     */
    private OrderInfo cancelCampaign(OrderInfo orderInfo, GoodsPackageDiscountCampaignDetail campaignDetail) {
        OrderInfo clone = CloneUtils.clone(orderInfo);
        OrderUtil.removeDiscountDetailByDiscountNo(clone, campaignDetail.getDiscountNo());
        // 恢复相关商品到可参加营销状态
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(clone, campaignDetail.getDiscountGoodsNoList());
        return clone;
    }

    @Override
    public OrderInfo removeCampaignDetailAndRemoveDiscountGoods(OrderInfo orderInfo, AbstractCampaignDetail abstractCampaignDetail) {
        if (!(abstractCampaignDetail instanceof GoodsPackageDiscountCampaignDetail)) {
            return null;
        }

        // Same clone-remove-recover sequence as cancelCampaign, except here the detail's condition
        // goods list is recovered rather than its discount goods list.
        OrderInfo clone = CloneUtils.clone(orderInfo);
        OrderUtil.removeDiscountDetailByDiscountNo(clone, abstractCampaignDetail.getDiscountNo());
        // 恢复相关商品到可参加营销状态
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(clone, abstractCampaignDetail.getConditionGoodsNoList());
        return clone;
    }

    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo orderInfo, OrderInfo orderInfoCopy,
        AbstractDiscountDetail discountDetail, Date checkTime) {
        // Checks run in a fixed order and the first failure is returned as the conflict reason:
        // type, campaign rule, time, region, conflicting discounts, goods and SKU, goods count,
        // per-goods order time, then each element's threshold.
        if (!(discountDetail instanceof GoodsPackageDiscountCampaignDetail)) {
            return new ConflictDiscountDetailInfo(discountDetail,
                    ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }

        GoodsPackageDiscountCampaignDetail campaignDetail = (GoodsPackageDiscountCampaignDetail)discountDetail;
        GoodsPackageDiscountCampaign abstractCampaign = (GoodsPackageDiscountCampaign) campaignDetail.getCampaign();

        // The time check that follows is skipped entirely when checkTime is null.
        if (!abstractCampaign.validateCampaignRule()) {
            return new ConflictDiscountDetailInfo(discountDetail,
                    ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }

        // 校验时间是否可用
        if (checkTime != null && !isCampaignDetailTimeSuitable(orderInfoCopy, campaignDetail)) {
            // Reached only with a non-null checkTime when the detail's time no longer suits the
            // order copy.
            return new ConflictDiscountDetailInfo(discountDetail,
                    ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
        }
        // 区域校验
        if (!RegionLimitUtils.isAreaAvailable(orderInfoCopy.getAreaIdList(), abstractCampaign.getRegionLimit())) {
            return new ConflictDiscountDetailInfo(discountDetail,
                    ConflictDiscountDetailInfo.UnusableDiscountType.REGION_NOT_MATCH);
        }

        // 校验订单中是否存在冲突优惠
        List<AbstractDiscountDetail> discountDetailList = getConflictDiscountsInOrder(orderInfoCopy, campaignDetail);
        if (CollectionUtils.isNotEmpty(discountDetailList)) {
            // Only the first conflicting discount in the order is reported, not the full list.
            return new ConflictDiscountDetailInfo(discountDetailList.get(0),
                    ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }

        List<GoodsDetailBean> conditionGoodsDetailList = campaignDetail.getConditionGoodsDetailList();
        // This goods-number map over the order copy is reused by the SKU check, the order-time
        // check and the per-element lookups below.
        Map<String, GoodsInfo> goodsNoGoodsMap = GoodsUtilV2.mapByGoodsNo(orderInfoCopy.getGoodsInfoList());

        if (!GoodsUtil.checkGoodsNoAndSkuMatchCampaign(goodsNoGoodsMap, conditionGoodsDetailList,
                abstractCampaign.listConditionSkuComboIdList())) {
            // Fails when the detail's condition goods no longer map to order goods whose SKU or
            // combo id is in the campaign's condition list.
            return new ConflictDiscountDetailInfo(discountDetail,
                    ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }

        // 商品数量校验
        if (!GoodsUtil.isGoodsCountEqual(orderInfoCopy.getGoodsInfoList(), conditionGoodsDetailList)) {
            return new ConflictDiscountDetailInfo(discountDetail,
                    ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }

        // 判断当前时间商品是否过期，有一个商品时间过期即不可用
        if (discountDetail.isNeedCheckTime() &&
                ExecutionType.ORDER_TIME.getValue() == abstractCampaign.getExecutionType()) {
            // Applies only to order-time execution when the detail needs a time check; the
            // condition goods are looked up by goods number and checked against the campaign's
            // time limit.
            TimeLimit timeLimit = abstractCampaign.getTimeLimit();
            if (!GoodsUtil.checkGoodsOrderTime(goodsNoGoodsMap, GoodsUtil.getGoodsNo(conditionGoodsDetailList), timeLimit)) {
                return new ConflictDiscountDetailInfo(discountDetail,
                        ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
            }
        }

        // Each element's main goods, resolved from the order copy, must still satisfy that
        // element's threshold under the same-goods flag.
        for (GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail elementDetail : campaignDetail.getElementDetailList()) {
            List<GoodsInfo> goodsInfoList = GoodsUtil.getOrderGoodsInfoByGoodsNo(goodsNoGoodsMap,
                    elementDetail.getMainGoodsList());
            if (!checkGoodsCountAndThresholdCount(goodsInfoList, elementDetail.getThreshold(),
                    abstractCampaign.isSameGoodsDiscount())) {
                return new ConflictDiscountDetailInfo(discountDetail,
                        ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
            }
        }

        // Null means every check passed and the detail is still usable.
        return null;
    }

    @Override
    public void calculateOnly(OrderInfo origin, OrderInfo orderInfoCopy, 
            AbstractDiscountDetail abstractDiscountDetail, List<GoodsInfo> applyGoodsInfoList) {
        // Assumes a GoodsPackageDiscountCampaignDetail; the type test is done in checkOnly, not
        // here.
        GoodsPackageDiscountCampaignDetail campaignDetail = (GoodsPackageDiscountCampaignDetail)abstractDiscountDetail;
        GoodsPackageDiscountCampaign abstractCampaign = (GoodsPackageDiscountCampaign) campaignDetail.getCampaign();
        Map<String, Integer> goodsDiscountRateMap = getGoodsDiscountRateMap(abstractCampaign, 
                campaignDetail.getElementDetailList());

        // The goods to discount start as the keys of the rate map; side goods tied to them are
        // appended only when config allows side goods for this discount type, and they have no
        // entry in the rate map.
        List<String> discountGoodsNoList = Lists.newArrayList(goodsDiscountRateMap.keySet());
        if (calculatorConfig.isSideGoodsSupportDiscountForType(GLOBAL_DISCOUNT_TYPE)) {
            List<GoodsInfo> needDiscountSideGoodsList = GoodsUtil.getNeedCalcSideGoodsInfoList(
                    orderInfoCopy.getGoodsInfoList(), Sets.newHashSet(discountGoodsNoList));
            if (CollectionUtils.isNotEmpty(needDiscountSideGoodsList)) {
                discountGoodsNoList.addAll(GoodsUtil.getGoodsNoListFromGoodsInfoList(needDiscountSideGoodsList));
            }
        }

        // Rounding comes from the order copy's calculate strategy; per-goods rates come from the
        // map, a flat rate of 100 is passed alongside, attribute discounting follows config, and
        // actual prices on the copy are modified.
        CalculateDiscountResult calcResult = GoodsDiscountOperator.strategy(
            orderInfoCopy.getCalculateStrategy().getGoodsDiscountRoundStrategy()).calcGoodsDiscount(
            CalculateGoodsDiscountParam.builder()
                .orderInfo(orderInfoCopy)
                .discountGoodsNoList(discountGoodsNoList)
                .goodsNoDiscountRateMap(goodsDiscountRateMap)
                .discountRate(100)
                .attrDiscounted(calculatorConfig.isAttrSupportDiscountForType(GLOBAL_DISCOUNT_TYPE))
                .modifyActualPrice(true)
                .detail(abstractDiscountDetail)
                .build());
        // Only the main goods returned by the operator are marked as discounted.
        GoodsUtil.markDiscountGoods(orderInfoCopy.getGoodsInfoList(), GoodsUtil.getGoodsNo(calcResult.getMainGoodsList()));
        // Total discount is the pre-discount amount minus the rounded post-discount amount, e.g.
        // 5000 and 4249.6 round to 4250, giving 750.
        long totalDiscount = calcResult.getTotalAmount() - Math.round(calcResult.getTotalAmountAfterDiscount().doubleValue());
        campaignDetail.setGoodsDiscountAmount(calcResult.getGoodsDiscountDetailList());
        campaignDetail.setDiscountAmount(totalDiscount);
        // The detail is added to the copy and the actual total is lowered by the same amount, so
        // both must change together.
        orderInfoCopy.addDiscountDetail(campaignDetail);
        orderInfoCopy.setActualTotalPrice(orderInfoCopy.getActualTotalPrice() - totalDiscount);
    }

    /**
     * Maps each main goods number to the rate for its element's threshold, e.g. an element with
     * threshold 2 gives all its main goods the rate from getDiscountRateByThreshold(2); a goods
     * number in several elements keeps the last element's rate, and an empty element list gives an
     * empty map.
     */
    protected Map<String, Integer> getGoodsDiscountRateMap(GoodsPackageDiscountCampaign abstractCampaign, 
            List<GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail> elementDetailList) {
        Map<String, Integer> goodsDiscountRateMap = new HashMap<>();
        for (GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail elementDetail : elementDetailList) {
            int discountRate = abstractCampaign.getDiscountRateByThreshold(elementDetail.getThreshold());
            for (GoodsDetailBean goodsDetailBean : elementDetail.getMainGoodsList()) {
                goodsDiscountRateMap.put(goodsDetailBean.getGoodsNo(), discountRate);
            }
        }
        
        return goodsDiscountRateMap;
    }
}

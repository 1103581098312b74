/*
 * Prices a package-reduce campaign, where a fixed amount comes off each time enough goods from the
 * campaign's SKU/combo list reach a threshold. Matching narrows the order goods to those SKUs and
 * builds per-element threshold results, or returns an unusable result with a prompt. Upgrade
 * matching and removal work on a copy from CloneUtils.clone, with the detail removed and its goods
 * restored. The expected flow is checkOnly (null means still usable) and then calculateOnly.
 * calculateOnly spreads each element's reduction over its main goods, syncs their subtotals and
 * deducts the sum from the order's actual total.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.DiscountApportionResult;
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
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SingleCampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageElementMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageReduceMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromptUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.RegionLimitUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 经典套菜活动的计算器
 *
 */
public class GoodsPackageReduceCampaignCalculator extends AbstractGoodsPackageCampaignCalculator {

    /**
     * Used both as the type passed to the SKU filter and as the key for asking the config whether
     * attributes share in the apportioned discount.
     */
    private final GlobalDiscountType GLOBAL_DISCOUNT_TYPE = GlobalDiscountType.GOODS_PACKAGE_REDUCE_CAMPAIGN;

    public GoodsPackageReduceCampaignCalculator(CalculatorConfig calculatorConfig) {
        // Hands the package-reduce campaign type value to the base calculator together with the
        // config.
        super(calculatorConfig, CampaignType.GOODS_PACKAGE_REDUCE.getValue());
    }

    @Override
    protected AbstractCampaignMatchResult initMatchResult(AbstractCampaign abstractCampaign) {
        // The cast throws ClassCastException if a campaign of another type reaches this
        // calculator.
        return new GoodsPackageReduceMatchResult((GoodsPackageReduceCampaign) abstractCampaign);
    }

    /**
     * 匹配商品SKU
     *
     * @param orderInfo   订单信息
     * @param campaign    活动
     * @param conditionList 条件
     */
    @Override
    protected List<GoodsInfo> filterRuleMatchedGoodsList(OrderInfo orderInfo, AbstractCampaign campaign, List<ICondition> conditionList) {
        // The base class applies the generic conditions first; the result is then narrowed to
        // goods whose SKU/combo id is among this campaign's condition ids.
        return filterGoodsBySkuId(super.filterRuleMatchedGoodsList(orderInfo, campaign, conditionList),
                ((GoodsPackageReduceCampaign) campaign).listConditionSkuComboIdList(), calculatorConfig, GLOBAL_DISCOUNT_TYPE);
    }

    @Override
    protected AbstractCampaignMatchResult buildMatchResultByConditionGoods(AbstractCampaignMatchResult abstractCampaignMatchResult, SingleCampaignMatchModel singleCampaignMatchModel) {
        // Both casts assume the model and result were built for a package-reduce campaign, as
        // initMatchResult does.
        GoodsPackageReduceCampaign abstractCampaign = (GoodsPackageReduceCampaign) singleCampaignMatchModel.getAbstractCampaign();
        GoodsPackageReduceMatchResult campaignMatchResult = (GoodsPackageReduceMatchResult) abstractCampaignMatchResult;
        List<GoodsInfo> conditionGoodsList = singleCampaignMatchModel.getConditionGoodsList();
        // The same-goods flag is passed in because it changes whether goods of different SKUs may
        // be counted together toward a threshold.
        List<GoodsPackageElementMatchResult> elementMatchResultList = buildMatchPackageThresholdResult(
                conditionGoodsList, abstractCampaign.getThresholdList(), abstractCampaign.isSameGoodsDiscount());
        // An empty list means no threshold was reached, so a fresh unusable result is returned and
        // the passed-in result is left untouched.
        if (CollectionUtils.isEmpty(elementMatchResultList)) {
            int lowestThreshold = abstractCampaign.getLowestThreshold();
            // Without same-goods mode the prompt gives the shortfall, e.g. lowest threshold 3 with
            // 1 condition good reports 2 missing. In same-goods mode only the threshold is given,
            // since a total summed across SKUs does not show how many of one SKU are missing.
            String reason = abstractCampaign.isSameGoodsDiscount() ? PromptUtils.buildMessageForMatchCampaignWhenSameGoodsThresholdCountNotSuitable(lowestThreshold) :
                    PromptUtils.buildMessageForMatchCampaignWhenThresholdCountMissing(lowestThreshold - GoodsUtil.sumGoodsInfoCount(conditionGoodsList));
            final UnusableReason unusableReason = UnusableReason.builder().code(CampaignUnusableReason.THRESHOLD_NOT_SUITABLE.getCode()).msg(reason).build();
            GoodsPackageReduceMatchResult unusableResult = new GoodsPackageReduceMatchResult(abstractCampaign);
            unusableResult.setUsable(false);
            unusableResult.setUnusableReasonList(Lists.newArrayList(unusableReason));
            return unusableResult;
        }
        campaignMatchResult.setElementMatchResultList(elementMatchResultList);
        // The per-SKU counts are derived from the element results combined with the condition
        // goods, so both must come from the same match.
        campaignMatchResult.setSkuIdDiscountCountMap(getTotalSkuCountMap(elementMatchResultList, conditionGoodsList));
        return campaignMatchResult;
    }


    @Override
    public GoodsPackageReduceMatchResult matchUpgradableCampaign(OrderInfo originalOrder, AbstractCampaignDetail campaignDetail, List<AbstractCampaign> campaignList, Date payTime) {
        // Any other detail type yields null, meaning no upgrade is offered.
        if (!(campaignDetail instanceof GoodsPackageReduceCampaignDetail)) {
            return null;
        }
        GoodsPackageReduceCampaignDetail discountDetail = (GoodsPackageReduceCampaignDetail) campaignDetail;
        GoodsPackageReduceCampaign upgradableCampaign = discountDetail.getCampaign();
        // 将订单中的已优惠的商品和已优惠的详情恢复
        OrderInfo orderInfo = cancelCampaign(originalOrder, discountDetail);
        // A null check time turns off the time check in matching. For apply-time campaigns the
        // original apply time replaces the pay time; otherwise the given pay time is kept.
        if (!discountDetail.isNeedCheckTime()) {
            payTime = null;
        } else {
            if (upgradableCampaign.getExecutionType().intValue() == ExecutionType.APPLY_TIME.getValue()) {
                payTime = new Date(campaignDetail.getApplyTime());
            }
        }
        SingleCampaignMatchModel matchModel = new SingleCampaignMatchModel();
        matchModel.setOrderInfo(orderInfo);
        matchModel.setAbstractCampaign(upgradableCampaign);
        matchModel.setCheckTime(payTime);
        // The cast relies on matchCampaign returning the result type created by initMatchResult.
        GoodsPackageReduceMatchResult matchResult = (GoodsPackageReduceMatchResult) matchCampaign(matchModel);
        if (matchResult == null || !matchResult.isUsable()) {
            return null;
        }
        // Only a strictly larger discounted-goods count is an upgrade: a detail that discounted 4
        // goods is replaced by a 6-goods match, but another 4-goods match returns null.
        if (matchResult.sumTotalDiscountGoodsCount() > discountDetail.sumTotalDiscountGoodsCount()) {
            return matchResult;
        }
        return null;
    }


    /**
     * 将订单中的已优惠的商品活动解除
     */
    private OrderInfo cancelCampaign(OrderInfo orderInfo, GoodsPackageReduceCampaignDetail campaignDetail) {
        // All removal happens on the copy, so the caller's order keeps its applied discount while
        // the upgrade is evaluated.
        OrderInfo copyOrderInfo = CloneUtils.clone(orderInfo);
        // 将订单详情删除
        OrderUtil.removeDiscountDetailByDiscountNo(copyOrderInfo, campaignDetail.getDiscountNo());
        // 将折扣商品从商品列表恢复
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(copyOrderInfo, campaignDetail.getDiscountGoodsNoList());
        // Only the discount goods are restored here, whereas
        // removeCampaignDetailAndRemoveDiscountGoods restores the condition goods.
        return copyOrderInfo;
    }


    @Override
    public OrderInfo removeCampaignDetailAndRemoveDiscountGoods(OrderInfo orderInfo, AbstractCampaignDetail discountDetail) {
        // Null signals that this calculator cannot remove details of other types.
        if (!(discountDetail instanceof GoodsPackageReduceCampaignDetail)) {
            return null;
        }
        // The detail is removed and its condition goods restored on a copy, leaving the given
        // order unchanged.
        OrderInfo copyOrderInfo = CloneUtils.clone(orderInfo);
        // 将订单详情删除
        OrderUtil.removeDiscountDetailByDiscountNo(copyOrderInfo, discountDetail.getDiscountNo());
        // 将条件商品恢复
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(copyOrderInfo, discountDetail.getConditionGoodsNoList());
        return copyOrderInfo;
    }

    /**
     * 重新进行校验，确保其仍然可用。
     * 如果未生效将原因记录 ,并不将已优惠的商品恢复可优惠状态
     */
    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo originOrder, OrderInfo orderInfo, AbstractDiscountDetail discountDetail, Date payTime) {
        // Checks run in a fixed order, and the first failure decides the reported type.
        if (!(discountDetail instanceof GoodsPackageReduceCampaignDetail)) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }
        GoodsPackageReduceCampaignDetail campaignDetail = (GoodsPackageReduceCampaignDetail) discountDetail;
        GoodsPackageReduceCampaign campaign = campaignDetail.getCampaign();
        // 验证是否合法
        if (!campaign.validateCampaignRule()) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }
        // 验证时间是否合法
        if (payTime != null && !isCampaignDetailTimeSuitable(orderInfo, campaignDetail)) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
        }
        //  判断地区是否可用
        if (!RegionLimitUtils.isAreaAvailable(orderInfo.getAreaIdList(), campaign.getRegionLimit())) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.REGION_NOT_MATCH);
        }
        // 验证订单是否已经存在冲突的优惠信息
        List<AbstractDiscountDetail> conflictDetailList = getConflictDiscountsInOrder(orderInfo, campaignDetail);
        // Only the first conflicting detail is reported, and it is reported instead of this
        // detail.
        if (CollectionUtils.isNotEmpty(conflictDetailList)) {
            return new ConflictDiscountDetailInfo(conflictDetailList.get(0), ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }

        // 匹配判断优惠的商品和商品数是否可用
        List<GoodsDetailBean> discountGoodsList = campaignDetail.getConditionGoodsDetailList();
        // The map lets the checks below look up the order's current version of each condition good
        // by goods number.
        Map<String, GoodsInfo> goodsNoGoodsInfoMap = GoodsUtilV2.mapByGoodsNo(orderInfo.getGoodsInfoList());
        // 校验优惠商品是否属于活动匹配商品
        if (!GoodsUtil.checkGoodsNoAndSkuMatchCampaign(goodsNoGoodsInfoMap, discountGoodsList,
                campaign.listConditionSkuComboIdList())) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }
        // 校验优惠商品数是否足够
        if (!GoodsUtil.isGoodsCountEqual(orderInfo.getGoodsInfoList(), discountGoodsList)) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }
        // Order-time campaigns also require each condition good's order time to fall within the
        // campaign time limit, but only when the detail asks for time checks.
        if (discountDetail.isNeedCheckTime() && ExecutionType.ORDER_TIME.getValue() == campaign.getExecutionType().intValue()) {
            TimeLimit timeLimit = campaign.getTimeLimit();
            if (!GoodsUtil.checkGoodsOrderTime(goodsNoGoodsInfoMap, GoodsUtil.getGoodsNo(discountGoodsList), timeLimit)) {
                return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
            }
        }

        // 校验阶梯数量
        for (GoodsPackageReduceCampaignDetail.GoodsPackageReduceElementDetail goodsPackageReduceElementDetail : campaignDetail.getElementDetailList()) {
            List<GoodsInfo> mainGoodsList = GoodsUtil.getOrderGoodsInfoByGoodsNo(goodsNoGoodsInfoMap, goodsPackageReduceElementDetail.getMainGoodsList());
            if (!checkGoodsCountAndThresholdCount(mainGoodsList,
                    goodsPackageReduceElementDetail.getThreshold(),
                    campaign.isSameGoodsDiscount())) {
                return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
            }
        }
        // Null means the detail passed every check and can be recalculated.
        return null;
    }


    @Override
    public void calculateOnly(OrderInfo originOrder, OrderInfo orderInfo, AbstractDiscountDetail discountDetail, List<GoodsInfo> suitableCampaignGoods) {
        // The unchecked cast relies on checkOnly having rejected other detail types first.
        GoodsPackageReduceCampaignDetail campaignDetail = (GoodsPackageReduceCampaignDetail) discountDetail;
        GoodsPackageReduceCampaign campaign = campaignDetail.getCampaign();
        List<GoodsInfo> goodsInfoList = orderInfo.getGoodsInfoList();
        // 实际优惠金额
        long discountSumValue = 0L;
        // 当前活动优惠了那些菜品
        List<GoodsDiscountDetail> lastGoodsDiscountDetailList = new ArrayList<>();
        List<GoodsPackageReduceCampaignDetail.GoodsPackageReduceElementDetail> elementMatchResultList = campaignDetail.getElementDetailList();
        long reduceValue;
        for (GoodsPackageReduceCampaignDetail.GoodsPackageReduceElementDetail elementMatchResult : elementMatchResultList) {
            int threshold = elementMatchResult.getThreshold();
            // The reduction amount belongs to the element's threshold, so different elements can
            // take different amounts.
            reduceValue = campaign.getReduceValueByThreshold(threshold);
            List<GoodsInfo> allMainGoods = GoodsUtil.filterGoodsInfoByGoodsNo(goodsInfoList, GoodsUtil.getGoodsNoSetFormGoodsBean(elementMatchResult.getMainGoodsList()));
            // Every main good is marked as both condition and discount good, with its whole count
            // taken as discount count.
            for (GoodsInfo mainGoods : allMainGoods) {
                mainGoods.setConditionGoods(true);
                mainGoods.setDiscountGoods(true);
                mainGoods.setDiscountCount(mainGoods.getCount());
            }
            // In same-goods mode each SKU meets the threshold alone. With threshold 2, reduction
            // 5, SKU A count 3 and SKU B count 1, A gives 5 and B gives 0; combined mode would
            // give 4/2*5 = 10.
            if (campaign.isSameGoodsDiscount()) {
                for (Map.Entry<Long, List<GoodsInfo>> entry : GoodsUtil.mapBySku(allMainGoods).entrySet()) {
                    // 计算实际优惠金额 并均摊
                    DiscountApportionResult apportionResult = calcRealReduceValueAndApportion(orderInfo, threshold, reduceValue, entry.getValue(), discountDetail);
                    discountSumValue += apportionResult.getActualDiscountAmount();
                    lastGoodsDiscountDetailList.addAll(apportionResult.getGoodsDiscountDetailList());
                }
            } else {
                // 计算实际优惠金额 并均摊
                DiscountApportionResult apportionResult = calcRealReduceValueAndApportion(orderInfo, threshold, reduceValue, allMainGoods, discountDetail);
                discountSumValue += apportionResult.getActualDiscountAmount();
                lastGoodsDiscountDetailList.addAll(apportionResult.getGoodsDiscountDetailList());
            }
            // 将sub_total同步至一次优惠后的价格
            OrderUtil.syncSubTotalFromActual(orderInfo, GoodsUtil.getGoodsNoSetFormGoodsInfo(allMainGoods));
        }
        // 设置每道菜品优惠金额
        campaignDetail.setGoodsDiscountAmount(lastGoodsDiscountDetailList);
        // 设置优惠总金额
        campaignDetail.setDiscountAmount(discountSumValue);
        // 将活动详情设置进订单，并更新订单实付金额
        orderInfo.addDiscountDetail(campaignDetail);
        // The order's actual total drops by the summed actual discounts, not by the nominal
        // reductions.
        orderInfo.setActualTotalPrice(orderInfo.getActualTotalPrice() - discountSumValue);
    }


    private DiscountApportionResult calcRealReduceValueAndApportion(OrderInfo orderInfo, int threshold, long reduceValue,
            List<GoodsInfo> campaignMainGoods, AbstractDiscountDetail discountDetail) {
        // Integer division counts whole thresholds: 5 goods at threshold 2 with reduction 300 give
        // 2*300 = 600. A threshold of zero would throw ArithmeticException.
        int goodsCount = GoodsUtil.sumGoodsInfoCount(campaignMainGoods);
        long mathReduceValue = goodsCount / threshold * reduceValue;
        // 实际减免的金额为 满足门槛的菜品金额和减免后的金额 中最小的一个
        long realReduceValue = CalculateUtils.min(GoodsUtil.sumGoodsActualSubTotal(campaignMainGoods),
                mathReduceValue);
        // The reduction is capped at the goods' actual subtotal, so with a subtotal of 500 the 600
        // above becomes 500. That amount is then spread over these goods, updating their actual
        // subtotals and coupon thresholds.
        return OrderUtil.apportionAndUpdateActualSubTotalAndCouponThreshold(
                orderInfo, // 订单
                GoodsUtil.getGoodsNoSetFormGoodsInfo(campaignMainGoods), // 均摊的菜品编码
                discountDetail, // 优惠明细
                realReduceValue, // 实际优惠
                calculatorConfig.isAttrSupportDiscountForType(GLOBAL_DISCOUNT_TYPE));
    }
}

/*
 * Matches, checks, applies and recommends buy-one-item-get-one-item campaigns, delegating the
 * per-package rule work to a GoodsEveryPackageSingleDiscountRuleCalculator and wrapping its
 * results in campaign-level results. Matching first narrows the order goods to the rule's
 * condition SKU ids, then either matches them as one group (free different goods) or per SKU,
 * summing the usable SKU results (free same goods). checkOnly re-validates an applied detail step
 * by step, and calculateOnly writes its discount into the order. For upgrades and repeat
 * recommendations, an applied campaign is undone on a cloned order by cancelCampaign before
 * rematching. Several entry points first set a null discount rate to 0 on the campaign's rule
 * object.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.RecommendParam;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.TimeLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ExecutionType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuySingleFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.RecommendCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SingleCampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsBuySingleFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.BaseCampaignRecommendDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsBuySingleFreeMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsBuySingleFreeRecommendDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.RecommendCampaignResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.calc.GoodsEveryPackageSingleDiscountRuleCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.result.GoodsEveryPackageSingleDiscountRuleMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromptUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.RegionLimitUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsBuyFreeType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 买单品送单品活动计算器
 *
 */
public class GoodsBuySingleFreeCampaignCalculator extends AbstractCampaignCalculator {

    /**
     * Discount type handed to filterGoodsBySkuId when filterRuleMatchedGoodsList narrows candidate
     * goods.
     */
    protected GlobalDiscountType globalDiscountType = GlobalDiscountType.GOODS_BUY_SINGLE_FREE_CAMPAIGN;

    /**
     * Rule calculator that does the per-package matching, checking and amount calculation; it is
     * built with CalculatorConfig.INSTANCE, not with the config passed to the constructor.
     */
    private final GoodsEveryPackageSingleDiscountRuleCalculator goodsEveryPackageSingleDiscountRuleCalculator = new GoodsEveryPackageSingleDiscountRuleCalculator(
            CalculatorConfig.INSTANCE);

    public GoodsBuySingleFreeCampaignCalculator(CalculatorConfig calculatorConfig) {
        // Registers this calculator under CampaignType.GOODS_BUY_SINGLE_FREE with the base class.
        super(calculatorConfig, CampaignType.GOODS_BUY_SINGLE_FREE.getValue());
    }

    /**
     * Re-validates an applied detail against the order and returns a ConflictDiscountDetailInfo
     * for the first failed check, or the rule calculator's verdict once every campaign-level check
     * passes. The order is fixed: detail type, rule validity, campaign time, region, direct
     * conflicts, goods order time, then the rule itself. The first failure returns at once, so
     * reordering the checks changes which reason is reported.
     */
    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo confirmedOrderInfo, OrderInfo calcOrderInfo, AbstractDiscountDetail discountDetail, Date checkTime) {
        // Other detail types cannot belong to this campaign; they are reported as a rule mismatch
        // instead of reaching the cast below.
        if (!(discountDetail instanceof GoodsBuySingleFreeCampaignDetail)) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }

        GoodsBuySingleFreeCampaignDetail goodsBuySingleFreeCampaignDetail = (GoodsBuySingleFreeCampaignDetail) discountDetail;
        GoodsBuySingleFreeCampaign campaign = goodsBuySingleFreeCampaignDetail.getCampaign();
        // 兼容处理 discountRate为null的情况
        if (campaign.getGoodsEveryPackageSingleDiscountRule().getDiscountRate() == null) {
            // The 0 is written into the rule object itself, so it stays set for later calls on the
            // same campaign and is in place before validateCampaignRule runs.
            campaign.getGoodsEveryPackageSingleDiscountRule().setDiscountRate(0);
        }
        if (!campaign.validateCampaignRule()) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }

        // The campaign time window is checked only when a check time is supplied; the check itself
        // reads the order and the detail, not the value of checkTime.
        if (checkTime != null) {
            if (!isCampaignDetailTimeSuitable(calcOrderInfo, goodsBuySingleFreeCampaignDetail)) {
                return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
            }
        }

        // Region limit is compared against the area ids carried by the order being calculated.
        if (!RegionLimitUtils.isAreaAvailable(calcOrderInfo.getAreaIdList(), campaign.getRegionLimit())) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.REGION_NOT_MATCH);
        }

        // 绝对冲突校验
        List<AbstractDiscountDetail> conflictDiscounts = getConflictDiscountsInOrder(calcOrderInfo, goodsBuySingleFreeCampaignDetail);
        // Only the first conflicting discount is reported, even when several conflict.
        if (CollectionUtils.isNotEmpty(conflictDiscounts)) {
            return new ConflictDiscountDetailInfo(conflictDiscounts.get(0), ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }

        // Order goods indexed by goods number, so the order-time check can look up the goods named
        // in the detail's condition and discount lists.
        Map<String, GoodsInfo> goodsNoGoodsInfoMap = GoodsUtilV2.mapByGoodsNo(calcOrderInfo.getGoodsInfoList());

        List<GoodsDetailBean> conditionGoodsDetailList = goodsBuySingleFreeCampaignDetail.getConditionGoodsList();
        List<GoodsDetailBean> discountGoodsDetailList = goodsBuySingleFreeCampaignDetail.getDiscountGoodsList();
        // 订单时间校验
        if (discountDetail.isNeedCheckTime()) {
            // Only ORDER_TIME campaigns check when each goods was ordered; the condition goods and
            // the discount goods must both pass the time limit, otherwise the detail fails with
            // TIME_NOT_MATCH.
            if (ExecutionType.ORDER_TIME.getValue() == campaign.getExecutionType()) {
                TimeLimit timeLimit = campaign.getTimeLimit();
                List<String> conditionGoodsNoList = GoodsUtil.getGoodsNo(conditionGoodsDetailList);
                List<String> discountGoodsNoList = GoodsUtil.getGoodsNo(discountGoodsDetailList);
                boolean checkCondition = GoodsUtil.checkGoodsOrderTime(goodsNoGoodsInfoMap, conditionGoodsNoList, timeLimit);
                boolean checkDiscount = GoodsUtil.checkGoodsOrderTime(goodsNoGoodsInfoMap, discountGoodsNoList, timeLimit);
                if (!checkCondition || !checkDiscount) {
                    return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
                }
            }
        }

        // 单品活动计算规则
        return goodsEveryPackageSingleDiscountRuleCalculator.checkRule(calcOrderInfo, campaign.getGoodsEveryPackageSingleDiscountRule(), discountDetail);
    }

    /**
     * Applies the detail to the order: the rule calculator works on the detail, then its discount
     * goods count is summed and stored, the detail is added to the order and the order's actual
     * total is reduced by the detail's discount amount. The cast is unchecked, so callers must
     * pass a GoodsBuySingleFreeCampaignDetail.
     */
    @Override
    public void calculateOnly(OrderInfo confirmedOrderInfo, OrderInfo calcOrderInfo, AbstractDiscountDetail discountDetail, List<GoodsInfo> availableGoodsInfoList) {
        GoodsBuySingleFreeCampaignDetail campaignDetail = (GoodsBuySingleFreeCampaignDetail) discountDetail;
        GoodsBuySingleFreeCampaign campaign = campaignDetail.getCampaign();

        // 兼容处理 discountRate为null的情况
        if (campaign.getGoodsEveryPackageSingleDiscountRule().getDiscountRate() == null) {
            campaign.getGoodsEveryPackageSingleDiscountRule().setDiscountRate(0);
        }

        // Runs before the count and amount are read below, which take their values from the detail
        // as this call leaves it.
        goodsEveryPackageSingleDiscountRuleCalculator.calculateRule(
                calcOrderInfo, campaign.getGoodsEveryPackageSingleDiscountRule(), campaignDetail);

        // Discount count is summed over the detail's discount goods list and stored on the detail,
        // which matchUpgradableCampaign later compares against.
        Integer discountCount = GoodsUtil.sumGoodsDetailCount(campaignDetail.getDiscountGoodsList());
        campaignDetail.setDiscountCount(discountCount);

        calcOrderInfo.addDiscountDetail(campaignDetail);
        // Subtracts this detail's amount from the running actual total, e.g. a total of 5000 with
        // a discount amount of 1200 leaves 3800.
        calcOrderInfo.setActualTotalPrice(calcOrderInfo.getActualTotalPrice() - campaignDetail.getDiscountAmount());
    }

    /**
     * Fresh result bound to the campaign; the cast requires a GoodsBuySingleFreeCampaign.
     */
    @Override
    protected AbstractCampaignMatchResult initMatchResult(AbstractCampaign abstractCampaign) {
        return new GoodsBuySingleFreeMatchResult((GoodsBuySingleFreeCampaign) abstractCampaign);
    }

    /**
     * Keeps the goods that pass the base class filter, then narrows them to the SKU ids listed in
     * the rule's condition goods limit, so only goods that can trigger this campaign stay as
     * candidates.
     */
    @Override
    protected List<GoodsInfo> filterRuleMatchedGoodsList(OrderInfo calcOrderInfo, AbstractCampaign abstractCampaign, List<ICondition> conditions) {
        List<GoodsInfo> goodsInfoList = super.filterRuleMatchedGoodsList(calcOrderInfo, abstractCampaign, conditions);

        GoodsBuySingleFreeCampaign goodsBuySingleFreeCampaign = (GoodsBuySingleFreeCampaign) abstractCampaign;
        List<Long> skuIdList = goodsBuySingleFreeCampaign.getGoodsEveryPackageSingleDiscountRule()
                .listIdList(goodsBuySingleFreeCampaign.getGoodsEveryPackageSingleDiscountRule().getConditionGoodsLimit());

        goodsInfoList = filterGoodsBySkuId(goodsInfoList,
                skuIdList,
                calculatorConfig, globalDiscountType);

        return goodsInfoList;
    }

    /**
     * Turns the condition goods into a match result. With FREE_DIF_GOODS all goods are matched
     * together and that result replaces the passed-in one; otherwise each SKU is matched
     * separately and the goods, discount count and per-SKU count of every usable SKU are merged
     * into the passed-in result. An unusable outcome is rebuilt by buildUnMatchResult so its
     * reason carries a prompt message.
     */
    @Override
    protected AbstractCampaignMatchResult buildMatchResultByConditionGoods(AbstractCampaignMatchResult baseMatchResult, SingleCampaignMatchModel singleCampaignMatchModel) {
        GoodsBuySingleFreeMatchResult matchResult = (GoodsBuySingleFreeMatchResult) baseMatchResult;
        GoodsBuySingleFreeCampaign goodsBuySingleFreeCampaign = (GoodsBuySingleFreeCampaign) singleCampaignMatchModel.getAbstractCampaign();
        List<GoodsInfo> goodsInfoList = singleCampaignMatchModel.getConditionGoodsList();
        OrderInfo calcOrderInfo = singleCampaignMatchModel.getOrderInfo();

        // 兼容处理 discountRate为null的情况
        if (goodsBuySingleFreeCampaign.getGoodsEveryPackageSingleDiscountRule().getDiscountRate() == null) {
            goodsBuySingleFreeCampaign.getGoodsEveryPackageSingleDiscountRule().setDiscountRate(0);
        }

        // 送不同商品时整体匹配；送同一商品时按sku分别匹配，再汇总可用sku的结果
        AbstractCampaignMatchResult resultBuilder = null;
        // Different free goods: all condition goods are passed to the rule in one call, so units
        // of different SKUs are counted together.
        if (GoodsBuyFreeType.FREE_DIF_GOODS.getValue() == goodsBuySingleFreeCampaign.getGoodsEveryPackageSingleDiscountRule().getDiscountGoodsType()) {
            matchResult = buildGoodsBuySingleFreeResult(calcOrderInfo, goodsBuySingleFreeCampaign, goodsInfoList);
        } else {
            // Same free goods: each SKU's goods go to the rule in a separate call, so each SKU has
            // to satisfy the rule with its own units.
            Map<Long, List<GoodsInfo>> listMap = mapGoodsBySku(goodsInfoList);
            boolean usableSku = false;
            for (Map.Entry<Long, List<GoodsInfo>> aLong : listMap.entrySet()) {
                Long key = aLong.getKey();

                GoodsBuySingleFreeMatchResult result = buildGoodsBuySingleFreeResult(calcOrderInfo, goodsBuySingleFreeCampaign, aLong.getValue());
                if (result.isUsable()) {
                    usableSku = true;

                    // Usable SKU results are appended to the passed-in result, so its lists and
                    // counts become sums over usable SKUs; e.g. SKU A giving 1 and SKU B giving 2
                    // leave a discount count of 3 and map entries A to 1 and B to 2.
                    matchResult.getConditionGoodsList().addAll(result.getConditionGoodsList());

                    matchResult.getDiscountGoodsList().addAll(result.getDiscountGoodsList());
                    matchResult.getRelatedGoodsList().addAll(result.getRelatedGoodsList());
                    matchResult.setDiscountCount(matchResult.getDiscountCount() + result.getDiscountCount());
                    matchResult.getSkuIdDiscountCountMap().put(key, result.getDiscountCount());
                }

                // Holds the latest SKU's result, usable or not; it is read only when no SKU turned
                // out usable.
                resultBuilder = result;
            }
            // With no usable SKU the reported result is the last SKU's in map order, so its
            // unusable reasons are the ones passed on.
            if (!usableSku) {
                // 没有可用的sku时，取最后一个sku的匹配结果
                matchResult = (GoodsBuySingleFreeMatchResult) resultBuilder;
            }
        }

        // A usable result is returned as it is; anything else is rebuilt with a user-facing
        // reason.
        if (matchResult.isUsable()) {
            return matchResult;
        } else {
            return buildUnMatchResult(matchResult, goodsBuySingleFreeCampaign, goodsInfoList);
        }
    }

    /**
     * Builds a new unusable result from the first unusable reason of the match. An empty reason
     * list becomes CAMPAIGN_RULE_ERROR; a threshold failure gets a prompt message and keeps the
     * original extra data; any other reason is copied by code and message only, without its extra.
     */
    private AbstractCampaignMatchResult buildUnMatchResult(GoodsBuySingleFreeMatchResult matchResult, GoodsBuySingleFreeCampaign goodsBuySingleFreeCampaign, List<GoodsInfo> goodsInfoList) {
        GoodsBuySingleFreeMatchResult result = new GoodsBuySingleFreeMatchResult(goodsBuySingleFreeCampaign);

        result.setUsable(false);
        List<UnusableReason> unusableReasonList = matchResult.getUnusableReasonList();
        if (CollectionUtils.isEmpty(unusableReasonList)) {
            result.setUnusableReasonList(Lists.newArrayList(UnusableReason.builder().code(CampaignUnusableReason.CAMPAIGN_RULE_ERROR.getCode()).msg(CampaignUnusableReason.CAMPAIGN_RULE_ERROR.getMessage()).build()));
            return result;
        }
        UnusableReason unusableReason = unusableReasonList.get(0);
        // For threshold failures the prompt depends on the free type: same-goods campaigns state
        // only the threshold, since their matching ran per SKU, while others state the missing
        // quantity over all condition goods, e.g. a threshold of 3 with 1 condition unit gives a
        // gap of 2.
        if (CampaignUnusableReason.THRESHOLD_NOT_SUITABLE.getCode() == unusableReason.getCode()) {
            Integer thresholdCount = goodsBuySingleFreeCampaign.getGoodsEveryPackageSingleDiscountRule().getThresholdCount();

            // Counts every condition goods unit passed in, across all SKUs.
            int goodsCount = GoodsUtil.sumGoodsInfoCount(goodsInfoList);
            String reason =
                    GoodsBuyFreeType.FREE_SAME_GOODS.getValue() == goodsBuySingleFreeCampaign.getGoodsEveryPackageSingleDiscountRule().getDiscountGoodsType()
                            ? PromptUtils.buildMessageForMatchCampaignWhenSameGoodsThresholdCountNotSuitable(thresholdCount)
                            : PromptUtils.buildMessageForMatchCampaignWhenThresholdCountMissing(thresholdCount - goodsCount);

            // The extra is kept because calculateThresholdGapAndBuildResult later reads the
            // threshold gap and matched goods from the first reason's extra.
            result.setUnusableReasonList(Lists.newArrayList(UnusableReason.builder().code(CampaignUnusableReason.THRESHOLD_NOT_SUITABLE.getCode())
                    .msg(reason).extra(unusableReason.getExtra()).build()));
        } else {
            result.setUnusableReasonList(Lists.newArrayList(UnusableReason.builder().code(unusableReason.getCode())
                    .msg(unusableReason.getMsg()).build()));
        }
        return result;
    }

    /**
     * 比较升级活动
     *
     * @param calcOrderInfo
     * @param usedDiscountDetail
     * @param allUpgradeableCampaigns
     * @param checkTime
     * @return
     */
    @Override
    public GoodsBuySingleFreeMatchResult matchUpgradableCampaign(OrderInfo calcOrderInfo,
            AbstractCampaignDetail usedDiscountDetail,
            List<AbstractCampaign> allUpgradeableCampaigns,
            Date checkTime) {

        // Rematches the applied campaign on an order copy with this detail's goods released, and
        // returns the new result only when it yields more discounted units than the applied
        // detail; null means no upgrade. Other detail types get null as well.
        if (!(usedDiscountDetail instanceof GoodsBuySingleFreeCampaignDetail)) {
            return null;
        }
        GoodsBuySingleFreeCampaignDetail usedGoodsBuySingleGiftCampaignDetail = (GoodsBuySingleFreeCampaignDetail) usedDiscountDetail;
        GoodsBuySingleFreeCampaign abstractCampaign = usedGoodsBuySingleGiftCampaignDetail.getCampaign();
        // 兼容处理 discountRate为null的情况
        if (abstractCampaign.getGoodsEveryPackageSingleDiscountRule().getDiscountRate() == null) {
            abstractCampaign.getGoodsEveryPackageSingleDiscountRule().setDiscountRate(0);
        }
        // 取消使用的优惠计算 现有计算
        OrderInfo cancelledCalcOrderInfo = cancelCampaign(calcOrderInfo, usedGoodsBuySingleGiftCampaignDetail);

        // Chooses the time the rematch uses: null when the detail skips time checks, the detail's
        // own apply time for APPLY_TIME campaigns, otherwise the caller's checkTime unchanged.
        if (!usedDiscountDetail.isNeedCheckTime()) {
            // 不需要校验时间
            checkTime = null;
        } else {
            if (abstractCampaign.getExecutionType() == ExecutionType.APPLY_TIME.getValue()) {
                checkTime = new Date(usedDiscountDetail.getApplyTime());
            }
        }
        // 计算数量
        SingleCampaignMatchModel matchModel = new SingleCampaignMatchModel();
        matchModel.setOrderInfo(cancelledCalcOrderInfo);
        matchModel.setAbstractCampaign(abstractCampaign);
        matchModel.setCheckTime(checkTime);
        // The rematch runs on the cancelled copy, so goods held by this detail are counted again.
        GoodsBuySingleFreeMatchResult matchResult = (GoodsBuySingleFreeMatchResult) matchCampaign(matchModel);
        if (matchResult == null || !matchResult.isUsable()) {
            return null;
        }

        // Only a strictly larger count is an upgrade: applied 2 and rematched 2 gives null,
        // rematched 3 returns the result.
        if (matchResult.getDiscountCount() <= usedGoodsBuySingleGiftCampaignDetail.getDiscountCount()) {
            return null;
        }
        return matchResult;
    }

    /**
     * copy订单信息对原有的优惠信息进行删除
     *
     * @param calcOrderInfo
     * @param abstractCampaignDetail
     * @return
     */
    @Override
    public OrderInfo removeCampaignDetailAndRemoveDiscountGoods(OrderInfo calcOrderInfo, AbstractCampaignDetail abstractCampaignDetail) {
        // Returns null for other detail types. Otherwise the removal and goods recovery are
        // applied to the order returned by CloneUtils.clone, and that order is returned instead of
        // calcOrderInfo.
        if (!(abstractCampaignDetail instanceof GoodsBuySingleFreeCampaignDetail)) {
            return null;
        }

        OrderInfo cancelledCalcOrderInfo = CloneUtils.clone(calcOrderInfo);
        // 移除优惠明细
        OrderUtil.removeDiscountDetailByDiscountNo(cancelledCalcOrderInfo, abstractCampaignDetail.getDiscountNo());
        // 回填商品
        List<String> conditionGoodsNoList = abstractCampaignDetail.getConditionGoodsNoList();
        List<String> discountGoodsNoList = abstractCampaignDetail.getDiscountGoodsNoList();

        // Goods numbers come from the detail's own goods-number lists here, while cancelCampaign
        // derives them from its goods detail lists.
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(cancelledCalcOrderInfo, conditionGoodsNoList);
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(cancelledCalcOrderInfo, discountGoodsNoList);
        return cancelledCalcOrderInfo;
    }


    /**
     * Builds the recommendation result in two passes, first the campaigns of this type already
     * applied in the order and then the match results of this calculation, and finally sorts both
     * lists with the same comparator built from the recommend modes.
     */
    @Override
    public RecommendCampaignResult calculateThresholdGapAndBuildResult(OrderInfo calcOrderInfo,
            List<RecommendCampaign> recommendCampaigns,
            List<AbstractCampaignMatchResult> abstractCampaignMatchResults,
            RecommendParam recommendParam) {
        RecommendCampaignResult recommendCampaignResult = new RecommendCampaignResult();
        // Indexed by campaign id so an applied campaign can find its own recommendation; a later
        // entry with the same id replaces an earlier one.
        Map<Long, RecommendCampaign> campaignRecommendCampaignMap = mapRecommendCampaignByCampaignId(recommendCampaigns);

        // 已使用的活动
        for (AbstractDiscountDetail discountDetail : calcOrderInfo.getDiscountDetails()) {
            if (discountDetail == null) {
                continue;
            }
            if (discountDetail instanceof GoodsBuySingleFreeCampaignDetail) {
                GoodsBuySingleFreeCampaignDetail goodsBuySingleFreeCampaignDetail = (GoodsBuySingleFreeCampaignDetail) discountDetail;
                GoodsBuySingleFreeRecommendDetail goodsBuySingleFreeRecommendDetail =
                        GoodsBuySingleFreeRecommendDetail.createByUsedDiscountDetail(goodsBuySingleFreeCampaignDetail);

                // Free-different-goods entries also carry condition goods lists: copied from the
                // first detail built from the recommendation with the same campaign id, or, when
                // no recommendation has that id, filled with all of the campaign's condition goods
                // info.
                if (goodsBuySingleFreeCampaignDetail.getCampaign().isFreeDiffGoods()) {
                    RecommendCampaign campaignRecommendCampaign = campaignRecommendCampaignMap.get(goodsBuySingleFreeCampaignDetail.getCampaignId());
                    if (campaignRecommendCampaign != null) {
                        List<BaseCampaignRecommendDetail> recommendDetails = GoodsBuySingleFreeRecommendDetail.createByRecommendCampaign(campaignRecommendCampaign);

                        // If no detail is built, the used entry keeps the condition goods lists it
                        // was created with.
                        if (CollectionUtils.isNotEmpty(recommendDetails)) {
                            GoodsBuySingleFreeRecommendDetail buySingleFreeRecommendDetail = (GoodsBuySingleFreeRecommendDetail) recommendDetails.get(0);
                            goodsBuySingleFreeRecommendDetail.setCanUseConditionGoodsList(buySingleFreeRecommendDetail.getCanUseConditionGoodsList());
                            goodsBuySingleFreeRecommendDetail.setNeedConditionGoodsList(buySingleFreeRecommendDetail.getNeedConditionGoodsList());
                        }
                    } else {
                        List<GoodsInfo> needConditionGoodsList = goodsBuySingleFreeRecommendDetail.getNeedConditionGoodsList();
                        needConditionGoodsList.addAll(goodsBuySingleFreeCampaignDetail.getCampaign().getConditionGoodsInfo());
                    }
                }
                recommendCampaignResult.addUsedCampaign(goodsBuySingleFreeRecommendDetail);
            }
        }

        // 本次算价推荐的活动
        for (AbstractCampaignMatchResult matchResult : abstractCampaignMatchResults) {
            if (matchResult == null) {
                continue;
            }
            // Each match result of this type becomes a RecommendCampaign whose threshold gap and
            // condition goods come from the extra of its first unusable reason, as
            // buildUnMatchResult keeps it for threshold failures.
            if (matchResult instanceof GoodsBuySingleFreeMatchResult) {
                GoodsBuySingleFreeMatchResult goodsBuySingleFreeMatchResult = (GoodsBuySingleFreeMatchResult) matchResult;
                UnusableReason.Extra extra = goodsBuySingleFreeMatchResult.getUnusableReasonList().get(0).getExtra();
                GoodsBuySingleFreeCampaign campaign = goodsBuySingleFreeMatchResult.getCampaign();
                RecommendCampaign recommendCampaign = new RecommendCampaign();
                recommendCampaign.setCampaign(campaign);
                recommendCampaign.setThresholdGap(extra.getThresholdGap());
                recommendCampaign.setConditionGoods(extra.getMatchedGoodsInfoList());

                List<BaseCampaignRecommendDetail> baseCampaignRecommendDetails = GoodsBuySingleFreeRecommendDetail.createByRecommendCampaign(recommendCampaign);
                recommendCampaignResult.addAllRecommendCampaign(baseCampaignRecommendDetails);
            }
        }

        // Recommended and used lists share one comparator, so both follow the same recommend
        // modes.
        recommendCampaignResult.sortRecommendCampaigns(GoodsBuySingleFreeRecommendDetail.getComparator(recommendParam.getCampaignRecommendModeList()));
        recommendCampaignResult.sortUsedCampaignsAgain(GoodsBuySingleFreeRecommendDetail.getComparator(recommendParam.getCampaignRecommendModeList()));

        return recommendCampaignResult;
    }

    /**
     * 订单中已使用活动的二次推荐（剩余商品）
     * <p>
     * 订单中使用AC，已有4馋嘴牛肉干，可领取2个辣条。（未领取的2个买单品送单品）--> 购买4个牛肉干，即可领取2个辣条
     *
     * @param calcOrderInfo
     * @return
     */
    @Override
    public List<RecommendCampaign> recommendUsedCampaignAgain(OrderInfo calcOrderInfo) {
        // For each applied campaign of this type, finds the order goods still free to trigger it
        // again and returns one RecommendCampaign per campaign that has any left; campaigns with
        // nothing left add no entry.
        List<RecommendCampaign> recommendCampaignList = Lists.newArrayList();

        for (AbstractDiscountDetail discountDetail : calcOrderInfo.getDiscountDetails()) {
            if (!(discountDetail instanceof GoodsBuySingleFreeCampaignDetail)) {
                continue;
            }
            GoodsBuySingleFreeCampaignDetail campaignDetail = (GoodsBuySingleFreeCampaignDetail) discountDetail;

            // 取消本活动后筛选符合规则的商品，并去除冲突的商品
            List<GoodsInfo> ruleMatchedGoodsInfoList = filterRuleMatchedGoodsList(cancelCampaign(calcOrderInfo, campaignDetail),
                    campaignDetail.getCampaign(),
                    campaignDetail.getCampaign().getDiscountGoodsConditionList());
            // Candidates are taken from the order with this campaign cancelled and filtered by its
            // discount goods conditions; goods that conflict with the detail are then dropped by
            // goods number.
            List<GoodsInfo> canUseGoodsInfoList = GoodsUtil.filterOffGoodsInfoByGoodsNo(ruleMatchedGoodsInfoList,
                    getGoodsConflictDetails(calcOrderInfo, ruleMatchedGoodsInfoList, campaignDetail).keySet());

            // 得到剩余的商品goodsInfoList
            Map<String, GoodsDetailBean> conditionGoodsNoDetailMap = GoodsUtil.mapGoodsDetailBeanByGoodsNo(campaignDetail.getConditionGoodsDetailList());
            Map<String, GoodsDetailBean> discountGoodsNoDetailMap = GoodsUtil.mapGoodsDetailBeanByGoodsNo(campaignDetail.getDiscountGoodsDetailList());
            List<GoodsInfo> remainingGoodsList = Lists.newArrayList();
            for(GoodsInfo goodsInfo : canUseGoodsInfoList) {
                // Remaining units are the order count minus what this detail uses as condition
                // goods and as discount goods; e.g. count 6 with 4 condition units and no discount
                // units leaves 2, while 0 or less drops the goods.
                int remaining = goodsInfo.getCount();
                GoodsDetailBean conditionDetail = conditionGoodsNoDetailMap.get(goodsInfo.getGoodsNo());
                if(conditionDetail!=null) {
                    remaining -= conditionDetail.getDiscountCount();
                }
                GoodsDetailBean discountGoodsDetail = discountGoodsNoDetailMap.get(goodsInfo.getGoodsNo());
                if(discountGoodsDetail!=null) {
                    remaining -= discountGoodsDetail.getDiscountCount();
                }

                if(remaining > 0) {
                    // The remaining count is written into the candidate GoodsInfo object itself
                    // before it is collected.
                    goodsInfo.setCount(remaining);
                    remainingGoodsList.add(goodsInfo);
                }
            }

            if(CollectionUtils.isNotEmpty(remainingGoodsList)) {
                RecommendCampaign recommendCampaign = new RecommendCampaign();
                recommendCampaign.setCampaign(campaignDetail.getCampaign());
                recommendCampaign.setConditionGoods(remainingGoodsList);
                recommendCampaignList.add(recommendCampaign);
            }
        }

        return recommendCampaignList;
    }

    /**
     * Returns a clone of the order with the detail's discount entry removed and its condition and
     * discount goods recovered by goods number, for matchUpgradableCampaign and
     * recommendUsedCampaignAgain to rematch against.
     */
    private OrderInfo cancelCampaign(OrderInfo calcOrderInfo, GoodsBuySingleFreeCampaignDetail usedGoodsBuySingleGiftCampaignDetail) {
        // 取消使用的优惠计算 现有计算
        // 移除优惠明细
        OrderInfo cancelledCalcOrderInfo = CloneUtils.clone(calcOrderInfo);
        OrderUtil.removeDiscountDetailByDiscountNo(cancelledCalcOrderInfo, usedGoodsBuySingleGiftCampaignDetail.getDiscountNo());
        // 回填商品
        List<String> conditionGoodsNoList = GoodsUtil
                .getGoodsNo(usedGoodsBuySingleGiftCampaignDetail.getConditionGoodsList());
        List<String> discountGoodsNoList = GoodsUtil
                .getGoodsNo(usedGoodsBuySingleGiftCampaignDetail.getDiscountGoodsList());

        OrderUtil.recoverGoodsFromDiscountByGoodsNo(cancelledCalcOrderInfo, conditionGoodsNoList);
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(cancelledCalcOrderInfo, discountGoodsNoList);
        return cancelledCalcOrderInfo;
    }

    /**
     * Runs the rule match on the given goods, with null as the last argument, and copies the
     * outcome into a new result: with no unusable reasons it takes the rule's discount count,
     * goods lists and per-SKU counts; otherwise it is marked unusable and carries the rule's
     * reasons.
     */
    private GoodsBuySingleFreeMatchResult buildGoodsBuySingleFreeResult(OrderInfo calcOrderInfo, GoodsBuySingleFreeCampaign abstractCampaign, List<GoodsInfo> goodsInfoList) {
        GoodsBuySingleFreeMatchResult matchResult = new GoodsBuySingleFreeMatchResult(abstractCampaign);
        GoodsEveryPackageSingleDiscountRuleMatchResult matchResult1 = (GoodsEveryPackageSingleDiscountRuleMatchResult) goodsEveryPackageSingleDiscountRuleCalculator.matchRule(calcOrderInfo,
                abstractCampaign.getGoodsEveryPackageSingleDiscountRule(), goodsInfoList, null);

        if (CollectionUtils.isEmpty(matchResult1.getUnusableReasonList())) {
            matchResult.setCampaign(abstractCampaign);
            matchResult.setDiscountCount(matchResult1.getDiscountCount());
            matchResult.setConditionGoodsList(matchResult1.getConditionGoodsList());
            matchResult.setDiscountGoodsList(matchResult1.getDiscountGoodsList());
            matchResult.setRelatedGoodsList(matchResult1.getRelatedGoodsList());

            // sku领取优惠明细
            matchResult.setSkuIdDiscountCountMap(matchResult1.getSkuIdDiscountCountMap());
        } else {
            matchResult.setUsable(false);
            matchResult.setUnusableReasonList(matchResult1.getUnusableReasonList());
        }
        return matchResult;
    }

    /**
     * Groups goods by SKU id in first-seen order, which fixes the loop order in
     * buildMatchResultByConditionGoods and so decides which SKU counts as last there. Empty input
     * returns Collections.emptyMap, which cannot be added to.
     */
    private Map<Long, List<GoodsInfo>> mapGoodsBySku(List<GoodsInfo> goodsInfoList) {
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return Collections.emptyMap();
        }

        Map<Long, List<GoodsInfo>> longListMap = Maps.newLinkedHashMap();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            long skuId = goodsInfo.getSkuId();
            if (longListMap.containsKey(skuId)) {
                longListMap.get(skuId).add(goodsInfo);
            } else {
                longListMap.put(skuId, Lists.newArrayList(goodsInfo));
            }
        }
        return longListMap;
    }

    /**
     * 将推荐活动parse为map, key为campaignId, value为RecommendCampaign对象
     *
     * @param recommendCampaigns
     */
    private Map<Long, RecommendCampaign> mapRecommendCampaignByCampaignId(List<RecommendCampaign> recommendCampaigns) {
        // Duplicate campaign ids keep the last entry in list order.
        Map<Long, RecommendCampaign> map = new HashMap<>();
        for(RecommendCampaign recommendCampaign : recommendCampaigns) {
            map.put(recommendCampaign.getCampaign().getCampaignId(), recommendCampaign);
        }
        return map;
    }

}

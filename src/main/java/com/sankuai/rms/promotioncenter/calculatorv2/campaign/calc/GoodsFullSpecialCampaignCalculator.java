/*
 * Works out and applies a full-count special-price campaign: once an order holds enough condition
 * goods to reach a threshold, the discount goods get the special prices of the rule tied to that
 * threshold. Matching runs from filterRuleMatchedGoodsList, which narrows goods by the campaign's
 * sku or combo ids, to buildMatchResultByConditionGoods, which counts them and keeps every
 * threshold reached. matchUpgradableCampaign re-runs that match on a cloned order with the applied
 * detail removed, and checkOnly revalidates an applied detail against the current order.
 * calculateOnly turns the chosen threshold's prices into a per-goods map, prices the goods through
 * GoodsSpecialOperator and writes the result back into the order.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateDiscountResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateGoodsSpecialParam;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo.UnusableDiscountType;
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
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsFullSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsFullSpecialCampaign.GoodsSpecialPriceRule;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SingleCampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsFullSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsFullSpecialMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.operator.GoodsSpecialOperator;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromptUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.RegionLimitUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.GoodsDiscountDetailUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsFullSpecialCampaignCalculator extends AbstractCampaignCalculator {

    /**
     * Both the sku filter and the attribute-discount lookup in calculateOnly use this type, so the
     * two paths read the same config key.
     */
    private final GlobalDiscountType GLOBAL_DISCOUNT_TYPE = GlobalDiscountType.GOODS_FULL_SPECIAL_CAMPAIGN;

    /**
     * Registers the calculator with the parent under the GOODS_FULL_SPECIAL campaign type value.
     */
    public GoodsFullSpecialCampaignCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig, CampaignType.GOODS_FULL_SPECIAL.getValue());
    }

    /**
     * Later code casts the match result back to GoodsFullSpecialMatchResult and the campaign to
     * GoodsFullSpecialCampaign, so that cast only holds when this method built the result.
     */
    @Override
    protected AbstractCampaignMatchResult initMatchResult(AbstractCampaign abstractCampaign) {
        return new GoodsFullSpecialMatchResult((GoodsFullSpecialCampaign) abstractCampaign);
    }

    /**
     * Takes the goods that passed the parent's generic conditions and keeps only those whose sku
     * or combo id is in the campaign's condition id list, passing the config and discount type on
     * to filterGoodsBySkuId.
     */
    @Override
    protected List<GoodsInfo> filterRuleMatchedGoodsList(OrderInfo orderInfo, AbstractCampaign abstractCampaign,
        List<ICondition> conditionList) {
        List<GoodsInfo> goodsInfoList = super.filterRuleMatchedGoodsList(orderInfo, abstractCampaign, conditionList);
        GoodsFullSpecialCampaign goodsFullSpecialCampaign = (GoodsFullSpecialCampaign) abstractCampaign;
        // The ids are wrapped in a new list, so the list handed to filterGoodsBySkuId is a
        // separate list from the one the campaign returned.
        List<Long> isSalePackageSkuIdList = new ArrayList<>(goodsFullSpecialCampaign.listConditionSkuComboIdList());
        return filterGoodsBySkuId(goodsInfoList, isSalePackageSkuIdList, calculatorConfig, GLOBAL_DISCOUNT_TYPE);
    }

    /**
     * Collects every threshold the summed condition count reaches, not just the highest. With
     * thresholds [2, 4, 6] and a count of 5 the available list is [2, 4], and with a count of 1
     * none is reached and the result is marked unusable.
     */
    @Override
    protected AbstractCampaignMatchResult buildMatchResultByConditionGoods(AbstractCampaignMatchResult campaignMatchResult,
            SingleCampaignMatchModel singleCampaignMatchModel) {
        GoodsFullSpecialMatchResult matchResult = (GoodsFullSpecialMatchResult) campaignMatchResult;
        GoodsFullSpecialCampaign campaign = (GoodsFullSpecialCampaign) singleCampaignMatchModel.getAbstractCampaign();
        List<GoodsInfo> conditionGoodsList = singleCampaignMatchModel.getConditionGoodsList();
        List<Integer> thresholdList = campaign.listThresholdList();
        int matchedGoodsCount = GoodsUtil.sumGoodsInfoCount(conditionGoodsList);
        List<Integer> matchThresholdList = new ArrayList<>();
        for (Integer threshold : thresholdList) {
            if (matchedGoodsCount >= threshold) {
                matchThresholdList.add(threshold);
            }
        }
        if (CollectionUtils.isEmpty(matchThresholdList)) {
            // The message carries the shortfall to the lowest threshold: with a lowest threshold
            // of 2 and a count of 1 it is 1.
            String msg = PromptUtils.buildMessageForMatchCampaignWhenThresholdCountMissing(campaign.getLowestThreshold() - matchedGoodsCount);
            UnusableReason campaignNoSuitableThreshold = UnusableReason.builder()
                .code(CampaignUnusableReason.THRESHOLD_NOT_SUITABLE.getCode())
                .msg(msg)
                .build();
            matchResult.setUsable(false);
            matchResult.setUnusableReasonList(Lists.newArrayList(campaignNoSuitableThreshold));
            return matchResult;
        }
        // Condition goods are stored on the result only on the usable path, and the unusable
        // return above leaves them unset.
        matchResult.setConditionGoodsList(GoodsUtil.transferToGoodsDetailBeanList(conditionGoodsList));
        matchResult.setAvailableThresholdList(matchThresholdList);
        return matchResult;
    }

    /**
     * Returns a fresh match result only when re-matching the campaign beats the applied detail,
     * and null otherwise, including for other detail types and for unusable or missing matches.
     */
    @Override
    public AbstractCampaignMatchResult matchUpgradableCampaign(OrderInfo orderInfo, AbstractCampaignDetail campaignDetail, List<AbstractCampaign> abstractCampaignList,
            Date date) {
        if (!(campaignDetail instanceof GoodsFullSpecialCampaignDetail)) {
            return null;
        }

        GoodsFullSpecialCampaignDetail specialCampaignDetail = (GoodsFullSpecialCampaignDetail) campaignDetail;
        GoodsFullSpecialCampaign abstractCampaign = specialCampaignDetail.getCampaign();

        // The re-match runs on a clone with this detail removed and its discount goods recovered,
        // so the goods it had taken can be counted again and the caller's order is not touched.
        OrderInfo cancelCampaignOrder = cancelCampaign(orderInfo, specialCampaignDetail);
        // A detail that skips time checks passes a null check time, and an apply-time campaign is
        // checked at the detail's stored apply time. Any other detail keeps the caller's date.
        if (!specialCampaignDetail.isNeedCheckTime()) {
            date = null;
        } else if (abstractCampaign.getExecutionType() == ExecutionType.APPLY_TIME.getValue()) {
            date = new Date(campaignDetail.getApplyTime());
        }
        SingleCampaignMatchModel singleCampaignMatchModel = new SingleCampaignMatchModel();
        singleCampaignMatchModel.setOrderInfo(cancelCampaignOrder);
        singleCampaignMatchModel.setAbstractCampaign(abstractCampaign);
        singleCampaignMatchModel.setCheckTime(date);
        GoodsFullSpecialMatchResult matchCampaignResult = (GoodsFullSpecialMatchResult) matchCampaign(singleCampaignMatchModel);
        if (matchCampaignResult == null || !matchCampaignResult.isUsable()) {
            return null;
        }
        // A higher reachable threshold counts as an upgrade at once. For example, applied at 2 and
        // now able to reach 4. When thresholds tie, the campaign upgrades only if the re-match has
        // more condition goods than the applied detail's main goods.
        if (matchCampaignResult.getHighestThreshold() > specialCampaignDetail.getPreferenceThreshold()) {
            return matchCampaignResult;
        }
        // 商品数量更多可升级
        if (GoodsUtil.sumGoodsDetailCount(matchCampaignResult.getConditionGoodsList()) > GoodsUtil.sumGoodsDetailCount(
                specialCampaignDetail.getMainGoodsList())) {
            return matchCampaignResult;
        }
        return null;
    }

    /**
     * Recovers the goods in the detail's discount goods numbers, whereas
     * removeCampaignDetailAndRemoveDiscountGoods recovers those in its condition goods numbers.
     */
    private OrderInfo cancelCampaign(OrderInfo orderInfo, GoodsFullSpecialCampaignDetail campaignDetail) {
        OrderInfo tmpOrderInfo = CloneUtils.clone(orderInfo);
        OrderUtil.removeDiscountDetailByDiscountNo(tmpOrderInfo, campaignDetail.getDiscountNo());
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(tmpOrderInfo, campaignDetail.getDiscountGoodsNoList());
        return tmpOrderInfo;
    }

    /**
     * Returns null for other detail types. Otherwise it returns a clone with the detail removed
     * and its condition goods recovered, and the given order is left as it was.
     */
    @Override
    public OrderInfo removeCampaignDetailAndRemoveDiscountGoods(OrderInfo orderInfo, AbstractCampaignDetail campaignDetail) {
        if (!(campaignDetail instanceof GoodsFullSpecialCampaignDetail)) {
            return null;
        }
        OrderInfo tmpOrderInfo = CloneUtils.clone(orderInfo);
        OrderUtil.removeDiscountDetailByDiscountNo(tmpOrderInfo, campaignDetail.getDiscountNo());
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(tmpOrderInfo, campaignDetail.getConditionGoodsNoList());
        return tmpOrderInfo;
    }

    /**
     * Returns null when the applied detail still holds and a conflict record for the first failed
     * check otherwise, so the order of checks decides which reason is reported.
     */
    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo originOrderInfo, OrderInfo orderInfo,
        AbstractDiscountDetail discountDetail, Date checkTime) {
        if (!(discountDetail instanceof GoodsFullSpecialCampaignDetail)) {
            return new ConflictDiscountDetailInfo(discountDetail, UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }
        GoodsFullSpecialCampaignDetail campaignDetail = (GoodsFullSpecialCampaignDetail) discountDetail;
        GoodsFullSpecialCampaign abstractCampaign = campaignDetail.getCampaign();
        if (!abstractCampaign.validateCampaignRule()) {
            return new ConflictDiscountDetailInfo(discountDetail, UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }

        // The campaign time window is checked only when a check time is given, so a null checkTime
        // skips this step.
        if (checkTime != null && !isCampaignDetailTimeSuitable(orderInfo, campaignDetail)) {
            return new ConflictDiscountDetailInfo(discountDetail, UnusableDiscountType.TIME_NOT_MATCH);
        }

        if (!RegionLimitUtils.isAreaAvailable(orderInfo.getAreaIdList(), abstractCampaign.getRegionLimit())) {
            return new ConflictDiscountDetailInfo(discountDetail, UnusableDiscountType.REGION_NOT_MATCH);
        }

        // 检查直接互斥
        List<AbstractDiscountDetail> directConflict = getConflictDiscountsInOrder(orderInfo, campaignDetail);
        // Only the first directly conflicting detail is reported, and the record names that detail
        // rather than this campaign detail.
        if (CollectionUtils.isNotEmpty(directConflict)) {
            return new ConflictDiscountDetailInfo(directConflict.get(0), UnusableDiscountType.DIRECT_CONFLICT);
        }

        // 校验是否满足入参
        List<GoodsDetailBean> conditionGoodsDetailBeanList = campaignDetail.getConditionGoodsDetailList();
        // The goods-number map is shared by the sku check, the condition goods lookup below and
        // the per-goods time check.
        Map<String, GoodsInfo> goodsNoGoodsInfoMap = GoodsUtilV2.mapByGoodsNo(orderInfo.getGoodsInfoList());
        // 检查goodsNo和品满足活动
        List<Long> conditionSkuComboIdList = Lists.newArrayList();
        // The campaign's condition ids are copied into a fresh list before being passed to the sku
        // check.
        conditionSkuComboIdList.addAll(abstractCampaign.listConditionSkuComboIdList());
        boolean goodsNoMatch = GoodsUtil.checkGoodsNoAndSkuMatchCampaign(goodsNoGoodsInfoMap, conditionGoodsDetailBeanList, conditionSkuComboIdList);
        if (!goodsNoMatch) {
            return new ConflictDiscountDetailInfo(discountDetail, UnusableDiscountType.CONDITION_NOT_MATCH);
        }

        // 检查活动商品数量一致
        if (!GoodsUtil.isGoodsCountEqual(orderInfo.getGoodsInfoList(), conditionGoodsDetailBeanList)) {
            return new ConflictDiscountDetailInfo(discountDetail, UnusableDiscountType.CONDITION_NOT_MATCH);
        }

        // Resolves each condition detail to its order goods for the zero-price check, and goods
        // numbers missing from the order are skipped.
        List<GoodsInfo> conditionGoodsInfoList = new ArrayList<>(conditionGoodsDetailBeanList.size());
        for (GoodsDetailBean goodsDetailBean : conditionGoodsDetailBeanList) {
            GoodsInfo goodsInfo = goodsNoGoodsInfoMap.get(goodsDetailBean.getGoodsNo());
            if (goodsInfo != null) {
                conditionGoodsInfoList.add(goodsInfo);
            }
        }
        //检查0元商品
        if (checkIfHasPriceZeroGoods(conditionGoodsInfoList)){
            return new ConflictDiscountDetailInfo(discountDetail, UnusableDiscountType.CONDITION_NOT_MATCH);
        }
        // 商品分时校验
        if (discountDetail.isNeedCheckTime() && ExecutionType.ORDER_TIME.getValue() == abstractCampaign.getExecutionType()) {
            TimeLimit timeLimit = abstractCampaign.getTimeLimit();
            List<String> campaignGoodsNoList = GoodsUtil.getGoodsNo(conditionGoodsDetailBeanList);
            boolean timeSuitable = GoodsUtil.checkGoodsOrderTime(goodsNoGoodsInfoMap, campaignGoodsNoList, timeLimit);
            if (!timeSuitable) {
                // 存在不满足要求
                return new ConflictDiscountDetailInfo(discountDetail, UnusableDiscountType.TIME_NOT_MATCH);
            }
        }

        // The stored threshold must still be one of the campaign's thresholds, and the main goods
        // count must reach it. For example, threshold 3 with 2 main goods fails.
        Integer threshold = campaignDetail.getPreferenceThreshold();
        if (!abstractCampaign.listThresholdList().contains(threshold)){
            return new ConflictDiscountDetailInfo(discountDetail, UnusableDiscountType.CONDITION_NOT_MATCH);
        }
        if (GoodsUtil.sumGoodsDetailCount(campaignDetail.getMainGoodsList()) < threshold) {
            return new ConflictDiscountDetailInfo(discountDetail, UnusableDiscountType.CONDITION_NOT_MATCH);
        }

        // Reaching here means every check passed and no conflict is reported.
        return null;
    }

    /**
     * Expects a GoodsFullSpecialCampaignDetail whose preference threshold has a special price
     * rule, since both are used without checks.
     */
    @Override
    public void calculateOnly(OrderInfo originOrderInfo, OrderInfo orderInfo,
        AbstractDiscountDetail discountDetail, List<GoodsInfo> matchGoodsList) {
        GoodsFullSpecialCampaignDetail campaignDetail = (GoodsFullSpecialCampaignDetail)discountDetail;

        // Only the price rule of the detail's preference threshold is used, turned into a map from
        // sku or combo id to special price.
        Map<Long, Long> skuSpecialPriceMap = mapSkuSpecialPrice(campaignDetail.getCampaign().getSpecialPriceRuleByThreshold(campaignDetail.getPreferenceThreshold()).getGoodsPriceList());
        List<String> discountGoodsNoList = campaignDetail.getDiscountGoodsNoList();

        boolean attrSupportDiscountForType = calculatorConfig.isAttrSupportDiscountForType(GLOBAL_DISCOUNT_TYPE);
        List<GoodsInfo> goodsInfoList = orderInfo.getGoodsInfoList();
        // Only discount goods that exist in the order and whose sku has a price get an entry, and
        // the operator receives just those prices.
        Map<String, Long> goodsNoSpecialPriceMap = getGoodsNoSpecialPriceMap(skuSpecialPriceMap, discountGoodsNoList, GoodsUtilV2.mapByGoodsNo(goodsInfoList));
        CalculateGoodsSpecialParam calculateGoodsSpecialParam =
            CalculateGoodsSpecialParam.builder()
                .orderInfo(orderInfo)
                .discountGoodsNoList(discountGoodsNoList)
                .goodsNoSpecialPriceMap(goodsNoSpecialPriceMap)
                .attrDiscounted(attrSupportDiscountForType)
                .build();
        CalculateDiscountResult calculateDiscountResult = GoodsSpecialOperator.getInstance().calculate(calculateGoodsSpecialParam);
        List<GoodsDiscountDetail> discountInfoList = calculateDiscountResult.getGoodsDiscountDetailList();
        // The discount is the pre-discount total minus the post-discount total rounded to a whole
        // amount. For example, 3000 and 2499.6 give 3000 − 2500 = 500.
        long discountAmount = calculateDiscountResult.getTotalAmount() - Math.round(calculateDiscountResult.getTotalAmountAfterDiscount().doubleValue());

        campaignDetail.setGoodsDiscountAmount(GoodsDiscountDetailUtils.filterOffInvalidDetail(discountInfoList));
        campaignDetail.setDiscountAmount(discountAmount);
        orderInfo.addDiscountDetail(campaignDetail);
        // The discount goods list is used for both marks, so the same goods end up flagged as
        // condition goods and as discount goods.
        GoodsUtil.markConditionGoods(goodsInfoList, discountGoodsNoList);
        GoodsUtil.markDiscountGoods(goodsInfoList, discountGoodsNoList);
        // The order's actual total drops by the same amount stored on the detail, which was added
        // to the order just above.
        orderInfo.setActualTotalPrice(orderInfo.getActualTotalPrice() - discountAmount);
    }

    /**
     * 计算参与活动的goodsNo对应的特价价格
     */
    private Map<String, Long> getGoodsNoSpecialPriceMap(Map<Long, Long> skuSpecialPriceMap, List<String> discountGoodsNoList,
            Map<String, GoodsInfo> goodsInfoMap) {
        Map<String, Long> goodsNoSpecialPriceMap = new HashMap<>();
        for (String discountGoodsNo : discountGoodsNoList) {
            GoodsInfo goodsInfo = goodsInfoMap.get(discountGoodsNo);
            if (goodsInfo == null) {
                continue;
            }
            Long skuId = goodsInfo.getSkuId();
            Long specialPrice = skuSpecialPriceMap.get(skuId);
            if (specialPrice == null) {
                continue;
            }
            goodsNoSpecialPriceMap.put(discountGoodsNo, specialPrice);
        }
        return goodsNoSpecialPriceMap;
    }

    /**
     * key:skuId or comboId, value：specialPrice
     */
    private Map<Long, Long> mapSkuSpecialPrice(List<GoodsSpecialPriceRule> goodsSpecialPriceRuleList) {
        Map<Long, Long> goodsSpecialPriceRuleMap = new HashMap<>();
        for (GoodsSpecialPriceRule rule : goodsSpecialPriceRuleList) {
            if (rule.getSkuId() != null && rule.getSkuId() != 0) {
                goodsSpecialPriceRuleMap.put(rule.getSkuId(), rule.getSpecialPrice());
            }
            if (rule.getComboId() != null && rule.getComboId() != 0) {
                goodsSpecialPriceRuleMap.put(rule.getComboId(), rule.getSpecialPrice());
            }
        }
        return goodsSpecialPriceRuleMap;
    }


}

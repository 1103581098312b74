/*
 * Computes the whole-order percentage discount campaign. Matching picks the goods that meet the
 * campaign's rules. checkOnly decides whether a detail can still apply to an order and returns the
 * goods it may cover, and calculateOnly applies the rate to a goods list and records the result on
 * the order. checkOnly runs a fixed chain of checks (detail type, time, region, rule validity,
 * conflicts, eligible goods) and returns at the first failure, so only a USABLE result carries a
 * goods list. calculateOnly changes originOrderInfo in place, while removal works on a clone.
 * Upgrade matching is not offered for this type.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateDiscountResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateGoodsDiscountParam;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SingleCampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.operator.GoodsDiscountOperator;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountTimeLimitUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.RegionLimitUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.GoodsDiscountDetailUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class OrderDiscountCampaignCalculator extends AbstractCampaignCalculator {

    // 订单全单优惠中，以下类型的商品均计入条件
    private static final boolean COMBO_GOODS_COUNT_AS_CONDITION = true;
    private static final boolean WEIGHT_GOODS_COUNT_AS_CONDITION = true;
    private static final boolean PRICE_CHANGEABLE_GOODS_COUNT_AS_CONDITION = true;
    private static final boolean SIDE_GOODS_COUNT_AS_CONDITION = true;

    /**
     * Used in calculateOnly to ask the config whether goods attributes are discounted for this
     * discount type.
     */
    protected GlobalDiscountType globalDiscountType = GlobalDiscountType.ORDER_DISCOUNT_CAMPAIGN;

    public OrderDiscountCampaignCalculator(CalculatorConfig calculatorConfig) {
        // Registers ORDER_DISCOUNT with the base class; checkOnly compares each campaign's type
        // against this value.
        super(calculatorConfig, CampaignType.ORDER_DISCOUNT.getValue());
    }

    @Override
    protected AbstractCampaignMatchResult initMatchResult(AbstractCampaign abstractCampaign) {
        return new OrderDiscountMatchResult((OrderDiscountCampaign) abstractCampaign);
    }

    @Override
    protected List<GoodsInfo> filterRuleMatchedGoodsList(OrderInfo orderInfo, AbstractCampaign abstractCampaign, List<ICondition> ruleConditionList) {
        OrderDiscountCampaign campaign = (OrderDiscountCampaign) abstractCampaign;
        // Base filtering uses the rule conditions only when conditions exist and a strategy other
        // than INCLUDE_SIDE_BLACKLIST is set. Otherwise (no conditions, no strategy, or
        // INCLUDE_SIDE_BLACKLIST) base filtering runs with an empty condition list and the
        // campaign's goods limit narrows the result, with the side-blacklist strategy passed as
        // null when the order has no strategy.
        List<GoodsInfo> result = !CollectionUtils.isEmpty(ruleConditionList)
                && orderInfo.getCalculateStrategy() != null
                && CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy.INCLUDE_SIDE_BLACKLIST != orderInfo.getCalculateStrategy().getOrderDiscountSideBlacklistCalcStrategy()
                ? super.filterRuleMatchedGoodsList(orderInfo, abstractCampaign, ruleConditionList)
                : GoodsUtil.filterGoodsByLimit(super.filterRuleMatchedGoodsList(orderInfo, abstractCampaign, Lists.newArrayList()), campaign.getGoodsLimit(),
                        orderInfo.getCalculateStrategy() == null ? null : orderInfo.getCalculateStrategy().getOrderDiscountSideBlacklistCalcStrategy());

        // All four flags are true, so combo, weighed, price-changeable and side goods all remain
        // countable as condition goods.
        return filterConditionGoodsByCheckGoodsProperty(result,
                COMBO_GOODS_COUNT_AS_CONDITION,
                WEIGHT_GOODS_COUNT_AS_CONDITION,
                PRICE_CHANGEABLE_GOODS_COUNT_AS_CONDITION,
                SIDE_GOODS_COUNT_AS_CONDITION);
    }

    @Override
    protected AbstractCampaignMatchResult buildMatchResultByConditionGoods(AbstractCampaignMatchResult abstractCampaignMatchResult, SingleCampaignMatchModel singleCampaignMatchModel) {
        OrderDiscountMatchResult matchResult = (OrderDiscountMatchResult) abstractCampaignMatchResult;
        List<GoodsInfo> conditionGoodsList = singleCampaignMatchModel.getConditionGoodsList();

        // Any call here marks the result usable and stores the condition goods as detail beans.
        matchResult.setUsable(true);
        matchResult.setConditionGoodsList(GoodsUtil.transferToGoodsDetailBeanList(conditionGoodsList));
        return matchResult;
    }

    @Override
    public OrderInfo removeCampaignDetailAndRemoveDiscountGoods(OrderInfo orderInfo, AbstractCampaignDetail campaignDetail) {
        if (!(campaignDetail instanceof OrderDiscountCampaignDetail)) {
            // Other detail types give null here, whereas the full-addition calculator returns the
            // order unchanged in the same case.
            return null;
        }

        // Works on a clone so the caller's order keeps its discount. The detail is removed first,
        // then its condition goods are restored.
        OrderInfo clonedOrderInfo = CloneUtils.clone(orderInfo);
        // 把订单优惠移除
        OrderUtil.removeDiscountDetailByDiscountNo(clonedOrderInfo, campaignDetail.getDiscountNo());
        // 原来的订单优惠的使用的goods加回到orderInfo中
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(clonedOrderInfo, campaignDetail.getConditionGoodsNoList());

        return clonedOrderInfo;
    }

    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo orderInfo, OrderInfo originOrderInfo, AbstractDiscountDetail detail, Date checkTime) {
        //targetCampaignDetail类型检测
        if (!(detail instanceof OrderDiscountCampaignDetail)) {
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }

        //活动时间检测
        OrderDiscountCampaignDetail targetCampaignDetail = (OrderDiscountCampaignDetail) detail;
        OrderDiscountCampaign campaign = targetCampaignDetail.getCampaign();
        // The time check runs only when a check time is given, and it reads the original order.
        if (checkTime != null && !isCampaignDetailTimeSuitable(originOrderInfo, targetCampaignDetail)) {
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
        }

        // The order's area ids must satisfy the campaign's region limit.
        if (!RegionLimitUtils.isAreaAvailable(originOrderInfo.getAreaIdList(), campaign.getRegionLimit())) {
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.REGION_NOT_MATCH);
        }

        //活动规则合法性检测
        if (campaign.getCampaignType() != getCampaignType() || !campaign.validateCampaignRule()) {
            // Reached when the campaign is of another type or its rule fails validation.
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }

        //优惠冲突间检测
        List<AbstractDiscountDetail> conflictDetailList = getConflictDiscountsInOrder(originOrderInfo, targetCampaignDetail);
        if (CollectionUtils.isNotEmpty(conflictDetailList)) {
            // Only the first conflicting discount is reported.
            return new ConflictDiscountDetailInfo(conflictDetailList.get(0), ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }

        // 获取可参与订单优惠的商品
        List<GoodsInfo> orderInfoGoodsInfoList = OrderUtil.getGoodsInfoListForOrderDiscount(orderInfo, originOrderInfo, campaign.getGoodsLimit(),
                calculatorConfig, targetCampaignDetail, campaign.getDiscountGoodsConditionList());

        // When the detail needs a time check, goods are kept only if their order time falls in the
        // times available for this detail. Otherwise all eligible goods pass through.
        List<GoodsInfo> goodsInfoListOfTime = targetCampaignDetail.isNeedCheckTime() ? GoodsUtil.filterGoodsByOrderTime(orderInfoGoodsInfoList, DiscountTimeLimitUtils
                .getAvailableTimeForCampaignDetailOfOrderTime(targetCampaignDetail, orderInfo, calculatorConfig)) : orderInfoGoodsInfoList;

        //过滤掉与商品券关联的商品
        List<GoodsInfo> onlineGoodsNoList = GoodsUtil.filterOffGoodsInfoByGoodsNo(goodsInfoListOfTime, OrderUtil.getGoodsCouponRelatedGoodsNo(orderInfo));

        //按策略过滤掉价格为0的商品
        List<GoodsInfo> discountGoodsList;
        // A missing strategy or zero-goods strategy is treated like FILTER_ZERO_GOODS_STRATEGY, so
        // zero-price goods are dropped by default.
        if (originOrderInfo.getCalculateStrategy() == null || originOrderInfo.getCalculateStrategy().getOrderDiscountFilterZeroGoodsStrategy() == null || CalculateStrategy.OrderDiscountFilterZeroGoodsStrategy.FILTER_ZERO_GOODS_STRATEGY.equals(originOrderInfo.getCalculateStrategy().getOrderDiscountFilterZeroGoodsStrategy())) {
            discountGoodsList = GoodsUtil.filterOffGoodsOfPriceZero(onlineGoodsNoList);
        } else {
            discountGoodsList = onlineGoodsNoList;
        }

        // Usable only if goods remain after the filters and those goods meet the campaign's
        // discount-goods conditions against the original order. The surviving list is returned
        // with the USABLE result.
        if (!CollectionUtils.isEmpty(discountGoodsList) && checkRuleMatchedGoodsList(originOrderInfo, discountGoodsList, campaign.getDiscountGoodsConditionList())) {
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.USABLE, discountGoodsList);
        } else {
            return new ConflictDiscountDetailInfo(detail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }
    }

    @Override
    public void calculateOnly(OrderInfo orderInfo, OrderInfo originOrderInfo, AbstractDiscountDetail detail, List<GoodsInfo> availableGoodsNoList) {
        // The cast is unchecked, so the detail must be an OrderDiscountCampaignDetail.
        OrderDiscountCampaignDetail targetDetail = (OrderDiscountCampaignDetail) detail;
        OrderDiscountCampaign campaign = targetDetail.getCampaign();

        int discountRate = campaign.getDiscountRate();

        // Starts from the numbers of the goods handed in; combo side dishes may be appended below.
        List<String> discountGoodsNoList = GoodsUtil.getGoodsNoListFromGoodsInfoList(availableGoodsNoList);

        // A missing strategy counts as including sides here, unlike filterRuleMatchedGoodsList,
        // where a missing strategy leads to the goods-limit path.
        boolean includeSide = originOrderInfo.getCalculateStrategy() == null
                || CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy.INCLUDE_SIDE_BLACKLIST == originOrderInfo.getCalculateStrategy().getOrderDiscountSideBlacklistCalcStrategy();

        if (includeSide) {
            // 含配料时，把套餐下的配料加入参与优惠的商品列表
            for (GoodsInfo currentGoodsInfo : availableGoodsNoList) {
                if (discountGoodsNoList.contains(currentGoodsInfo.getGoodsNo())) {
                    // Only combo totals pull in their side dishes, found through the root-number
                    // map. Each side dish is added once: for combo C with sides S1 and S2 where S1
                    // is already listed, only S2 is appended.
                    if (currentGoodsInfo.isCombo() && currentGoodsInfo.isComboTotal()) {
                        List<GoodsInfo> comboSideDishList = originOrderInfo
                                .getRootNo2GoodsInfoListMap()
                                .get(currentGoodsInfo.getGoodsNo());
                        if (CollectionUtils.isEmpty(comboSideDishList)) {
                            continue;
                        }
                        for (GoodsInfo sideDish : comboSideDishList) {
                            if (sideDish.isComboSideDish()) {
                                if (!discountGoodsNoList.contains(sideDish.getGoodsNo())) {
                                    discountGoodsNoList.add(sideDish.getGoodsNo());
                                }
                            }
                        }
                    }
                }
            }
        }

        // 组装商品折扣计算参数
        final CalculateGoodsDiscountParam calculateGoodsDiscountParam = CalculateGoodsDiscountParam.builder()
                .orderInfo(originOrderInfo)
                .discountGoodsNoList(discountGoodsNoList)
                .goodsNoDiscountRateMap(new HashMap<>())
                .discountRate(discountRate)
                .attrDiscounted(calculatorConfig.isAttrSupportDiscountForType(globalDiscountType))
                .modifyActualPrice(false)
                .detail(targetDetail)
                .build();

        // Rounding is applied on the total price of all discounted goods together rather than per
        // item.
        CalculateDiscountResult calculateDiscountResult = GoodsDiscountOperator.strategy(CalculateStrategy.GoodsDiscountRoundStrategy.ROUND_ON_ALL_GOODS_TOTAL_PRICE)
                .calcGoodsDiscount(calculateGoodsDiscountParam);

        //计算总优惠金额
        long totalDiscount = calculateDiscountResult.getTotalAmount() - Math.round(calculateDiscountResult.getTotalAmountAfterDiscount().doubleValue());
        List<GoodsDiscountDetail> goodsDiscountDetailList = calculateDiscountResult.getGoodsDiscountDetailList();

        targetDetail.setDiscountAmount(totalDiscount);
        targetDetail.setMainGoodsList(calculateDiscountResult.getMainGoodsList());
        // Invalid per-goods entries are dropped before being stored on the detail.
        targetDetail.setGoodsDiscountAmount(GoodsDiscountDetailUtils.filterOffInvalidDetail(goodsDiscountDetailList));
        originOrderInfo.addDiscountDetail(targetDetail);
        // 把原单的价格进行累减
        originOrderInfo.setActualTotalPrice(originOrderInfo.getActualTotalPrice() - totalDiscount);
    }

    @Override
    public OrderDiscountMatchResult matchUpgradableCampaign(OrderInfo oldOrderInfo, AbstractCampaignDetail currentCampaignDetail, List<AbstractCampaign> upgradableCampaignList, Date checkTime) {
        // Upgrading is not supported for this campaign type.
        return null;
    }
}

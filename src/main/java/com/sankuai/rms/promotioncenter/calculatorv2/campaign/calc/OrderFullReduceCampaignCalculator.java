/*
 * Computes order-level "spend X, get Y off" campaigns: it decides which reduction levels an order
 * reaches, how many times a repeatable reduction applies, and how the reduction is booked against
 * the order. Matching runs through the base calculator, which calls filterRuleMatchedGoodsList to
 * pick the condition goods and then buildMatchResultByConditionGoods to compare their paid
 * subtotal with the level thresholds. For an existing detail, checkOnly runs the time, region,
 * rule, conflict and threshold checks and returns the qualifying goods. calculateOnly takes those
 * goods and writes the discount amount into the order and apportions it. matchUpgradableCampaign
 * and calcAmountUsedInOrderFullCampaign both strip full-order discounts and recalculate the order
 * through PromotionCalculator before measuring it.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.PromotionCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.DiscountApportionResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ExecutionType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SingleCampaignMatchModel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullReduceMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.CheckShareGroupResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CampaignUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ConflictUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountTimeLimitUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromptUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.RegionLimitUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 订单级别满减营销活动计算器实现
 *
 */
public class OrderFullReduceCampaignCalculator extends AbstractCampaignCalculator {

    /**
     * 全单级满减活动计算配置
     */
    private static final boolean COMBO_GOODS_COUNT_AS_CONDITION = true;
    /**
     * Goods-property flags passed to filterConditionGoodsByCheckGoodsProperty. Because this flag
     * is false, the property filter always runs on the matched goods.
     */
    private static final boolean DISCOUNT_GOODS_COUNT_IN_THRESHOLD_ENABLED = false;
    private static final boolean PRICE_CHANGEABLE_GOODS_COUNT_AS_CONDITION = true;
    private static final boolean SIDE_GOODS_COUNT_AS_CONDITION = true;
    private static final boolean WEIGHT_GOODS_COUNT_AS_CONDITION = true;

    /**
     * Discount type whose mode is used for conflict lookups, full-discount cancellation, threshold
     * totals and attribute apportion settings.
     */
    private final GlobalDiscountType GLOBAL_DISCOUNT_TYPE = GlobalDiscountType.ORDER_FULL_REDUCE_CAMPAIGN;

    public OrderFullReduceCampaignCalculator(CalculatorConfig calculatorConfig) {
        // Registers the ORDER_FULL_REDUCE campaign type; checkOnly compares a detail's campaign
        // type against this value through getCampaignType().
        super(calculatorConfig, CampaignType.ORDER_FULL_REDUCE.getValue());
    }

    @Override
    protected AbstractCampaignMatchResult initMatchResult(AbstractCampaign abstractCampaign) {
        // The cast assumes the base class only passes OrderFullReduceCampaign instances to this
        // calculator.
        return new OrderFullReduceMatchResult((OrderFullReduceCampaign) abstractCampaign);
    }

    /**
     * 过滤活动的条件商品列表数据
     *
     * @param orderInfo         订单信息
     * @param abstractCampaign  营销活动信息
     * @param discountConditionList 营销活动商品匹配条件
     * @return
     */
    @Override
    protected List<GoodsInfo> filterRuleMatchedGoodsList(OrderInfo orderInfo, AbstractCampaign abstractCampaign, List<ICondition> discountConditionList) {

        List<GoodsInfo> matchGoodsList;
        final OrderFullReduceCampaign orderFullReduceCampaign = (OrderFullReduceCampaign) abstractCampaign;
        // A non-empty condition list is only honoured when the order has a calculate strategy and
        // that strategy is not INCLUDE_SIDE_BLACKLIST. In that case the campaign's own discount
        // goods condition list is the one passed on.
        if (!CollectionUtils.isEmpty(discountConditionList)
                && orderInfo.getCalculateStrategy() != null
                && CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy.INCLUDE_SIDE_BLACKLIST != orderInfo.getCalculateStrategy().getOrderDiscountSideBlacklistCalcStrategy()) {
            // Because the enclosing check already requires a non-empty list, the ternary here
            // resolves to the campaign's discount goods condition list.
            matchGoodsList = super.filterRuleMatchedGoodsList(orderInfo, abstractCampaign,
                    CollectionUtils.isEmpty(discountConditionList) ? CampaignUtils.buildConditionListByGoodsLimit(orderFullReduceCampaign.getGoodsLimit()) : orderFullReduceCampaign.getDiscountGoodsConditionList());
        } else {
            /**
             * 按订单的可见黑名单计算策略，从营销商品列表中移除受限商品
             */
            matchGoodsList = super.filterRuleMatchedGoodsList(orderInfo,
                    abstractCampaign, Lists.newArrayList());
            // In this branch the goods are first matched with an empty condition list and then
            // narrowed by the campaign's goods limit. The limit is applied according to the
            // order's side-blacklist strategy, and null is passed when the order has no strategy.
            matchGoodsList = GoodsUtil.filterGoodsByLimit(matchGoodsList,
                    orderFullReduceCampaign.getGoodsLimit(),
                    orderInfo.getCalculateStrategy() == null ? null : orderInfo.getCalculateStrategy().getOrderDiscountSideBlacklistCalcStrategy());
        }


        // The flag is false, so this early return is skipped and every result passes through the
        // goods-property filter below.
        if (DISCOUNT_GOODS_COUNT_IN_THRESHOLD_ENABLED) {
            return matchGoodsList;
        }
        return filterConditionGoodsByCheckGoodsProperty(matchGoodsList, COMBO_GOODS_COUNT_AS_CONDITION, PRICE_CHANGEABLE_GOODS_COUNT_AS_CONDITION, SIDE_GOODS_COUNT_AS_CONDITION, WEIGHT_GOODS_COUNT_AS_CONDITION);
    }

    @Override
    protected AbstractCampaignMatchResult buildMatchResultByConditionGoods(AbstractCampaignMatchResult abstractMatchCampaignResult, SingleCampaignMatchModel singleCampaignMatchModel) {
        OrderFullReduceCampaign abstractCampaign = (OrderFullReduceCampaign) singleCampaignMatchModel.getAbstractCampaign();
        List<GoodsInfo> conditionGoodsList = singleCampaignMatchModel.getConditionGoodsList();
        OrderInfo orderInfo = singleCampaignMatchModel.getOrderInfo();

        // The threshold base is the sum of actual subtotals of the condition goods after
        // removeCashDiscountCouponAndReCalc. That sum is then compared with the level thresholds.
        return getOrderFullReduceMatchResult(orderInfo, abstractCampaign, GoodsUtil.sumGoodsActualSubTotal(removeCashDiscountCouponAndReCalc(orderInfo, conditionGoodsList)));

    }

    @Override
    public OrderFullReduceMatchResult matchUpgradableCampaign(final OrderInfo rawOrderInfo,
                                                              final AbstractCampaignDetail abstractCampaignDetail,
                                                              List<AbstractCampaign> abstractCampaignList,
                                                              Date checkTime) {
        // A detail of any other type cannot be upgraded by this calculator, so null means "no
        // upgrade".
        if (!(abstractCampaignDetail instanceof OrderFullReduceCampaignDetail)) {
            return null;
        }
        OrderFullReduceCampaignDetail orderFullReduceCampaignDetail = (OrderFullReduceCampaignDetail) abstractCampaignDetail;
        //取消该明细后重新计算订单
        OrderFullReduceCampaign campaign = orderFullReduceCampaignDetail.getCampaign();
        // The order is re-priced as if this detail had been cancelled, so the campaign is matched
        // against the amount it would see without its own reduction.
        OrderInfo cancelledOrderInfo = OrderUtil.cancelDetailForFullDiscount(rawOrderInfo, Lists.newArrayList(orderFullReduceCampaignDetail.getDiscountNo()), campaign.isRepeatable());
        CalculateResult calculateResult = PromotionCalculator.getInstance().calculateOrderOld(cancelledOrderInfo, null);
        OrderInfo orderInfo = calculateResult.getCalculatedOrderInfo();
        if (orderInfo == null) {
            return null;
        }
        /**
         *  如果活动明细需要考虑下单时间，则优先以活动明细中的下单时间为准，即明细优先
         */
        if (!orderFullReduceCampaignDetail.isNeedCheckTime()) {
            // A detail that does not need a time check clears checkTime. An APPLY_TIME campaign
            // instead uses the detail's apply time rather than the caller's time.
            checkTime = null;
        }else{
            if(campaign.getExecutionType() == ExecutionType.APPLY_TIME.getValue()){
                checkTime = new Date(abstractCampaignDetail.getApplyTime());
            }
        }

        SingleCampaignMatchModel singleCampaignMatchModel = new SingleCampaignMatchModel();
        singleCampaignMatchModel.setOrderInfo(orderInfo);
        singleCampaignMatchModel.setAbstractCampaign(campaign);
        singleCampaignMatchModel.setCheckTime(checkTime);
        OrderFullReduceMatchResult availableResult = (OrderFullReduceMatchResult) matchCampaign(singleCampaignMatchModel);
        if (availableResult == null || !availableResult.isUsable()) {
            return null;
        }
        // An upgrade must beat the threshold already covered. For example, a detail at threshold
        // 10000 used once covers 10000. A new match whose highest usable level is 20000 with count
        // 1 gives 20000 > 10000, so it is returned. An equal total returns null.
        long totalCouponThreshold = orderFullReduceCampaignDetail.getPreferenceThreshold() * orderFullReduceCampaignDetail.getDiscountCount();
        if (getMaxThreshold(availableResult.getAvailableRuleList()) * availableResult.getDiscountCount() > totalCouponThreshold) {
            return availableResult;
        }
        return null;
    }

    /**
     * 移除营销活动明细
     *
     * @param rawOrderInfo
     * @param abstractCampaignDetail
     * @return
     */
    @Override
    public OrderInfo removeCampaignDetailAndRemoveDiscountGoods(OrderInfo rawOrderInfo, AbstractCampaignDetail abstractCampaignDetail) {

        // Details of other types leave the order untouched, and the same instance is returned.
        if (!(abstractCampaignDetail instanceof OrderFullReduceCampaignDetail)) {
            return rawOrderInfo;
        }

        // Both removals below are applied to the object returned by CloneUtils.clone, and that
        // object is returned to the caller.
        OrderInfo orderInfo = CloneUtils.clone(rawOrderInfo);

        OrderUtil.removeDiscountDetailByDiscountNo(orderInfo, abstractCampaignDetail.getDiscountNo());

        // The detail's condition goods are recovered by goods number once the detail itself has
        // been removed.
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(orderInfo, abstractCampaignDetail.getConditionGoodsNoList());

        return orderInfo;
    }


    /**
     * 计算订单中可用于全单满减活动的门槛金额
     *
     * @param rawOrderInfo
     * @param abstractCampaign
     * @return
     */
    @Override
    public long calcAmountUsedInOrderFullCampaign(OrderInfo rawOrderInfo, AbstractCampaign abstractCampaign) {

        // Non-order-full-reduce campaigns contribute no threshold amount.
        if (!(abstractCampaign instanceof OrderFullReduceCampaign)) {
            return 0L;
        }

        final OrderFullReduceCampaign campaign = (OrderFullReduceCampaign) abstractCampaign;

        // 判断是否与已用营销产生冲突
        CheckShareGroupResult allCampaignShareGroupDetails = ConflictUtilsV2.getOrderUniqueConflictDetailListExcludeSameCampaign(rawOrderInfo, abstractCampaign, GLOBAL_DISCOUNT_TYPE.getMode());
        SharedRelationEntity relativeType = SharedRelationEntity.buildEntityByCampaign(abstractCampaign, GLOBAL_DISCOUNT_TYPE.getMode());
        // If the conflict lookup finds entries for this campaign's shared-relation entity, the
        // campaign cannot share with discounts already on the order. It then has no usable amount
        // and 0 is returned.
        if (allCampaignShareGroupDetails != null && CollectionUtils.isNotEmpty(allCampaignShareGroupDetails.getOrderUniqueResultMap().get(relativeType))) {
            return 0L;
        }

        // 将参与全单营销的营销活动明细、优惠全部移除，查看当前价格可用额度
        OrderInfo cleanOrderInfo = OrderUtil.cancelDetailForFullDiscount(rawOrderInfo,
                GLOBAL_DISCOUNT_TYPE, campaign.isRepeatable());
        // Full-order discounts of this type are cancelled and the order is recalculated first. A
        // missing or failed result yields 0 rather than a partial amount.
        CalculateResult calculateResult = PromotionCalculator.getInstance().calculateOrder(cleanOrderInfo, null);
        if (calculateResult == null || !calculateResult.calculateSuccess()) {
            return 0L;
        }
        OrderInfo calculatedOrderInfo = calculateResult.getCalculatedOrderInfo();

        /**
         * 获取活动的可用时间
         */
        List<String> availableTimeForCampaign = getAvailableTimeForCampaign(calculatedOrderInfo, abstractCampaign, true);

        // Both order arguments are the recalculated order. The amount is rounded and limited to
        // the campaign's goods limit, conditions and available times.
        return OrderUtil.getTotalThresholdAmountWithRound(calculatedOrderInfo, calculatedOrderInfo,
                campaign.getGoodsLimit(), calculatorConfig, GLOBAL_DISCOUNT_TYPE, new ArrayList<>(),
                availableTimeForCampaign, campaign.getDiscountGoodsConditionList(), abstractCampaign);
    }

    /**
     * 满减类营销活动明细的校验入口
     */
    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo rawOrderInfo, OrderInfo cleanOrderInfo, AbstractDiscountDetail abstractDiscountDetail, Date needCheckTimeFlag) {

        // A detail of the wrong type is reported as a rule mismatch.
        if (!(abstractDiscountDetail instanceof OrderFullReduceCampaignDetail)) {
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }

        OrderFullReduceCampaignDetail orderFullReduceCampaignDetail = (OrderFullReduceCampaignDetail) abstractDiscountDetail;
        OrderFullReduceCampaign fullCampaign = orderFullReduceCampaignDetail.getCampaign();

        // 时间校验，活动级时间校验
        if (needCheckTimeFlag != null && !isCampaignDetailTimeSuitable(cleanOrderInfo, orderFullReduceCampaignDetail)) {
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
        }
        /** 地区级校验 */
        if (!RegionLimitUtils.isAreaAvailable(cleanOrderInfo.getAreaIdList(), orderFullReduceCampaignDetail.getCampaign().getRegionLimit())) {
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.REGION_NOT_MATCH);
        }
        /** 判断营销规则*/
        if (fullCampaign.getCampaignType() != getCampaignType() || !fullCampaign.validateCampaignRule()) {
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }

        /** 判断订单内是否存在不能共享的互斥活动 */
        List<AbstractDiscountDetail> conflictDiscountDetails = getConflictDiscountsInOrder(cleanOrderInfo, orderFullReduceCampaignDetail);
        if (CollectionUtils.isNotEmpty(conflictDiscountDetails)) {
            // Only the first conflicting detail is reported as the cause of the direct conflict.
            return new ConflictDiscountDetailInfo(conflictDiscountDetails.get(0), ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }

        // Without a time check the whole day is treated as available, so no goods are excluded by
        // time.
        List<String> availableTimeForCampaign = Lists.newArrayList("00:00-23:59");
        /**
         * 获取每个活动的可用时间
         */
        if (orderFullReduceCampaignDetail.isNeedCheckTime()) {
            availableTimeForCampaign = DiscountTimeLimitUtils.getAvailableTimeForCampaignDetailOfOrderTime(orderFullReduceCampaignDetail, rawOrderInfo, calculatorConfig);
        }

        /**
         * 商品级和优惠达标校验，未达标则返回条件不匹配
         */
        if (!isDetailAvailable(rawOrderInfo, cleanOrderInfo, orderFullReduceCampaignDetail, availableTimeForCampaign, fullCampaign.getDiscountGoodsConditionList())) {
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }

        /**
         * 获取营销满足条件的商品列表并校验商品条件，不满足则返回条件不匹配
         */
        List<GoodsInfo> discountConditionGoods = OrderUtil.getGoodsInfoForFullDiscountCampaign(rawOrderInfo,
                cleanOrderInfo, orderFullReduceCampaignDetail.getCampaign().getGoodsLimit(), calculatorConfig, GLOBAL_DISCOUNT_TYPE, new ArrayList<>(), availableTimeForCampaign, fullCampaign.getDiscountGoodsConditionList(), orderFullReduceCampaignDetail.getCampaign());
        // The detail is usable only if at least one condition good exists and those goods pass
        // checkRuleMatchedGoodsList. Usable results carry the goods so that calculateOnly can
        // receive them.
        if (!CollectionUtils.isEmpty(discountConditionGoods) && checkRuleMatchedGoodsList(cleanOrderInfo, discountConditionGoods, fullCampaign.getDiscountGoodsConditionList())) {
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.USABLE, discountConditionGoods);
        } else {
            return new ConflictDiscountDetailInfo(abstractDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }

    }

    /**
     * 滿減類營銷活動明細的計算入口
     *
     * @param rawOrderInfo   應用本營銷之前的訂單
     * @param cleanOrderInfo 基於此訂單計算
     */
    @Override
    public void calculateOnly(OrderInfo rawOrderInfo, OrderInfo cleanOrderInfo, AbstractDiscountDetail abstractDiscountDetail, List<GoodsInfo> discountGoods) {

        // The cast is unchecked here, so callers must only pass OrderFullReduceCampaignDetail
        // instances, as checkOnly confirms.
        OrderFullReduceCampaignDetail orderFullReduceCampaignDetail = (OrderFullReduceCampaignDetail) abstractDiscountDetail;

        // 計算優惠金額
        long discountAmount = orderFullReduceCampaignDetail.getDiscountCount()
                * orderFullReduceCampaignDetail.getCampaign()
                .getReduceValueByThreshold(orderFullReduceCampaignDetail.getPreferenceThreshold());
        orderFullReduceCampaignDetail.setDiscountAmount(discountAmount);

        // 填充營銷中的菜品商品
        if (CollectionUtils.isEmpty(orderFullReduceCampaignDetail.getMainGoodsList())) {
            // On first calculation the detail's goods are taken directly from the qualifying
            // goods.
            orderFullReduceCampaignDetail.setMainGoodsList(GoodsUtil.transferToGoodsDetailBeanList(discountGoods));
        } else {
            // When the detail already lists goods, only those still present in discountGoods are
            // kept, and their discount count is refreshed from the current goods count. Goods that
            // no longer qualify drop out.
            List<GoodsDetailBean> effectDiscountGoodsList = Lists.newArrayList();
            Map<String, GoodsInfo> cleanDiscountGoodsMap = Maps.newHashMap();

            if (CollectionUtils.isNotEmpty(discountGoods)) {
                for (GoodsInfo goodsInfo : discountGoods) {
                    // Keyed by goods number, so if discountGoods repeats a number, the later entry
                    // wins.
                    cleanDiscountGoodsMap.put(goodsInfo.getGoodsNo(), goodsInfo);
                }
            }

            for (GoodsDetailBean goodsDetailBean : orderFullReduceCampaignDetail.getMainGoodsList()) {
                if (cleanDiscountGoodsMap.containsKey(goodsDetailBean.getGoodsNo())) {
                    GoodsInfo goodsInfo = cleanDiscountGoodsMap.get(goodsDetailBean.getGoodsNo());
                    goodsDetailBean.setDiscountCount(goodsInfo.getCount());
                    effectDiscountGoodsList.add(goodsDetailBean);
                }
            }

            orderFullReduceCampaignDetail.setMainGoodsList(effectDiscountGoodsList);
        }

        // 將營銷活動明細添加至訂單
        cleanOrderInfo.addDiscountDetail(orderFullReduceCampaignDetail);

        // 修改訂單實付總價
        cleanOrderInfo.setActualTotalPrice(cleanOrderInfo.getActualTotalPrice() - discountAmount);

        // 修改菜品實付金額
        DiscountApportionResult multiStepDiscountResult = OrderUtil.apportionAndUpdateActualSubTotalAndCouponThreshold(cleanOrderInfo, GoodsUtil.getGoodsNoSetFormGoodsBean((orderFullReduceCampaignDetail).getMainGoodsList()), abstractDiscountDetail, discountAmount, calculatorConfig.isAttrSupportDiscountForType(GLOBAL_DISCOUNT_TYPE));
        // The per-goods split returned by the apportion step is stored on the detail.
        orderFullReduceCampaignDetail.setGoodsDiscountAmount(multiStepDiscountResult.getGoodsDiscountDetailList());

    }

    /**
     * 构造OrderFullReduceCampaign活动匹配结果
     *
     * @param orderInfo
     * @param abstractCampaign
     * @param realPayPriceForActivity 条件商品实付金额合计
     * @return
     */
    private OrderFullReduceMatchResult getOrderFullReduceMatchResult(OrderInfo orderInfo, OrderFullReduceCampaign abstractCampaign, long realPayPriceForActivity) {


        List<OrderFullReduceCampaign.OrderFullReduceLevel> fullReduceLevels = abstractCampaign.getFullReduceLevels();
        List<OrderFullReduceCampaign.OrderFullReduceLevel> usableRuleList = new ArrayList<>();
        OrderFullReduceMatchResult orderFullReduceMatchResult = new OrderFullReduceMatchResult(abstractCampaign);
        // A repeatable campaign uses only the first level and applies it as many times as the
        // amount covers. For example, 25000 against threshold 10000 gives a count of 2, and a
        // leftover of 5000 is ignored.
        if (abstractCampaign.isRepeatable()) {
            usableRuleList.add(fullReduceLevels.get(0));
            long lowestThreshold = fullReduceLevels.get(0).getThreshold();
            int discountCount = (int) (realPayPriceForActivity / (lowestThreshold));
            if (discountCount <= 0) {
                // The prompt carries the missing amount. For example, 6000 against a first-level
                // threshold of 10000 reports 4000 short.
                UnusableReason unusableReason = UnusableReason.builder()
                        .code(CampaignUnusableReason.THRESHOLD_NOT_SUITABLE.getCode())
                        .msg(PromptUtils.buildMessageForMatchCampaignWhenThresholdAmountMissing(lowestThreshold - realPayPriceForActivity)).build();
                orderFullReduceMatchResult.setUsable(false);
                orderFullReduceMatchResult.setUnusableReasonList(Lists.newArrayList(unusableReason));
                return orderFullReduceMatchResult;
            }
            orderFullReduceMatchResult.setAvailableRuleList(usableRuleList);
            orderFullReduceMatchResult.setDiscountCount(discountCount);
            return orderFullReduceMatchResult;
        } else {
            // A non-repeatable campaign collects every level whose threshold the amount reaches,
            // and it always applies once.
            for (OrderFullReduceCampaign.OrderFullReduceLevel level : fullReduceLevels) {
                if (realPayPriceForActivity >= level.getThreshold()) {
                    usableRuleList.add(level);
                }
            }

            if (CollectionUtils.isEmpty(usableRuleList)) {
                // For the shortfall message the lowest threshold across all levels is used, not
                // just the first level.
                long lowestThreshold = getLowestThreshold(abstractCampaign);
                // 当小于最低阈值时取最低阈值
                UnusableReason unusableReason = UnusableReason.builder().code(CampaignUnusableReason.THRESHOLD_NOT_SUITABLE.getCode()).msg(PromptUtils.buildMessageForMatchCampaignWhenThresholdAmountMissing(lowestThreshold - realPayPriceForActivity)).build();
                orderFullReduceMatchResult.setUsable(false);
                orderFullReduceMatchResult.setUnusableReasonList(Lists.newArrayList(unusableReason));
                return orderFullReduceMatchResult;
            }

            // Usable levels are ordered by ascending threshold, so the highest reached level is
            // last.
            Collections.sort(usableRuleList, new Comparator<OrderFullReduceCampaign.OrderFullReduceLevel>() {
                @Override
                public int compare(OrderFullReduceCampaign.OrderFullReduceLevel o1, OrderFullReduceCampaign.OrderFullReduceLevel o2) {
                    return o1.getThreshold() >= o2.getThreshold() ? 1 : -1;
                }
            });

            orderFullReduceMatchResult.setAvailableRuleList(usableRuleList);
            orderFullReduceMatchResult.setDiscountCount(1);
            return orderFullReduceMatchResult;
        }
    }

    private long getLowestThreshold(OrderFullReduceCampaign abstractCampaign) {
        // Starts at Long.MAX_VALUE, so a campaign with no levels yields Long.MAX_VALUE.
        long minThreshold = Long.MAX_VALUE;
        for (OrderFullReduceCampaign.OrderFullReduceLevel orderFullReduceLevel : abstractCampaign.getFullReduceLevels()) {
            if (minThreshold > orderFullReduceLevel.getThreshold()) {
                minThreshold = orderFullReduceLevel.getThreshold();
            }
        }
        return minThreshold;
    }

    /**
     * 判断targetDetail命中条件商品的金额是否达到优惠门槛
     *
     * @param orderInfo          订单信息
     * @param targetDetail       targetCampaignDetail
     * @param availableTimeSlots 可用的时间段
     */
    private boolean isDetailAvailable(OrderInfo rawOrderInfo, OrderInfo orderInfo, OrderFullReduceCampaignDetail targetDetail, List<String> availableTimeSlots, List<ICondition> iConditions) {

        // 计算当前满减活动命中条件商品的金额
        long lockedEntranceAmount = OrderUtil.getTotalThresholdAmountWithRoundForOrderFullCampaign(
                rawOrderInfo, orderInfo, targetDetail.getCampaign().getGoodsLimit(),
                calculatorConfig, GLOBAL_DISCOUNT_TYPE, new ArrayList<>(), availableTimeSlots,
                targetDetail.getDiscountGoodsNoList(), iConditions, targetDetail.getCampaign());
        targetDetail.getCampaign().isRepeatable();
        // The amount must cover every application. For example, a discount count of 2 at threshold
        // 10000 requires at least 20000.
        return lockedEntranceAmount >= targetDetail.getDiscountCount() * targetDetail.getPreferenceThreshold();
    }

    /**
     * 获取满减档位中的最大门槛
     *
     * @param fullReduceLevels
     * @return
     */
    private long getMaxThreshold(List<OrderFullReduceCampaign.OrderFullReduceLevel> fullReduceLevels) {
        // Starts at 0, so an empty level list yields 0, which the upgrade comparison can never
        // satisfy.
        long temp = 0;
        for (OrderFullReduceCampaign.OrderFullReduceLevel fullReduceLevel : fullReduceLevels) {
            if (fullReduceLevel.getThreshold() > temp) {
                temp = fullReduceLevel.getThreshold();
            }
        }
        return temp;
    }

}

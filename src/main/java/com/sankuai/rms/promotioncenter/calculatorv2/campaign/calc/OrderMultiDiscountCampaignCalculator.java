/*
 * Applies an order-level campaign that gives each main goods category its own discount rate.
 * During matching, the goods the base class has already matched by rule are narrowed to those
 * whose main category is a key of the campaign's category-to-rate map. A goods kind (combo, side,
 * weighed or price-changeable) is kept only if the calculator config allows that kind for this
 * discount type. checkOnly runs a fixed chain of rejections and returns null when the detail still
 * applies. calculateOnly rebuilds the discountable goods, prices them through the goods discount
 * operator, then writes the detail and the reduced total into the calculated order.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.calc;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateDiscountResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateGoodsDiscountParam;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderMultiDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderMultiDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderMultiDiscountMatchResult;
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
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class OrderMultiDiscountCampaignCalculator extends AbstractCampaignCalculator {

    public OrderMultiDiscountCampaignCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig, CampaignType.ORDER_MULTI_DISCOUNT.getValue());
    }

    /**
     * Discount type used as the key for every config switch below: weighed, price-changeable,
     * combo, side and attribute support.
     */
    protected GlobalDiscountType globalDiscountType = GlobalDiscountType.ORDER_MULTI_DISCOUNT_CAMPAIGN;

    @Override
    protected AbstractCampaignMatchResult initMatchResult(AbstractCampaign campaign) {
        return new OrderMultiDiscountMatchResult((OrderMultiDiscountCampaign) campaign);
    }


    /**
     * Runs the base rule filter first, then keeps only goods whose main category has a rate in the
     * campaign map; an empty map yields an empty list.
     */
    @Override
    protected List<GoodsInfo> filterRuleMatchedGoodsList(OrderInfo orderInfo, AbstractCampaign campaign, List<ICondition> conditionList) {
        OrderMultiDiscountCampaign multiDiscountCampaign = (OrderMultiDiscountCampaign) campaign;
        List<GoodsInfo> goodsList = super.filterRuleMatchedGoodsList(orderInfo, campaign, conditionList);
        return filterGoodsByCategoryId(goodsList, Lists.newArrayList(multiDiscountCampaign.getCategoryDiscountRate().keySet()), calculatorConfig, globalDiscountType);
    }

    /**
     * Builds and returns a new list, so the input list is not changed; empty goods or an empty
     * category list gives an empty result. The four config switches are read once, before the
     * loop.
     */
    protected List<GoodsInfo> filterGoodsByCategoryId(List<GoodsInfo> goodsList, List<Long> categoryIdList,
                                                      CalculatorConfig calculatorConfig, GlobalDiscountType globalDiscountType) {
        List<GoodsInfo> matchGoodsList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(goodsList) || CollectionUtils.isEmpty(categoryIdList)) {
            return matchGoodsList;
        }
        //称重商品是否支持该类型折扣
        boolean weightSupportDiscount = calculatorConfig.isWeightGoodsSupportDiscountForType(globalDiscountType);
        //变价商品是否支持该类型折扣
        boolean changePriceSupportDiscount = calculatorConfig.isPriceChangeableGoodsSupportDiscountForType(globalDiscountType);
        //套餐是否支持该类型折扣
        boolean comboSupportDiscount = calculatorConfig.isComboSupportDiscountForType(globalDiscountType);
        //配菜商品是否支持该类型折扣
        boolean sideSupportDiscount = calculatorConfig.isSideGoodsSupportDiscountForType(globalDiscountType);
        for (GoodsInfo goodsInfo : goodsList) {
            if (!categoryIdList.contains(GoodsUtil.getMainCateId(goodsInfo))) {
                continue;
            }
            // A combo line is dropped if combos are not supported for this type, or if it is
            // neither the combo total line nor a side with a positive actual price. For example,
            // with combo support on, a plain combo sub-item that is not the total line is skipped,
            // while the total line passes.
            if (goodsInfo.isCombo() && (!comboSupportDiscount || !goodsInfo.isComboTotal() && !(goodsInfo.isSide() && goodsInfo.getActualPrice() > 0))) {
                continue;
            }
            // Sides that got past the combo check are still dropped here when side goods are not
            // supported.
            if (goodsInfo.isSide() && !sideSupportDiscount) {
                continue;
            }
            // 称重标品规则进行拦截，如果称重标品商品不支持，需要拦截掉
            if (goodsInfo.isWeight() && !weightSupportDiscount) {
                continue;
            }
            // 变价商品规则进行拦截，如果变价商品商品不支持，需要拦截掉
            if (goodsInfo.isPriceChangeable() && !changePriceSupportDiscount) {
                continue;
            }
            matchGoodsList.add(goodsInfo);
        }
        return matchGoodsList;
    }

    @Override
    public OrderInfo removeCampaignDetailAndRemoveDiscountGoods(OrderInfo orderInfo, AbstractCampaignDetail abstractCampaignDetail) {
        // Any other detail type gives null instead of an order, so callers must handle null.
        if (!(abstractCampaignDetail instanceof OrderMultiDiscountCampaignDetail)) {
            return null;
        }
        // Works on a copy from CloneUtils, then drops the detail by its discount number and
        // recovers the goods listed as its condition goods.
        OrderInfo calculatedOrderInfo = CloneUtils.clone(orderInfo);
        OrderUtil.removeDiscountDetailByDiscountNo(calculatedOrderInfo, abstractCampaignDetail.getDiscountNo());
        OrderUtil.recoverGoodsFromDiscountByGoodsNo(calculatedOrderInfo, abstractCampaignDetail.getConditionGoodsNoList());
        return calculatedOrderInfo;
    }

    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo originalOrderInfo,
                                                OrderInfo calculatedOrderInfo,
                                                AbstractDiscountDetail discountDetail,
                                                Date checkTime) {
        // A detail of the wrong type is reported as a rule mismatch, not a type error.
        if (!(discountDetail instanceof OrderMultiDiscountCampaignDetail)) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }
        OrderMultiDiscountCampaignDetail orderMultiCampaignDetail = (OrderMultiDiscountCampaignDetail) discountDetail;
        // Checks run in a fixed order (time, region, campaign type and rule, direct conflict,
        // remaining goods), and the first failure decides the reason returned.
        OrderMultiDiscountCampaign campaign = orderMultiCampaignDetail.getCampaign();

        // 分时折扣校验
        if (checkTime != null && !isCampaignDetailTimeSuitable(calculatedOrderInfo, orderMultiCampaignDetail)) {
            // The time check runs only when a check time is given.
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.TIME_NOT_MATCH);
        }
        // 地区限制校验
        if (!RegionLimitUtils.isAreaAvailable(calculatedOrderInfo.getAreaIdList(), orderMultiCampaignDetail.getCampaign().getRegionLimit())) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.REGION_NOT_MATCH);
        }

        // The campaign must be of the type this calculator was built for, and its own rule must
        // validate.
        if (campaign.getCampaignType() != this.getCampaignType() || !campaign.validateCampaignRule()) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }
        //活动券冲突检查
        List<AbstractDiscountDetail> discountDetailList = getConflictDiscountsInOrder(calculatedOrderInfo, orderMultiCampaignDetail);
        if (CollectionUtils.isNotEmpty(discountDetailList)) {
            // Only the first conflicting detail found in the order is reported.
            return new ConflictDiscountDetailInfo(discountDetailList.get(0), ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }
        // 检查当前订单是否还满足折扣条件
        boolean isAvailable = this.isDetailAvailable(originalOrderInfo, calculatedOrderInfo, orderMultiCampaignDetail);
        // Fails when no goods are left that this campaign could still discount on the current
        // order.
        if (!isAvailable) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }
        // Null means the detail can be applied; callers then run calculateOnly.
        return null;
    }

    @Override
    public void calculateOnly(OrderInfo originalOrderInfo,
                              OrderInfo calculatedOrderInfo,
                              AbstractDiscountDetail discountDetail,
                              List<GoodsInfo> conflictGoodsInfoList) {
        // Unchecked cast; the detail is expected to have passed checkOnly first.
        OrderMultiDiscountCampaignDetail orderMultiDiscountCampaignDetail = (OrderMultiDiscountCampaignDetail) discountDetail;
        Map<Long, Integer> categoryDiscountRateMap = orderMultiDiscountCampaignDetail.getCampaign().getCategoryDiscountRate();

        // Candidate goods are narrowed in this order: discountable goods, then goods within the
        // campaign's time window when required, then goods not tied to a goods coupon, then goods
        // with a non-zero price.
        List<GoodsInfo> matchGoodsList = OrderUtil.getDiscountableGoods(originalOrderInfo, calculatedOrderInfo, orderMultiDiscountCampaignDetail, calculatorConfig);
        //时间判定
        if (orderMultiDiscountCampaignDetail.isNeedCheckTime()) {
            matchGoodsList = GoodsUtil.filterGoodsByOrderTime(matchGoodsList,
                    DiscountTimeLimitUtils.getAvailableTimeForCampaignDetailOfOrderTime(orderMultiDiscountCampaignDetail, originalOrderInfo, calculatorConfig));
        }
        matchGoodsList = GoodsUtil.filterOffGoodsInfoByGoodsNo(matchGoodsList, OrderUtil.getGoodsCouponRelatedGoodsNo(originalOrderInfo));
        //过滤价格为0的商品
        matchGoodsList = GoodsUtil.filterOffGoodsOfPriceZero(matchGoodsList);

        List<String> discountGoodsNoList = new LinkedList<>();
        Map<String, Integer> goodsDiscountRateMap = new HashMap<>();

        // Only non-side goods whose main category has a rate get an entry; each is recorded both
        // in the rate map and in the list of goods numbers to discount.
        for (GoodsInfo goodsInfo : matchGoodsList) {
            if (goodsInfo.isSide()) {
                continue;
            }
            Integer discountRate = categoryDiscountRateMap.get(GoodsUtil.getMainCateId(goodsInfo));
            if (discountRate == null) {
                continue;
            }
            goodsDiscountRateMap.put(goodsInfo.getGoodsNo(), discountRate);
            discountGoodsNoList.add(goodsInfo.getGoodsNo());
        }

        // When side goods are supported, the sides belonging to the chosen goods are appended to
        // the list, but they get no entry in the rate map. The set is built from the list before
        // the append, so appending does not change it.
        if (calculatorConfig.isSideGoodsSupportDiscountForType(globalDiscountType)) {
            List<String> goodsNoList = discountGoodsNoList;
            List<GoodsInfo> needCalcSideGoodsInfoList
                    = GoodsUtil.getNeedCalcSideGoodsInfoList(calculatedOrderInfo.getGoodsInfoList(), Sets.newHashSet(goodsNoList));
            if (CollectionUtils.isNotEmpty(needCalcSideGoodsInfoList)) {
                discountGoodsNoList.addAll(GoodsUtil.getGoodsNoListFromGoodsInfoList(needCalcSideGoodsInfoList));
            }
        }

        // Uses rounding on the total price of all goods, passes a flat rate of 100 alongside the
        // per-goods rate map, and does not modify actual prices.
        CalculateDiscountResult calculateDiscountResult = GoodsDiscountOperator.strategy(CalculateStrategy.GoodsDiscountRoundStrategy.ROUND_ON_ALL_GOODS_TOTAL_PRICE)
                .calcGoodsDiscount(CalculateGoodsDiscountParam.builder().orderInfo(calculatedOrderInfo).discountGoodsNoList(discountGoodsNoList)
                        .goodsNoDiscountRateMap(goodsDiscountRateMap).discountRate(100)
                        .attrDiscounted(this.calculatorConfig.isAttrSupportDiscountForType(this.globalDiscountType)).modifyActualPrice(false).detail(orderMultiDiscountCampaignDetail).build());

        // 标记参与折扣的商品
        GoodsUtil.markDiscountGoods(calculatedOrderInfo.getGoodsInfoList(), GoodsUtil.getGoodsNo(calculateDiscountResult.getMainGoodsList()));

        // The discount is the original total minus the rounded discounted total. For example, a
        // total of 1000 and a discounted total of 849.6 round to 850, giving 150.
        long discountAmount = calculateDiscountResult.getTotalAmount() - Math.round(calculateDiscountResult.getTotalAmountAfterDiscount().doubleValue());
        orderMultiDiscountCampaignDetail.setDiscountAmount(discountAmount);
        orderMultiDiscountCampaignDetail.setMainGoodsList(calculateDiscountResult.getMainGoodsList());

        // 过滤无效明细后写入商品优惠明细
        orderMultiDiscountCampaignDetail.setGoodsDiscountAmount(GoodsDiscountDetailUtils.filterOffInvalidDetail(calculateDiscountResult.getGoodsDiscountDetailList()));

        // The detail is added to the order, and the order's actual total is then reduced by the
        // same amount, so the two stay in step.
        calculatedOrderInfo.addDiscountDetail(orderMultiDiscountCampaignDetail);

        calculatedOrderInfo.setActualTotalPrice(calculatedOrderInfo.getActualTotalPrice() - discountAmount);
    }

    @Override
    public OrderMultiDiscountMatchResult matchUpgradableCampaign(OrderInfo orderInfo, AbstractCampaignDetail curCampaignDetail, List<AbstractCampaign> filteredCampaignList, Date checkTime) {
        // No upgrade path for this campaign type; always null.
        return null;
    }

    /**
     * Uses the same goods-filter chain as calculateOnly. Returns true at the first goods that
     * passes the combo rule, has a rated main category and is not a normal side dish; returns
     * false if the list is empty or none qualify.
     */
    private boolean isDetailAvailable(OrderInfo originalOrderInfo,
                                      OrderInfo calculatedOrderInfo,
                                      OrderMultiDiscountCampaignDetail orderMultiDiscountCampaignDetail) {
        // 过滤出可以参与折扣的商品
        List<GoodsInfo> canDiscountGoodsList = OrderUtil.getDiscountableGoods(originalOrderInfo, calculatedOrderInfo, orderMultiDiscountCampaignDetail, calculatorConfig);

        // 时间判定
        if (orderMultiDiscountCampaignDetail.isNeedCheckTime()) {
            canDiscountGoodsList = GoodsUtil.filterGoodsByOrderTime(canDiscountGoodsList,
                    DiscountTimeLimitUtils.getAvailableTimeForCampaignDetailOfOrderTime(orderMultiDiscountCampaignDetail, originalOrderInfo, calculatorConfig));
        }
        canDiscountGoodsList = GoodsUtil.filterOffGoodsInfoByGoodsNo(canDiscountGoodsList, OrderUtil.getGoodsCouponRelatedGoodsNo(originalOrderInfo));

        // 过滤价格为0的商品
        canDiscountGoodsList = GoodsUtil.filterOffGoodsOfPriceZero(canDiscountGoodsList);

        Map<Long, Integer> categoryDiscountRateMap = orderMultiDiscountCampaignDetail.getCampaign().getCategoryDiscountRate();
        for (GoodsInfo goodsInfo : canDiscountGoodsList) {
            if (!OrderUtil.matchComboGoods(goodsInfo, calculatorConfig, globalDiscountType)) {
                continue;
            }
            if (categoryDiscountRateMap.containsKey(GoodsUtil.getMainCateId(goodsInfo))) {
                if (!goodsInfo.isNormalSideDish()) {
                    return true;
                }
            }
        }
        return false;
    }
}

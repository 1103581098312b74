/*
 * Supplies static helpers for order-level promotion calculation. They pick which order goods may
 * count toward full-amount campaign thresholds and order discounts, price those goods under
 * discounts already applied, total combo meals, and apportion a discount amount over goods while
 * rewriting their actual prices and coupon-threshold fields. The threshold methods go through
 * getGoodsInfoForFullDiscountCampaign for eligible goods, then either sum plain actual subtotals
 * or price each line with getGoodsActualSubTotalAmount and subtract extra reductions. The
 * apportion methods change the GoodsInfo objects of the passed order in place, while the cancel
 * and member-price builders edit the order that CloneUtils returns and hand that back. Several
 * methods take two orders: one whose applied discounts decide exclusions, and
 * orderInfoForCalValueOffCoupon, which supplies the goods and the calculate strategy.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotion.apportion.ApportionCalculator;
import com.sankuai.rms.promotion.apportion.bo.ApportionContextInfo;
import com.sankuai.rms.promotion.apportion.bo.ApportionEntity;
import com.sankuai.rms.promotion.apportion.bo.ApportionPriorityStrategy;
import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionEntityTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionItemPriorityStrategyEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionPriceCalStrategyEnum;
import com.sankuai.rms.promotion.apportion.param.CalApportionParam;
import com.sankuai.rms.promotioncenter.calculatorv2.apportion.handler.ApportionModelHandler;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateDiscountResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.DiscountApportionResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsAttr;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationMatrix;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ThirdMemberApportion;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullAdditionCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderMultiDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.base.CheckCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.DiscountCouponRule;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.OrderCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.ApportionTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv2.member.MemberDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.calc.AbstractRuleCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.handle.ShareGroupHandler;
import com.sankuai.rms.promotioncenter.calculatorv3.key.bo.PromotionGroupKey;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.SharedRelationType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All members are static and the single field is only read here; writes go to the orders and goods
 * passed in or to objects made from them by CloneUtils.
 */
public class OrderUtil {

    /**
     * Allow-list for getOrderFullCampaignDiscountGoodsNoList: a campaign type counts only when it
     * is both in the caller's list and in this one, so asking for GOODS_FULL_ADDITION through that
     * method yields no goods. The list object is mutable, but nothing in this class modifies it.
     */
    private static final List<CampaignType> orderFullConditionCategoryCampaignTypeList = Lists.newArrayList(CampaignType.ORDER_FULL_FREE, CampaignType.ORDER_FULL_ADDITION, CampaignType.ORDER_FULL_GOODS_REDUCE);

    /**
     * Collects the goods numbers already claimed by applied discounts as condition or discount
     * goods. Member-price details and cash or discount coupons add nothing, and a full-addition
     * campaign adds only its discount goods, leaving its condition (main) goods out. Because the
     * result is a set, a goods touched by several discounts appears once. An order with no
     * discount details gives an empty, mutable set.
     */
    public static Set<String> getPreferenceGoodsNoSetWithoutFullAdditionalMainGoods(OrderInfo orderInfo) {
        Set<String> goodsNoSet = new HashSet<>();
        if (CollectionUtils.isEmpty(orderInfo.getDiscountDetails())) {
            return goodsNoSet;
        }
        for (AbstractDiscountDetail abstractDiscountDetail : orderInfo.getDiscountDetails()) {
            // 排除会员价
            if (abstractDiscountDetail.getDiscountMode() == DiscountMode.VIP.getValue()
                    && abstractDiscountDetail.getSubDiscountTypeOfMode() == MemberDiscountType.MEMBER_PRICE.getValue()) {
                continue;
            }
            // 排除满礼加价的主商品
            if (abstractDiscountDetail.getDiscountMode() == DiscountMode.CAMPAIGN.getValue()
                    && abstractDiscountDetail.getSubDiscountTypeOfMode() == CampaignType.ORDER_FULL_ADDITION.getValue()) {
                // Only the add-on goods are taken here, and the continue skips the shared step
                // below, so this detail never adds the campaign's condition goods to the set.
                goodsNoSet.addAll(abstractDiscountDetail.getDiscountGoodsNoList());
                continue;
            }
            // 排除抵用券和折扣券
            if (abstractDiscountDetail.getDiscountMode() == DiscountMode.COUPON.getValue()
                    && (abstractDiscountDetail.getSubDiscountTypeOfMode() == CouponType.CASH.getValue()
                    || abstractDiscountDetail.getSubDiscountTypeOfMode() == CouponType.DISCOUNT.getValue())) {
                continue;
            }
            // Every other detail adds both of its lists; the same goods number may appear in
            // either list or in both.
            goodsNoSet.addAll(abstractDiscountDetail.getConditionGoodsNoList());
            goodsNoSet.addAll(abstractDiscountDetail.getDiscountGoodsNoList());
        }
        return goodsNoSet;
    }


    /**
     * 满折满减满赠时，如果满足条件用于计算免费商品或者加价的商品金额 - 计算主商品金额
     */
    private static BigDecimal getTotalThresholdAmount(OrderInfo orderInfo,
                                                      OrderInfo orderInfoForCalValueOffCoupon,
                                                      CampaignGoodsLimit canLimitInfo,
                                                      CalculatorConfig calculatorConfig,
                                                      GlobalDiscountType globalDiscountType,
                                                      List<String> goodsNosWithFreeCustoms,
                                                      List<String> goodsNosForDate,
                                                      List<String> allConditionGoods,
                                                      List<ICondition> conditionList,
                                                      AbstractCampaign campaign) {

        // orderInfo is passed on as the target order whose applied discounts decide which goods
        // are excluded. The goods, prices and strategy come from orderInfoForCalValueOffCoupon.
        List<GoodsInfo> canUseGoodInfoList = getGoodsInfoForFullDiscountCampaign(orderInfo,
                orderInfoForCalValueOffCoupon,
                canLimitInfo,
                calculatorConfig,
                globalDiscountType,
                goodsNosWithFreeCustoms,
                goodsNosForDate,
                conditionList,
                campaign);

        List<GoodsInfo> conditionsList = Lists.newArrayList();
        if (!CollectionUtils.isEmpty(allConditionGoods)) {
            for (GoodsInfo goodsInfo : canUseGoodInfoList) {
                if (allConditionGoods.contains(goodsInfo.getGoodsNo())) {
                    conditionsList.add(goodsInfo);
                }
            }
        }

        // When allConditionGoods is empty or null, the eligible list is returned unchanged and no
        // narrowing happens; otherwise only goods whose number is listed remain.
        List<GoodsInfo> goodsInfoList =
                filterGoodsListByNoList(canUseGoodInfoList, allConditionGoods);

        // Pricing uses orderInfoForCalValueOffCoupon, so its discount details, not those of
        // orderInfo, supply the discount rates and the extra reductions.
        return getTotalThresholdAmount(orderInfoForCalValueOffCoupon, goodsInfoList);
    }

    /**
     * Returns the very list it was given when either argument is empty or null, so callers must
     * not assume they get a fresh list; otherwise it builds a new list in input order. Example:
     * goods [A, B, C] with noList [C, A] gives [A, C]. Matching is by exact goods number through
     * List.contains.
     */
    private static List<GoodsInfo> filterGoodsListByNoList(List<GoodsInfo> goodsInfos, List<String> noList) {
        if (CollectionUtils.isEmpty(goodsInfos) || CollectionUtils.isEmpty(noList)) {
            return goodsInfos;
        }

        List<GoodsInfo> conditionList = Lists.newArrayList();
        for (GoodsInfo goodsInfo : goodsInfos) {
            if (noList.contains(goodsInfo.getGoodsNo())) {
                conditionList.add(goodsInfo);
            }
        }
        return conditionList;
    }

    /**
     * Adds up the rate-adjusted actual subtotal of the order lines that belong to goodsInfoList,
     * then subtracts the reductions that getExtraReduceAmount ties to those goods. A line counts
     * when its own number is listed, or when it is not a side and its main goods number from
     * GoodsUtil.getMainGoodsNo is listed. The result is not clamped, so large reductions can make
     * it negative. Example: listed lines worth 3000 and 2000 at rate 100, with a 500 custom order
     * reduction, give 4500.
     */
    public static BigDecimal getTotalThresholdAmount(OrderInfo orderInfo, List<GoodsInfo> goodsInfoList) {
        List<String> canUseGoodsNoList = GoodsUtil.getGoodsNoListFromGoodsInfoList(goodsInfoList);
        BigDecimal totalThresholdAmount = BigDecimal.ZERO;

        for (GoodsInfo goodsInfo : orderInfo.getGoodsInfoList()) {
            if (canUseGoodsNoList.contains(goodsInfo.getGoodsNo()) || (!goodsInfo.isSide() && canUseGoodsNoList
                    .contains(GoodsUtil.getMainGoodsNo(goodsInfo)))) {
                // Each line is priced through getGoodsActualSubTotalAmount, which applies the rate
                // found by getOrderDiscountRate and multiplies combo items by the count of their
                // combo.
                totalThresholdAmount = totalThresholdAmount.add(getGoodsActualSubTotalAmount(orderInfo, goodsInfo));
            }
        }

        // 减去额外的减免金额
        long extraReduceAmount = getExtraReduceAmount(orderInfo, canUseGoodsNoList);
        // extraReduceAmount is a long converted exactly to BigDecimal, so any fractional part of
        // the result comes from the rate-based goods sum.
        return totalThresholdAmount.subtract(new BigDecimal(extraReduceAmount));
    }

    /**
     * Sums the reductions of six kinds of applied details. Custom order reductions and custom
     * goods reductions are always counted in full, whichever goods they cover. The four campaign
     * kinds count only when they share at least one goods number with canUseGoodsNoList, and then
     * the whole detail amount is added, not a share of it. Example: a full-reduce detail of 1000
     * with condition goods [A, B] and usable goods [B, C] overlaps on B and adds 1000; with usable
     * goods [C] it adds 0.
     */
    private static long getExtraReduceAmount(OrderInfo orderInfo, List<String> canUseGoodsNoList) {
        long extraReduceAmount = 0L;
        // 1. 自定义整单金额减免
        List<AbstractDiscountDetail> orderCustomDetailList = getDetailsOfGlobalType(orderInfo,
                GlobalDiscountType.CUSTOM_ORDER_REDUCE);
        extraReduceAmount += sumDiscountAmount(orderCustomDetailList);

        // 2. 自定义商品金额减免
        List<AbstractDiscountDetail> goodsCustomDetailList = getDetailsOfGlobalType(orderInfo,
                GlobalDiscountType.CUSTOM_GOODS_REDUCE);
        extraReduceAmount += sumDiscountAmount(goodsCustomDetailList);

        // 3. 整单满减活动
        List<AbstractDiscountDetail> fullReduceDetailList = getDetailsOfGlobalType(orderInfo,
                GlobalDiscountType.ORDER_FULL_REDUCE_CAMPAIGN);
        for (AbstractDiscountDetail fullReduceDetail : fullReduceDetailList) {
            // Full-reduce and full-discount details are matched on their condition goods; the two
            // package campaigns below are matched on their discount goods.
            Collection<String> common = CollectionUtils.intersection(canUseGoodsNoList, fullReduceDetail.getConditionGoodsNoList());
            if (CollectionUtils.isNotEmpty(common)) {
                extraReduceAmount += fullReduceDetail.getDiscountAmount();
            }
        }

        // 4. 整单满折活动
        List<AbstractDiscountDetail> fullDiscountDetailList = getDetailsOfGlobalType(orderInfo,
                GlobalDiscountType.ORDER_FULL_DISCOUNT_CAMPAIGN);
        for (AbstractDiscountDetail fullDiscountDetail : fullDiscountDetailList) {
            Collection<String> common = CollectionUtils.intersection(canUseGoodsNoList, fullDiscountDetail.getConditionGoodsNoList());
            if (CollectionUtils.isNotEmpty(common)) {
                extraReduceAmount += fullDiscountDetail.getDiscountAmount();
            }
        }

        // 5. 商品套餐减价活动
        List<AbstractDiscountDetail> goodsPackageReduceDetailList = getDetailsOfGlobalType(orderInfo,
                GlobalDiscountType.GOODS_PACKAGE_REDUCE_CAMPAIGN);
        for (AbstractDiscountDetail goodsPackageReduceDetail : goodsPackageReduceDetailList) {
            // A package detail whose discount goods miss the usable list adds nothing, even when
            // its condition goods overlap that list.
            Collection<String> common = CollectionUtils.intersection(canUseGoodsNoList, goodsPackageReduceDetail.getDiscountGoodsNoList());
            if (CollectionUtils.isNotEmpty(common)) {
                extraReduceAmount += goodsPackageReduceDetail.getDiscountAmount();
            }
        }

        // 6. 商品套餐特价活动
        List<AbstractDiscountDetail> goodsPackageSpecialDetailList = getDetailsOfGlobalType(orderInfo,
                GlobalDiscountType.GOODS_PACKAGE_SPECIAL_CAMPAIGN);
        for (AbstractDiscountDetail goodsPackageSpecialDetail : goodsPackageSpecialDetailList) {
            Collection<String> common = CollectionUtils.intersection(canUseGoodsNoList, goodsPackageSpecialDetail.getDiscountGoodsNoList());
            if (CollectionUtils.isNotEmpty(common)) {
                extraReduceAmount += goodsPackageSpecialDetail.getDiscountAmount();
            }
        }

        return extraReduceAmount;
    }

    /**
     * Gathers into a set the discount goods of applied ORDER_FULL_ADDITION campaign details.
     * Details whose discount goods list is empty or null are skipped, and an order without details
     * yields an empty set.
     */
    private static Set<String> getOrderFullAdditionalGoodsNoSet(OrderInfo orderInfo) {
        Set<String> ret = new HashSet<>();
        List<AbstractDiscountDetail> discountDetails = orderInfo.getDiscountDetails();
        if (CollectionUtils.isEmpty(discountDetails)) {
            return ret;
        }
        for (AbstractDiscountDetail discountDetail : discountDetails) {
            if (discountDetail.getDiscountMode() == DiscountMode.CAMPAIGN.getValue()
                    && discountDetail.getSubDiscountTypeOfMode() == CampaignType.ORDER_FULL_ADDITION.getValue()) {
                if (CollectionUtils.isNotEmpty(discountDetail.getDiscountGoodsNoList())) {
                    ret.addAll(discountDetail.getDiscountGoodsNoList());
                }
            }
        }
        return ret;
    }


    /**
     * Builds the list of goods eligible for an order-level full-amount campaign. Candidates come
     * from orderInfoForCalValueOffCoupon, either through GoodsUtil.filterGoodsByLimit with
     * canLimitInfo or through condition matching. Goods already claimed by discounts in
     * targetOrder, or in unique conflict with the campaign, are then dropped, combo lines are
     * screened, and the survivors are filtered by order time. A null campaign gives an empty list
     * before any other argument is read.
     */
    public static List<GoodsInfo> getGoodsInfoForFullDiscountCampaign(OrderInfo targetOrder,
                                                                      OrderInfo orderInfoForCalValueOffCoupon,
                                                                      CampaignGoodsLimit canLimitInfo,
                                                                      CalculatorConfig calculatorConfig,
                                                                      GlobalDiscountType globalDiscountType,
                                                                      List<String> goodsNosWithFreeCustoms,
                                                                      List<String> goodsNosForDate,
                                                                      List<ICondition> conditionList,
                                                                      AbstractCampaign campaign) {

        if (campaign == null) {
            return Lists.newArrayList();
        }

        List<GoodsInfo> canUseGoods;
        // 有条件配置且不采用包含加料黑名单策略时按条件匹配，否则按活动商品限制过滤
        if (CollectionUtils.isEmpty(conditionList) || orderInfoForCalValueOffCoupon.getCalculateStrategy() == null || CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy.INCLUDE_SIDE_BLACKLIST == orderInfoForCalValueOffCoupon.getCalculateStrategy().getOrderDiscountSideBlacklistCalcStrategy()) {
            canUseGoods = GoodsUtil.filterGoodsByLimit(orderInfoForCalValueOffCoupon.getGoodsInfoList(),
                    canLimitInfo,
                    orderInfoForCalValueOffCoupon.getCalculateStrategy() == null ? null : orderInfoForCalValueOffCoupon.getCalculateStrategy().getOrderDiscountSideBlacklistCalcStrategy());
        } else {
            // The full goods list of the calculation order is passed as both goods arguments of
            // the context, and the filtered goods of the match result become the candidates.
            ConditionMatchContext context = new ConditionMatchContext(orderInfoForCalValueOffCoupon, orderInfoForCalValueOffCoupon.getGoodsInfoList(), orderInfoForCalValueOffCoupon.getGoodsInfoList());
            canUseGoods = ConditionUtils.match(conditionList, Sets.newHashSet(CheckCondition.class), Sets.newHashSet(), context).getFilteredGoods();
        }
        //无条件券基础上的排除商品
        Set<String> commonLimitGoodsNo = Sets.newHashSet();
        // The exclusion set holds the discount goods of full-free and full-addition campaigns,
        // goods-level full-addition goods, custom present goods, coupon-related goods, and goods
        // in unique conflict with this campaign. It is matched against exact goods numbers below.
        // Unlike getDiscountableGoods, this method does not exclude ORDER_FULL_GOODS_REDUCE
        // discount goods.
        commonLimitGoodsNo.addAll(getOrderFullCampaignDiscountGoodsNoList(targetOrder,
                Lists.newArrayList(CampaignType.ORDER_FULL_FREE, CampaignType.ORDER_FULL_ADDITION)));
        commonLimitGoodsNo.addAll(getGoodsAdditionGoodsNoList(targetOrder));
        commonLimitGoodsNo.addAll(getCustomGoodsPresentDiscountGoodsNoList(targetOrder));
        commonLimitGoodsNo.addAll(getGoodsAdditionGoodsNoList(targetOrder));
        commonLimitGoodsNo.addAll(getGoodsCouponRelatedGoodsNo(targetOrder));
        // 排除与当前活动唯一共存的商品
        commonLimitGoodsNo.addAll(ConflictUtilsV2.getGoodsUniqueConflictGoods(orderInfoForCalValueOffCoupon, campaign, globalDiscountType.getMode(), canUseGoods));
        List<GoodsInfo> noFreeGoodsList = new LinkedList<>();
        for (GoodsInfo data : canUseGoods) {
            // A goods number found in the exclusion set drops just that one line.
            if (commonLimitGoodsNo.contains(data.getGoodsNo())) {
                continue;
            }
            // This check uses the main goods number, so every line whose main goods number carries
            // a free custom discount is dropped. goodsNosWithFreeCustoms must be non-null.
            if (goodsNosWithFreeCustoms.contains(GoodsUtil.getMainGoodsNo(data))) {
                continue;
            }
            // A combo line survives only if three checks pass: the discount type supports combos,
            // the line is not a combo main-dish item, and it is not a non-packing-box side whose
            // combo total reports isComboContainSidePrice. Non-combo lines skip all three checks.
            if (data.isCombo()) {
                // 排除不支持套餐的营销活动
                if (!calculatorConfig.getComboSupportedDiscounts().contains(globalDiscountType)) {
                    continue;
                }
                if (data.isComboItemMainDish()) {
                    continue;
                }
                // 处理套餐打包盒
                GoodsInfo comboTotalGoods = GoodsUtil.getComboTotal(data);
                // When a combo line's combo total cannot be found, the combo is treated as not
                // containing side prices, so its side lines are kept.
                boolean isComboTotalWithSideGoods = null != comboTotalGoods ? comboTotalGoods.isComboContainSidePrice() : false;
                if (data.isSide() && !data.isComboPackingBox() && isComboTotalWithSideGoods) {
                    continue;
                }
            }
            noFreeGoodsList.add(data);
        }
        // Order-time filtering runs last, with goodsNosForDate, on the list that has already been
        // screened.
        return GoodsUtil.filterGoodsByOrderTime(noFreeGoodsList, goodsNosForDate);
    }

    /**
     * 获取商品的实际小计金额
     */
    public static BigDecimal getGoodsActualSubTotalAmount(OrderInfo orderInfo, GoodsInfo goodsInfo) {
        // Prices one order line under the rate that getOrderDiscountRate finds for it. A combo
        // main-dish item takes the value of GoodsUtil.getAttrActualTotalPriceAfterDiscount times
        // its own count times the count of its combo total line. A combo side dish with a positive
        // actual price takes its discounted subtotal times the combo count. Other lines use the
        // plain actual subtotal at rate 100 and the discounted subtotal at any other rate.
        // Example: a main dish with count 2 in a combo ordered 3 times is multiplied by 6.
        int discountRate = getOrderDiscountRate(orderInfo, goodsInfo, orderInfo.getDiscountDetails());
        if (goodsInfo.isComboItemMainDish()) {
            // When the combo total line is missing from the order, getComboTotalCount returns 0
            // and the line is worth 0.
            int comboTotalCount = getComboTotalCount(orderInfo, goodsInfo);
            BigDecimal actualPrice = GoodsUtil.getAttrActualTotalPriceAfterDiscount(goodsInfo, discountRate);
            return actualPrice.multiply(new BigDecimal(goodsInfo.getCount() * comboTotalCount));
        } else if (goodsInfo.isComboSideDish() && goodsInfo.getActualPrice() > 0) {
            int comboTotalCount = getComboTotalCount(orderInfo, goodsInfo);
            BigDecimal actualPrice = GoodsUtil.getGoodsSubTotalAmountAfterDiscount(goodsInfo, discountRate);
            return actualPrice.multiply(new BigDecimal(comboTotalCount));
        } else if (discountRate == 100) {
            // At rate 100 no rate arithmetic is done; the long actual subtotal is returned as an
            // exact BigDecimal.
            return new BigDecimal(GoodsUtil.getGoodsActualSubTotalAmount(goodsInfo));
        } else {
            return GoodsUtil.getGoodsSubTotalAmountAfterDiscount(goodsInfo, discountRate);
        }
    }

    /**
     * 查询商品适用的折扣率
     */
    private static int getOrderDiscountRate(OrderInfo orderInfo,
                                            GoodsInfo goodsInfo,
                                            List<AbstractDiscountDetail> discountDetailList) {
        // Rates are percentages where 100 means no discount. The goods is looked up in each
        // detail's discount goods by its main goods number, or by its combo total number for combo
        // lines. The first covering detail of a rate-bearing type, in list order, decides the
        // rate, and covering details of other types are passed over. No details, no covering
        // detail, or a covering detail with a null type all give 100.
        if (CollectionUtils.isEmpty(discountDetailList)) {
            return 100;
        }

        String goodsNo = GoodsUtil.getMainGoodsNo(goodsInfo);
        if (goodsInfo.isCombo()) {
            goodsNo = GoodsUtil.getComboTotalNo(goodsInfo);
        }

        // Each detail's discount goods list is read without a null guard, so it must be non-null.
        for (AbstractDiscountDetail discountDetail : discountDetailList) {
            if (!discountDetail.getDiscountGoodsNoList().contains(goodsNo)) {
                continue;
            }
            GlobalDiscountType globalDiscountType = discountDetail.getGlobalDiscountType();
            // A null type ends the search at once with 100, even if a later detail would supply a
            // rate.
            if (globalDiscountType == null) {
                return 100;
            }

            // The casts rely on each global type being carried by its matching detail class; a
            // mismatch throws ClassCastException.
            if (globalDiscountType.equals(GlobalDiscountType.CUSTOM_GOODS_DISCOUNT)) {
                return ((GoodsCustomDetail) discountDetail).getDiscountRate();
            }
            if (globalDiscountType.equals(GlobalDiscountType.CUSTOM_ORDER_DISCOUNT)) {
                return ((OrderCustomDetail) discountDetail).getDiscountRate();
            }
            if (globalDiscountType.equals(GlobalDiscountType.MEMBER_DISCOUNT)) {
                return ((MemberDiscountDetail) discountDetail).getDiscountValue();
            }
            // Order discount campaigns, plain or member, apply one campaign-wide rate, which is
            // read from the campaign rather than from the detail.
            if (globalDiscountType.equals(GlobalDiscountType.ORDER_DISCOUNT_CAMPAIGN)
                    || globalDiscountType.equals(GlobalDiscountType.MEMBER_ORDER_DISCOUNT)) {
                OrderDiscountCampaignDetail orderDiscountCampaignDetail = (OrderDiscountCampaignDetail) discountDetail;
                return orderDiscountCampaignDetail.getCampaign().getDiscountRate();
            }
            if (globalDiscountType.equals(GlobalDiscountType.ORDER_MULTI_DISCOUNT_CAMPAIGN)
                    || globalDiscountType.equals(GlobalDiscountType.MEMBER_ORDER_MULTI_DISCOUNT)) {
                // For multi-category discounts, normal side dishes and combo side dishes always
                // get 100. Other lines take the rate mapped to their main category id; an unmapped
                // category falls through, and the search continues with the next detail. Example:
                // a category map {12: 85} gives 85 to a category-12 dish.
                if (goodsInfo.isNormalSideDish()) {
                    return 100;
                }

                // 处理套餐打包盒
                // 整单多品类折扣，不计算套餐价格中的基础商品
                if (goodsInfo.isComboSideDish()) {
                    return 100;
                }
                Map<Long, Integer> categoryDiscountRate = ((OrderMultiDiscountCampaignDetail) discountDetail)
                        .getCampaign()
                        .getCategoryDiscountRate();
                if (categoryDiscountRate.get(GoodsUtil.getMainCateId(goodsInfo)) != null) {
                    return categoryDiscountRate.get(GoodsUtil.getMainCateId(goodsInfo));
                }
            }
        }

        // Reached when no rate-bearing detail covered the goods.
        return 100;
    }

    /**
     * 套餐商品适配逻辑
     * 原则:
     * 1. 不支持套餐逻辑的折扣，不允许把套餐商品加入其参与对象
     * 2. 支持套餐逻辑的折扣，不允许把套餐明细商品加入其参与对象
     */
    public static boolean matchComboGoods(GoodsInfo goods,
                                          CalculatorConfig calculatorConfig,
                                          GlobalDiscountType globalDiscountType) {
        // Non-combo goods always match and combo item lines never do. A combo total matches only
        // when globalDiscountType is in the combo-supported set of calculatorConfig, so a combo is
        // offered to a discount as one total line or not at all.
        boolean matchComboGoods = true;
        if (goods.isCombo()) {
            if (!goods.isComboTotal()) {
                matchComboGoods = false;
            } else {
                matchComboGoods = calculatorConfig.getComboSupportedDiscounts().contains(globalDiscountType);
            }

        }

        return matchComboGoods;
    }

    /**
     * Returns the details whose condition goods list contains this exact goods number; an order
     * without details yields an immutable empty list.
     */
    public static List<AbstractDiscountDetail> findDiscountsByGoodsAsCondition(OrderInfo orderInfo, GoodsInfo goodsInfo) {
        if (CollectionUtils.isEmpty(orderInfo.getDiscountDetails())) {
            return Collections.emptyList();
        }

        List<AbstractDiscountDetail> discountDetailList = Lists.newArrayList();
        for (AbstractDiscountDetail discountDetail : orderInfo.getDiscountDetails()) {
            if (discountDetail.getConditionGoodsNoList().contains(goodsInfo.getGoodsNo())) {
                discountDetailList.add(discountDetail);
            }
        }

        return discountDetailList;
    }

    /**
     * Returns the details that hold this exact goods number as condition goods or as discount
     * goods. The else-if keeps a detail from being added twice when the goods is in both lists.
     */
    private static List<AbstractDiscountDetail> findDiscountsByGoods(OrderInfo orderInfo, GoodsInfo goodsInfo) {
        if (CollectionUtils.isEmpty(orderInfo.getDiscountDetails())) {
            return Collections.emptyList();
        }

        List<AbstractDiscountDetail> discountDetailList = Lists.newArrayList();
        for (AbstractDiscountDetail discountDetail : orderInfo.getDiscountDetails()) {
            if (discountDetail.getConditionGoodsNoList().contains(goodsInfo.getGoodsNo())) {
                discountDetailList.add(discountDetail);
            } else if (discountDetail.getDiscountGoodsNoList().contains(goodsInfo.getGoodsNo())) {
                discountDetailList.add(discountDetail);
            }
        }
        return discountDetailList;
    }

    /**
     * Matches on the mode value and sub-type value stored on each detail, not on its
     * getGlobalDiscountType. A null order or empty details give an immutable empty list, and type
     * must be non-null.
     */
    public static List<AbstractDiscountDetail> getDetailsOfGlobalType(OrderInfo orderInfo, GlobalDiscountType type) {
        if (orderInfo == null || CollectionUtils.isEmpty(orderInfo.getDiscountDetails())) {
            return Collections.emptyList();
        }

        List<AbstractDiscountDetail> ret = Lists.newArrayList();
        for (AbstractDiscountDetail discountDetail : orderInfo.getDiscountDetails()) {
            if (discountDetail.getDiscountMode() == type.getMode().getValue()
                    && discountDetail.getSubDiscountTypeOfMode() == type.getSubTypeValue()) {
                ret.add(discountDetail);
            }
        }
        return ret;
    }

    /**
     * Each detail's type is rebuilt from its mode and sub-type through
     * GlobalDiscountType.getByModeAndSubType before the contains check. The expected list must be
     * non-null whenever the order has details.
     */
    public static List<AbstractDiscountDetail> getDetailsOfGlobalTypes(OrderInfo orderInfo, List<GlobalDiscountType> expectedGlobalDiscountTypes) {
        if (orderInfo == null || CollectionUtils.isEmpty(orderInfo.getDiscountDetails())) {
            return Collections.emptyList();
        }

        List<AbstractDiscountDetail> ret = Lists.newArrayList();
        for (AbstractDiscountDetail discountDetail : orderInfo.getDiscountDetails()) {
            GlobalDiscountType actualGlobalDiscountType = GlobalDiscountType.getByModeAndSubType(DiscountMode.valueOf(discountDetail.getDiscountMode()), discountDetail.getSubDiscountTypeOfMode());
            if (expectedGlobalDiscountTypes.contains(actualGlobalDiscountType)) {
                ret.add(discountDetail);
            }
        }
        return ret;
    }

    /**
     * Returns 0 for an empty or null list; otherwise returns the plain long sum of every detail's
     * discount amount.
     */
    public static long sumDiscountAmount(List<AbstractDiscountDetail> discountDetailList) {
        if (CollectionUtils.isEmpty(discountDetailList)) {
            return 0L;
        }

        long discountAmount = 0L;
        for (AbstractDiscountDetail discountDetail : discountDetailList) {
            discountAmount += discountDetail.getDiscountAmount();
        }
        return discountAmount;
    }

    /**
     * Lists the goods of orderInfoForCalValueOffCoupon that the order discount of detail may
     * touch. A goods is dropped when its main goods number is a discount goods of a full-free,
     * full-addition or full-goods-reduce campaign in orderInfo. It is also dropped when a detail
     * already touching it is related to detail as ORDER_UNIQUE or ORDER_COEXIST_GOODS_UNIQUE. The
     * share relation matrix and the source entity are built once per call and reused for every
     * goods.
     */
    public static List<GoodsInfo> getDiscountableGoods(OrderInfo orderInfo,
                                                       OrderInfo orderInfoForCalValueOffCoupon,
                                                       AbstractDiscountDetail detail,
                                                       CalculatorConfig calculatorConfig) {
        List<GoodsInfo> goodsInfos = orderInfoForCalValueOffCoupon.getGoodsInfoList();
        if (CollectionUtils.isEmpty(goodsInfos)) {
            return Collections.emptyList();
        }

        // 无条件券基础上的排除商品
        Set<String> commonLimitGoodsNo = Sets.newHashSet(getOrderFullCampaignDiscountGoodsNoList(orderInfo,
                Lists.newArrayList(CampaignType.ORDER_FULL_FREE, CampaignType.ORDER_FULL_ADDITION, CampaignType.ORDER_FULL_GOODS_REDUCE)));
        List<GoodsInfo> ret = new LinkedList<>();
        SharedRelationEntity source = SharedRelationEntity.buildEntityByDetailAndVersion(detail, orderInfoForCalValueOffCoupon.getShareRelationVersionFromOrder());
        ShareRelationMatrix shareRelationMatrix = ShareRelationUtils.generateShareRelationMatrixByOrder(orderInfoForCalValueOffCoupon);
        for (GoodsInfo data : goodsInfos) {
            // Matching on the main goods number drops every line that shares it with a freed or
            // added goods.
            if (commonLimitGoodsNo.contains(GoodsUtil.getMainGoodsNo(data))) {
                continue;
            }

            boolean commonFlag = false;
            // findDiscountsByGoods checks the exact goods number against both the condition goods
            // and the discount goods of each applied detail.
            List<AbstractDiscountDetail> conflictDiscounts = findDiscountsByGoods(orderInfoForCalValueOffCoupon, data);
            for (AbstractDiscountDetail conflictDiscount : conflictDiscounts) {
                // The rank comparison is strict. With detail at rank 3, a dynamic-condition detail
                // at rank 5 is ignored, while one at rank 3 is still checked. Details whose type
                // lacks dynamic condition goods are always checked.
                GlobalDiscountType globalDiscountType = conflictDiscount.getGlobalDiscountType();
                // 条件商品动态变化的折扣，若计算顺序在当前折扣之后，则不视为冲突
                if (calculatorConfig.getDiscountTypesWithDynamicConditionGoods().contains(globalDiscountType)
                        && calculatorConfig.getCalculateRank(globalDiscountType) > calculatorConfig.getCalculateRank(detail.getGlobalDiscountType())) {
                    continue;
                }

                SharedRelationEntity target = SharedRelationEntity.buildEntityByDetailAndVersion(conflictDiscount, orderInfoForCalValueOffCoupon.getShareRelationVersionFromOrder());
                SharedRelationType sharedRelationType = ShareGroupHandler.getInstance().getShareRelationBetEntity(
                        source, target, shareRelationMatrix);
                // One unique relation is enough to exclude the goods; the loop keeps running but
                // nothing clears the flag.
                if (sharedRelationType == SharedRelationType.ORDER_UNIQUE || sharedRelationType == SharedRelationType.ORDER_COEXIST_GOODS_UNIQUE) {
                    commonFlag = true;
                }
            }

            if (!commonFlag) {
                ret.add(data);
            }
        }

        return ret;
    }

    /**
     * For each applied detail of the given type, adds its preference threshold times its discount
     * count. Only the full-addition, full-free and full-reduce campaign types add anything; any
     * other type returns 0. Example: a full-reduce detail with threshold 10000 applied 2 times
     * adds 20000.
     */
    public static long getUsedFullAmount(List<AbstractDiscountDetail> appliedDiscounts, GlobalDiscountType globalDiscountType) {
        if (CollectionUtils.isEmpty(appliedDiscounts)) {
            return 0L;
        }

        long fullAmount = 0L;
        for (AbstractDiscountDetail discountDetail : appliedDiscounts) {
            if (discountDetail.getDiscountMode() == globalDiscountType.getMode().getValue()
                    && discountDetail.getSubDiscountTypeOfMode() == globalDiscountType.getSubTypeValue()) {
                if (globalDiscountType == GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN) {
                    OrderFullAdditionCampaignDetail orderFullAdditionCampaignDetail = (OrderFullAdditionCampaignDetail) discountDetail;
                    fullAmount += orderFullAdditionCampaignDetail.getPreferenceThreshold() * orderFullAdditionCampaignDetail.getDiscountCount();
                } else if (globalDiscountType == GlobalDiscountType.ORDER_FULL_FREE_CAMPAIGN) {
                    OrderFullFreeCampaignDetail orderFullFreeCampaignDetail = (OrderFullFreeCampaignDetail) discountDetail;
                    fullAmount += orderFullFreeCampaignDetail.getPreferenceThreshold() * orderFullFreeCampaignDetail.getDiscountCount();
                } else if (globalDiscountType == GlobalDiscountType.ORDER_FULL_REDUCE_CAMPAIGN) {
                    OrderFullReduceCampaignDetail orderFullReduceCampaignDetail = (OrderFullReduceCampaignDetail) discountDetail;
                    fullAmount += orderFullReduceCampaignDetail.getPreferenceThreshold() * orderFullReduceCampaignDetail.getDiscountCount();
                }
            }
        }
        return fullAmount;
    }

    /**
     * Every COUPON-mode detail is cast to CouponDetail, so such details must be of that class. An
     * order with no details gives an immutable empty list.
     */
    public static List<CouponDetail> listCouponDetails(OrderInfo orderInfo) {
        if (CollectionUtils.isEmpty(orderInfo.getDiscountDetails())) {
            return Collections.emptyList();
        }

        List<CouponDetail> couponDetailList = Lists.newArrayList();
        for (AbstractDiscountDetail discountDetail : orderInfo.getDiscountDetails()) {
            if (discountDetail.getDiscountMode() == DiscountMode.COUPON.getValue()) {
                couponDetailList.add((CouponDetail) discountDetail);
            }
        }
        return couponDetailList;
    }

    /**
     * Keeps, in input order, the coupons whose coupon info reports isOverlay as false.
     */
    public static List<CouponDetail> listCannotOverlayCouponDetails(List<CouponDetail> couponDetailList) {
        if (CollectionUtils.isEmpty(couponDetailList)) {
            return Collections.emptyList();
        }

        List<CouponDetail> couponDetails = Lists.newArrayList();
        for (CouponDetail detail : couponDetailList) {
            if (!detail.getCouponInfo().isOverlay()) {
                couponDetails.add(detail);
            }
        }
        return couponDetails;
    }

    /**
     * A null template id returns the input list itself; otherwise a new list is built without the
     * coupons of that template. Coupons whose template id is null are kept, because equals on a
     * non-null id returns false for them.
     */
    public static List<CouponDetail> filterOffCouponByTemplate(List<CouponDetail> couponDetailList, Long updateCouponTemplateId) {
        if (updateCouponTemplateId == null) {
            return couponDetailList;
        }

        List<CouponDetail> ret = Lists.newArrayList();
        for (CouponDetail coupon : couponDetailList) {
            if (!updateCouponTemplateId.equals(coupon.getCouponInfo().getTemplateId())) {
                ret.add(coupon);
            }
        }
        return ret;
    }

    /**
     * Calls equals on each coupon's template id, so coupon template ids must be non-null. A null
     * templateId argument counts 0, and the list must be non-null.
     */
    public static int countCouponByTemplate(List<CouponDetail> couponDetailList, Long templateId) {
        int count = 0;
        for (CouponDetail coupon : couponDetailList) {
            if (coupon.getCouponInfo().getTemplateId().equals(templateId)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the object that CloneUtils.clone gives for orderInfo, with the details in
     * discountNoList removed. Goods that removed full-free, full-addition or full-goods-reduce
     * details listed as discount goods are removed too, matched by main goods number. Normal side
     * dishes stay when allowUseSideAfterCancellFullCampaignDiscount is true. Example: cancelling a
     * full-free detail on goods G removes every line whose main goods number is G.
     */
    public static OrderInfo cancelDetailForFullDiscount(OrderInfo orderInfo, List<String> discountNoList, boolean allowUseSideAfterCancellFullCampaignDiscount) {
        OrderInfo orderInfoCopy = CloneUtils.clone(orderInfo);
        Set<String> goodsNoHasBeenFreeSet = new HashSet<>();
        Iterator<AbstractDiscountDetail> iterator = orderInfoCopy.getDiscountDetails().iterator();
        while (iterator.hasNext()) {
            AbstractDiscountDetail discountDetail = iterator.next();
            if (discountNoList.contains(discountDetail.getDiscountNo())) {
                // Only these three full campaign types free goods for removal; other cancelled
                // details are dropped without touching any goods.
                if (discountDetail.getGlobalDiscountType() == GlobalDiscountType.ORDER_FULL_FREE_CAMPAIGN
                        || discountDetail.getGlobalDiscountType() == GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN
                        || discountDetail.getGlobalDiscountType() == GlobalDiscountType.ORDER_FULL_GOODS_REDUCE_CAMPAIGN) {
                    goodsNoHasBeenFreeSet.addAll(discountDetail.getDiscountGoodsNoList());
                }
                iterator.remove();
            }
        }

        // Goods removal runs only after every detail has been scanned, so the freed numbers from
        // all cancelled details are known.
        Iterator<GoodsInfo> goodsInfoIterator = orderInfoCopy.getGoodsInfoList().iterator();
        while (goodsInfoIterator.hasNext()) {
            GoodsInfo goodsInfo = goodsInfoIterator.next();
            if (goodsNoHasBeenFreeSet.contains(GoodsUtil.getMainGoodsNo(goodsInfo))) {
                // A matching line stays only if it is a normal side dish and the flag is true; any
                // other matching line is removed.
                if (!goodsInfo.isNormalSideDish() || !allowUseSideAfterCancellFullCampaignDiscount) {
                    goodsInfoIterator.remove();
                }
            }
        }


        return orderInfoCopy;
    }

    public static void removeDiscountDetailByDiscountNo(OrderInfo orderInfo, String discountNo) {
        OrderUtilV2.removeDiscountDetailByDiscountNo(orderInfo, discountNo);
    }

    /**
     * Counts the details whose global type is in the set; an empty or null set, or no details,
     * gives 0.
     */
    public static int countDiscountDetailByDiscountType(OrderInfo orderInfo, Set<GlobalDiscountType> globalDiscountTypeSet) {
        if (CollectionUtils.isEmpty(globalDiscountTypeSet) || CollectionUtils.isEmpty(orderInfo.getDiscountDetails())) {
            return 0;
        }

        int count = 0;
        for (AbstractDiscountDetail detail : orderInfo.getDiscountDetails()) {
            if (globalDiscountTypeSet.contains(detail.getGlobalDiscountType())) {
                count++;
            }
        }
        return count;
    }

    /**
     * Removes, in place on orderInfo's own detail list, every detail whose global type is in the
     * set, and returns how many were removed. An empty set or no details returns 0 without
     * touching the list.
     */
    public static int removeDiscountDetailByDiscountType(OrderInfo orderInfo, Set<GlobalDiscountType> globalDiscountTypeSet) {
        if (CollectionUtils.isEmpty(globalDiscountTypeSet) || CollectionUtils.isEmpty(orderInfo.getDiscountDetails())) {
            return 0;
        }

        int count = 0;
        Iterator<AbstractDiscountDetail> iterator = orderInfo.getDiscountDetails().iterator();
        while (iterator.hasNext()) {
            AbstractDiscountDetail detail = iterator.next();
            if (globalDiscountTypeSet.contains(detail.getGlobalDiscountType())) {
                iterator.remove();
                count++;
            }
        }
        return count;
    }

    public static void recoverGoodsFromDiscountByGoodsNo(OrderInfo orderInfo, List<String> discountGoodsNoList) {
        OrderUtilV2.recoverGoodsFromDiscountByGoodsNo(orderInfo, discountGoodsNoList);
    }

    /**
     * Undoes per-goods discount markings for the given beans. Beans are grouped by goods number
     * through GoodsDetailBeanUtils. Each order line with a grouped number has its discount count
     * lowered by the bean's count, floored at 0, and its useDiscount, conditionGoods and
     * discountGoods flags cleared. Example: a discount count of 3 minus a bean count of 5 becomes
     * 0. The flags are cleared even when some discount count remains.
     */
    public static void recoverGoodsFromDiscountByGoodsDetailBeanList(OrderInfo orderInfo, List<GoodsDetailBean> goodsDetailBeans) {
        Map<String, GoodsDetailBean> goodsDetailBeanMap = GoodsDetailBeanUtils.groupGooodsDetailBeanByGoodsNo(goodsDetailBeans);
        if (CollectionUtils.isEmpty(goodsDetailBeanMap)) {
            return;
        }

        Set<String> goodsNoSet = goodsDetailBeanMap.keySet();
        for (GoodsInfo goodsInfo : orderInfo.getGoodsInfoList()) {
            if (goodsNoSet.contains(goodsInfo.getGoodsNo())) {
                GoodsDetailBean goodsDetailBean = goodsDetailBeanMap.get(goodsInfo.getGoodsNo());
                int discountCount = goodsInfo.getDiscountCount() - goodsDetailBean.getDiscountCount();
                if (discountCount <= 0) {
                    discountCount = 0;
                }

                goodsInfo.setDiscountCount(discountCount);
                goodsInfo.setUseDiscount(false);
                goodsInfo.setConditionGoods(false);
                goodsInfo.setDiscountGoods(false);
            }
        }
    }

    public static void removeGoodsByGoodsNoList(OrderInfo orderInfo, List<String> goodsNoList) {
        OrderUtilV2.removeGoodsByGoodsNoList(orderInfo, goodsNoList);
    }

    /**
     * Returns the count of the combo total line that a combo line belongs to, found by exact goods
     * number among the order's lines. Non-combo goods or a missing total line give 0, and only the
     * first matching line is read.
     */
    public static int getComboTotalCount(OrderInfo orderInfo, GoodsInfo goodsInfo) {
        if (!goodsInfo.isCombo()) {
            return 0;
        }

        String comboTotalNo = GoodsUtil.getComboTotalNo(goodsInfo);
        for (GoodsInfo data : orderInfo.getGoodsInfoList()) {
            if (data.getGoodsNo().equals(comboTotalNo)) {
                return data.getCount();
            }
        }

        return 0;
    }

    /**
     * Collects the discount goods of CAMPAIGN-mode details whose campaign type is in both
     * campaignTypeList and orderFullConditionCategoryCampaignTypeList. The sub-type value is
     * turned into a CampaignType first. Results keep detail order and may repeat a goods number.
     * An empty argument list or no details gives an empty mutable list.
     */
    public static List<String> getOrderFullCampaignDiscountGoodsNoList(OrderInfo orderInfo, List<CampaignType> campaignTypeList) {
        List<String> goodsNoList = new LinkedList<>();
        if (CollectionUtils.isEmpty(orderInfo.getDiscountDetails()) || CollectionUtils.isEmpty(campaignTypeList)) {
            return goodsNoList;
        }

        for (AbstractDiscountDetail detail : orderInfo.getDiscountDetails()) {
            if (detail.getDiscountMode() != DiscountMode.CAMPAIGN.getValue()) {
                continue;
            }

            CampaignType campaignType = CampaignType.valueOf(detail.getSubDiscountTypeOfMode());
            if (campaignTypeList.contains(campaignType) && orderFullConditionCategoryCampaignTypeList.contains(campaignType)) {
                goodsNoList.addAll(detail.getDiscountGoodsNoList());
            }
        }

        return goodsNoList;
    }

    /**
     * Returns the discount goods of custom goods-present details, in detail order, possibly with
     * repeats.
     */
    public static List<String> getCustomGoodsPresentDiscountGoodsNoList(OrderInfo orderInfo) {
        List<String> goodsNoList = new LinkedList<>();
        if (CollectionUtils.isEmpty(orderInfo.getDiscountDetails())) {
            return goodsNoList;
        }

        for (AbstractDiscountDetail detail : orderInfo.getDiscountDetails()) {
            if (detail.getDiscountMode() == DiscountMode.CUSTOM.getValue()
                    && CustomType.GOODS_PRESENT.getValue() == detail.getSubDiscountTypeOfMode()) {
                goodsNoList.addAll(detail.getDiscountGoodsNoList());
            }
        }
        return goodsNoList;
    }

    /**
     * Returns the discount goods of goods-level full-addition campaigns, in detail order, possibly
     * with repeats.
     */
    public static List<String> getGoodsAdditionGoodsNoList(OrderInfo orderInfo) {
        List<String> goodsNoList = new LinkedList<>();
        if (CollectionUtils.isEmpty(orderInfo.getDiscountDetails())) {
            return goodsNoList;
        }

        for (AbstractDiscountDetail detail : orderInfo.getDiscountDetails()) {
            if (detail.getDiscountMode() == DiscountMode.CAMPAIGN.getValue()
                    && detail.getSubDiscountTypeOfMode() == CampaignType.GOODS_FULL_ADDITION.getValue()) {
                goodsNoList.addAll(detail.getDiscountGoodsNoList());
            }
        }

        return goodsNoList;
    }

    /**
     * Totals one combo's items before and after discountRate. Main-dish items count
     * GoodsUtil.getAttrActualTotalPrice times their count times comboTotalCount and are not
     * recorded in the goods list. Side dishes with a positive actual price count their subtotal
     * times comboTotalCount and are recorded. The combo total line counts its own subtotal once,
     * unmultiplied. Example: a main dish at 500 with count 1, in a combo ordered 2 times, adds
     * 1000 to totalAmount.
     */
    public static CalculateDiscountResult calculateComboDiscount(List<GoodsInfo> goodsInfoList,
                                                                 List<GoodsInfo> comboItems,
                                                                 int comboTotalCount,
                                                                 int discountRate,
                                                                 CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy orderDiscountSideBlacklistCalcStrategy) {
        BigDecimal totalAmountAfterDiscount = BigDecimal.ZERO;
        List<GoodsDetailBean> discountGoodsList = new LinkedList<>();
        long totalAmount = 0L;
        for (GoodsInfo goodsInfo : comboItems) {
            if (goodsInfo.isComboItemMainDish()) {
                long goodsActualSubTotal = GoodsUtil.getAttrActualTotalPrice(goodsInfo) * goodsInfo.getCount() * comboTotalCount;
                totalAmount += goodsActualSubTotal;
                totalAmountAfterDiscount = totalAmountAfterDiscount.add(CalculateUtils.calcDiscountPrice(goodsActualSubTotal, discountRate));
            } else if (goodsInfo.isComboSideDish() && goodsInfo.getActualPrice() > 0 &&
                    orderDiscountSideBlacklistCalcStrategy != CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy.EXCLUDE_SIDE_BLACKLIST) {
                long goodsActualSubTotal = GoodsUtil.getGoodsSubTotalAmount(goodsInfo) * comboTotalCount;
                totalAmount += goodsActualSubTotal;
                totalAmountAfterDiscount = totalAmountAfterDiscount.add(CalculateUtils.calcDiscountPrice(goodsActualSubTotal, discountRate));
                discountGoodsList.add(new GoodsDetailBean(goodsInfo.getGoodsNo(), goodsInfo.getCount()));
            } else if (goodsInfo.isComboSideDish() && goodsInfo.getActualPrice() > 0 &&
                    orderDiscountSideBlacklistCalcStrategy == CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy.EXCLUDE_SIDE_BLACKLIST &&
                    // 从黑名单商品中幸免
                    goodsInfoList.contains(goodsInfo)) {
                // This branch is reached only under EXCLUDE_SIDE_BLACKLIST, for side dishes
                // present in goodsInfoList as compared by GoodsInfo equality. Other priced sides
                // add nothing under that strategy.
                long goodsActualSubTotal = GoodsUtil.getGoodsSubTotalAmount(goodsInfo) * comboTotalCount;
                totalAmount += goodsActualSubTotal;
                totalAmountAfterDiscount = totalAmountAfterDiscount.add(CalculateUtils.calcDiscountPrice(goodsActualSubTotal, discountRate));
                discountGoodsList.add(new GoodsDetailBean(goodsInfo.getGoodsNo(), goodsInfo.getCount()));
            } else if (goodsInfo.isComboTotal()) {
                totalAmount += GoodsUtil.getGoodsSubTotalAmount(goodsInfo);
                totalAmountAfterDiscount = totalAmountAfterDiscount.add(GoodsUtil.getGoodsSubTotalAmountAfterDiscount(goodsInfo, discountRate));
                discountGoodsList.add(new GoodsDetailBean(goodsInfo.getGoodsNo(), goodsInfo.getCount()));
            }
        }

        // Items that match no branch, such as side dishes with an actual price of 0 or less, add
        // nothing to either total.
        return new CalculateDiscountResult(totalAmount, totalAmountAfterDiscount, discountGoodsList);
    }


    /**
     * Sums addition price times count over the combo main-dish items whose root goods number
     * equals goodsNo. An empty goods list gives 0, and nothing matches unless goodsNo is a combo's
     * root number.
     */
    public static long getComboTotalAdditionPrice(OrderInfo orderInfo, String goodsNo) {
        if (CollectionUtils.isEmpty(orderInfo.getGoodsInfoList())) {
            return 0;
        }

        long totalAdditionalPrice = 0;
        for (GoodsInfo goodsInfo : orderInfo.getGoodsInfoList()) {
            if (GoodsUtil.getRootGoodsNo(goodsInfo).equals(goodsNo) && goodsInfo.isComboItemMainDish()) {
                totalAdditionalPrice += goodsInfo.getAdditionPrice() * goodsInfo.getCount();
            }
        }

        return totalAdditionalPrice;
    }

    /**
     * Maps each goods number to the details that list it as condition or discount goods, keeping
     * keys in first-seen order. A detail appears once per goods even when the goods is in both of
     * its lists, because the two lists are merged into a set first. If either the goods list or
     * the details are empty, the map is empty.
     */
    public static Map<String, List<AbstractDiscountDetail>> mapDiscountDetailsByGoodsNo(OrderInfo orderInfo) {
        Map<String, List<AbstractDiscountDetail>> ret = Maps.newLinkedHashMap();
        if (CollectionUtils.isEmpty(orderInfo.getGoodsInfoList()) || CollectionUtils.isEmpty(orderInfo.getDiscountDetails())) {
            return ret;
        }

        for (AbstractDiscountDetail discountDetail : orderInfo.getDiscountDetails()) {
            Set<String> goodsNoSet = Sets.newHashSet();
            goodsNoSet.addAll(discountDetail.getConditionGoodsNoList());
            goodsNoSet.addAll(discountDetail.getDiscountGoodsNoList());

            for (String goodsNo : goodsNoSet) {
                if (ret.containsKey(goodsNo)) {
                    ret.get(goodsNo).add(discountDetail);
                } else {
                    ret.put(goodsNo, Lists.newArrayList(discountDetail));
                }
            }
        }
        return ret;
    }

    /**
     * Keys details by discount number, so a later detail with the same number replaces an earlier
     * one. Returns a mutable HashMap, which is empty for an empty or null list.
     */
    public static Map<String, AbstractDiscountDetail> mapDiscountDetailByDiscountNo(List<AbstractDiscountDetail> discountDetailList) {
        Map<String, AbstractDiscountDetail> discountNoDetailMap = new HashMap<>();
        if (CollectionUtils.isEmpty(discountDetailList)) {
            return discountNoDetailMap;
        }

        for (AbstractDiscountDetail discountDetail : discountDetailList) {
            discountNoDetailMap.put(discountDetail.getDiscountNo(), discountDetail);
        }

        return discountNoDetailMap;
    }

    /**
     * 通过全局营销类型映射优惠详情
     *
     * @param discountDetails 优惠详情
     * @return key：具体的优惠营销类型，value：优惠详情列表
     */
    public static Map<GlobalDiscountType, List<AbstractDiscountDetail>> mapDiscountsByType(List<AbstractDiscountDetail> discountDetails) {
        // An empty or null input returns an immutable empty map, while any other input gets a
        // mutable HashMap; callers that add to the result must allow for both. Details with a null
        // type are grouped under the null key.
        if (CollectionUtils.isEmpty(discountDetails)) {
            return Collections.emptyMap();
        }
        Map<GlobalDiscountType, List<AbstractDiscountDetail>> discountDetailMap = Maps.newHashMap();
        for (AbstractDiscountDetail discountDetail : discountDetails) {
            GlobalDiscountType type = discountDetail.getGlobalDiscountType();
            if (discountDetailMap.containsKey(type)) {
                discountDetailMap.get(type).add(discountDetail);
            } else {
                discountDetailMap.put(type, Lists.newArrayList(discountDetail));
            }
        }
        return discountDetailMap;

    }

    /**
     * Groups details by the PromotionGroupKey each one exports when given null. Null details and
     * details that export a null key are skipped. The result is always a mutable HashMap, even for
     * empty input, and each group keeps input order.
     */
    public static Map<PromotionGroupKey, List<AbstractDiscountDetail>> groupPromotionDetails(List<AbstractDiscountDetail> discountDetails) {
        if (CollectionUtils.isEmpty(discountDetails)) {
            return Maps.newHashMap();
        }

        Map<PromotionGroupKey, List<AbstractDiscountDetail>> promotionGroupMap = Maps.newHashMap();
        for (AbstractDiscountDetail discountDetail : discountDetails) {
            if (discountDetail == null) {
                continue;
            }

            PromotionGroupKey promotionGroupKey = discountDetail.exportPromotionGroupKey(null);
            if (promotionGroupKey == null) {
                continue;
            }

            List<AbstractDiscountDetail> discountDetailGroup = promotionGroupMap.get(promotionGroupKey);
            if (discountDetailGroup == null) {
                discountDetailGroup = Lists.newArrayList();
                promotionGroupMap.put(promotionGroupKey, discountDetailGroup);
            }

            discountDetailGroup.add(discountDetail);
        }

        return promotionGroupMap;
    }

    /**
     * Returns the condition goods of member-price details, in detail order, possibly with repeats;
     * an order with no details gives an empty mutable list.
     */
    public static List<String> getMemberPriceGoodsNoList(OrderInfo orderInfo) {
        List<String> goodsNoList = new LinkedList<>();
        if (CollectionUtils.isEmpty(orderInfo.getDiscountDetails())) {
            return goodsNoList;
        }

        for (AbstractDiscountDetail discountDetail : orderInfo.getDiscountDetails()) {
            if (discountDetail.getDiscountMode() == DiscountMode.VIP.getValue()
                    && discountDetail.getSubDiscountTypeOfMode() == MemberDiscountType.MEMBER_PRICE.getValue()) {
                goodsNoList.addAll(discountDetail.getConditionGoodsNoList());
            }
        }

        return goodsNoList;
    }

    /**
     * 获取参与整单优惠计算的门槛，根据不同的策略计算整单优惠门槛
     */
    public static long getTotalThresholdAmountWithRound(OrderInfo orderInfo,
                                                        OrderInfo orderInfoForCalValueOffCoupon,
                                                        CampaignGoodsLimit canLimitInfo,
                                                        CalculatorConfig calculatorConfig,
                                                        GlobalDiscountType globalDiscountType,
                                                        List<String> goodsNosWithFreeCustoms,
                                                        List<String> goodsNosForDate,
                                                        List<ICondition> conditionList,
                                                        AbstractCampaign campaign) {

        // orderInfo must carry a calculate strategy, because it is read without a null check.
        // Under BASE_ON_OTHER_DISCOUNT_AMOUNT the threshold is the rate-adjusted amount minus
        // extra reductions, with no narrowing by condition goods. Under any other strategy it is
        // the plain sum of the eligible goods' actual subtotals.
        if (orderInfo.getCalculateStrategy().getOrderFullThresholdCalcStrategy() == CalculateStrategy.OrderFullThresholdCalcStrategy.BASE_ON_OTHER_DISCOUNT_AMOUNT) {
            // An empty condition goods list is passed, so filterGoodsListByNoList keeps every
            // eligible goods. Math.round on the double turns 4599.5 into 4600 and 4599.4 into
            // 4599.
            BigDecimal totalThresholdAmount = getTotalThresholdAmount(orderInfo, orderInfoForCalValueOffCoupon, canLimitInfo,
                    calculatorConfig, globalDiscountType, goodsNosWithFreeCustoms, goodsNosForDate, Lists.newArrayList(), conditionList, campaign);

            // 四舍五入到分
            return Math.round(totalThresholdAmount.doubleValue());
        }

        // The same eligibility filter runs here without rate pricing or reductions;
        // GoodsUtil.sumGoodsActualSubTotal totals the lines as they stand.
        List<GoodsInfo> goodsInfoList = getGoodsInfoForFullDiscountCampaign(orderInfo, orderInfoForCalValueOffCoupon, canLimitInfo,
                calculatorConfig, globalDiscountType, goodsNosWithFreeCustoms, goodsNosForDate, conditionList, campaign);

        return GoodsUtil.sumGoodsActualSubTotal(goodsInfoList);
    }

    /**
     * 获取参与整单优惠计算的门槛，根据不同的策略计算整单优惠门槛
     */
    public static long getTotalThresholdAmountWithRoundForOrderFullCampaign(OrderInfo orderInfo,
                                                                            OrderInfo orderInfoForCalValueOffCoupon,
                                                                            CampaignGoodsLimit canLimitInfo,
                                                                            CalculatorConfig calculatorConfig,
                                                                            GlobalDiscountType globalDiscountType,
                                                                            List<String> goodsNosWithFreeCustoms,
                                                                            List<String> goodsNosForDate,
                                                                            List<String> allConditionGoods,
                                                                            List<ICondition> conditionList,
                                                                            AbstractCampaign campaign) {

        // Uses the same two strategies as getTotalThresholdAmountWithRound, but both first narrow
        // the eligible goods to allConditionGoods. An empty or null allConditionGoods leaves them
        // unnarrowed. orderInfo must carry a calculate strategy.
        if (orderInfo.getCalculateStrategy().getOrderFullThresholdCalcStrategy() == CalculateStrategy.OrderFullThresholdCalcStrategy.BASE_ON_OTHER_DISCOUNT_AMOUNT) {
            BigDecimal totalThresholdAmount = getTotalThresholdAmount(orderInfo, orderInfoForCalValueOffCoupon, canLimitInfo,
                    calculatorConfig, globalDiscountType, goodsNosWithFreeCustoms, goodsNosForDate, allConditionGoods, conditionList, campaign);

            // 四舍五入到分
            return Math.round(totalThresholdAmount.doubleValue());
        }

        List<GoodsInfo> goodsInfoList = getGoodsInfoForFullDiscountCampaign(orderInfo, orderInfoForCalValueOffCoupon, canLimitInfo,
                calculatorConfig, globalDiscountType, goodsNosWithFreeCustoms, goodsNosForDate, conditionList, campaign);

        List<GoodsInfo> canCalGoodsInfos =
                filterGoodsListByNoList(goodsInfoList, allConditionGoods);

        return GoodsUtil.sumGoodsActualSubTotal(canCalGoodsInfos);

    }

    /**
     * Collects the discount numbers of orderInfo's details of noUseGlobalDiscountType and
     * delegates to the list overload. With no such details it still delegates, with an empty list,
     * so a cloned order comes back with no details and no goods removed.
     */
    public static OrderInfo cancelDetailForFullDiscount(OrderInfo orderInfo, GlobalDiscountType noUseGlobalDiscountType, boolean allowUseSideAfterCancellFullCampaignDiscount) {
        List<AbstractDiscountDetail> discountDetails = getDetailsOfGlobalType(orderInfo, noUseGlobalDiscountType);
        List<String> discountNoList = new LinkedList<>();
        if (CollectionUtils.isEmpty(discountDetails)) {
            return cancelDetailForFullDiscount(orderInfo, discountNoList, allowUseSideAfterCancellFullCampaignDiscount);
        }

        for (AbstractDiscountDetail discount : discountDetails) {
            discountNoList.add(discount.getDiscountNo());
        }
        return cancelDetailForFullDiscount(orderInfo, discountNoList, allowUseSideAfterCancellFullCampaignDiscount);
    }

    /**
     * Totals freeGoods before and after discountRate and records which goods lines were counted.
     * Combo lines go through calculateComboDiscount, with their items taken from the whole order;
     * other lines count their own subtotal. orderInfo must carry a calculate strategy, and the
     * sort reorders freeGoods in place.
     */
    public static CalculateDiscountResult calculateDiscount(OrderInfo orderInfo, List<GoodsInfo> freeGoods, int discountRate) {
        BigDecimal totalAmountAfterDiscount = BigDecimal.ZERO;
        GoodsUtil.sortGoodsPutSideGoodsBehind(freeGoods);
        List<GoodsDetailBean> discountGoodsList = new LinkedList<>();
        CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy orderDiscountSideBlacklistCalcStrategy = orderInfo.getCalculateStrategy().getOrderDiscountSideBlacklistCalcStrategy();
        long totalAmount = 0L;
        for (GoodsInfo goodsInfo : freeGoods) {
            // Lines already recorded, for example side items counted by an earlier combo's
            // calculateComboDiscount, are skipped so they are not counted twice. The order set by
            // sortGoodsPutSideGoodsBehind decides which line is met first.
            if (GoodsUtil.isGoodsDetailListContainsGoodsNo(discountGoodsList, goodsInfo.getGoodsNo())) {
                continue;
            }

            if (goodsInfo.isCombo()) {
                List<GoodsInfo> comboGoods = GoodsUtil.getComboItemGoodsList(orderInfo.getGoodsInfoList(), goodsInfo.getGoodsNo());
                // This count comes from GoodsUtil.getComboTotalCount on the line itself, not from
                // this class's getComboTotalCount, which scans the order.
                int comboTotalCount = GoodsUtil.getComboTotalCount(goodsInfo);
                CalculateDiscountResult calculateDiscountResult = calculateComboDiscount(freeGoods, comboGoods,
                        comboTotalCount, discountRate, orderDiscountSideBlacklistCalcStrategy);
                totalAmount += calculateDiscountResult.getTotalAmount();
                totalAmountAfterDiscount = totalAmountAfterDiscount.add(calculateDiscountResult.getTotalAmountAfterDiscount());
                discountGoodsList.addAll(calculateDiscountResult.getMainGoodsList());
            } else {
                long goodsActualSubTotal = GoodsUtil.getGoodsSubTotalAmount(goodsInfo);
                totalAmount += goodsActualSubTotal;
                totalAmountAfterDiscount = totalAmountAfterDiscount.add(GoodsUtil.getGoodsSubTotalAmountAfterDiscount(goodsInfo, discountRate));
                discountGoodsList.add(new GoodsDetailBean(goodsInfo.getGoodsNo(), goodsInfo.getCount()));
            }
        }

        return new CalculateDiscountResult(totalAmount, totalAmountAfterDiscount, discountGoodsList);
    }

    /**
     * Chooses the goods an order discount detail applies to. It starts from getDiscountableGoods
     * and picks candidates by limit or by condition matching, under the same rule as
     * getGoodsInfoForFullDiscountCampaign. It then drops combo lines the same way, but asks
     * calculatorConfig.isComboSupportDiscountForType instead of the combo-supported set. No
     * exclusion set and no order-time filter is applied here.
     */
    public static List<GoodsInfo> getGoodsInfoListForOrderDiscount(OrderInfo targetOrder,
                                                                   OrderInfo orderInfoForCalValueOffCoupon,
                                                                   CampaignGoodsLimit canLimitInfo,
                                                                   CalculatorConfig calculatorConfig,
                                                                   AbstractDiscountDetail detail,
                                                                   List<ICondition> conditionList) {
        List<GoodsInfo> freeGoods = new LinkedList<>();

        // Exclusions for full campaigns and unique share relations already happen inside
        // getDiscountableGoods, so the candidate step below sees only goods the detail may touch.
        List<GoodsInfo> discountableGoods = getDiscountableGoods(targetOrder, orderInfoForCalValueOffCoupon, detail, calculatorConfig);
        CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy orderDiscountSideBlacklistCalcStrategy = orderInfoForCalValueOffCoupon.getCalculateStrategy() == null ? null : orderInfoForCalValueOffCoupon.getCalculateStrategy().getOrderDiscountSideBlacklistCalcStrategy();
        List<GoodsInfo> canUseGoods;
        // 有条件配置且不采用包含加料黑名单策略时按条件匹配，否则按活动商品限制过滤
        if (CollectionUtils.isEmpty(conditionList) || orderInfoForCalValueOffCoupon.getCalculateStrategy() == null || CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy.INCLUDE_SIDE_BLACKLIST == orderInfoForCalValueOffCoupon.getCalculateStrategy().getOrderDiscountSideBlacklistCalcStrategy()) {
            // In the condition branch, the discountable goods, not the full order goods, are
            // passed as both goods arguments of the context.
            canUseGoods = GoodsUtil.filterGoodsByLimit(discountableGoods,
                    canLimitInfo,
                    orderDiscountSideBlacklistCalcStrategy);
        } else {
            ConditionMatchContext context = new ConditionMatchContext(orderInfoForCalValueOffCoupon, discountableGoods, discountableGoods);
            canUseGoods = ConditionUtils.match(conditionList, Sets.newHashSet(CheckCondition.class), Sets.newHashSet(), context).getFilteredGoods();
        }

        // Combo screening is the same three-step rule as in getGoodsInfoForFullDiscountCampaign;
        // non-combo candidates pass straight through.
        for (GoodsInfo data : canUseGoods) {
            if (data.isCombo()) {
                // 排除不支持套餐的营销活动
                if (!calculatorConfig.isComboSupportDiscountForType(detail.getGlobalDiscountType())) {
                    continue;
                }
                if (data.isComboItemMainDish()) {
                    continue;
                }
                // 处理套餐打包盒
                GoodsInfo comboTotalGoods = GoodsUtil.getComboTotal(data);
                boolean isComboTotalWithSideGoods = null != comboTotalGoods ? comboTotalGoods.isComboContainSidePrice() : false;
                if (data.isSide() && !data.isComboPackingBox() && isComboTotalWithSideGoods) {
                    continue;
                }
            }
            freeGoods.add(data);
        }

        return freeGoods;
    }

    public static Set<String> getGoodsCouponRelatedGoodsNo(OrderInfo orderInfo) {
        return OrderUtilV2.getGoodsCouponRelatedGoodsNo(orderInfo);
    }

    public static AbstractDiscountDetail getDetailByCampaignId(OrderInfo orderInfo, long campaignId) {
        return OrderUtilV2.getDetailByCampaignId(orderInfo, campaignId);
    }

    /**
     * Apportions discountAmount over goodsNoSet plus the main-dish items of the combos in it,
     * rewriting actual prices in place, and reports the per-goods changes. A snapshot taken first
     * is diffed against the updated lines, but only for goodsNoSet plus the combo main-dish items
     * that carry attributes. The returned amount is discountAmount capped at the apportioned
     * lines' total.
     */
    public static DiscountApportionResult apportionAndUpdateActualSubTotal(OrderInfo orderInfo,
                                                                           Set<String> goodsNoSet,
                                                                           long discountAmount,
                                                                           boolean includeAttr) {
        List<GoodsInfo> goodsInfoList = orderInfo.getGoodsInfoList();
        // The snapshot must be taken before apportioning, because the diff compares it with the
        // changed lines.
        List<GoodsInfo> originGoodsInfoList = CloneUtils.cloneGoodsList(goodsInfoList);

        Set<String> comboItemGoodsNoSet = getComboItemGoodsNoSet(orderInfo, goodsNoSet);
        Set<String> goodsNoForApportion = new HashSet<>();
        goodsNoForApportion.addAll(goodsNoSet);
        goodsNoForApportion.addAll(comboItemGoodsNoSet);

        // The order list serves as both the full list and the apportion list. Only goodsNoSet is
        // passed as the discount set, so combo totals in it get their attribute sums refreshed.
        Long totalActualAmount = apportionAndUpdateActualPrice(goodsInfoList, goodsInfoList, goodsNoForApportion,
                goodsNoSet, discountAmount, includeAttr);

        // 参与比对的商品：优惠商品及带附加价的套餐明细商品
        Set<String> comboItemGoodsNoSetWithAttr = getComboItemGoodsNoSetWithAttr(orderInfo, goodsNoSet);
        Set<String> goodsNoForDiff = new HashSet<>();
        goodsNoForDiff.addAll(comboItemGoodsNoSetWithAttr);
        goodsNoForDiff.addAll(goodsNoSet);

        List<GoodsDiscountDetail> goodsDiscountDetailList = GoodsUtil.diffAndBuildGoodsDiscountDetailList(originGoodsInfoList,
                goodsInfoList, goodsNoForDiff);

        return new DiscountApportionResult(totalActualAmount, goodsDiscountDetailList);
    }

    /**
     * 按实收金额比例分摊优惠金额并更新商品实收，返回实际分摊的优惠金额
     */
    public static Long apportionAndUpdateActualPrice(List<GoodsInfo> allGoodsInfoList,
                                                     List<GoodsInfo> apportionGoodsInfoList,
                                                     Set<String> goodsNoForApportion,
                                                     Set<String> discountGoodsNoSet,
                                                     Long discountAmount,
                                                     boolean includeAttr) {
        // Builds a flat amount list. For each matching goods in apportionGoodsInfoList it adds the
        // actual price without attributes, then, when includeAttr holds and the goods has
        // attributes, each attribute's actual total price. The write-back loop below walks the
        // list in the same order and must see the same goods and attributes, or the indexes would
        // slip.
        List<Long> amountList = Lists.newArrayList();
        for (GoodsInfo goodsInfo : apportionGoodsInfoList) {
            if (goodsNoForApportion.contains(goodsInfo.getGoodsNo())) {
                amountList.add(goodsInfo.getActualTotalPriceWithoutAttr());
                if (includeAttr && CollectionUtils.isNotEmpty(goodsInfo.getGoodsAttrList())) {
                    for (GoodsAttr goodsAttr : goodsInfo.getGoodsAttrList()) {
                        amountList.add(goodsAttr.getActualTotalPrice());
                    }
                }
            }
        }

        long totalAmount = CalculateUtils.sum(amountList);
        // The discount is capped at the total, so at most the whole amount is removed: a total of
        // 800 and a discount of 1000 apply 800. discountAmount must be non-null because Math.min
        // unboxes it.
        long actualDiscountAmount = Math.min(totalAmount, discountAmount);
        // The amount divided is what remains after the discount, not the discount itself. Example:
        // amounts [600, 400] with a discount of 300 leave 700, split by ratio into about 420 and
        // 280. The exact rounding is up to CalculateUtils.divideMoneyByRatio.
        List<Long> apportionedList = CalculateUtils.divideMoneyByRatio(totalAmount - actualDiscountAmount, amountList, 2);

        int idx = 0;
        for (GoodsInfo goodsInfo : apportionGoodsInfoList) {
            if (goodsNoForApportion.contains(goodsInfo.getGoodsNo())) {
                // attrIdx starts just after the goods' own slot; once its attributes are read, idx
                // jumps past them so the next goods reads its own slot. Example: goods A with 2
                // attributes uses slots 0, 1 and 2, and goods B starts at slot 3.
                int attrIdx = idx + 1;
                goodsInfo.setActualTotalPriceWithoutAttr(apportionedList.get(idx));
                if (includeAttr && CollectionUtils.isNotEmpty(goodsInfo.getGoodsAttrList())) {
                    long totalAttrPrice = 0L;
                    for (GoodsAttr goodsAttr : goodsInfo.getGoodsAttrList()) {
                        Long attrPrice = apportionedList.get(attrIdx);
                        goodsAttr.setActualTotalPrice(attrPrice);
                        totalAttrPrice += attrPrice;
                        attrIdx++;
                    }
                    // The goods-level attribute total is reset to the sum of the new attribute
                    // shares. With includeAttr false, the attributes and this total keep their old
                    // values.
                    goodsInfo.setActualTotalPriceOfAttr(totalAttrPrice);
                }
                idx = attrIdx;
            }
        }

        // Runs after the write-back so combo totals in discountGoodsNoSet pick up their main-dish
        // items' new attribute totals. The full list is searched because those items may lie
        // outside apportionGoodsInfoList.
        updateComboTotalAttrPrice(allGoodsInfoList, discountGoodsNoSet);
        // Returns the capped amount, not a value re-summed from the shares.
        return actualDiscountAmount;
    }

    /**
     * 分摊优惠金额并更新商品实收
     */
    public static DiscountApportionResult apportionAndUpdateActualSubTotalNew(OrderInfo orderInfo,
                                                                              Set<String> goodsNoSet,
                                                                              AbstractDiscountDetail detail,
                                                                              long discountAmount,
                                                                              boolean includeAttr) {
        // Apportions discountAmount through ApportionCalculator instead of a plain ratio split.
        // The targets are goodsNoSet plus the combo main-dish items that carry attributes, and
        // their total, with or without attributes per includeAttr, caps the discount. Shares are
        // computed as DISCOUNT_AMOUNT apportionment with ROUND_DOWN pricing and
        // DEDUCTION_PRICE_LOWER_TO_HIGHER item priority. They are turned into GoodsDiscountDetail
        // rows and written to the order's lines without touching coupon thresholds. The method
        // returns the capped amount and the rows.
        List<GoodsInfo> goodsInfoList = orderInfo.getGoodsInfoList();
        Set<String> comboItemGoodsNoSetWithAttr = getComboItemGoodsNoSetWithAttr(orderInfo, goodsNoSet);
        Set<String> goodsNoList = new HashSet<>();
        goodsNoList.addAll(goodsNoSet);
        goodsNoList.addAll(comboItemGoodsNoSetWithAttr);
        List<GoodsInfo> discountGoodsInfoList = Lists.newArrayList();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            if (goodsNoList.contains(goodsInfo.getGoodsNo())) {
                discountGoodsInfoList.add(goodsInfo);
            }
        }
        long totalAmount;
        if (includeAttr) {
            totalAmount = GoodsUtilV2.sumGoodsActualSubTotal(discountGoodsInfoList);
        } else {
            totalAmount = GoodsUtilV2.sumGoodsActualSubTotalWithoutAttr(discountGoodsInfoList);
        }
        // Example: targets totalling 800 with 1000 requested are apportioned, and reported, as
        // 800.
        discountAmount = Math.min(totalAmount, discountAmount);
        ApportionEntity apportionEntity = ApportionModelHandler.buildApportionEntityWithApportionValue(discountGoodsInfoList, detail,
                Lists.newArrayList(ApportionContextInfo.builder().apportionValue(BigDecimal.valueOf(discountAmount)).apportionContextType(ApportionContextTypeEnum.MONEY).build()), null, includeAttr, ApportionTypeEnum.DISCOUNT_AMOUNT);
        CalApportionParam calApportionParam = CalApportionParam.builder().apportionEntityList(Lists.newArrayList(apportionEntity))
                .apportionPriceCalStrategy(ApportionPriceCalStrategyEnum.ROUND_DOWN).apportionPriorityStrategy(ApportionPriorityStrategy
                        .builder().apportionEntityTypeEnumList
                                (Lists.newArrayList(ApportionEntityTypeEnum.DISCOUNT_CATEGORY))
                        .apportionItemPriorityStrategy
                                (ApportionItemPriorityStrategyEnum.DEDUCTION_PRICE_LOWER_TO_HIGHER).build()).build();
        List<GoodsDiscountDetail> discountDetailList = ApportionModelHandler.buildGoodsDiscountAmountDetails(
                ApportionCalculator.getInstance().calApportionResult(calApportionParam));

        // Coupon threshold fields keep their values here;
        // apportionAndUpdateActualSubTotalAndCouponThreshold resets them afterwards.
        GoodsUtil.updateGoodsActualPriceWithoutUpdateCouponThreshold(goodsInfoList, discountDetailList);
        return new DiscountApportionResult(discountAmount, discountDetailList);
    }


    /**
     * 计算优惠门槛金额
     */
    public static void apportionAndUpdateCouponThresholdWhenUseCouponNew(OrderInfo orderInfo,
                                                                         Set<String> goodsNoSet,
                                                                         AbstractDiscountDetail detail,
                                                                         long couponAmount) {
        // Lowers the coupon-threshold fields of the goods in goodsNoSet by their shares of
        // couponAmount. Only exact goods numbers are targeted, with no combo expansion, and
        // attributes are always included. Each matching line loses its goods share from its
        // threshold and its attribute share from its attribute threshold, with no floor at 0.
        // Combo totals that received a share then have their attribute threshold reset to the sum
        // of their main-dish items' attribute thresholds.
        List<GoodsInfo> goodsInfoList = orderInfo.getGoodsInfoList();
        List<GoodsInfo> targetGoodsInfos = Lists.newArrayList();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            if (goodsNoSet.contains(goodsInfo.getGoodsNo())) {
                targetGoodsInfos.add(goodsInfo);
            }
        }

        ApportionEntity apportionEntity = ApportionModelHandler.buildApportionEntityWithApportionValue(targetGoodsInfos, detail,
                Lists.newArrayList(ApportionContextInfo.builder().apportionValue(BigDecimal.valueOf(couponAmount)).apportionContextType(ApportionContextTypeEnum.MONEY).build()), null, true, ApportionTypeEnum.COUPON_THRESHOLD);
        CalApportionParam calApportionParam = CalApportionParam.builder().apportionEntityList(Lists.newArrayList(apportionEntity))
                .apportionPriceCalStrategy(ApportionPriceCalStrategyEnum.ROUND_DOWN).apportionPriorityStrategy(ApportionPriorityStrategy
                        .builder().apportionEntityTypeEnumList
                                (Lists.newArrayList(ApportionEntityTypeEnum.DISCOUNT_CATEGORY))
                        .apportionItemPriorityStrategy
                                (ApportionItemPriorityStrategyEnum.DEDUCTION_PRICE_LOWER_TO_HIGHER).build()).build();
        List<GoodsDiscountDetail> discountDetailList = ApportionModelHandler.buildGoodsDiscountAmountDetails(
                ApportionCalculator.getInstance().calApportionResult(calApportionParam));

        // Example: a line with threshold 1000 and a goods share of 300 is left with 700.
        Map<String, GoodsDiscountDetail> diffDiscountGoodsDetailMap = GoodsUtil.mapGoodsDiscountDetailByGoodsNo(discountDetailList);
        for (GoodsInfo goodsInfo : goodsInfoList) {
            if (diffDiscountGoodsDetailMap.containsKey(goodsInfo.getGoodsNo())) {
                GoodsDiscountDetail goodsDiscountDetail = diffDiscountGoodsDetailMap.get(goodsInfo.getGoodsNo());
                goodsInfo.setApportionForCouponThreshold(goodsInfo.getApportionForCouponThreshold() - goodsDiscountDetail.getGoodsDiscountAmount());
                goodsInfo.setAttrApportionForCouponThreshold(goodsInfo.getAttrApportionForCouponThreshold() - goodsDiscountDetail.getAttrDiscountAmount());
            }
        }
        //套餐汇总SKU重新计算thresholdAttrAmount
        Map<String, List<GoodsInfo>> goodsMap = GoodsUtilV2.mapGoodsGroupByRootNo(goodsInfoList);
        // Runs after the per-line update so the item sums reflect the new thresholds. The map
        // groups lines by root goods number, and each combo total is looked up under its own goods
        // number.
        for (GoodsInfo goodsInfo : goodsInfoList) {
            if (!goodsInfo.isComboTotal()) {
                continue;
            }
            String rootNo = goodsInfo.getGoodsNo();
            if (!diffDiscountGoodsDetailMap.containsKey(rootNo)) {
                continue;
            }
            List<GoodsInfo> goodsInfos = goodsMap.get(rootNo);
            long couponAttrAmount = 0L;
            for (GoodsInfo item : goodsInfos) {
                if (item.isComboItemMainDish()) {
                    couponAttrAmount += item.getAttrApportionForCouponThreshold();
                }
            }
            goodsInfo.setAttrApportionForCouponThreshold(couponAttrAmount);
        }
    }

    /**
     * 分摊spu级别到商品维度级别，返回优惠明细
     *
     * @param goodsInfoList         商品列表
     * @param thirdMemberApportions SPU级别分摊
     * @param includeAttr           是否包含附加价
     * @return 优惠明细
     */
    public static List<GoodsDiscountDetail> apportionFromSpu2GoodsNo(List<GoodsInfo> goodsInfoList,
                                                                     List<ThirdMemberApportion> thirdMemberApportions,
                                                                     boolean includeAttr) {
        // Turns SPU-level discount amounts into per-goods rows. Goods are grouped by SPU id, and
        // each ThirdMemberApportion's amount is apportioned over its SPU's lines. Only lines in
        // the discount goods set, or combo main-dish items with attributes, take a share. SPU ids
        // without lines are skipped. A snapshot taken first is diffed against the changed list to
        // build the returned rows.
        List<GoodsInfo> originGoodsInfoList = CloneUtils.cloneGoodsList(goodsInfoList);
        Map<Long, List<GoodsInfo>> goodsInfoMap = GoodsUtil.mapBySpuId(goodsInfoList);

        Set<String> discountGoodsNoSet = GoodsUtil.getDiscountGoodsFromIdMap(goodsInfoMap);

        Set<String> comboItemGoodsNoSetWithAttr = getComboItemGoodsNoSetWithAttr(goodsInfoList, discountGoodsNoSet);
        Set<String> goodsNoForDiff = new HashSet<>();
        goodsNoForDiff.addAll(discountGoodsNoSet);
        goodsNoForDiff.addAll(comboItemGoodsNoSetWithAttr);

        for (ThirdMemberApportion thirdMemberApportion : thirdMemberApportions) {
            List<GoodsInfo> goodsInfos = goodsInfoMap.get(thirdMemberApportion.getSpuId());
            if (CollectionUtils.isEmpty(goodsInfos)) {
                continue;
            }
            // The whole list is passed as allGoodsInfoList so combo totals in the discount set get
            // their attribute sums refreshed after each SPU. Each call caps its own amount at that
            // SPU's total.
            apportionAndUpdateActualPrice(goodsInfoList, goodsInfos, goodsNoForDiff, discountGoodsNoSet, thirdMemberApportion.getDiscountAmount(), includeAttr);
        }

        return GoodsUtil.diffAndBuildGoodsDiscountDetailList(originGoodsInfoList, goodsInfoList, goodsNoForDiff);
    }

    /**
     * Sums the actual prices of lines whose exact number is in goodsNoSet, adding each line's
     * attribute total only when includeAttr holds.
     */
    public static long sumActualSubTotal(OrderInfo orderInfo, Set<String> goodsNoSet, boolean includeAttr) {
        List<GoodsInfo> goodsInfoList = orderInfo.getGoodsInfoList();
        List<Long> amountList = Lists.newArrayList();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            if (goodsNoSet.contains(goodsInfo.getGoodsNo())) {
                amountList.add(goodsInfo.getActualTotalPriceWithoutAttr());

                if (includeAttr) {
                    amountList.add(goodsInfo.getActualTotalPriceOfAttr());
                }
            }
        }

        return CalculateUtils.sum(amountList);
    }


    public static DiscountApportionResult apportionAndUpdateActualSubTotalAndCouponThreshold(OrderInfo orderInfo,
                                                                                             Set<String> goodsNoSet,
                                                                                             AbstractDiscountDetail detail,
                                                                                             long discountAmount,
                                                                                             boolean includeAttr) {
        // Apportions first, so the thresholds set below copy the post-discount actual prices.
        DiscountApportionResult result = apportionAndUpdateActualSubTotalNew(orderInfo, goodsNoSet, detail, discountAmount, includeAttr);

        List<GoodsInfo> goodsInfoList = orderInfo.getGoodsInfoList();

        // 拿到所有套餐明细的商品的商品编码，然后去匹配
        Set<String> comboItemGoodsNoSet = getComboItemGoodsNoSet(orderInfo, goodsNoSet);
        Set<String> goodsNoForApportion = new HashSet<>();
        goodsNoForApportion.addAll(goodsNoSet);
        goodsNoForApportion.addAll(comboItemGoodsNoSet);

        // Resets both coupon-threshold fields to the new actual prices. This covers goodsNoSet and
        // every combo main-dish item of those combos, including items without attributes that the
        // apportioning did not touch.
        for (GoodsInfo goodsInfo : goodsInfoList) {
            if (goodsNoForApportion.contains(goodsInfo.getGoodsNo())) {
                goodsInfo.setApportionForCouponThreshold(goodsInfo.getActualTotalPriceWithoutAttr());
                goodsInfo.setAttrApportionForCouponThreshold(goodsInfo.getActualTotalPriceOfAttr());
            }
        }

        return result;
    }


    /**
     * 核销N次的抵用券
     */
    public static void apportionAndUpdateCouponThresholdForNthDiscountWithSide(OrderInfo orderInfo,
                                                                               CouponDetail couponDetail,
                                                                               Set<String> canUseGoodsNoSet,
                                                                               Long canUseMoney,
                                                                               AbstractRuleCalculator calculator) {
        // 分摊金额并更新阈值
        long suitableGoodAmount = 0L;
        // Sums the remaining coupon thresholds, goods and attribute, over canUseGoodsNoSet to find
        // how much of canUseMoney those goods can absorb.
        for (GoodsInfo goodsInfo : orderInfo.getGoodsInfoList()) {
            if (canUseGoodsNoSet.contains(goodsInfo.getGoodsNo())) {
                suitableGoodAmount += goodsInfo.getApportionForCouponThreshold() + goodsInfo.getAttrApportionForCouponThreshold();
            }
        }

        // The first pass uses at most that sum. Example: canUseMoney of 1500 over goods whose
        // thresholds total 1000 apportions 1000 here and leaves 500.
        long apportionAmount = Math.min(canUseMoney, suitableGoodAmount);
        apportionAndUpdateCouponThresholdWhenUseCouponNew(orderInfo, canUseGoodsNoSet, couponDetail, apportionAmount);

        // 分摊后剩余金额
        Long afterApportionAmount = canUseMoney - apportionAmount;
        // Nothing is left when the first pass absorbed all of canUseMoney.
        if (afterApportionAmount <= 0) {
            return;
        }

        // The remainder goes to the goods the calculator finds suitable under the coupon's rule
        // across the whole order, which may include goods from the first pass.
        DiscountCouponRule rule = couponDetail.getCouponInfo().getDiscountCouponRule();
        apportionAndUpdateCouponThresholdWhenUseCouponNew(orderInfo, GoodsUtil.getGoodsNoSetFormGoodsBean(GoodsUtil.transferToGoodsDetailBeanList(calculator.getSuitableGoodsList(
                orderInfo.getGoodsInfoList(),
                rule.getRule()))), couponDetail, afterApportionAmount);
    }

    /**
     * 更新套餐汇总sku的明细商品附加价之和
     */
    protected static void updateComboTotalAttrPrice(List<GoodsInfo> goodsInfoList, Set<String> apportionGoodsNoSet) {
        // For each combo total whose number is in the set, sums actualTotalPriceOfAttr over its
        // main-dish items. The sum is stored both as the total's attribute price and as its
        // attribute coupon threshold. Combo totals outside the set are left as they are.
        for (GoodsInfo goodsInfo : goodsInfoList) {
            String goodsNo = goodsInfo.getGoodsNo();
            // 如果是汇总sku，且goodsNo在优惠set中
            if (goodsInfo.isComboTotal() && apportionGoodsNoSet.contains(goodsNo)) {

                // 汇总套餐主菜明细的附加价
                List<GoodsInfo> comboItemGoodsList = GoodsUtil.getComboItemGoodsList(goodsInfoList, goodsNo);

                long totalAttrPrice = 0L;
                for (GoodsInfo comboItem : comboItemGoodsList) {
                    if (comboItem.isComboItemMainDish()) {
                        totalAttrPrice += comboItem.getActualTotalPriceOfAttr();
                    }
                }
                goodsInfo.setActualTotalPriceOfAttr(totalAttrPrice);
                goodsInfo.setAttrApportionForCouponThreshold(totalAttrPrice);
            }
        }
    }

    /**
     * 提取待分摊的套餐明细商品
     */
    public static Set<String> getComboItemGoodsNoSet(OrderInfo orderInfo, Set<String> goodsNoSet) {
        // Returns the numbers of the combo main-dish items whose root goods number is in
        // goodsNoSet; side items and items of other combos are left out.
        Set<String> comboItemGoodsNoSet = new HashSet<>();
        for (GoodsInfo goodsInfo : orderInfo.getGoodsInfoList()) {
            if (goodsInfo.isComboItemMainDish() && goodsNoSet.contains(GoodsUtil.getRootGoodsNo(goodsInfo))) {
                comboItemGoodsNoSet.add(goodsInfo.getGoodsNo());
            }
        }
        return comboItemGoodsNoSet;
    }

    /**
     * 提取待分摊的套餐明细商品
     */
    public static Set<String> getComboItemGoodsNoSet(List<GoodsInfo> goodsInfoList, Set<String> goodsNoSet) {
        // Applies the same rule as the order overload to the given list.
        Set<String> comboItemGoodsNoSet = new HashSet<>();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            if (goodsInfo.isComboItemMainDish() && goodsNoSet.contains(GoodsUtil.getRootGoodsNo(goodsInfo))) {
                comboItemGoodsNoSet.add(goodsInfo.getGoodsNo());
            }
        }
        return comboItemGoodsNoSet;
    }

    /**
     * 获取套餐商品下带附加价的基础商品
     */
    public static Set<String> getComboItemGoodsNoSetWithAttr(OrderInfo orderInfo, Set<String> goodsNoSet) {
        // Like getComboItemGoodsNoSet, but keeps only main-dish items with a non-empty attribute
        // list.
        Set<String> comboItemGoodsNoSet = new HashSet<>();
        for (GoodsInfo goodsInfo : orderInfo.getGoodsInfoList()) {
            if (goodsInfo.isComboItemMainDish() && goodsNoSet.contains(GoodsUtil.getRootGoodsNo(goodsInfo))
                    && CollectionUtils.isNotEmpty(goodsInfo.getGoodsAttrList())) {
                comboItemGoodsNoSet.add(goodsInfo.getGoodsNo());
            }
        }
        return comboItemGoodsNoSet;
    }

    /**
     * 获取套餐商品下带附加价的基础商品
     */
    public static Set<String> getComboItemGoodsNoSetWithAttr(List<GoodsInfo> goodsInfoList, Set<String> goodsNoSet) {
        // List overload of the attribute-filtered lookup, with the same rule.
        Set<String> comboItemGoodsNoSet = new HashSet<>();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            if (goodsInfo.isComboItemMainDish() && goodsNoSet.contains(GoodsUtil.getRootGoodsNo(goodsInfo))
                    && CollectionUtils.isNotEmpty(goodsInfo.getGoodsAttrList())) {
                comboItemGoodsNoSet.add(goodsInfo.getGoodsNo());
            }
        }
        return comboItemGoodsNoSet;
    }

    /**
     * 提取待分摊的套餐明细商品对象
     */
    public static Set<GoodsInfo> getComboItemGoodsInfoSet(OrderInfo orderInfo, Set<String> goodsNoSet) {
        // Returns the item objects themselves, so callers can change them; set membership relies
        // on GoodsInfo's equals and hashCode.
        Set<GoodsInfo> comboItemGoodsInfoSet = new HashSet<>();
        for (GoodsInfo goodsInfo : orderInfo.getGoodsInfoList()) {
            if (goodsInfo.isComboItemMainDish() && goodsNoSet.contains(GoodsUtil.getRootGoodsNo(goodsInfo))) {
                comboItemGoodsInfoSet.add(goodsInfo);
            }
        }
        return comboItemGoodsInfoSet;
    }

    /**
     * Ratio-based counterpart of apportionAndUpdateCouponThresholdWhenUseCouponNew. Each goods in
     * goodsNoSet contributes exactly two slots: its goods threshold, then its attribute threshold.
     * The thresholds left after subtracting couponAmount from their total are split back over
     * those slots by ratio. couponAmount is not capped at the total here.
     */
    @Deprecated
    public static void apportionAndUpdateCouponThresholdWhenUseCoupon(OrderInfo orderInfo, Set<String> goodsNoSet, long couponAmount) {
        List<GoodsInfo> goodsInfoList = orderInfo.getGoodsInfoList();

        List<Long> amountList = Lists.newArrayList();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            if (goodsNoSet.contains(goodsInfo.getGoodsNo())) {
                amountList.add(goodsInfo.getApportionForCouponThreshold());
                amountList.add(goodsInfo.getAttrApportionForCouponThreshold());
            }
        }
        long totalThresholdAmount = CalculateUtils.sum(amountList);
        long needApportionedAmount = totalThresholdAmount - couponAmount;

        // Reading back two slots per goods mirrors the fixed pair layout above. Example: goods A
        // with thresholds 600 and 0 and goods B with 400 and 0, under a 300 coupon, leave 700 to
        // split by ratio.
        List<Long> apportionedList = CalculateUtils.divideMoneyByRatio(needApportionedAmount, amountList, 2);
        int idx = 0;
        for (GoodsInfo goodsInfo : goodsInfoList) {
            if (goodsNoSet.contains(goodsInfo.getGoodsNo())) {
                Long apportionThreshold = apportionedList.get(idx++);
                Long attrApportionThreshold = apportionedList.get(idx++);
                goodsInfo.setApportionForCouponThreshold(apportionThreshold);
                goodsInfo.setAttrApportionForCouponThreshold(attrApportionThreshold);
            }
        }
    }

    /**
     * Returns the object from CloneUtils.cloneWithoutShareGroup with every MEMBER_GOODS_SPECIAL
     * detail removed; other details and the goods stay as cloned.
     */
    public static OrderInfo buildOrderWithoutMemberPriceDiscounts(OrderInfo orderInfo) {
        OrderInfo copy = CloneUtils.cloneWithoutShareGroup(orderInfo);
        if (CollectionUtils.isNotEmpty(copy.getDiscountDetails())) {
            Iterator<AbstractDiscountDetail> iterator = copy.getDiscountDetails().iterator();
            while (iterator.hasNext()) {
                AbstractDiscountDetail discountDetail = iterator.next();
                if (discountDetail.getGlobalDiscountType() == GlobalDiscountType.MEMBER_GOODS_SPECIAL) {
                    iterator.remove();
                }
            }
        }
        return copy;
    }

    public static List<GoodsInfo> findDiscountGoodsByCampaignId(OrderInfo orderInfo, long campaignId) {
        return OrderUtilV2.findDiscountGoodsByCampaignId(orderInfo, campaignId);
    }

    public static List<GoodsInfo> findDiscountGoodsByDiscountType(OrderInfo orderInfo, Set<GlobalDiscountType> globalDiscountTypeSet) {
        return OrderUtilV2.findDiscountGoodsByDiscountType(orderInfo, globalDiscountTypeSet);
    }

    /**
     * Sets each listed line's subtotal to its actual price plus its attribute actual price, then
     * lets GoodsUtil bring the attribute subtotals in line with their actual prices.
     */
    public static void syncSubTotalFromActual(OrderInfo orderInfo, Set<String> goodsNoSet) {
        for (GoodsInfo goodsInfo : orderInfo.getGoodsInfoList()) {
            if (goodsNoSet.contains(goodsInfo.getGoodsNo())) {
                goodsInfo.setSubTotal(goodsInfo.getActualTotalPriceWithoutAttr() + goodsInfo.getActualTotalPriceOfAttr());
                GoodsUtil.updateGoodsAttrSubTotalByActualTotalPrice(goodsInfo);
            }
        }
    }

    /**
     * For each goods in goodsInfoList, lists the order's details touching it whose share relation
     * with relatedDetail is ORDER_UNIQUE or ORDER_COEXIST_GOODS_UNIQUE. Goods with no such detail
     * are left out. Keys keep goodsInfoList order, and a repeated goods number is put again under
     * the same key.
     */
    public static Map<String, List<AbstractDiscountDetail>> getGoodsConflictDetails(List<GoodsInfo> goodsInfoList,
                                                                                    OrderInfo orderInfo,
                                                                                    CalculatorConfig calculatorConfig,
                                                                                    AbstractDiscountDetail relatedDetail) {
        Map<String, List<AbstractDiscountDetail>> goodsDetailMap = mapDiscountDetailsByGoodsNo(orderInfo);
        Map<String, List<AbstractDiscountDetail>> ret = Maps.newLinkedHashMap();

        for (GoodsInfo goodsInfo : goodsInfoList) {
            String goodsNo = goodsInfo.getGoodsNo();
            List<AbstractDiscountDetail> otherDetails = goodsDetailMap.get(goodsNo);
            if (CollectionUtils.isEmpty(otherDetails)) {
                continue;
            }

            // listGoodsUniqueDetail rebuilds the share relation matrix from orderInfo on every
            // call, so here it is built once per goods that has details.
            List<AbstractDiscountDetail> goodsUniqueDetailList = listGoodsUniqueDetail(goodsNo, relatedDetail, otherDetails, calculatorConfig, orderInfo);
            if (CollectionUtils.isEmpty(goodsUniqueDetailList)) {
                continue;
            }

            ret.put(goodsNo, goodsUniqueDetailList);
        }

        return ret;
    }

    /**
     * Returns, in input order, those otherDetails that touch goodsNo as condition or discount
     * goods and whose relation with relatedDetail is ORDER_UNIQUE or ORDER_COEXIST_GOODS_UNIQUE.
     * Both entities are built under the order's share relation version.
     */
    private static List<AbstractDiscountDetail> listGoodsUniqueDetail(String goodsNo, AbstractDiscountDetail relatedDetail, List<AbstractDiscountDetail> otherDetails, CalculatorConfig calculatorConfig, OrderInfo orderInfo) {
        List<AbstractDiscountDetail> goodsUniqueDetailList = Lists.newArrayList();
        SharedRelationEntity source = SharedRelationEntity.buildEntityByDetailAndVersion(relatedDetail, orderInfo.getShareRelationVersionFromOrder());
        ShareRelationMatrix shareRelationMatrix = ShareRelationUtils.generateShareRelationMatrixByOrder(orderInfo);
        for (AbstractDiscountDetail otherDetail : otherDetails) {
            if (otherDetail.getConditionGoodsNoList().contains(goodsNo) || otherDetail.getDiscountGoodsNoList().contains(goodsNo)) {
                SharedRelationEntity target = SharedRelationEntity.buildEntityByDetailAndVersion(otherDetail, orderInfo.getShareRelationVersionFromOrder());
                SharedRelationType sharedRelationType = ShareGroupHandler.getInstance().getShareRelationBetEntity(
                        source, target, shareRelationMatrix);
                if (sharedRelationType == SharedRelationType.ORDER_UNIQUE || sharedRelationType == SharedRelationType.ORDER_COEXIST_GOODS_UNIQUE) {
                    goodsUniqueDetailList.add(otherDetail);
                }
            }
        }

        return goodsUniqueDetailList;
    }

    /**
     * Returns the DISCOUNT_COUPON details whose affect goods list, not their discount goods list,
     * contains this exact goods number; an order with no details gives an immutable empty list.
     */
    public static List<AbstractDiscountDetail> findDiscountsByGoodsAsDiscountGoods(OrderInfo orderInfo, GoodsInfo goodsInfo) {
        if (CollectionUtils.isEmpty(orderInfo.getDiscountDetails())) {
            return Collections.emptyList();
        }

        List<AbstractDiscountDetail> discountDetailList = Lists.newArrayList();
        for (AbstractDiscountDetail discountDetail : orderInfo.getDiscountDetails()) {
            if (discountDetail.getGlobalDiscountType() == GlobalDiscountType.DISCOUNT_COUPON) {
                if (discountDetail.getDiscountAffectGoodsNoList().contains(goodsInfo.getGoodsNo())) {
                    discountDetailList.add(discountDetail);
                }
            }
        }
        return discountDetailList;
    }

}

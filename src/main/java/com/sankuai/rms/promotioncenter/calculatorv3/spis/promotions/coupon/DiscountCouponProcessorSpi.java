package com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.coupon;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AbstractPurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.DiscountCouponRule;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.calc.AbstractRuleCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.calc.GoodsPackageSingleDiscountRuleCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CouponUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.CalculatePromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.MatchPromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Set;

/**
 * 折扣礼券执行器
 **/
public class DiscountCouponProcessorSpi extends CouponProcessorSpi {

    /**
     * Shared stateless instance used in place of new objects.
     */
    public static final DiscountCouponProcessorSpi INSTANCE = new DiscountCouponProcessorSpi();

    /**
     * 卡券计算
     *
     * @param context
     */
    @Override
    public void calculateOnly(CalculatePromotionContext context) {
        // 折扣优惠明细
        CommonDiscountDetail discountDetail = context.getPromotionDiscountDetail();
        // 订单信息
        OrderInfo orderInfo = context.getCalculatedOrderInfo();
        // With no actually used plan, nothing is applied: the order total, goods and detail stay
        // as they are.
        if (CollectionUtils.isEmpty(discountDetail.getActualUsedDiscountPlanList())) {
            return;
        }
        Promotion promotion = discountDetail.getPromotion();
        // Only the first used plan is applied; any further plans in the list are ignored here.
        DiscountPlan discountPlan = discountDetail.getActualUsedDiscountPlanList().get(0);
        discountPlan.getLevel(promotion.getPreferential().getLevelList());

        AbstractRuleCalculator calculator = null;

        // The calculator stays null only for the ORDER_SAME_WITH_CONDITION_GOODS_LIST source. That
        // null also picks which goods absorb the remaining threshold further down.
        if (DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST.getCode() != promotion.getPreferential().getDiscountGoodsSource()) {
            calculator = new GoodsPackageSingleDiscountRuleCalculator(CalculatorConfig.INSTANCE);
        }

        CouponInfo couponInfo = context.getPromotion().getOriginalCoupon();
        DiscountCouponRule discountCouponRule = couponInfo.getDiscountCouponRule();
        List<GoodsDetailBean> discountGoodsList = Lists.newArrayList();
        AbstractPurchaseLimit purchaseLimit = context.getPromotion().getPreferential().getPurchaseLimit();
        if (calculator == null) {
            // Side dishes are filtered out by the coupon's own rules before the subtotal is taken.
            List<GoodsInfo> goodsList = CouponUtils.filterSide(context.getCouponSuitableGoodsList(), couponInfo);
            long actualSubTotal = GoodsUtil.sumGoodsActualSubTotal(goodsList);
            //实际的折扣价格
            long discountPrice = CalculateUtils.calcDiscountPriceWithRound(actualSubTotal, discountCouponRule.getDiscount());
            // The discount is the subtotal minus the rounded discounted price. For example, a
            // subtotal of 10000 with a discounted price of 8000 gives 2000.
            discountDetail.setDiscountAmount(actualSubTotal - discountPrice);
            discountGoodsList = GoodsUtil.transferToGoodsDetailBeanList(goodsList);
        } else {
            // In this branch the calculator writes the amount into the detail. The plan goods are
            // added first and their side goods after, so the apportionment below covers both.
            calculator.calculateRule(orderInfo, discountCouponRule.getRule(), discountDetail, couponInfo.getSideSupportDiscount(), couponInfo.getPackingBoxSupportDiscount());
            discountGoodsList.addAll(discountPlan.getDiscountGoodsList());
            List<GoodsDetailBean> sideGoodsList = GoodsUtil.getGoodsSide(orderInfo.getGoodsInfoList(),
                    discountPlan.getDiscountGoodsList(), couponInfo.getSideSupportDiscount(), couponInfo.getPackingBoxSupportDiscount());
            discountGoodsList.addAll(sideGoodsList);
            discountPlan.setDiscountSideGoodsList(sideGoodsList);
        }

        orderInfo.addDiscountDetail(discountDetail);
        //商品优惠不能超过限购上限,需进行处理
        if (purchaseLimit != null && purchaseLimit.isSetMaxDiscountValue() && discountDetail.getDiscountAmount() > purchaseLimit.getMaxDiscountValue()) {
            // The cap is applied after the detail is added to the order. For example, a computed
            // 3000 with a maximum of 2000 becomes 2000.
            discountDetail.setDiscountAmount(purchaseLimit.getMaxDiscountValue());
        }
        // Every later step uses the capped amount, so the total, goods shares and threshold stay
        // consistent.
        long couponAmount = discountDetail.getDiscountAmount();

        orderInfo.setActualTotalPrice(orderInfo.getActualTotalPrice() - couponAmount);
        //分摊并设置到商品上
        discountDetail.setGoodsDiscountAmount(OrderUtil.apportionAndUpdateActualSubTotalNew(orderInfo, GoodsUtil.getGoodsNoSetFormGoodsBean(discountGoodsList), discountDetail, couponAmount, true)
                .getGoodsDiscountDetailList());

        //分摊适用门槛
        OrderUtil.apportionAndUpdateCouponThresholdWhenUseCouponNew(orderInfo, GoodsUtil.getGoodsNoSetFormGoodsBean(discountGoodsList), discountDetail, couponAmount);

        //剩余门槛需要继续分摊和使用
        if (couponInfo.getAmountCondition() != null && couponInfo.getAmountCondition() > couponAmount) {
            // For example, a condition of 5000 and an amount of 2000 leave 3000. This path spreads
            // the rest over the same discounted goods, while the calculator path spreads it over
            // the goods the rule finds suitable in the whole order.
            if (calculator == null) {
                OrderUtil.apportionAndUpdateCouponThresholdWhenUseCouponNew(orderInfo, GoodsUtil.getGoodsNoSetFormGoodsBean(discountGoodsList),
                        discountDetail, couponInfo.getAmountCondition() - couponAmount);
            } else {
                List<GoodsInfo> goodsInfoList = calculator.getSuitableGoodsList(orderInfo.getGoodsInfoList(), discountCouponRule.getRule());
                OrderUtil.apportionAndUpdateCouponThresholdWhenUseCouponNew(orderInfo, GoodsUtil.getGoodsNoSetFormGoodsInfo(goodsInfoList),
                        discountDetail, couponInfo.getAmountCondition() - couponAmount);
            }
        }
    }

    /**
     * The discount amount is spread first. If it is below the threshold share, the gap goes over
     * the apportion goods list. For example, a discount of 1500 and a share of 4000 put an extra
     * 2500 there; equal or larger discounts need only the first call.
     */
    @Override
    protected void updateOrderCouponThreshold(OrderInfo calculatedOrderInfo, Set<String> couponApportionGoodsNoSet, List<GoodsInfo> couponApportionGoodsList,
                                              long discountAmountAfterApplyNewPromotion, long discountApportion, int discountApportionType,
                                              AbstractDiscountDetail abstractDiscountDetail) {
        //优惠直接进行分摊更新
        OrderUtil.apportionAndUpdateCouponThresholdWhenUseCouponNew(calculatedOrderInfo, couponApportionGoodsNoSet,
            abstractDiscountDetail, discountAmountAfterApplyNewPromotion);
        //折扣数小于门槛，则需要额外进行分摊
        if (discountAmountAfterApplyNewPromotion < discountApportion) {
            List<String> goodsNoList = GoodsUtil.getGoodsNoListFromGoodsInfoList(couponApportionGoodsList);
            OrderUtil.apportionAndUpdateCouponThresholdWhenUseCouponNew(calculatedOrderInfo, Sets.newHashSet(goodsNoList),
                abstractDiscountDetail, discountApportion - discountAmountAfterApplyNewPromotion);
        }
    }

    /**
    * 折扣不需要 商品属于标品 该条件适用于单品和赠品优惠
    * @param context 匹配上下文
    * @return 规则处理结果
    */
    @Override
    protected UnusableReason checkIfHaveDiscountGoods(MatchPromotionContext context, List<GoodsInfo> goodsInfoList) {
        // Returning null reports no reason, so discount coupons never fail on this goods check.
        return null;
    }
}

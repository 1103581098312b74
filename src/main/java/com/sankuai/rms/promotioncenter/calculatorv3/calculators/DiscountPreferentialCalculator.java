/*
 * Computes rate discounts for one discount plan. calculateOrder checks the plan, picks a goods
 * discount operator from the order's round strategy, and revises the plan's discount count from
 * its condition and discount goods. It then maps the order's calculate items to the actions of the
 * plan's level and asks the operator for each item's discount, capped by the purchase limit.
 * Finally it sums the discounts and after-discount amounts into a CalPriceResult. Its attribute
 * hook applies an action's rate to the goods' attribute prices when updateGoodsActualPrice reaches
 * it.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.calculators;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AbstractPurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateGoodsDiscountParam;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItem;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.operator.GoodsDiscountOperator;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromotionActionUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.params.calc.CalPriceParams;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CalPriceResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 优惠计算器，实现优惠信息的计算
 *
 */
public class DiscountPreferentialCalculator extends AbstractPrefenetialCalculator {
    /**
     * Shared instance. This class is also the parent of the coupon and custom order-free
     * calculators shown alongside it.
     */
    public static final DiscountPreferentialCalculator INSTANCE = new DiscountPreferentialCalculator();

    @Override
    public CalPriceResult calculateOrder(CalPriceParams calPriceParam) {
        // Returns an empty result when there is no plan, no discount goods, no operator for the
        // order's round strategy, or an empty apportion result.
        if (calPriceParam.getDiscountPlan() == null
                || CollectionUtils.isEmpty(calPriceParam.getDiscountPlan().getDiscountGoodsList())) {
            return new CalPriceResult();
        }
        OrderInfo orderInfo = calPriceParam.getCalculatedOrder();
        GoodsDiscountOperator goodsDiscountOperator = GoodsDiscountOperator
                .strategy(orderInfo.getCalculateStrategy().getGoodsDiscountRoundStrategy());
        if (goodsDiscountOperator == null) {
            return new CalPriceResult();
        }
        DiscountPlan discountPlan = calPriceParam.getDiscountPlan();
        // 1.1 获取对应参与折扣的档位
        PromotionActionLevel promotionActionLevel = discountPlan.getLevel(calPriceParam.getPromotion().getPreferential().getLevelList());
        // 参与条件商品
        List<GoodsInfo> conditionGoods = calPriceParam.getCalculatedOrder().getGoodsInfoFromOrder(discountPlan.getConditionGoodsList());
        // 参与优惠商品
        List<GoodsInfo> discountGoods = calPriceParam.getCalculatedOrder().getGoodsInfoFromOrder(discountPlan.getDiscountGoodsList());

        // The verified count replaces the count on the plan object itself, so anything that reads
        // the plan afterwards sees the revised value. intValue drops any fraction, so 2.6 becomes
        // 2.
        BigDecimal newDiscountCount = calPriceParam.getPromotion().getVerifyCount(promotionActionLevel, conditionGoods,
                discountGoods, BigDecimal.valueOf(discountPlan.getDiscountCount()));
        //确认新的可优惠次数
        calPriceParam.getDiscountPlan().setDiscountCount(newDiscountCount.intValue());

        // 1.2 依托当前方案将参与折扣的商品根据优惠策略做产品层面的拆分与粘贴，获得折扣商品信息
        Map<GoodsCalculateItem, PromotionAction> goodsCalculateItem2ActionMap =
                PromotionActionUtils.getGoodsCalculateItem2ActionMap(orderInfo,
                        calPriceParam.getPromotion().getPreferential().getLevelList(), Lists.newArrayList(discountPlan));

        // Built from the item-to-action map so the operator can look up a rate by goods number.
        Map<String, Integer> goodsNo2DiscountActionMap = PromotionActionUtils.getGoodsNo2DiscountActionMap(goodsCalculateItem2ActionMap);

        List<GoodsCalculateItem> calculateItemList = Lists.newArrayList(goodsCalculateItem2ActionMap.keySet());
        // The preferential can narrow the item list further against the order before any discount
        // is computed.
        List<GoodsCalculateItem> finalDiscountGoodsList = calPriceParam.getPromotion().getPreferential()
                .filterActualCalculateItem(calculateItemList, calPriceParam.getCalculatedOrder());
        // 1.3 获取该方案的优惠上限
        AbstractPurchaseLimit abstractPurchaseLimit = calPriceParam.getPromotion().getPreferential().getPurchaseLimit();

        // A missing purchase limit passes a null cap. The level decides whether attribute prices
        // may also be discounted.
        Map<GoodsCalculateItem, Long> goodsCalculateItemLongMap = goodsDiscountOperator.getApportionResult(
                CalculateGoodsDiscountParam.builder()
                        .orderInfo(orderInfo)
                        .calculateItemList(finalDiscountGoodsList)
                        .goodsNoDiscountRateMap(goodsNo2DiscountActionMap)
                        .discountRate(100)
                        .attrDiscounted(promotionActionLevel.isAttrPriceSupportDiscount())  // 是否支持规格优惠
                        .modifyActualPrice(Boolean.TRUE)
                        .maxDiscountAmount(abstractPurchaseLimit == null ? null : abstractPurchaseLimit.getMaxDiscountValue())
                        .build()
        );

        if (CollectionUtils.isEmpty(goodsCalculateItemLongMap)) {
            return new CalPriceResult();
        }
        // 2. 聚合整合商品优惠价格、方案优惠价格、订单优惠价格以及优惠明细
        BigDecimal promotionTotalApportionValue = BigDecimal.ZERO;
        BigDecimal promotionTotalAfterValue = BigDecimal.ZERO;
        // Each entry's value is the discount the operator gave that item, and the after-discount
        // amount is the item total minus it. For example, a total of 1000 with a discount of 150
        // gives 850. Both amounts are summed over all items.
        for (Map.Entry<GoodsCalculateItem, Long> entry : goodsCalculateItemLongMap.entrySet()) {
            GoodsCalculateItem key = entry.getKey();
            BigDecimal discount = BigDecimal.valueOf(entry.getValue());
            BigDecimal afterDiscount = key.getTotalAmount().subtract(discount);

            promotionTotalApportionValue = promotionTotalApportionValue.add(discount);
            promotionTotalAfterValue = promotionTotalAfterValue.add(afterDiscount);

            entry.setValue(afterDiscount.longValue());
        }

        CalPriceResult calPriceResult = new CalPriceResult();
        calPriceResult.setTotalDiscountAmount(promotionTotalAfterValue);
        calPriceResult.setTotalAmountAfterDiscount(promotionTotalApportionValue);
        calPriceResult.setDiscountAmountDetailMap(goodsCalculateItemLongMap);

        return calPriceResult;
    }

    /**
     * Does nothing for goods without attributes or without a matched action. A null action value
     * gives rate 0, and a fractional value is truncated, so 85.5 becomes 85.
     */
    @Override
    protected void updateGoodsAttrActualPrice(GoodsInfo goodsInfo, PromotionAction action) {
        if (CollectionUtils.isEmpty(goodsInfo.getGoodsAttrList()) || action == null) {
            return;
        }
        GoodsUtil.setDiscountPriceForGoodsAttr(goodsInfo, action.getValue() == null ? 0 : action.getValue().intValue());
    }
}

/*
 * Prices discount coupons. calculateOrder resolves the plan's level, groups the order's calculate
 * items by the action that covers them, and for each group calls calOnTotalPrice with the action's
 * value as a percentage rate; it merges the per-group results into one. calOnTotalPrice applies
 * the rate once to the group's combined amount, then splits the resulting discount across the
 * items through the apportion library. It writes each item's after-discount amount back onto the
 * item. calOnUnitPrice is an alternative that rounds on each item's unit price instead of on the
 * total.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.calculators;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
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
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AdditionalFeeInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItem;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsCalculateItemUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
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
 * 折扣券计算器
 */
public class DiscountCouponPreferentialCalculator extends DiscountPreferentialCalculator {

    /**
     * Shared instance; the class holds no fields, so one object can serve every call.
     */
    public static final DiscountCouponPreferentialCalculator INSTANCE = new DiscountCouponPreferentialCalculator();

    /**
     * Unlike the parent, this path never consults the order's goods discount round strategy.
     * Rounding comes from the rate arithmetic and from the apportion settings used in
     * calOnTotalPrice.
     */
    @Override
    public CalPriceResult calculateOrder(CalPriceParams calPriceParams) {
        // A missing plan or an empty discount goods list yields an empty result rather than an
        // error.
        if (calPriceParams.getDiscountPlan() == null
                || CollectionUtils.isEmpty(calPriceParams.getDiscountPlan().getDiscountGoodsList())) {
            return new CalPriceResult();
        }
        OrderInfo orderInfo = calPriceParams.getCalculatedOrder();
        DiscountPlan discountPlan = calPriceParams.getDiscountPlan();

        // 1. 根据算价入参，获取该方案命中的action
        CalPriceResult discountedResult = new CalPriceResult();

        PromotionActionLevel promotionActionLevel = discountPlan.getLevel(calPriceParams.getPromotion().getPreferential().getLevelList());
        List<GoodsDetailBean> discountGoodsList = discountPlan.getDiscountGoodsList();
        // Goods are grouped by root number so the level can resolve the plan's discount goods
        // details into the order's calculate items, keyed by the action that applies to each
        // group.
        Map<PromotionAction, List<GoodsCalculateItem>> discountAction2CalculateGoodsMap = promotionActionLevel
                .getDiscountGoodsInfoListByDetailAndOrder(orderInfo, GoodsUtil.mapGoodsGroupByRootNo(orderInfo.getGoodsInfoList()), discountGoodsList);

        // These lookup maps, by goods number and by additional fee number, are built once and
        // shared by the apportion call of every action group.
        Map<String, GoodsInfo> goodsNoGoodsInfoMap = GoodsUtil.mapByGoodsNo(orderInfo.getGoodsInfoList());
        Map<String, AdditionalFeeInfo> additionFeeInfoMap = GoodsUtilV2.mapByAdditionFeeNo(orderInfo.getAdditionalFeeList());

        // 2. 对每个action进行处理
        for (Map.Entry<PromotionAction, List<GoodsCalculateItem>> entry : discountAction2CalculateGoodsMap.entrySet()) {
            // The value of each action is the rate passed on, so groups under different actions
            // can get different rates. Their totals and detail maps are merged into the single
            // result.
            discountedResult.merge(this.calOnTotalPrice(entry.getValue(), goodsNoGoodsInfoMap, additionFeeInfoMap,
                    entry.getKey().getValue()));
        }
        return discountedResult;
    }

    /**
     * Rounds per unit: the unit price is total / count rounded half-up, multiplied by rate / 100
     * rounded half-up, then multiplied by the count at scale 3. For example, total 1000, count 3,
     * rate 80 gives 333, then 266.4 rounded to 266, then 798.000, so the discount is 202 instead
     * of the 200 that the total-based method gives.
     */
    public CalPriceResult calOnUnitPrice(List<GoodsCalculateItem> discountGoodsList, BigDecimal discountRate) {
        CalPriceResult result = new CalPriceResult();
        if (CollectionUtils.isEmpty(discountGoodsList)) {
            return result;
        }
        // 3. 调用Api进行折扣券算价
        // 3.1 根据优惠使用类型，计算每个商品项的拆分后折扣金额
        for (GoodsCalculateItem goodsCalculateItem : discountGoodsList) {
            // 3.1.1 按单商品的折扣比例计算，四舍五入
            BigDecimal goodsAfterDiscountUnitPrice = goodsCalculateItem.getTotalAmount()
                    .divide(goodsCalculateItem.getCount(), 0, BigDecimal.ROUND_HALF_UP)
                    .multiply(discountRate).divide(BigDecimal.valueOf(100L), 0, BigDecimal.ROUND_HALF_UP);
            BigDecimal goodsAfterDiscountAmountTotalPrice = goodsAfterDiscountUnitPrice
                    .multiply(goodsCalculateItem.getCount().setScale(3, BigDecimal.ROUND_HALF_UP));
            // Totals accumulate over all items. The detail map stores each item's discount
            // truncated to a long.
            result.setTotalAmountAfterDiscount(result.getTotalAmountAfterDiscount().add(goodsAfterDiscountAmountTotalPrice));
            BigDecimal currentDiscountAmount = goodsCalculateItem.getTotalAmount().subtract(goodsAfterDiscountAmountTotalPrice);
            result.getDiscountAmountDetailMap().put(goodsCalculateItem, currentDiscountAmount.longValue());
            result.setTotalDiscountAmount(result.getTotalDiscountAmount().add(currentDiscountAmount));
        }
        return result;
    }

    /**
     * Rounds once on the group total. For example, items totalling 1000 at rate 85 give 1000 × 85
     * / 100 = 850 after discount and a discount of 150; that discount is then apportioned across
     * the items.
     */
    public CalPriceResult calOnTotalPrice(List<GoodsCalculateItem> discountGoodsList, Map<String, GoodsInfo> goodsNoGoodsInfoMap, Map<String, AdditionalFeeInfo> additionFeeInfoMap,
                                          BigDecimal discountRate) {
        CalPriceResult result = new CalPriceResult();
        if (CollectionUtils.isEmpty(discountGoodsList)) {
            return result;
        }
        // 3. 调用Api进行折扣券算价
        // 3.1 计算命中商品可优惠的金额
        BigDecimal goodsBeforeDiscountTotalPrice = GoodsCalculateItemUtils.getTotalAmount(discountGoodsList);
        // A total of zero or less leaves nothing to discount, so the empty result is returned.
        if (goodsBeforeDiscountTotalPrice.compareTo(BigDecimal.ZERO) <= 0) {
            return result;
        }
        BigDecimal goodsAfterDiscountTotalPrice = goodsBeforeDiscountTotalPrice.multiply(discountRate)
                .divide(BigDecimal.valueOf(100L), 0, BigDecimal.ROUND_HALF_UP);
        // The discount amount, not the after-discount amount, is the value handed to the apportion
        // step.
        BigDecimal currentDiscountAmount = goodsBeforeDiscountTotalPrice.subtract(goodsAfterDiscountTotalPrice);
        result.setTotalAmountAfterDiscount(goodsAfterDiscountTotalPrice);
        result.setTotalDiscountAmount(currentDiscountAmount);
        // 3.1 根据优惠使用类型，计算每个商品项的拆分后折扣金额
        result.getDiscountAmountDetailMap().putAll(this.apportionForGoodsItems(discountGoodsList, goodsNoGoodsInfoMap, additionFeeInfoMap, currentDiscountAmount));
        return result;
    }

    /**
     * @return 每个商品项的优惠金额
     */
    @Deprecated
    private Map<GoodsCalculateItem, Long> apportionForGoodsItems(List<GoodsCalculateItem> discountGoodsList, BigDecimal discountTotalPrice,
                                                                 BigDecimal discountCurrentApportionTotalPrice) {
        Map<GoodsCalculateItem, Long> resultPriceMap = Maps.newHashMap();

        BigDecimal remaining = discountCurrentApportionTotalPrice;
        for (GoodsCalculateItem goodsCalculateItem : discountGoodsList) {
            // 按商品占比计算当前商品的折扣比例
            BigDecimal currentGoodsCurrentDiscountPrice = goodsCalculateItem.getTotalAmount().multiply(discountCurrentApportionTotalPrice)
                    .divide(discountTotalPrice, 0, BigDecimal.ROUND_CEILING);
            BigDecimal finalGoodsCurrentDiscountPrice;
            BigDecimal remainingBase;

            // 若剩余可折扣的总金额不够扣除当前商品的可优惠金额，则取剩余可折扣的总金额
            if (currentGoodsCurrentDiscountPrice.compareTo(remaining) > 0) {
                finalGoodsCurrentDiscountPrice = remaining;
                remainingBase = BigDecimal.ZERO;
                // 若剩余可折扣的总金额足够扣除当前商品的可优惠金额，则取当前商品可优惠金额，重置剩余总金额为当前剩余总金额 - 当前商品可优惠金额
            } else {
                finalGoodsCurrentDiscountPrice = currentGoodsCurrentDiscountPrice;
                remainingBase = remaining;
            }
            goodsCalculateItem.setTotalAmountAfterDiscount(finalGoodsCurrentDiscountPrice);
            resultPriceMap.put(goodsCalculateItem,
                    goodsCalculateItem.getTotalAmount().subtract(goodsCalculateItem.getTotalAmountAfterDiscount()).longValue());
            remaining = remainingBase.subtract(finalGoodsCurrentDiscountPrice);
        }

        return resultPriceMap;
    }

    /**
     * Splits the given discount amount across the items using the apportion library and returns
     * each item's share. As a side effect, each item's totalAmountAfterDiscount becomes its total
     * minus its share.
     */
    private Map<GoodsCalculateItem, Long> apportionForGoodsItems(List<GoodsCalculateItem> discountGoodsList,
                                                                 Map<String, GoodsInfo> goodsNoGoodsInfoMap, Map<String, AdditionalFeeInfo> additionFeeInfoMap,
                                                                 BigDecimal discountCurrentApportionTotalPrice) {
        // The amount is wrapped as a single money-type apportion context. The split uses
        // round-down pricing, gives the discount category priority, and orders items by deduction
        // price from lower to higher, as the library enum names state.
        Map<GoodsCalculateItem, Long> resultPriceMap = Maps.newHashMap();
        // 1. 构建分摊实体
        ApportionEntity apportionEntity = ApportionModelHandler.buildApportionEntityWithApportionValue(discountGoodsList,
                goodsNoGoodsInfoMap, additionFeeInfoMap, Lists.newArrayList(ApportionContextInfo.builder()
                .apportionValue(discountCurrentApportionTotalPrice)
                .apportionContextType(ApportionContextTypeEnum.MONEY)
                .build()), null);
        // 2. 构建分摊参数
        CalApportionParam calApportionParam = CalApportionParam.builder()
                .apportionEntityList(Lists.newArrayList(apportionEntity))
                .apportionPriceCalStrategy(ApportionPriceCalStrategyEnum.ROUND_DOWN)
                .apportionPriorityStrategy(ApportionPriorityStrategy
                        .builder()
                        .apportionEntityTypeEnumList(Lists.newArrayList(ApportionEntityTypeEnum.DISCOUNT_CATEGORY))
                        .apportionItemPriorityStrategy(ApportionItemPriorityStrategyEnum.DEDUCTION_PRICE_LOWER_TO_HIGHER)
                        .build())
                .build();
        // 3. 计算并处理分摊结果
        Map<GoodsCalculateItem, Long> apportionData = ApportionModelHandler
                .apportionGoodsCalculateItemByApportionResult(ApportionCalculator.getInstance().calApportionResult(calApportionParam),
                        discountGoodsList);
        // Items the apportion result leaves out are skipped. They keep their earlier
        // after-discount amount and get no entry in the returned map.
        for (GoodsCalculateItem goodsCalculateItem : discountGoodsList) {
            Long currentApportion = apportionData.get(goodsCalculateItem);
            if (currentApportion == null) {
                continue;
            }
            goodsCalculateItem.setTotalAmountAfterDiscount(goodsCalculateItem.getTotalAmount().subtract(
                    BigDecimal.valueOf(currentApportion)));
            resultPriceMap.put(goodsCalculateItem, currentApportion);

        }
        return resultPriceMap;
    }

}

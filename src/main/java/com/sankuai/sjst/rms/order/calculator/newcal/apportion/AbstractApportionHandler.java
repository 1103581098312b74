/*
 * Provides the shared arithmetic that apportion handlers use to reduce the remaining amounts held
 * in an OrderApportion: a service fee amount and, per goods number, a GoodsApportion with goods,
 * attribute and total amounts. Callers first pick eligible entries with getGoodsApportionList,
 * which keeps only entries with a positive remaining amount, sorted by creation time. They then
 * either spread an amount proportionally (doAllGoodsApportion, doApportion) or subtract explicit
 * per-goods discount amounts (doDiscountApportion). The isTotalCompute flag chooses between
 * total-based weights, with the deduction split into goods and attribute parts, and goods-only
 * weights. The GoodsApportion objects and the service fee are changed in place, so the order in
 * which a subclass applies discounts changes the weights later ones see.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.apportion;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.order.calculator.bo.GoodsApportion;
import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateDiscountEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Subclasses implement handle to apply one apportion step to the shared OrderApportion; the class
 * keeps no fields, so all state lives in the arguments.
 */
public abstract class AbstractApportionHandler {
    public abstract void handle(CalculateOrderEntity calculateOrderEntity,
                                OrderApportion orderApportion,
                                CalculateOrderCalculateContext calculateContext);

    /**
     * 获取菜品分摊列表，按创建时间排序
     *
     * @param orderApportion 订单分摊对象
     * @param goodsNos 菜品编号列表
     * @param isTotalCompute true 总价分摊,false菜品价分摊
     * @return 可分摊的菜品分摊列表
     */
    protected List<GoodsApportion> getGoodsApportionList(OrderApportion orderApportion,
                                                         List<String> goodsNos,
                                                         boolean isTotalCompute) {
        // No goods numbers means nothing is eligible, and the empty list makes the caller's weight
        // sum zero.
        if (CollectionUtils.isEmpty(goodsNos)) {
            return Lists.newArrayList();
        }
        List<GoodsApportion> result = Lists.newArrayList();
        for (String goodsNo : goodsNos) {
            // Goods numbers without an apportion entry, such as goods skipped during
            // initialisation, take no share.
            if (!orderApportion.getGoodsApportionMap().containsKey(goodsNo)) {
                continue;
            }
            GoodsApportion goodsApportion = orderApportion.getGoodsApportionMap().get(goodsNo);
            // Entries whose remaining amount in the selected field is zero or negative are
            // dropped, so they take no share and never count in a divisor. For example, with
            // isTotalCompute false an entry with total 300 but goods amount 0 is excluded.
            if (isTotalCompute && goodsApportion.getTotalApportionPrice() <= 0L ||
                    !isTotalCompute && goodsApportion.getGoodsApportionPrice() <= 0L) {
                continue;
            }
            result.add(orderApportion.getGoodsApportionMap().get(goodsNo));
        }
        // Ascending creation time. The sort is stable, so ties keep goodsNos order, and the
        // position matters because doGoodsApportion gives the rounding remainder to the last
        // entry.
        Collections.sort(result, new Comparator<GoodsApportion>() {
            @Override
            public int compare(GoodsApportion o1, GoodsApportion o2) {
                return Long.compare(o1.getCreatedTime(), o2.getCreatedTime());
            }
        });
        return result;
    }

    /**
     * 汇总菜品分摊金额
     *
     * @param goodsApportions 菜品分摊列表
     * @param isTotalCompute true 总价分摊,false菜品价分摊
     * @return 分摊金额之和
     */
    protected long sumGoodsApportionTotalPrice(List<GoodsApportion> goodsApportions, boolean isTotalCompute) {
        // Sums the same field used for filtering, giving the proportional weight base; an empty
        // list gives 0.
        long sum = 0L;
        for (GoodsApportion goodsApportion : goodsApportions) {
            if (isTotalCompute) {
                sum += goodsApportion.getTotalApportionPrice();
            } else {
                sum += goodsApportion.getGoodsApportionPrice();
            }
        }
        return sum;
    }

    /**
     * 所有菜品均摊，包含salePrice和attrApportion
     *
     * @param orderApportion 订单分摊对象
     * @param goodsNos 菜品编号列表
     * @param apportionAmount 分摊金额
     * @param isTotalCompute true 总价分摊,false菜品价分摊
     */
    protected void doAllGoodsApportion(OrderApportion orderApportion,
                                       List<String> goodsNos,
                                       long apportionAmount,
                                       boolean isTotalCompute) {
        // Weights are the remaining amounts of the eligible entries only; unlike doApportion, the
        // service fee is neither a weight nor reduced here.
        List<GoodsApportion> goodsApportions = getGoodsApportionList(orderApportion, goodsNos, isTotalCompute);
        long sumPrice = sumGoodsApportionTotalPrice(goodsApportions, isTotalCompute);
        doGoodsApportion(goodsApportions, sumPrice, apportionAmount, isTotalCompute);
        for (GoodsApportion goodsApportion : goodsApportions) {
            orderApportion.getGoodsApportionMap().put(goodsApportion.getGoodsNo(), goodsApportion);
        }
    }

    /**
     * Subtracts the exact per-goods amounts instead of spreading a total. Each detail goes to the
     * entry for its own goods number, or else to the entry whose number comboGoodsMap gives for
     * it, and details matching neither are skipped. comboGoodsMap is read only when the goods
     * number has no entry of its own.
     */
    protected void doDiscountApportion(OrderApportion orderApportion,
                                       List<GoodsDiscountDetail> detailList,
                                       boolean isAttrPriceDiscounted,
                                       Map<String,String> comboGoodsMap){
        if (CollectionUtils.isEmpty(detailList)) {
            return;
        }
        Map<String, GoodsApportion> map = orderApportion.getGoodsApportionMap();
        for (GoodsDiscountDetail goodsDiscountDetail : detailList) {
            if(map.containsKey(goodsDiscountDetail.getGoodsNo())){
                updateGoodsApportion(map.get(goodsDiscountDetail.getGoodsNo()), goodsDiscountDetail, isAttrPriceDiscounted);
            }else if(comboGoodsMap.containsKey(goodsDiscountDetail.getGoodsNo())
                    && map.containsKey(comboGoodsMap.get(goodsDiscountDetail.getGoodsNo()))){
                updateGoodsApportion(map.get(comboGoodsMap.get(goodsDiscountDetail.getGoodsNo())), goodsDiscountDetail, isAttrPriceDiscounted);
            }

        }
    }

    /**
     * 菜品均摊
     *
     * @param orderApportion 订单分摊对象
     * @param goodsNos 菜品编号列表
     * @param apportionAmount 分摊金额
     * @param isTotalCompute true 总价分摊,false菜品价分摊
     */
    protected void doApportion(OrderApportion orderApportion,
                               List<String> goodsNos,
                               long apportionAmount,
                               boolean isTotalCompute) {
        if (apportionAmount == 0L) {
            return;
        }
        // With no positive service fee left, the whole amount is spread over the goods alone, and
        // the last goods takes the rounding remainder.
        if (orderApportion.getServiceFeeApportion() <= 0L) {
            doAllGoodsApportion(orderApportion, goodsNos, apportionAmount, isTotalCompute);
            return;
        }
        // With no goods listed, the service fee bears the full amount; for example, fee 200 and
        // amount 50 leaves 150.
        if (CollectionUtils.isEmpty(goodsNos)) {
            orderApportion.setServiceFeeApportion(orderApportion.getServiceFeeApportion() - apportionAmount);
            return;
        }
        List<GoodsApportion> goodsApportions = getGoodsApportionList(orderApportion, goodsNos, isTotalCompute);
        long sumPrice = sumGoodsApportionTotalPrice(goodsApportions, isTotalCompute);
        //本次需分摊的金额
        long costApportionAmount = apportionAmount;
        //分摊这个券的商品的总价+餐位费
        long goodsTotalApportionPrice = orderApportion.getServiceFeeApportion() + sumPrice;
        //分摊金额
        long goodsApportionAmount;
        // Each goods gets floor(weight * amount / (serviceFee + sum)), and the fee then absorbs
        // whatever is left. Example: fee 200, goods 300 and 500, amount 100 gives base 1000, so
        // the goods drop by 30 and 50 and the fee drops by 20 to 180. If no listed goods is
        // eligible, the fee bears the whole amount.
        for (GoodsApportion goodsApportion : goodsApportions) {
            goodsApportionAmount = calculateGoodsApportion(goodsApportion, goodsTotalApportionPrice, apportionAmount, isTotalCompute);
            updateGoodsApportion(goodsApportion, goodsApportionAmount, isTotalCompute);
            costApportionAmount -= goodsApportionAmount;
        }
        for (GoodsApportion goodsApportion : goodsApportions) {
            orderApportion.getGoodsApportionMap().put(goodsApportion.getGoodsNo(), goodsApportion);
        }
        //更新餐位费
        orderApportion.setServiceFeeApportion(orderApportion.getServiceFeeApportion() - costApportionAmount);
    }

    /**
     * Shares before the last are truncated proportional parts and the last entry takes what is
     * left, so the shares always add up to exactly apportionAmount. Example: weights 100 and 200
     * with amount 50 give floor(100*50/300)=16 to the first and 34 to the last; a single entry
     * takes it all.
     */
    private void doGoodsApportion(List<GoodsApportion> goodsApportions,
                                  long goodsTotalApportionPrice,
                                  long apportionAmount,
                                  boolean isTotalCompute) {
        if (CollectionUtils.isEmpty(goodsApportions)  || 0L == apportionAmount) {
            return;
        }
        //本次需分摊的金额
        long costApportionAmount = apportionAmount;
        //分摊金额
        long goodsApportionAmount;
        for (int i = 0; i < goodsApportions.size(); i++) {
            // 最后一个菜品承担剩余金额
            if (i == goodsApportions.size() - 1) {
                updateGoodsApportion(goodsApportions.get(i), costApportionAmount, isTotalCompute);
                break;
            }
            // Each share is computed from the original amount, not the running remainder, so every
            // entry keeps its proportion.
            goodsApportionAmount = calculateGoodsApportion(goodsApportions.get(i), goodsTotalApportionPrice, apportionAmount, isTotalCompute);
            updateGoodsApportion(goodsApportions.get(i), goodsApportionAmount, isTotalCompute);
            costApportionAmount -= goodsApportionAmount;
        }
    }

    /**
     * Returns the entry's weight times apportionAmount over goodsTotalApportionPrice, truncated
     * toward zero. BigDecimal keeps the product from overflowing a long, and the divisor must be
     * non-zero; the callers pass a positive sum.
     */
    private long calculateGoodsApportion(GoodsApportion goodsApportion,
                                         long goodsTotalApportionPrice,
                                         long apportionAmount,
                                         boolean isTotalCompute) {
        long goodsApportionAmount = 0L;
        if (isTotalCompute) {
            goodsApportionAmount = BigDecimal.valueOf(goodsApportion.getTotalApportionPrice()).multiply(BigDecimal.valueOf(apportionAmount)).divide(BigDecimal.valueOf(goodsTotalApportionPrice), 0, BigDecimal.ROUND_DOWN).longValue();
        } else {
            goodsApportionAmount = BigDecimal.valueOf(goodsApportion.getGoodsApportionPrice()).multiply(BigDecimal.valueOf(apportionAmount)).divide(BigDecimal.valueOf(goodsTotalApportionPrice), 0, BigDecimal.ROUND_DOWN).longValue();
        }
        return goodsApportionAmount;
    }

    /**
     * In total mode the deduction is split by the goods share of the remaining total: the goods
     * part is truncated and the attribute part takes the rest. Example: goods 800, attribute 200,
     * total 1000 and a deduction of 150 lower goods by 120, attribute by 30 and total by 150. In
     * goods mode the attribute amount stays unchanged.
     */
    private void updateGoodsApportion(GoodsApportion goodsApportion, long apportionAmount, boolean isTotalCompute) {
        if (isTotalCompute) {
            long goodsApportionAmount = BigDecimal.valueOf(goodsApportion.getGoodsApportionPrice()).multiply(BigDecimal.valueOf(apportionAmount)).divide(BigDecimal.valueOf(goodsApportion.getTotalApportionPrice()), 0, BigDecimal.ROUND_DOWN).longValue();
            goodsApportion.setGoodsApportionPrice(goodsApportion.getGoodsApportionPrice() - goodsApportionAmount);
            goodsApportion.setAttrApportionPrice(goodsApportion.getAttrApportionPrice() - (apportionAmount - goodsApportionAmount));
            goodsApportion.setTotalApportionPrice(goodsApportion.getTotalApportionPrice() - apportionAmount);
        } else {
            goodsApportion.setGoodsApportionPrice(goodsApportion.getGoodsApportionPrice() - apportionAmount);
            goodsApportion.setTotalApportionPrice(goodsApportion.getTotalApportionPrice() - apportionAmount);
        }
    }

    /**
     * When attribute prices are discounted, goods and attribute amounts each drop by their own
     * discount and the total drops by both. Otherwise only the goods discount comes off goods and
     * total.
     */
    private void updateGoodsApportion(GoodsApportion goodsApportion, GoodsDiscountDetail detail, boolean isAttrPriceDiscounted) {
        if (isAttrPriceDiscounted) {
            long totalOfDiscounted = detail.getGoodsDiscountAmount() + detail.getAttrDiscountAmount();
            goodsApportion.setGoodsApportionPrice(goodsApportion.getGoodsApportionPrice() - detail.getGoodsDiscountAmount());
            goodsApportion.setAttrApportionPrice(goodsApportion.getAttrApportionPrice() - detail.getAttrDiscountAmount());
            goodsApportion.setTotalApportionPrice(goodsApportion.getTotalApportionPrice() - totalOfDiscounted);
        } else {
            goodsApportion.setGoodsApportionPrice(goodsApportion.getGoodsApportionPrice() - detail.getGoodsDiscountAmount());
            goodsApportion.setTotalApportionPrice(goodsApportion.getTotalApportionPrice() - detail.getGoodsDiscountAmount());
        }
    }

    /**
     * True when any entity is a custom discount whose getCalculateDiscountTypeFromDiscount value
     * is the order-free type; null or empty lists give false.
     */
    public boolean hasCustomerFree(List<CalculateDiscountEntity> discountEntitys) {
        if (CollectionUtils.isEmpty(discountEntitys)) {
            return false;
        }
        for (CalculateDiscountEntity discountEntity : discountEntitys) {
            if (DiscountMode.CUSTOM.getValue() == discountEntity.getMode()
                    && CustomType.ORDER_FREE.getValue() == discountEntity.getCalculateDiscountTypeFromDiscount()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test, but reads the type from getType; the discount handlers use this variant.
     */
    public boolean hasCustomerFreeByCalculateDiscount(List<CalculateDiscountEntity> discountEntitys) {
        if (CollectionUtils.isEmpty(discountEntitys)) {
            return false;
        }
        for (CalculateDiscountEntity discountEntity : discountEntitys) {
            if (DiscountMode.CUSTOM.getValue() == discountEntity.getMode()
                    && CustomType.ORDER_FREE.getValue() == discountEntity.getType()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 按分摊顺序排列，rank顺序
     *
     * @return 按rank排序的优惠明细列表
     */
    protected List<AbstractDiscountDetail> getDiscountDetailListSortByRank(CalculateOrderEntity calculateOrderEntity) {
        // Only discounts with STORAGE or PLACE status contribute a detail.
        List<AbstractDiscountDetail> result = Lists.newArrayList();
        for (CalculateDiscountEntity calculateDiscountEntity : calculateOrderEntity.getCalculateDiscountEntityList()) {
            if (DiscountStatusEnum.STORAGE.getStatus().intValue() == calculateDiscountEntity.getStatus() || DiscountStatusEnum.PLACE.getStatus().intValue() == calculateDiscountEntity.getStatus()) {
                result.add(calculateDiscountEntity.getDiscountDetail());
            }
        }
        // Ascending rank, with null ranks last, and the stable sort keeps entity order among equal
        // ranks. Handlers apply discounts in this order.
        Collections.sort(result, new Comparator<AbstractDiscountDetail>() {
            @Override
            public int compare(AbstractDiscountDetail o1, AbstractDiscountDetail o2) {
                if (o1.getRank() == null && o2.getRank() == null) {
                    return 0;
                }
                if (o1.getRank() == null) {
                    return 1;
                }
                if (o2.getRank() == null) {
                    return -1;
                }
                return Integer.compare(o1.getRank(), o2.getRank());
            }
        });
        return result;
    }
}

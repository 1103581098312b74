/*
 * Computes service fees for an order and adds them into the order's totals. calculate picks one of
 * two abstract hooks by the order's union type: one for a normal order and one for the parent of a
 * union. doCalculateServiceFee and the two fill methods are protected helpers for those hooks.
 * doCalculateServiceFee keeps a hand-entered fee as it is. Otherwise it prices the fee by rule
 * type: fixed, per customer, a percentage of the pre-discount or post-discount goods amount, a
 * minimum-spend top-up, or time based. It writes the result onto the fee and into the fee's extra
 * JSON; the goods amounts leave out fees already charged, virtual goods unless a global flag
 * allows them, and goods on the rule's blacklist.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.calculate;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.sjst.rms.ls.order.bo.NormalServiceFeeRule;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.servicefee.OrderGoodsSkuId;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.order.calculator.bo.GoodsApportion;
import com.sankuai.sjst.rms.order.calculator.common.ServiceFeeTypeEnum;
import com.sankuai.sjst.rms.order.calculator.newcal.common.Constants;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateBaseEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateServiceFeeEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateSubOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateOrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateGsonUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateNumberUtils;
import com.sankuai.sjst.rms.order.calculator.util.CalculateStringUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractServiceFeeCalculator implements ICalculator {
    /**
     * Value of a rule's blackOrWhite field that marks its SKU list as goods to take out of the fee
     * base; any other value leaves the base unchanged.
     */
    private static int BLACK = 1;
    /**
     * Value of a fee's manual field that marks its total price as entered by hand, so
     * doCalculateServiceFee keeps that price instead of using the rule.
     */
    private static int MANUAL = 1;

    /**
     * Rule types whose price depends on the goods amount after discounts; doCalculateServiceFee
     * computes both of them through getValidGoodsAmountForPostDiscount.
     */
    public static final Set<Integer> postDiscountTypeSet = new ImmutableSet.Builder<Integer>()
            .add(ServiceFeeTypeEnum.PERCENTAGE_DISCOUNT.getType())
            .add(ServiceFeeTypeEnum.MAKE_UP_AMOUNT.getType())
            .build();

    abstract void calculateNormalOrderServiceFee(CalculateOrderEntity order, CalculateOrderCalculateContext context);

    abstract void calculateUnionOrderServiceFee(CalculateOrderEntity order, CalculateOrderCalculateContext context);

    /**
     * Adds the fee to the order's service fee, amount and receivable together. The goods-amount
     * helpers subtract the service fee from amount and from receivable, so adding it to only one
     * total would skew later percentage fees.
     */
    protected void fillUnionOrderServiceFee(CalculateOrderEntity order, long fee) {
        order.getBase().setServiceFee(order.getBase().getServiceFee() + fee);
        order.getBase().setAmount(order.getBase().getAmount() + fee);
        order.getBase().setReceivable(order.getBase().getReceivable() + fee);
    }

    @Override
    public void calculate(CalculateOrderCalculateParam param, CalculateOrderCalculateResult result,
            CalculateOrderCalculateContext context) {
        // The union type picks the hook: a normal order or the parent of a union. Any other type,
        // such as a child order, gets no fee from this method.
        if (OrderUnionTypeEnum.NORMAL.getCode() == param.getCalculateOrder().getBase().getUnionType()) {
            // 普通单
            calculateNormalOrderServiceFee(param.getCalculateOrder(), context);
        }
        if (OrderUnionTypeEnum.PARENT.getCode() == param.getCalculateOrder().getBase().getUnionType()) {
            // 主单
            calculateUnionOrderServiceFee(param.getCalculateOrder(), context);
        }

    }

    /**
     * Looks only at the order's own fee list, not at its sub-orders.
     */
    public static boolean normalOrderHasServiceFee(CalculateOrderEntity order) {
        return CollectionUtils.isNotEmpty(order.getServiceFees());
    }

    /**
     * For a union order this is true as soon as any sub-order has a fee; an order with no
     * sub-orders gives false.
     */
    public static boolean unionOrderHasServiceFee(CalculateOrderEntity order) {
        if (CollectionUtils.isEmpty(order.getSubs())) {
            return false;
        }
        for (CalculateSubOrderEntity subOrder : order.getSubs()) {
            if (CollectionUtils.isNotEmpty(subOrder.getServiceFees())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Prices one fee and returns the result, storing it as both total and actual total on the fee
     * and in its extra JSON. base supplies the amount for the original-price percentage, so a
     * caller can pass a sub-order's base. apportionMap gives per-goods discount shares for the
     * post-discount types. A null fee yields 0 and changes nothing.
     */
    protected long doCalculateServiceFee(CalculateOrderEntity order, CalculateBaseEntity base,
            OrderServiceFee serviceFee, Map<String, GoodsApportion> apportionMap, CalculateOrderCalculateContext context) {
        if (serviceFee == null) {
            return 0L;
        }
        // A manually priced fee skips the rule entirely: its entered total becomes the actual
        // total unchanged.
        if (serviceFee.getManual() == MANUAL) {
            serviceFee.setActualTotalPrice(serviceFee.getTotalPrice());
            updateActualTotalPriceInExtra(serviceFee, serviceFee.getTotalPrice());
            return serviceFee.getTotalPrice();
        }
        // Stays 0 when the rule type matches none of the branches below.
        long actualTotalPrice = 0L;
        if (ServiceFeeTypeEnum.FIXED_AMOUNT.getType() == serviceFee.getRule().getType()) {
            // 固定费用
            actualTotalPrice = serviceFee.getRule().getPrice();
        }
        // Per-customer price times the fee's count; for example, a count of 4 at 1500 gives 6000.
        if (ServiceFeeTypeEnum.NUM_OF_CUSTOMER.getType() == serviceFee.getRule().getType()) {
            // 按人数
            actualTotalPrice = CalculateNumberUtils.multiplyWithLongResult(new BigDecimal(serviceFee.getCount()),
                    serviceFee.getRule().getPrice());
        }

        // The percentage divided by 100, times the pre-discount goods amount; for example, 10 on
        // 9500 gives 950.
        if (ServiceFeeTypeEnum.PERCENTAGE_ORI.getType() == serviceFee.getRule().getType()) {
            // 按菜品原价百分比
            actualTotalPrice = CalculateNumberUtils.multiplyWithLongResult(new BigDecimal(serviceFee.getRule()
                    .getPercentage() / 100.0),
                    getValidGoodsAmountForPreDiscount(order, base, serviceFee, context.getVirtualGoodsAmount()));
        }

        // The same percentage, applied to the goods amount after order discounts and apportioned
        // item discounts.
        if (ServiceFeeTypeEnum.PERCENTAGE_DISCOUNT.getType() == serviceFee.getRule().getType()) {
            // 按菜品折后价百分比
            actualTotalPrice = CalculateNumberUtils.multiplyWithLongResult(
                    new BigDecimal(serviceFee.getRule().getPercentage() / 100.0),
                    getValidGoodsAmountForPostDiscount(order, serviceFee, apportionMap, context));
        }
        // Minimum spend charges the shortfall between the rule price and the post-discount goods
        // amount. For example, price 10000 with goods at 8000 gives 2000, while goods at 12000
        // give -2000, which is clamped to 0. A free order owes nothing.
        if (ServiceFeeTypeEnum.MAKE_UP_AMOUNT.getType() == serviceFee.getRule().getType()) {
            // 保底消费金额

            if (order.isOrderFree()) {
                actualTotalPrice = 0L;
            } else {
                actualTotalPrice = serviceFee.getRule().getPrice() - getValidGoodsAmountForPostDiscount(order,
                        serviceFee,
                        apportionMap, context);
            }

            if (actualTotalPrice <= 0L) {
                actualTotalPrice = 0L;
            }
        }
        // Time-based pricing is handed entirely to the entity helper.
        if (ServiceFeeTypeEnum.TIME_BASED.getType() == serviceFee.getRule().getType()) {
            actualTotalPrice = CalculateServiceFeeEntity.calculateTimeBaseServiceFee(serviceFee);
        }

        // Unlike the manual path, a rule-based result also overwrites the fee's total price.
        serviceFee.setTotalPrice(actualTotalPrice);
        serviceFee.setActualTotalPrice(actualTotalPrice);
        updateActualTotalPriceInExtra(serviceFee, actualTotalPrice);
        return actualTotalPrice;
    }

    /**
     * Keeps any keys already in the fee's extra JSON and sets only actualTotalPrice. If extra
     * parses to an empty map, a fresh map is used, and the map is written back as JSON.
     */
    public static void updateActualTotalPriceInExtra(OrderServiceFee serviceFee, long actualTotalPrice) {
        Map<String, Object> map = CalculateGsonUtil.json2Map(serviceFee.getExtra());
        if (CollectionUtils.isEmpty(map)) {
            map = Maps.newHashMap();
        }
        map.put("actualTotalPrice", actualTotalPrice);
        serviceFee.setExtra(CalculateGsonUtil.t2Json(map));
    }

    /**
     * Base for the original-price percentage: the order amount minus service fees already in it.
     * For example, amount 12000 with fees of 2000 gives 10000, then 9500 once virtual goods of 500
     * are taken out when the flag disallows them. With no extend rule, no goods or no SKU list,
     * this base is returned as it is.
     */
    private long getValidGoodsAmountForPreDiscount(CalculateOrderEntity order, CalculateBaseEntity base,
            OrderServiceFee fee, long virtualGoodAmount) {
        long validGoodsAmount = base.getAmount() - base.getServiceFee();
        if (!Constants.serviceFeeSupportVirtualGood) {
            validGoodsAmount = validGoodsAmount - virtualGoodAmount;
        }
        if (CalculateStringUtil.isEmpty(fee.getRule().getExtendRule())) {
            return validGoodsAmount;
        }
        if (CollectionUtils.isEmpty(order.getGoods())) {
            return validGoodsAmount;
        }
        NormalServiceFeeRule rule = CalculateGsonUtil.json2T(fee.getRule().getExtendRule(),
                NormalServiceFeeRule.class);
        if (CollectionUtils.isEmpty(rule.getOrderGoodsSkuIds())) {
            return validGoodsAmount;
        }
        List<CalculateGoodsEntity> goodsList = Lists.newArrayList();
        // For a child order, only goods whose sub-order id equals this order's id count; any other
        // order uses all of its goods.
        if (OrderUnionTypeEnum.CHILDREN.getCode() == base.getUnionType()) {
            for (CalculateGoodsEntity g : order.getGoods()) {
                if (CalculateStringUtil.isNotEmpty(g.getSubOrderId())
                        && g.getSubOrderId().equals(order.getOrderId())) {
                    goodsList.add(g);
                }
            }
        } else {
            goodsList = order.getGoods();
        }
        if (CollectionUtils.isEmpty(goodsList)) {
            return validGoodsAmount;
        }
        // Blacklist: a combo main goods is matched against combo SKUs and any other goods against
        // plain SKUs. Each match subtracts the goods amount of the group mapped to its number.
        if (rule.getBlackOrWhite() == BLACK) {
            Set<Long> comboGoodsSkuIdSet = getComboSkuSet(rule.getOrderGoodsSkuIds());
            Set<Long> goodsSkuIdSet = getNormalSkuSet(rule.getOrderGoodsSkuIds());
            Map<String, List<CalculateGoodsEntity>> calculateGoodsEntityListMap = CalculateGoodsUtil.mapGoodsGroupByRootNo(
                    goodsList);
            for (CalculateGoodsEntity goods : goodsList) {
                if (goods.isComboMainGoods() && comboGoodsSkuIdSet.contains(goods.getSkuId())) {
                    validGoodsAmount -= CalculateGoodsUtil.calculateGoodsAmount(
                            calculateGoodsEntityListMap.get(goods.getNo()),
                            base.isMemberPriceSupportPriceChangeableGoods());
                }
                if (!goods.isComboMainGoods() && goodsSkuIdSet.contains(goods.getSkuId())) {
                    validGoodsAmount -= CalculateGoodsUtil.calculateGoodsAmount(
                            calculateGoodsEntityListMap.get(goods.getNo()),
                            base.isMemberPriceSupportPriceChangeableGoods());
                }
            }
        }

        return validGoodsAmount;
    }

    /**
     * Collects the SKU ids of listed entries whose goods type is a combo.
     */
    private Set<Long> getComboSkuSet(List<OrderGoodsSkuId> orderGoodsSkuIdList) {
        Set<Long> comboGoodsSkuIdSet = Sets.newHashSet();
        for (OrderGoodsSkuId orderGoodsSkuId : orderGoodsSkuIdList) {
            if (GoodsTypeEnum.isComboGoods(orderGoodsSkuId.getGoodsType())) {
                comboGoodsSkuIdSet.add(orderGoodsSkuId.getSkuId());
            }
        }
        return comboGoodsSkuIdSet;
    }

    /**
     * Complement of getComboSkuSet: collects the SKU ids of listed entries that are not combos.
     */
    private Set<Long> getNormalSkuSet(List<OrderGoodsSkuId> orderGoodsSkuIdList) {
        Set<Long> comboGoodsSkuIdSet = Sets.newHashSet();
        for (OrderGoodsSkuId orderGoodsSkuId : orderGoodsSkuIdList) {
            if (!GoodsTypeEnum.isComboGoods(orderGoodsSkuId.getGoodsType())) {
                comboGoodsSkuIdSet.add(orderGoodsSkuId.getSkuId());
            }
        }
        return comboGoodsSkuIdSet;
    }

    /**
     * Base for the post-discount types: receivable less the net service fee. For example,
     * receivable 9000 with fees of 1000, of which 200 was discounted, gives 9000 - 800 = 8200. Net
     * virtual goods are then taken out when the flag disallows them.
     */
    private long getValidGoodsAmountForPostDiscount(CalculateOrderEntity order,
            OrderServiceFee serviceFee,
            Map<String, GoodsApportion> apportionMap,
            CalculateOrderCalculateContext context) {
        long validGoodsAmount = order.getBase().getReceivable()
                - (order.getBase().getServiceFee() - context.getServiceFeeDiscountAmount());
        if (!Constants.serviceFeeSupportVirtualGood) {
            validGoodsAmount = validGoodsAmount - (context.getVirtualGoodsAmount()
                    - context.getVirtualGoodsDiscountAmount());
        }
        // A base at or below 0 returns 0 before the no-discount fallback or any blacklist is
        // applied.
        if (validGoodsAmount <= 0L) {
            return 0L;
        }
        // With no discounts on the order, the pre-discount base is used instead, computed from the
        // order's own base.
        if (CollectionUtils.isEmpty(order.getCalculateDiscountEntityList())) {
            // 无优惠
            return getValidGoodsAmountForPreDiscount(order, order.getBase(), serviceFee, context.getVirtualGoodsAmount());
        }
        if (CalculateStringUtil.isEmpty(serviceFee.getRule().getExtendRule())) {
            return validGoodsAmount;
        }
        if (CollectionUtils.isEmpty(order.getGoods())) {
            return validGoodsAmount;
        }
        NormalServiceFeeRule rule = CalculateGsonUtil.json2T(serviceFee.getRule().getExtendRule(),
                NormalServiceFeeRule.class);
        if (CollectionUtils.isEmpty(rule.getOrderGoodsSkuIds())) {
            return validGoodsAmount;
        }
        // Here every goods of the order is scanned, with no child-order filter. Blacklisted groups
        // are removed at the totalApportionPrice summed from apportionMap rather than at their
        // goods amount.
        if (rule.getBlackOrWhite() == BLACK) {
            Set<Long> comboGoodsSkuIdSet = getComboSkuSet(rule.getOrderGoodsSkuIds());
            Set<Long> goodsSkuIdSet = getNormalSkuSet(rule.getOrderGoodsSkuIds());
            Map<String, List<CalculateGoodsEntity>> calculateGoodsEntityListMap = CalculateGoodsUtil.mapGoodsGroupByRootNo(
                    order.getGoods());
            for (CalculateGoodsEntity goods : order.getGoods()) {
                if (goods.isComboMainGoods() && comboGoodsSkuIdSet.contains(goods.getSkuId())) {
                    validGoodsAmount -= getApportionAmountForGoods(calculateGoodsEntityListMap.get(goods.getNo()),
                            apportionMap);
                }
                if (!goods.isComboMainGoods() && goodsSkuIdSet.contains(goods.getSkuId())) {
                    validGoodsAmount -= getApportionAmountForGoods(calculateGoodsEntityListMap.get(goods.getNo()),
                            apportionMap);
                }
            }
        }

        return validGoodsAmount;

    }

    /**
     * Sums totalApportionPrice over the group's goods that have an entry keyed by their number.
     * Goods without an entry add nothing, and an empty list or map gives 0.
     */
    private long getApportionAmountForGoods(List<CalculateGoodsEntity> goodsEntityList,
            Map<String, GoodsApportion> apportionMap) {
        if (CollectionUtils.isEmpty(goodsEntityList) || CollectionUtils.isEmpty(apportionMap)) {
            return 0L;
        }
        long apportionAmount = 0L;
        for (CalculateGoodsEntity goods : goodsEntityList) {
            if (apportionMap.containsKey(goods.getNo())) {
                apportionAmount = apportionAmount + apportionMap.get(goods.getNo()).getTotalApportionPrice();
            }
        }
        return apportionAmount;
    }

    /**
     * Updates the same three totals as fillUnionOrderServiceFee, for a normal order.
     */
    protected void fillNormalOrderServiceFee(CalculateOrderEntity order, long fee) {
        order.getBase().setServiceFee(order.getBase().getServiceFee() + fee);
        order.getBase().setAmount(order.getBase().getAmount() + fee);
        order.getBase().setReceivable(order.getBase().getReceivable() + fee);
    }

}

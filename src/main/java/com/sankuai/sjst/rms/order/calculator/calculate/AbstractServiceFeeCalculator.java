/*
 * Computes service fee amounts for an order and adds them to the order's totals. calculate sends
 * NORMAL orders and PARENT (union) orders to subclass hooks. Those hooks can call
 * doCalculateServiceFee for each fee, which picks a formula by rule type and writes the result
 * back onto the fee and into its JSON extra. fillNormalOrderServiceFee and
 * fillUnionOrderServiceFee then add the result to the order base. Percentage and make-up fees need
 * a goods base, built from either the pre-discount amount or the post-discount receivable. In both
 * cases virtual goods are subtracted and blacklisted SKUs are deducted.
 */
package com.sankuai.sjst.rms.order.calculator.calculate;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.sjst.rms.ls.order.bo.NormalServiceFeeRule;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.servicefee.OrderGoodsSkuId;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.bo.TimeServiceFeeInput;
import com.sankuai.sjst.rms.ls.order.bo.TimeServiceFeeRule;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.ServiceFeeTimeUnitEnum;
import com.sankuai.sjst.rms.order.calculator.bo.GoodsApportion;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.order.calculator.common.ServiceFeeTypeEnum;
import com.sankuai.sjst.rms.order.calculator.util.CalculateGsonUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateNumberUtils;
import com.sankuai.sjst.rms.order.calculator.util.CalculateStringUtil;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @Description 服务费计算类
 */
public abstract class AbstractServiceFeeCalculator implements ICalculator {

    /**
     * Compared with the rule's blackOrWhite value; only an exact match enables blacklist
     * deduction, and any other value leaves the amount untouched.
     */
    private static int BLACK = 1;

    /**
     * Compared with the fee's manual flag; a match makes doCalculateServiceFee keep the stored
     * totalPrice instead of recomputing it.
     */
    private static int MANUAL = 1;

    private static long MINUTE_MILLS = 60000L;

    /**
     * Private and not reassigned in this class, so while it stays false both base-amount helpers
     * subtract the virtual goods amount.
     */
    private static boolean serviceFeeSupportVirtualGood = false;

    /**
     * 需要在折扣后计算服务费的优惠类型
     */
    public static final Set<Integer> postDiscountTypeSet = new ImmutableSet.Builder<Integer>()
            .add(ServiceFeeTypeEnum.PERCENTAGE_DISCOUNT.getType())
            .add(ServiceFeeTypeEnum.MAKE_UP_AMOUNT.getType())
            .build();

    @Override
    public void calculate(OrderCalculateParam param, OrderCalculateResult result, OrderCalculateContext context) {
        // Only NORMAL and PARENT orders are handled; any other union type passes through with no
        // service fee computed here.
        if (OrderUnionTypeEnum.NORMAL.getCode() == param.getOrder().getBase().getUnionType()) {
            calculateNormalOrderServiceFee(param.getOrder(), context);
        }
        if (OrderUnionTypeEnum.PARENT.getCode() == param.getOrder().getBase().getUnionType()) {
            calculateUnionOrderServiceFee(param.getOrder(), context);
        }
    }

    public static boolean normalOrderHasServiceFee(Order order) {
        return CollectionUtils.isNotEmpty(order.getServiceFees());
    }

    /**
     * True as soon as one sub-order carries a non-empty fee list; a null or empty sub list yields
     * false.
     */
    public static boolean unionOrderHasServiceFee(Order order) {
        if (CollectionUtils.isEmpty(order.getSubs())) {
            return false;
        }
        for (SubOrder subOrder : order.getSubs()) {
            if (CollectionUtils.isNotEmpty(subOrder.getServiceFees())) {
                return true;
            }
        }
        return false;
    }
    /**
     * 实际服务费计算
     */
    protected long doCalculateServiceFee(Order order, OrderBase base, OrderServiceFee serviceFee, Map<String, GoodsApportion> goodsTotalDetailMap, OrderCalculateContext context) {
        // A missing fee contributes nothing to the order total.
        if (serviceFee == null) {
            return 0L;
        }

        //如果手动修改，不做计算
        if (serviceFee.getManual() == MANUAL) {
            //非计算金额，也需要刷新实际金额
            serviceFee.setActualTotalPrice(serviceFee.getTotalPrice());
            // The manual amount is still mirrored into actualTotalPrice and the extra JSON, so
            // readers of either field see the same number.
            updateActualTotalPriceInExtra(serviceFee, serviceFee.getTotalPrice());
            return serviceFee.getTotalPrice();
        }

        //固定金额
        long totalAmount = 0L;
        // These are independent ifs rather than else-ifs; a rule type matching none of them leaves
        // totalAmount at 0, and that 0 is still written back.
        if (ServiceFeeTypeEnum.FIXED_AMOUNT.getType() == serviceFee.getRule().getType()) {
            totalAmount = serviceFee.getRule().getPrice();
        }
        //按人头收费
        if (ServiceFeeTypeEnum.NUM_OF_CUSTOMER.getType() == serviceFee.getRule().getType()) {
            // Per-head fee, for example 4 customers at 1500 per head gives 6000.
            totalAmount = CalculateNumberUtils.multiplyWithLongResult(new BigDecimal(serviceFee.getCount()), serviceFee.getRule().getPrice());
        }

        //按百分比金额收费
        if (ServiceFeeTypeEnum.PERCENTAGE_ORI.getType() == serviceFee.getRule().getType()) {
            // Percentage is divided by 100.0 before multiplying, so percentage 10 on a
            // pre-discount base of 25000 gives 2500.
            totalAmount = CalculateNumberUtils.multiplyWithLongResult(new BigDecimal(serviceFee.getRule().getPercentage() / 100.0),
                    getValidGoodsAmountForPreDiscount(order, base, serviceFee));
        }
        //按百分比折扣收费
        if (ServiceFeeTypeEnum.PERCENTAGE_DISCOUNT.getType() == serviceFee.getRule().getType()) {
            // Same percentage formula, but applied to the receivable-based amount left after
            // discounts and blacklist apportionment.
            totalAmount = CalculateNumberUtils.multiplyWithLongResult(new BigDecimal(serviceFee.getRule().getPercentage() / 100.0),
                    getValidGoodsAmountForPostDiscount(order, serviceFee, goodsTotalDetailMap, context));
        }
        //按最低消费补足收费
        if(ServiceFeeTypeEnum.MAKE_UP_AMOUNT.getType() == serviceFee.getRule().getType()) {
            // 整单免单不计算最低消费服务费
            if (DiscountTransformUtils.isOrderFree(order)) {
                // A fully free order charges no minimum-spend make-up.
                totalAmount = 0L;
            } else {
                // 最低消费整单必须计算,消费额仅作参考
                totalAmount = serviceFee.getRule().getPrice() - getValidGoodsAmountForPostDiscount(order, serviceFee, goodsTotalDetailMap, context);
                // Shortfall below the minimum is charged; with minimum 20000 and spend 15000 the
                // fee is 5000, while spend 22000 would give -2000, clamped to 0.
                if (totalAmount <= 0L){
                    totalAmount = 0L;
                }
            }
        }
        //根据时间收费的服务费
        if(ServiceFeeTypeEnum.TIME_BASED.getType() == serviceFee.getRule().getType()) {
            // Duration-based fee; a missing rule or input makes it 0.
            totalAmount = calculateTimeBaseServiceFee(serviceFee);
        }
        // Overwrites any totals stored by an earlier calculation pass on the same fee.
        serviceFee.setTotalPrice(totalAmount);
        serviceFee.setActualTotalPrice(totalAmount);
        //把actualTotalPrice 设置到extra中
        updateActualTotalPriceInExtra(serviceFee, totalAmount);
        return totalAmount;
    }

    /**
     * 更新扩展字段详情中的实际消费金额字段
     * @param serviceFee
     * @param actualTotalPrice
     */
    public static void updateActualTotalPriceInExtra(OrderServiceFee serviceFee, long actualTotalPrice){
        // Existing extra keys are kept and only actualTotalPrice is replaced; an empty parse
        // result starts a fresh map.
        Map<String, Object> extraMap = CalculateGsonUtil.json2Map(serviceFee.getExtra());
        if(CollectionUtils.isEmpty(extraMap)){
            extraMap = Maps.newHashMap();
        }
        //覆盖
        extraMap.put("actualTotalPrice", actualTotalPrice);
        serviceFee.setExtra(CalculateGsonUtil.t2Json(extraMap));
    }

    /**
     * 优惠前计算服务费使用菜品额（已剔除了虚品）
     */
    private long getValidGoodsAmountForPreDiscount(Order order, OrderBase base, OrderServiceFee serviceFee) {

        //1.优惠前的服务费取消费额与服务费，实收金额无需处理
        long amount = base.getAmount() - base.getServiceFee();

        //2.根据白名单策略 ，判断是否支持虚品消费额不纳入服务费计算
        if (!serviceFeeSupportVirtualGood) {
            //扣除虚品消费额
            amount -= OrderGoodsUtils.calculateVirtualGoodsAmount(order.getGoods());
        }
        //3.无扩展规则时不做商品扣除
        if (CalculateStringUtil.isEmpty(serviceFee.getRule().getExtendRule())) {
            // Without an extend rule there is no black/white list, so nothing beyond virtual goods
            // is removed from amount minus existing service fee.
            return amount;
        }

        if (CollectionUtils.isEmpty(order.getGoods())) {
            return amount;
        }

        //4.解析服务费黑白名单规则
        NormalServiceFeeRule serviceFeeRule = CalculateGsonUtil.json2T(serviceFee.getRule().getExtendRule(), NormalServiceFeeRule.class);
        // A rule that lists no SKUs deducts nothing.
        if (CollectionUtils.isEmpty(serviceFeeRule.getOrderGoodsSkuIds())) {
            return amount;
        }

        //5.合并打包、子单去处子单服务标签对应的子单商品。合并商品无子单商品无需二次循环筛选消费额
        List<OrderGoods> goods = Lists.newArrayList();
        // For a child order only goods tagged with this order's own id count; other union types
        // use the whole goods list.
        if (OrderUnionTypeEnum.CHILDREN.getCode() == base.getUnionType()) {
            for (OrderGoods orderGoods : order.getGoods()) {
                if (CalculateStringUtil.isNotEmpty(orderGoods.getSubOrderId()) && orderGoods.getSubOrderId().equals(base.getOrderId())) {
                    goods.add(orderGoods);
                }
            }
        } else {
            goods = order.getGoods();
        }
        if (CollectionUtils.isEmpty(goods)) {
            return amount;
        }

        //6.黑名单：商品在消费额中需要扣除，白名单：商品在消费额中不需要扣除
        if (serviceFeeRule.getBlackOrWhite() == BLACK) {

            //获取服务费标签套餐商品id
            Set<Long> comboGoodsSkuIds = getComboSkuSet(serviceFeeRule.getOrderGoodsSkuIds());
            //获取服务费标签单品商品id
            Set<Long> goodsSkuIds = getNormalSkuSet(serviceFeeRule.getOrderGoodsSkuIds());

            // Groups goods by root number so that looking up a combo main's number returns the
            // whole combo, including its sub-items.
            Map<String, List<OrderGoods>> sortedGoodsMap = OrderGoodsUtils.mapGoodsGroupByRootNo(goods);
            // The two checks are complementary: combo mains match only combo SKUs and deduct the
            // whole combo, and other goods match only single-item SKUs.
            for (OrderGoods goodsEntity : goods) {
                //1. 套餐主菜命中套餐id时，扣除整个套餐的金额
                //2. 非套餐主菜命中单品id时，扣除该商品的金额
                if (OrderGoodsUtils.isComboMainGoods(goodsEntity)) {
                    if (comboGoodsSkuIds.contains(goodsEntity.getSkuId())) {
                        amount -= OrderGoodsUtils.calculateGoodsAmount(sortedGoodsMap.get(goodsEntity.getNo()),base.isTimeDishSupportCrm());
                    }
                }
                if (!OrderGoodsUtils.isComboMainGoods(goodsEntity)) {
                    if (goodsSkuIds.contains(goodsEntity.getSkuId())) {
                        amount -= OrderGoodsUtils.calculateGoodsAmount(sortedGoodsMap.get(goodsEntity.getNo()),base.isTimeDishSupportCrm());
                    }
                }

            }

            return amount;

            //白名单：不做扣除
        } else {
            // A whitelist rule deducts nothing here.
            return amount;
        }
    }

    /**
     * Collects SKU ids whose goods type is a combo; matched only against combo main goods.
     */
    private Set<Long> getComboSkuSet(List<OrderGoodsSkuId> skuIds) {
        Set<Long> comboGoodsSkuIds = Sets.newHashSet();
        for (OrderGoodsSkuId skuId : skuIds) {
            if (GoodsTypeEnum.isComboGoods(skuId.getGoodsType())) {
                comboGoodsSkuIds.add(skuId.getSkuId());
            }
        }
        return comboGoodsSkuIds;
    }

    /**
     * Collects SKU ids of non-combo types, matched against every goods line that is not a combo
     * main.
     */
    private Set<Long> getNormalSkuSet(List<OrderGoodsSkuId> skuIds) {
        Set<Long> goodsSkuIds = Sets.newHashSet();
        for (OrderGoodsSkuId skuId : skuIds) {
            if (!GoodsTypeEnum.isComboGoods(skuId.getGoodsType())) {
                goodsSkuIds.add(skuId.getSkuId());
            }
        }

        return goodsSkuIds;
    }

    /**
     * 优惠后计算服务费使用菜品额（已剔除了虚品）
     */
    private long getValidGoodsAmountForPostDiscount(Order order,  OrderServiceFee serviceFee, Map<String, GoodsApportion> goodsTotalDetailMap, OrderCalculateContext context) {

        //1.计算实收金额，也就是优惠后剩余金额
        // 全场重算场景，服务费需要剔除上次计算中的折扣金额
        long amount = order.getBase().getReceivable() - (order.getBase().getServiceFee() - context.getServiceFeeDiscountAmount());

        //2.根据白名单策略 ，判断是否支持虚品消费额不纳入服务费计算
        if (!serviceFeeSupportVirtualGood) {
            //扣除虚品消费额
            amount -= OrderGoodsUtils.calculateVirtualGoodsAmount(order.getGoods());
        }

        // Amount here is the receivable minus the service fee net of its earlier discount from the
        // context, so it holds goods only; for example receivable 11000, fee 1000 and fee discount
        // 200 leave 10200. A zero or negative result is returned as 0.
        if (amount <= 0L) {
            return 0L;
        }

        // Without any discounts the post-discount base is the same as the pre-discount one, so
        // that path (with its child-order filtering) is reused.
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            //若不存在优惠，则按照优惠前逻辑计算
            return getValidGoodsAmountForPreDiscount(order, order.getBase(), serviceFee);
        }

        if (CalculateStringUtil.isEmpty(serviceFee.getRule().getExtendRule())) {
            return amount;
        }

        if (CollectionUtils.isEmpty(order.getGoods())) {
            return amount;
        }

        //预处理：根据服务费标签，从order主单中找到可用消费额
        NormalServiceFeeRule serviceFeeRule = CalculateGsonUtil.json2T(serviceFee.getRule().getExtendRule(), NormalServiceFeeRule.class);
        if (CollectionUtils.isEmpty(serviceFeeRule.getOrderGoodsSkuIds())) {
            return amount;
        }

        //扣除黑名单商品在订单中的分摊实收金额
            if (serviceFeeRule.getBlackOrWhite() == BLACK) {
                Set<Long> comboGoodsSkuIds = getComboSkuSet(serviceFeeRule.getOrderGoodsSkuIds());
                Set<Long> goodsSkuIds = getNormalSkuSet(serviceFeeRule.getOrderGoodsSkuIds());

                Map<String, List<OrderGoods>> sortedGoodsMap = OrderGoodsUtils.mapGoodsGroupByRootNo(order.getGoods());
                for (OrderGoods goodsEntity : order.getGoods()) {
                    if (OrderGoodsUtils.isComboMainGoods(goodsEntity)) {
                        if (comboGoodsSkuIds.contains(goodsEntity.getSkuId())) {
                            amount -= getApportionAmountForGoods(sortedGoodsMap.get(goodsEntity.getNo()), goodsTotalDetailMap);
                        }
                    }

                    if (!OrderGoodsUtils.isComboMainGoods(goodsEntity)) {
                        if (goodsSkuIds.contains(goodsEntity.getSkuId())) {
                            amount -= getApportionAmountForGoods(sortedGoodsMap.get(goodsEntity.getNo()), goodsTotalDetailMap);
                        }
                    }
                }
                return amount;

            } else {
                return amount;
            }
        }

    /**
     * An empty goods list or apportion map deducts 0, and goods whose number has no apportion
     * entry add nothing.
     */
    private long getApportionAmountForGoods(List<OrderGoods> goods, Map<String, GoodsApportion> goodsTotalDetailMap) {
        if (CollectionUtils.isEmpty(goods) || CollectionUtils.isEmpty(goodsTotalDetailMap)) {
            return 0L;
        }

        long apportionAmount = 0L;
        for (OrderGoods orderGoods : goods) {
            if (goodsTotalDetailMap.containsKey(orderGoods.getNo())) {
                GoodsApportion goodsDetail = goodsTotalDetailMap.get(orderGoods.getNo());
                apportionAmount += goodsDetail.getTotalApportionPrice();
            }
        }
        return apportionAmount;
    }

    /**
     * 根据时间收费的服务费
     */
    private long calculateTimeBaseServiceFee(OrderServiceFee serviceFee){
        if (ServiceFeeTypeEnum.TIME_BASED.getType() != serviceFee.getRule().getType()){
            return 0L;
        }

        // Rule settings come from the extend rule JSON and the start and end times come from the
        // input JSON; either one missing yields 0.
        TimeServiceFeeRule serviceFeeRule = CalculateGsonUtil.json2T(serviceFee.getRule().getExtendRule(), TimeServiceFeeRule.class);
        if (serviceFeeRule == null){
            return 0L;
        }
        TimeServiceFeeInput serviceFeeInput = CalculateGsonUtil.json2T(serviceFee.getRule().getInput(), TimeServiceFeeInput.class);
        if (serviceFeeInput == null || serviceFeeInput.getStartTime() == null || serviceFeeInput.getEndTime() == null){
            return 0L;
        }
        // Elapsed time in milliseconds; end at or before start charges nothing.
        long allTime = serviceFeeInput.getEndTime() - serviceFeeInput.getStartTime();
        if (allTime <= 0L){
            return 0L;
        }
        long period = serviceFeeRule.getPeriod();
        long timeUnit = MINUTE_MILLS;
        // Unit defaults to minutes and becomes hours only for the HOUR code.
        if (ServiceFeeTimeUnitEnum.HOUR.getCode() == serviceFeeRule.getTimeUnit()){
            //时间间隔单位为 小时
            timeUnit = MINUTE_MILLS * 60L;
        }
        long periodTime = period * timeUnit;
        // A zero or negative period charges nothing and also keeps the division below from
        // dividing by zero.
        if (periodTime <= 0L){
            return 0L;
        }
        //计算周期数量，不足一个周期按一个周期计
        long periodCount = BigDecimal.valueOf(allTime).divide(BigDecimal.valueOf(periodTime), 0, BigDecimal.ROUND_UP).longValue();
        // Partial periods round up; 95 minutes with a 30-minute period is 5700000/1800000 = 3.17,
        // so 4 periods, and at a price of 500 the fee is 2000.
        return serviceFee.getRule().getPrice() * periodCount;
    }


    /**
     * 若为普通订单，更新服务费, 并更新实收、总额
     */
    protected void fillNormalOrderServiceFee(Order order, long totalAmount) {
        // Adds to the existing values, so calling it twice for the same fee counts that fee twice
        // in service fee, amount and receivable.
        order.getBase().setServiceFee(order.getBase().getServiceFee() + totalAmount);
        order.getBase().setAmount(order.getBase().getAmount() + totalAmount);
        order.getBase().setReceivable(order.getBase().getReceivable() + totalAmount);
    }

    /**
     * 若为合并订单，更新服务费，并同时更新总额、实收总额
     */
    protected void fillUnionOrderServiceFee(Order order, long totalAmount) {
        // Same accumulation as the normal-order case, applied to the parent order's base.
        order.getBase().setServiceFee(order.getBase().getServiceFee() + totalAmount);
        order.getBase().setAmount(order.getBase().getAmount() + totalAmount);
        order.getBase().setReceivable(order.getBase().getReceivable() + totalAmount);
    }

    /**
     * 计算普通订单服务费
     *
     * @param order
     */
    abstract void calculateNormalOrderServiceFee(Order order, OrderCalculateContext context);

    /**
     * 计算合并订单服务费
     *
     * @param order
     */
    abstract void calculateUnionOrderServiceFee(Order order, OrderCalculateContext context);
}

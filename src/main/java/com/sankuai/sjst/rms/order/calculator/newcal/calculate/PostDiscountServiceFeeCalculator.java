/*
 * Computes service fees whose rule type is in postDiscountTypeSet, priced on goods amounts after
 * discounts. For a normal order that has service fees, it builds a per-goods apportion map by
 * running the handlers in handlerList. It then passes that map to doCalculateServiceFee for each
 * post-discount fee and writes the sum of the valid fees to the order. Union orders are not
 * handled here.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.calculate;

import com.sankuai.sjst.rms.ls.order.bo.NormalServiceFeeRule;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.order.calculator.bo.GoodsApportion;
import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion;
import com.sankuai.sjst.rms.order.calculator.newcal.apportion.AbstractApportionHandler;
import com.sankuai.sjst.rms.order.calculator.newcal.apportion.DiscountApportionHandler;
import com.sankuai.sjst.rms.order.calculator.newcal.apportion.InitApportionWithoutVoucherHandler;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.util.CalculateGsonUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateStringUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * [功能说明] : 后置折扣服务费计算
 *
 */
public class PostDiscountServiceFeeCalculator extends AbstractServiceFeeCalculator {

    /**
     * The handlers run in insertion order on one shared OrderApportion: the init-without-voucher
     * handler first, then the discount handler. The list is static, so every instance shares it.
     */
    static List<AbstractApportionHandler> handlerList;

    static {
        handlerList = new ArrayList<>();
        handlerList.add(new InitApportionWithoutVoucherHandler());
        handlerList.add(new DiscountApportionHandler());
    }

    @Override
    void calculateNormalOrderServiceFee(CalculateOrderEntity order, CalculateOrderCalculateContext context) {
        //1. 没有服务费不计算后置规则
        if(!normalOrderHasServiceFee(order)) {
            return;
        }
        //2. 折扣均摊
        Map<String, GoodsApportion> goodsApportionMap = doDiscountApportion(order, context);

        //3. 计算后置费用金额
        boolean hasValidServiceFee = false;
        long serviceFeeAmount = 0L;
        for(OrderServiceFee orderServiceFee : order.getServiceFees()) {
            if (!postDiscountTypeSet.contains(orderServiceFee.getRule().getType())) {
                continue;
            }

            // Each post-discount fee is computed whether or not it ends up valid, but only valid
            // fees add to the total.
            long singleServiceFee = doCalculateServiceFee(order, order.getBase(), orderServiceFee, goodsApportionMap, context);
            if(orderServiceFee.isValid()) {
                hasValidServiceFee = true;
                serviceFeeAmount += singleServiceFee;
            }
        }

        //4.Set主订单的serviceFee
        if(hasValidServiceFee) {
            fillNormalOrderServiceFee(order, serviceFeeAmount);
        }

    }

    /**
     * 后置规则的折扣均摊，用于指定商品金额
     */
    private Map<String, GoodsApportion> doDiscountApportion(CalculateOrderEntity order, CalculateOrderCalculateContext context) {

        // Apportioning is needed only when some post-discount rule names goods; otherwise the
        // handlers are not run.
        if (!hasValidPostServiceFee(order)) {
            return null;
        }

        OrderApportion orderApportion = new OrderApportion();
        for (AbstractApportionHandler apportionHandler : handlerList) {
            apportionHandler.handle(order, orderApportion, context);
        }
        return orderApportion.getGoodsApportionMap();
    }

    /**
     * 判断是否有有效的后置服务费规则
     */
    private boolean hasValidPostServiceFee(CalculateOrderEntity order) {

        if (CollectionUtils.isEmpty(order.getServiceFees())) {
            return false;
        }

        // Returns true at the first post-discount fee whose extendRule contains a non-empty
        // orderGoodsSkuIds list.
        for (OrderServiceFee orderServiceFee : order.getServiceFees()) {
            if (postDiscountTypeSet.contains(orderServiceFee.getRule().getType())) {
                if (ruleValid(orderServiceFee.getRule().getExtendRule())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 规则是否有效
     */
    private boolean ruleValid(String extendRule) {
        if(CalculateStringUtil.isEmpty(extendRule)) {
            return false;
        }
        // extendRule holds the rule as JSON and is parsed into a NormalServiceFeeRule.
        NormalServiceFeeRule rule = CalculateGsonUtil.json2T(extendRule, NormalServiceFeeRule.class);

        return CollectionUtils.isNotEmpty(rule.getOrderGoodsSkuIds());
    }

    @Override
    void calculateUnionOrderServiceFee(CalculateOrderEntity order, CalculateOrderCalculateContext context) {
        //聚合单不计算后置规则，在这里跳过
    }
}

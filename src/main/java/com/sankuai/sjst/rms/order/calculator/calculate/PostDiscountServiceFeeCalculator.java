/*
 * Calculates the service fees of a normal order whose rule type is in postDiscountTypeSet, on
 * goods amounts after discounts. If any such fee has a rule listing goods SKUs, the handler chain
 * builds an OrderApportion: an initial apportion without vouchers, then discount apportion. Its
 * goods map goes to doCalculateServiceFee for each post-discount fee. Valid fee amounts are summed
 * and filled into the order. Union orders get no calculation here.
 */
package com.sankuai.sjst.rms.order.calculator.calculate;

import com.sankuai.sjst.rms.ls.order.bo.NormalServiceFeeRule;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.order.calculator.bo.GoodsApportion;
import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion;
import com.sankuai.sjst.rms.order.calculator.calculate.apportion.AbstractApportionHandler;
import com.sankuai.sjst.rms.order.calculator.calculate.apportion.DiscountApportionHandler;
import com.sankuai.sjst.rms.order.calculator.calculate.apportion.InitApportionWithoutVoucherHandler;
import com.sankuai.sjst.rms.order.calculator.util.CalculateGsonUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateStringUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PostDiscountServiceFeeCalculator extends AbstractServiceFeeCalculator {

    /**
     * Shared by all instances and run in list order, so the initial apportion exists before
     * discounts are apportioned onto it.
     */
    static List<AbstractApportionHandler> handlerList = new ArrayList<>();

    static {
        handlerList.add(new InitApportionWithoutVoucherHandler());
        handlerList.add(new DiscountApportionHandler());
    }


    @Override
    void calculateNormalOrderServiceFee(Order order, OrderCalculateContext context) {
        if (!normalOrderHasServiceFee(order)) {
            return;
        }

        // Null when no post-discount fee has goods SKUs in its rule; doCalculateServiceFee then
        // receives null.
        Map<String, GoodsApportion> goodsApportionMap = doDiscountApportion(order, context);

        long orderServiceFeeAmount = 0;
        boolean validServiceFee = false;
        for (OrderServiceFee orderServiceFee : order.getServiceFees()) {
            if (!postDiscountTypeSet.contains(orderServiceFee.getRule().getType())) {
                continue;
            }
            long feeAmount = doCalculateServiceFee(order, order.getBase(), orderServiceFee, goodsApportionMap, context);
            if (orderServiceFee.isValid()) {
                orderServiceFeeAmount += feeAmount;
                validServiceFee = true;
            }
        }

        // The order is left untouched unless at least one post-discount fee is valid, so a total
        // of 0 is filled only when valid fees sum to 0.
        if (validServiceFee) {
            fillNormalOrderServiceFee(order, orderServiceFeeAmount);
        }
    }

    private Map<String, GoodsApportion> doDiscountApportion(Order order, OrderCalculateContext context) {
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
     * True as soon as one post-discount fee's extend rule lists at least one order goods SKU;
     * empty fee lists and blank rules give false.
     */
    private boolean hasValidPostServiceFee(Order order) {
        if (CollectionUtils.isEmpty(order.getServiceFees())) {
            return false;
        }

        for (OrderServiceFee orderServiceFee : order.getServiceFees()) {
            if (!postDiscountTypeSet.contains(orderServiceFee.getRule().getType())) {
                continue;
            }

            if (ruleValid(orderServiceFee.getRule().getExtendRule())) {
                return true;
            }
        }

        return false;
    }

    private boolean ruleValid(String ruleJson) {
        if (CalculateStringUtil.isEmpty(ruleJson)) {
            return false;
        }

        NormalServiceFeeRule normalServiceFeeRule = CalculateGsonUtil.json2T(ruleJson, NormalServiceFeeRule.class);
        return CollectionUtils.isNotEmpty(normalServiceFeeRule.getOrderGoodsSkuIds());
    }

    @Override
    void calculateUnionOrderServiceFee(Order order, OrderCalculateContext context) {
    }
}

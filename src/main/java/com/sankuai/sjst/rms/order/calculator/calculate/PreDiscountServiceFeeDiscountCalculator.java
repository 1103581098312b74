/*
 * Applies service-fee discounts to the fees that are not post-discount, for both normal and union
 * orders. Each path collects valid fees that have a discount in the context, keyed by fee number,
 * alongside their discount details. Both then share one helper that runs DiscountCalculator and
 * either records the error or updates the order. Unlike the post-discount variant, it does not
 * check for an earlier discount error or change the receivable. It also replaces the context's
 * discount amount instead of adding to it.
 */
package com.sankuai.sjst.rms.order.calculator.calculate;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateServiceFeeResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountUpdateUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class PreDiscountServiceFeeDiscountCalculator extends AbstractServiceFeeDiscountCalculator {

    @Override
    void calculateNormalOrderServiceFeeDiscount(Order order, OrderCalculateResult result, OrderCalculateContext context,
                                                int calcMode) {
        if (!AbstractServiceFeeCalculator.normalOrderHasServiceFee(order)) {
            return;
        }

        if (CollectionUtils.isEmpty(context.getServiceFeeDiscountMap())) {
            //无优惠
            return;
        }

        List<AbstractDiscountDetail> abstractDiscountDetailList = Lists.newArrayList();
        List<OrderServiceFee> orderServiceFeeList = Lists.newArrayList();
        for (OrderServiceFee orderServiceFee : order.getServiceFees()) {
            // Post-discount fees are left to the post-discount discount calculator.
            if (AbstractServiceFeeCalculator.postDiscountTypeSet.contains(orderServiceFee.getRule().getType())) {
                continue;
            }

            if (orderServiceFee.isValid() && context.getServiceFeeDiscountMap().containsKey(orderServiceFee.getNo())) {
                abstractDiscountDetailList.add(context.getServiceFeeDiscountMap().get(orderServiceFee.getNo()));
                orderServiceFeeList.add(orderServiceFee);
            }
        }

        updateServiceFeeDiscountCalculateResult(abstractDiscountDetailList, orderServiceFeeList, order, result, context, calcMode);
    }

    @Override
    void calculateUnionOrderServiceFeeDiscount(Order order, OrderCalculateResult result, OrderCalculateContext context,
                                               int calcMode) {
        if (!AbstractServiceFeeCalculator.unionOrderHasServiceFee(order)) {
            return;
        }

        if (CollectionUtils.isEmpty(context.getServiceFeeDiscountMap())) {
            //无优惠
            return;
        }

        List<AbstractDiscountDetail> abstractDiscountDetailList = Lists.newArrayList();
        List<OrderServiceFee> orderServiceFeeList = Lists.newArrayList();

        for (SubOrder subOrder : order.getSubs()) {
            if (CollectionUtils.isEmpty(subOrder.getServiceFees())) {
                continue;
            }

            for (OrderServiceFee orderServiceFee : subOrder.getServiceFees()) {
                // Finding one post-discount fee returns at once, so no discount is applied to any
                // sub order of this union order. This matches PreDiscountServiceFeeCalculator
                // skipping such union orders.
                if (AbstractServiceFeeCalculator.postDiscountTypeSet.contains(orderServiceFee.getRule().getType())) {
                    return;
                }

                // Only valid fees with a discount keyed by their fee number are collected, keeping
                // the two lists aligned by index.
                if (orderServiceFee.isValid() && context.getServiceFeeDiscountMap().containsKey(orderServiceFee.getNo())) {
                    abstractDiscountDetailList.add(context.getServiceFeeDiscountMap().get(orderServiceFee.getNo()));
                    orderServiceFeeList.add(orderServiceFee);
                }
            }
        }

        updateServiceFeeDiscountCalculateResult(abstractDiscountDetailList, orderServiceFeeList, order, result, context, calcMode);
    }

    /**
     * On failure the error info is recorded and the order stays unchanged. On success the order is
     * updated and the context discount amount is set to this result, so a stored 100 followed by a
     * 30 discount leaves 30.
     */
    private void updateServiceFeeDiscountCalculateResult(List<AbstractDiscountDetail> abstractDiscountDetailList, List<OrderServiceFee> orderServiceFeeList, Order order,
                                                         OrderCalculateResult result, OrderCalculateContext context, int calcMode) {
        CalculateServiceFeeResult calculateServiceFeeResult = DiscountCalculator.getInstance().calculateServiceFee(abstractDiscountDetailList, orderServiceFeeList, calcMode, order);
        if (!calculateServiceFeeResult.calculateSuccess()) {
            setServiceFeeCalculateErrorInfo(result, context, calculateServiceFeeResult);
            return;
        }

        DiscountUpdateUtils.updateOrderAccordingToServiceFeeDiscount(order, orderServiceFeeList, calculateServiceFeeResult);
        context.setServiceFeeDiscountAmount(DiscountUpdateUtils.calculateServiceFeeDiscountAmount(calculateServiceFeeResult.getServiceFeeCalInfo()));
    }
}

/*
 * Applies service-fee discounts to the post-discount fees of a normal order. It stops when the
 * order has no fees, when the context holds no fee discounts, or when an earlier discount error is
 * recorded. Discounts are matched to valid fees by fee number and passed to DiscountCalculator. On
 * failure the error is recorded; on success the order is updated, the discount amount is added to
 * the context total, and the receivable is lowered by it. Union orders are not handled.
 */
package com.sankuai.sjst.rms.order.calculator.calculate;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateServiceFeeResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountUpdateUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class PostDiscountServiceFeeDiscountCalculator extends AbstractServiceFeeDiscountCalculator {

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

        // An error already recorded in the context stops any further fee discounting.
        if (context.getErrorDiscountInfo() != null) {
            return;
        }

        List<AbstractDiscountDetail> abstractDiscountDetailList = Lists.newArrayList();
        List<OrderServiceFee> orderServiceFeeList = Lists.newArrayList();
        // The two lists are built in step, so the same index pairs a discount detail with its fee.
        for (OrderServiceFee orderServiceFee : order.getServiceFees()) {
            if (!AbstractServiceFeeCalculator.postDiscountTypeSet.contains(orderServiceFee.getRule().getType())) {
                continue;
            }

            if (orderServiceFee.isValid() && context.getServiceFeeDiscountMap().containsKey(orderServiceFee.getNo())) {
                abstractDiscountDetailList.add(context.getServiceFeeDiscountMap().get(orderServiceFee.getNo()));
                orderServiceFeeList.add(orderServiceFee);
            }
        }

        CalculateServiceFeeResult calculateServiceFeeResult = DiscountCalculator.getInstance().calculateServiceFee(abstractDiscountDetailList, orderServiceFeeList, calcMode, order);
        if (!calculateServiceFeeResult.calculateSuccess()) {
            setServiceFeeCalculateErrorInfo(result, context, calculateServiceFeeResult);
            return;
        }

        DiscountUpdateUtils.updateOrderAccordingToServiceFeeDiscount(order, orderServiceFeeList, calculateServiceFeeResult);

        long serviceFeeDiscountAmount = DiscountUpdateUtils.calculateServiceFeeDiscountAmount(calculateServiceFeeResult.getServiceFeeCalInfo());
        // Added onto the amount already in the context instead of replacing it.
        context.setServiceFeeDiscountAmount(context.getServiceFeeDiscountAmount() + serviceFeeDiscountAmount);
        // The receivable is floored at 0: receivable 500 with a 600 discount becomes 0.
        long newReceivable = order.getBase().getReceivable() - serviceFeeDiscountAmount;
        order.getBase().setReceivable(Math.max(newReceivable, 0));
    }

    @Override
    void calculateUnionOrderServiceFeeDiscount(Order order, OrderCalculateResult result, OrderCalculateContext context,
                                               int calcMode) {
    }
}

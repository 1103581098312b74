/*
 * Calculates the service fees whose rule type is not post-discount. It sums valid fee amounts over
 * the order base for normal orders, and over each sub order's base for union orders, with no goods
 * apportion map. For a union order, any post-discount fee in any sub order skips the whole
 * calculation. Sub order totals roll up into the union order total.
 */
package com.sankuai.sjst.rms.order.calculator.calculate;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

public class PreDiscountServiceFeeCalculator extends AbstractServiceFeeCalculator {

    @Override
    void calculateNormalOrderServiceFee(Order order, OrderCalculateContext context) {
        if (!normalOrderHasServiceFee(order)) {
            return;
        }

        long orderServiceFeeAmount = 0;
        for (OrderServiceFee orderServiceFee : order.getServiceFees()) {
            if (postDiscountTypeSet.contains(orderServiceFee.getRule().getType())) {
                continue;
            }
            long feeAmount = doCalculateServiceFee(order, order.getBase(), orderServiceFee, null, context);
            if (orderServiceFee.isValid()) {
                orderServiceFeeAmount += feeAmount;
            }
        }

        // Filled even when the total is 0, unlike the post-discount calculator.
        fillNormalOrderServiceFee(order, orderServiceFeeAmount);
    }

    @Override
    void calculateUnionOrderServiceFee(Order order, OrderCalculateContext context) {
        if (!unionOrderHasServiceFee(order)) {
            return;
        }

        // A single post-discount fee in any sub order leaves every sub order's fees uncalculated
        // here.
        if (hasPostDiscountServiceFeeInUnion(order)) {
            return;
        }

        long orderServiceFeeAmount = 0;
        for (SubOrder subOrder : order.getSubs()) {
            if (CollectionUtils.isNotEmpty(subOrder.getServiceFees())) {
                long subOrderServiceFeeAmount = 0;
                for (OrderServiceFee orderServiceFee : subOrder.getServiceFees()) {
                    long feeAmount = doCalculateServiceFee(order, subOrder.getBase(), orderServiceFee, null, context);
                    if (orderServiceFee.isValid()) {
                        subOrderServiceFeeAmount += feeAmount;
                    }
                }

                subOrder.getBase().setServiceFee(subOrderServiceFeeAmount);
                // The amount is increased rather than recomputed, so the fee is added on top of
                // whatever the sub order amount held before.
                subOrder.getBase().setAmount(subOrder.getBase().getAmount() + subOrderServiceFeeAmount);

                orderServiceFeeAmount += subOrderServiceFeeAmount;
            }
        }

        fillUnionOrderServiceFee(order, orderServiceFeeAmount);
    }

    /**
     * Null fee entries are skipped; sub orders with empty fee lists add nothing.
     */
    public static boolean hasPostDiscountServiceFeeInUnion(Order order) {
        for (SubOrder subOrder : order.getSubs()) {
            if (CollectionUtils.isNotEmpty(subOrder.getServiceFees())) {
                for (OrderServiceFee orderServiceFee : subOrder.getServiceFees()) {
                    if (orderServiceFee == null) {
                        continue;
                    }

                    if (postDiscountTypeSet.contains(orderServiceFee.getRule().getType())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
}

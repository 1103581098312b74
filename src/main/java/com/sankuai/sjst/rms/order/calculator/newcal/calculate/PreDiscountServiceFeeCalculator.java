/*
 * Computes service fees whose rule type is not in postDiscountTypeSet, without any goods
 * apportion. For a normal order it sums the valid pre-discount fees and writes the total to the
 * order. For a union order, unless any sub-order carries a post-discount fee, it computes each
 * sub-order's fees against that sub-order's base. Each sub-order's serviceFee is set to its sum of
 * valid fees and that sum is added to its amount; the union order then receives the total.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.calculate;

import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateSubOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

/**
 * [功能说明] : 前置折扣服务费计算
 */
public class PreDiscountServiceFeeCalculator extends AbstractServiceFeeCalculator {

    @Override
    void calculateNormalOrderServiceFee(CalculateOrderEntity order, CalculateOrderCalculateContext context) {
        //1.没有服务费，不计算
        if (!normalOrderHasServiceFee(order)) {
            return;
        }

        //2.计算serviceFee总和
        long serviceFeeAmount = 0L;
        for (OrderServiceFee orderServiceFee : order.getServiceFees()) {
            if (postDiscountTypeSet.contains(orderServiceFee.getRule().getType())) {
                continue;
            }

            // Pre-discount fees are priced without goods apportion, so the apportion map passed is
            // null.
            long serviceFee = doCalculateServiceFee(order, order.getBase(), orderServiceFee, null, context);
            if(orderServiceFee.isValid()) {
                serviceFeeAmount += serviceFee;
            }
        }

        //3.Set主订单的serviceFee
        fillNormalOrderServiceFee(order, serviceFeeAmount);
    }

    @Override
    void calculateUnionOrderServiceFee(CalculateOrderEntity order, CalculateOrderCalculateContext context) {
        //1.没有服务费，不计算
        if (!unionOrderHasServiceFee(order)) {
            return;
        }

        //2.聚合单后置规则不为空时也不计算
        if(hasPostDiscountServiceFeeInUnion(order)) {
            return;
        }

        long unionServiceFeeAmount = 0;
        //3.按照分单维度计算
        for(CalculateSubOrderEntity subOrderEntity : order.getSubs()) {
            if(CollectionUtils.isEmpty(subOrderEntity.getServiceFees())){
                continue;
            }
            long subOrderServiceFeeAmount = 0;
            //4.计算分单的serviceFee
            for(OrderServiceFee orderServiceFee : subOrderEntity.getServiceFees()) {
                // Passes the union order but the sub-order's base, so each fee is priced on its
                // own sub-order.
                long serviceFee = doCalculateServiceFee(order, subOrderEntity.getBase(), orderServiceFee, null, context);
                if(orderServiceFee.isValid()) {
                    subOrderServiceFeeAmount += serviceFee;
                }
            }
            //5.分单的serviceFee为有效的Fee之和
            subOrderEntity.getBase().setServiceFee(subOrderServiceFeeAmount);
            // The amount is increased by the fee sum rather than replaced, so it must start
            // without this fee already included.
            subOrderEntity.getBase().setAmount(subOrderEntity.getBase().getAmount() + subOrderServiceFeeAmount);
            unionServiceFeeAmount += subOrderServiceFeeAmount;
        }

        //6.主订单的serviceFee为有效的分单的Fee之和
        fillUnionOrderServiceFee(order, unionServiceFeeAmount);

    }

    /**
     * 聚合单中是否有分单存在后置服务费
     */
    public static boolean hasPostDiscountServiceFeeInUnion(CalculateOrderEntity order) {
        for(CalculateSubOrderEntity subOrderEntity : order.getSubs()) {
            if(CollectionUtils.isNotEmpty(subOrderEntity.getServiceFees())){
                for (OrderServiceFee orderServiceFee : subOrderEntity.getServiceFees()) {
                    // Null fee entries are skipped rather than inspected.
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

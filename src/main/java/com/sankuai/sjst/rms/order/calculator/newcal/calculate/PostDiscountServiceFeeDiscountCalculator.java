/*
 * Applies service-fee discounts to the post-discount service fees of a normal order. It pairs each
 * valid post-discount fee that has an entry in the context's serviceFeeDiscountMap with that
 * entry, and sends both lists to PromotionRemote.calculateServiceFee. On success it updates the
 * order's fee discounts, adds the discount to the context's running total and lowers the
 * receivable by it. If the engine call fails, it records the error and leaves the order unchanged.
 * Union orders are skipped.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.calculate;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateServiceFeeResult;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.newcal.remote.PromotionRemote;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateOrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.DiscountUpdateUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

/**
 * [功能说明] : 后置折扣费用的费用折扣计算
 */
public class PostDiscountServiceFeeDiscountCalculator extends AbstractServiceFeeDiscountCalculator {

    /**
     * Obtained through getInstance when the calculator is created and reused for every call.
     */
    private PromotionRemote promotionRemote = PromotionRemote.getInstance();

    @Override
    void calculateNormalOrderServiceFeeDiscount(CalculateOrderEntity order, CalculateOrderCalculateResult result,
                                                CalculateOrderCalculateContext context, int terminal) {

        //1.后置规则不存在，不计算
        if (!AbstractServiceFeeCalculator.normalOrderHasServiceFee(order)) {
            return;
        }

        //2.费用折扣map不存在
        if (CollectionUtils.isEmpty(context.getServiceFeeDiscountMap()) || context.getErrorDiscountInfo() != null) {
            // An error already recorded in the context also stops the calculation.
            return;
        }

        //3.后置规则匹配：构建传给引擎的列表
        List listForEngine = Lists.newArrayList();
        List<OrderServiceFee> calculatedServiceFee = Lists.newArrayList();
        for (OrderServiceFee orderServiceFee : order.getServiceFees()) {
            if (!AbstractServiceFeeCalculator.postDiscountTypeSet.contains(orderServiceFee.getRule().getType())) {
                continue;
            }

            if (!orderServiceFee.isValid() || !context.getServiceFeeDiscountMap().containsKey(orderServiceFee.getNo())) {
                continue;
            }

            listForEngine.add(context.getServiceFeeDiscountMap().get(orderServiceFee.getNo()));
            calculatedServiceFee.add(orderServiceFee);
        }

        //4.调引擎，计算费用折扣
        CalculateServiceFeeResult calculateServiceFeeResult =
                promotionRemote.calculateServiceFee(listForEngine, calculatedServiceFee, terminal, order);
        if (!calculateServiceFeeResult.calculateSuccess()) {
            setServiceFeeCalculateErrorInfo(result, context, calculateServiceFeeResult);
            return;
        }

        //5. 按照服务费最终折扣更新主订单，服务费的优惠金额列表
        DiscountUpdateUtils.updateOrderAccordingToServiceFeeDiscount(order, calculatedServiceFee, calculateServiceFeeResult);

        //6.实收价减去服务费折扣金额
        long serviceFeeDiscountAmount =
                DiscountUpdateUtils.calculateServiceFeeDiscountAmount(calculateServiceFeeResult.getServiceFeeCalInfo());
        // Adds to the existing context total rather than replacing it, so amounts that earlier
        // calculators stored there are kept.
        context.setServiceFeeDiscountAmount(context.getServiceFeeDiscountAmount() + serviceFeeDiscountAmount);

        // Example: receivable 300 with a discount of 500 leaves a receivable of 0.
        long receivable = order.getBase().getReceivable() - serviceFeeDiscountAmount;
        order.getBase().setReceivable(Math.max(receivable, 0));
    }

    @Override
    void calculateUnionOrderServiceFeeDiscount(CalculateOrderEntity order, CalculateOrderCalculateResult result,
                                               CalculateOrderCalculateContext context, int terminal) {
        //聚合单不计算后置费用的费用折扣
    }
}

/*
 * Applies service-fee discounts from the context to the order's service fees whose rule type is
 * not in the post-discount set, for normal orders and for union orders with sub-orders. Each path
 * pairs every qualifying fee with the discount detail that the context's service-fee discount map
 * holds under that fee's number, and keeps the two lists in step. The shared private method sends
 * both lists to the promotion remote. On failure it records error info on the result; on success
 * it updates the order and stores the resulting discount amount in the context.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.calculate;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateServiceFeeResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateSubOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.newcal.remote.PromotionRemote;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateOrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.DiscountUpdateUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class PreDiscountServiceFeeDiscountCalculator extends AbstractServiceFeeDiscountCalculator{

    /**
     * Singleton remote fetched once per calculator instance; it performs the service-fee discount
     * calculation itself.
     */
    private PromotionRemote promotionRemote = PromotionRemote.getInstance();
    @Override
    void calculateNormalOrderServiceFeeDiscount(CalculateOrderEntity order, CalculateOrderCalculateResult result,
                                                CalculateOrderCalculateContext context, int posVersion){
        // Without service fees or without any discount keyed by fee number there is nothing to
        // pair, so the method returns before the remote is called.
        if (!AbstractServiceFeeCalculator.normalOrderHasServiceFee(order) || CollectionUtils.isEmpty(context.getServiceFeeDiscountMap())){
            return;
        }
        List<AbstractDiscountDetail> serviceFeeDiscount = Lists.newArrayList();
        List<OrderServiceFee> preDiscountServiceFee = Lists.newArrayList();
        for (OrderServiceFee serviceFee : order.getServiceFees()){
            // Fees of a post-discount type and invalid fees are skipped, so only valid
            // pre-discount fees can get a discount on this path.
            if (AbstractServiceFeeCalculator.postDiscountTypeSet.contains(serviceFee.getRule().getType()) || !serviceFee.isValid()){
                continue;
            }
            if (!context.getServiceFeeDiscountMap().containsKey(serviceFee.getNo())){
                continue;
            }
            // Both lists grow together, so the discount at each index belongs to the fee at the
            // same index.
            serviceFeeDiscount.add(context.getServiceFeeDiscountMap().get(serviceFee.getNo()));
            preDiscountServiceFee.add(serviceFee);
        }
        // Runs even when no fee matched, in which case both lists passed to the remote are empty.
        updateServiceFeeDiscountCalculateResult(serviceFeeDiscount, preDiscountServiceFee, order, result, context, posVersion);
    }

    @Override
    void calculateUnionOrderServiceFeeDiscount(CalculateOrderEntity order, CalculateOrderCalculateResult result,
                                               CalculateOrderCalculateContext context, int posVersion){
        if (!AbstractServiceFeeCalculator.unionOrderHasServiceFee(order) || CollectionUtils.isEmpty(context.getServiceFeeDiscountMap())){
            return;
        }
        List<AbstractDiscountDetail> serviceFeeDiscount = Lists.newArrayList();
        List<OrderServiceFee> preDiscountServiceFee = Lists.newArrayList();
        for (CalculateSubOrderEntity calculateSubOrderEntity : order.getSubs()){
            // Sub-orders without service fees add nothing and are passed over.
            if (CollectionUtils.isEmpty(calculateSubOrderEntity.getServiceFees())){
                continue;
            }
            for (OrderServiceFee serviceFee : calculateSubOrderEntity.getServiceFees()){
                if (AbstractServiceFeeCalculator.postDiscountTypeSet.contains(serviceFee.getRule().getType())){
                    // Unlike the normal-order path, a post-discount fee on any sub-order ends the
                    // whole method, so nothing gathered so far is sent and no fee of this union
                    // order is discounted here.
                    return;
                }
                if (!serviceFee.isValid() || !context.getServiceFeeDiscountMap().containsKey(serviceFee.getNo())){
                    continue;
                }
                serviceFeeDiscount.add(context.getServiceFeeDiscountMap().get(serviceFee.getNo()));
                preDiscountServiceFee.add(serviceFee);
            }
        }
        updateServiceFeeDiscountCalculateResult(serviceFeeDiscount, preDiscountServiceFee, order, result, context, posVersion);
    }

    private void updateServiceFeeDiscountCalculateResult(List<AbstractDiscountDetail> serviceFeeDiscount,
                                                         List<OrderServiceFee> applicableServiceFee,
                                                         CalculateOrderEntity order, CalculateOrderCalculateResult result,
                                                         CalculateOrderCalculateContext context, int posVersion){
        CalculateServiceFeeResult calculateServiceFeeResult = promotionRemote.calculateServiceFee(serviceFeeDiscount,
                applicableServiceFee, posVersion, order);
        // On failure the order is left as it was and the context discount amount is not set.
        if (!calculateServiceFeeResult.calculateSuccess()){
            setServiceFeeCalculateErrorInfo(result, context, calculateServiceFeeResult);
            return;
        }
        DiscountUpdateUtils.updateOrderAccordingToServiceFeeDiscount(order, applicableServiceFee, calculateServiceFeeResult);
        // Amount derived from the remote's per-fee calculation info; the setter below replaces any
        // earlier value held in the context.
        long preServiceFeeDiscountAmount = DiscountUpdateUtils.calculateServiceFeeDiscountAmount(calculateServiceFeeResult.getServiceFeeCalInfo());
        context.setServiceFeeDiscountAmount(preServiceFeeDiscountAmount);
    }
}

/*
 * Applies whole-order discounts through the promotion service when the order has discount entries
 * and no earlier step recorded a discount error. On success the returned info is written into the
 * param's order, and the receivable is floored at zero. Each goods line's attribute actual price
 * is then recomputed, and the virtual-goods discount goes to the context for OddmentCalculator. On
 * failure the error is set on both result and context, and every discount amount is zeroed on the
 * param and result orders.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.calculate;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateResult;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateDiscountEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.newcal.remote.PromotionRemote;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateOrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.DiscountUpdateUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

/**
 * @desc 订单折扣
 **/
public class OrderDiscountCalculator implements ICalculator {

    /**
     * A shared instance taken from PromotionRemote.getInstance() when the calculator is
     * constructed.
     */
    private PromotionRemote promotionRemote = PromotionRemote.getInstance();
    @Override
    public void calculate(CalculateOrderCalculateParam param, CalculateOrderCalculateResult result, CalculateOrderCalculateContext context) {
        // 参与了订单折扣则进行计算
        if (!CollectionUtils.isEmpty(param.getCalculateOrder().getCalculateDiscountEntityList()) && context.getErrorDiscountInfo() == null) {
            // The call gets the param's order, check time and POS version, and its success flag
            // decides the branch below.
            CalculateResult orderCalculateResult = promotionRemote.calculateOrder(param.getCalculateOrder(), param.getCheckTime(), param.getPosVersion());
            if (!orderCalculateResult.calculateSuccess()) {
                result.setErrorDiscountInfo(orderCalculateResult.getErrorDiscountInfo());
                // 需要写进去两边，一边是过程态参与优惠，一边是结果态参与优惠
                context.setErrorDiscountInfo(orderCalculateResult.getErrorDiscountInfo());
                // Zeroing both lists stops the failed discounts from adding amounts to either the
                // working order or the returned order.
                clearDiscountAmountByCalculateDiscount(param.getCalculateOrder().getCalculateDiscountEntityList());
                clearDiscountAmountByCalculateDiscount(result.getOrder().getCalculateDiscountEntityList());
            } else {
                DiscountUpdateUtils.updateOrderAccordingToInfo(param.getCalculateOrder(), orderCalculateResult.getCalculatedOrderInfo());
                long newReceivable = param.getCalculateOrder().getBase().getReceivable();
                // A discount larger than the total would leave a negative receivable, so it is
                // clamped; for example, -300 becomes 0.
                newReceivable = Math.max(newReceivable, 0L);
                param.getCalculateOrder().getBase().setReceivable(newReceivable);
                // Each line's attribute actual price is rebuilt from its updated attribute values
                // so it matches the discounted figures.
                if (CollectionUtils.isNotEmpty(param.getCalculateOrder().getGoods())) {
                    for (CalculateGoodsEntity goodsEntity : param.getCalculateOrder().getGoods()) {
                        goodsEntity.setAttrActualPrice(goodsEntity.calculateAttrTotalPriceSum());
                    }
                }

                // OddmentCalculator subtracts virtual goods net of this discount from its eligible
                // amount.
                context.setVirtualGoodsDiscountAmount(
                        DiscountUpdateUtils.calculateVirtualGoodsDiscountAmount(param.getCalculateOrder().getCalculateDiscountDetailList()));
            }
        } else {
            // This keeps an earlier error visible on the result; with no discounts and no error,
            // it sets null.
            result.setErrorDiscountInfo(context.getErrorDiscountInfo());
        }
    }

    /**
     * A null or empty list is ignored.
     */
    private void clearDiscountAmountByCalculateDiscount(List<CalculateDiscountEntity> calculateDiscountEntityList) {
        if (CollectionUtils.isEmpty(calculateDiscountEntityList)) {
            return;
        }
        for (CalculateDiscountEntity calculateDiscountEntity : calculateDiscountEntityList) {
            calculateDiscountEntity.setDiscountAmount(0L);
        }
    }
}

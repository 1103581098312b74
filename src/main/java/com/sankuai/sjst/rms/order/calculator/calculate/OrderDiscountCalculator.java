/*
 * Runs the order-level discount step by delegating to the DiscountCalculator singleton and writing
 * its computed values back into the order. It then floors receivable at zero and refreshes each
 * goods item's attribute price. An error already in the context stops the step, and a failure
 * found here is stored in both result and context.
 */
package com.sankuai.sjst.rms.order.calculator.calculate;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateResult;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountUpdateUtils;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class OrderDiscountCalculator implements ICalculator {

    private static boolean discountSupportVirtualGood;

    @Override
    public void calculate(OrderCalculateParam param, OrderCalculateResult result, OrderCalculateContext context) {
        // With no discounts, or with an error already in the context, the step ends early; the
        // result receives the context's error, which is null when only the discount list is empty.
        if(CollectionUtils.isEmpty(param.getOrder().getDiscounts()) ||
                context.getErrorDiscountInfo() != null){
            result.setErrorDiscountInfo(context.getErrorDiscountInfo());
            return;
        }
        CalculateResult calculateResult = DiscountCalculator.getInstance()
                .calculateOrder(param.getOrder(),param.getCheckTime(),param.getPosVersion());
        if(!calculateResult.calculateSuccess()) {
            result.setErrorDiscountInfo(calculateResult.getErrorDiscountInfo());
            // Putting the error in the context as well means any later step that reads the context
            // sees the failure, just as this step checks it above.
            context.setErrorDiscountInfo(calculateResult.getErrorDiscountInfo());
            //出现异常时，将计算的优惠金额清零
            clearDiscountAmount(param.getOrder().getDiscounts());
            return;
        }
        DiscountUpdateUtils.updateOrderAccordingToInfo(param.getOrder(), calculateResult.getCalculatedOrderInfo());
        // A negative receivable left by the discount update, e.g. -500, is stored as 0, so the
        // amount due is never negative.
        long receivable = Math.max(param.getOrder().getBase().getReceivable(),0L);
        param.getOrder().getBase().setReceivable(receivable);
        if(CollectionUtils.isNotEmpty(param.getOrder().getGoods())){
            for(OrderGoods orderGoods : param.getOrder().getGoods()){
                // Attribute prices are recomputed only after the discount values are written into
                // the order, so each item reflects the updated data.
                orderGoods.setAttrActualPrice(CalculateUtil.calculateAttrTotalPriceSum(orderGoods));
            }
        }
    }



    private void clearDiscountAmount(List<OrderDiscount> orderDiscounts){
        if(CollectionUtils.isEmpty(orderDiscounts)){
            return;
        }
        for(OrderDiscount orderDiscount : orderDiscounts){
            orderDiscount.setDiscountAmount(0L);
        }
    }
}

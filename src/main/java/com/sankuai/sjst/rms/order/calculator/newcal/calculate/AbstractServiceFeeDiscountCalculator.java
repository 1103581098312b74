/*
 * Applies discounts to service fees. calculate first builds a service-fee discount map from the
 * order's discount entities and stores it in the context. It then passes the order, the result,
 * the context and the POS version from the parameters to one of two abstract hooks, chosen by
 * union type. setServiceFeeCalculateErrorInfo lets those hooks publish a failed fee calculation.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.calculate;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateServiceFeeResult;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateOrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculatediscount.CalculateDiscountUtil;

public abstract class AbstractServiceFeeDiscountCalculator implements ICalculator {


    abstract void calculateNormalOrderServiceFeeDiscount(CalculateOrderEntity order, CalculateOrderCalculateResult result,
            CalculateOrderCalculateContext context, int posVersion);

    abstract void calculateUnionOrderServiceFeeDiscount(CalculateOrderEntity order, CalculateOrderCalculateResult result,
            CalculateOrderCalculateContext context, int posVersion);

    @Override
    public void calculate(CalculateOrderCalculateParam param, CalculateOrderCalculateResult result,
            CalculateOrderCalculateContext context) {
        // The map is stored before dispatch so either hook can read it from the context; it is
        // rebuilt on every call.
        context.setServiceFeeDiscountMap(
                CalculateDiscountUtil.getServiceDiscountDetailMapByCalculateDiscount(param.getCalculateOrder()
                .getCalculateDiscountEntityList()));

        // Only normal and parent orders reach a hook; any other union type only gets the map set.
        if (OrderUnionTypeEnum.NORMAL.getCode() == param.getCalculateOrder().getBase().getUnionType()) {
//            普通单
            calculateNormalOrderServiceFeeDiscount(param.getCalculateOrder(), result, context, param.getPosVersion());
        }

        if (OrderUnionTypeEnum.PARENT.getCode() == param.getCalculateOrder().getBase().getUnionType()) {
//            主单
            calculateUnionOrderServiceFeeDiscount(param.getCalculateOrder(), result, context,
                    param.getPosVersion());
        }

    }

    /**
     * Copies the error discount info from a service-fee result into both the calculation result
     * and the context, so it can be read through either.
     */
    void setServiceFeeCalculateErrorInfo(CalculateOrderCalculateResult result,
            CalculateOrderCalculateContext context, CalculateServiceFeeResult serviceFeeResult) {
        result.setErrorDiscountInfo(serviceFeeResult.getErrorDiscountInfo());
        context.setErrorDiscountInfo(serviceFeeResult.getErrorDiscountInfo());
    }
}

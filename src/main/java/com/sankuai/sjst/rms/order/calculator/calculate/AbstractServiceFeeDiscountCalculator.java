/*
 * Calculates service fee discounts. calculate first builds a service discount map from the order's
 * discounts and stores it in the context. It then dispatches NORMAL and PARENT orders, along with
 * the POS version, to subclass hooks. The error helper copies error info from a service fee result
 * into both the result and the context.
 */
package com.sankuai.sjst.rms.order.calculator.calculate;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateServiceFeeResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;

/**
 * @Description 服务费折扣计算类
 *
 */
public abstract class AbstractServiceFeeDiscountCalculator implements ICalculator {


    @Override
    public void calculate(OrderCalculateParam param, OrderCalculateResult result, OrderCalculateContext context){
        // Set before dispatch so the subclass hooks can read it, even for union types that neither
        // hook handles.
        context.setServiceFeeDiscountMap(DiscountTransformUtils.getServiceDiscountDetailMap(param.getOrder().getDiscounts()));
        if (OrderUnionTypeEnum.NORMAL.getCode() == param.getOrder().getBase().getUnionType()) {
            //普通订单服务费折扣计算
            calculateNormalOrderServiceFeeDiscount(param.getOrder(), result, context, param.getPosVersion());
        }
        if (OrderUnionTypeEnum.PARENT.getCode() == param.getOrder().getBase().getUnionType()) {
            //合并单服务费折扣计算
            calculateUnionOrderServiceFeeDiscount(param.getOrder(), result, context, param.getPosVersion());
        }
    }

    /**
     * 普通订单服务费折扣计算
     */
    abstract void calculateNormalOrderServiceFeeDiscount(Order order, OrderCalculateResult result, OrderCalculateContext context, int posVersion);

    /**
     * 合并单服务费折扣计算
     */
    abstract void calculateUnionOrderServiceFeeDiscount(Order order, OrderCalculateResult result, OrderCalculateContext context, int posVersion);

    /**
     * 填充服务费折扣阶段计算错误码
     * @param serviceFeeResult
     */
    void setServiceFeeCalculateErrorInfo(OrderCalculateResult result, OrderCalculateContext context,CalculateServiceFeeResult serviceFeeResult){
        // The same error info object is placed on both result and context.
        result.setErrorDiscountInfo(serviceFeeResult.getErrorDiscountInfo());
        context.setErrorDiscountInfo(serviceFeeResult.getErrorDiscountInfo());
    }
}

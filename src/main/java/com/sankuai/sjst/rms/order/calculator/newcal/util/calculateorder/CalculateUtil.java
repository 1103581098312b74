/*
 * Wraps an order entity and a POS version into a calculate parameter and hands it to CalculateApi,
 * returning that call's result as is.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.util.calculateorder;

import com.sankuai.sjst.rms.order.calculator.newcal.api.CalculateApi;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateOrderCalculateResult;

public class CalculateUtil {

    /**
     * 获取订单计算算子, 默认给全额抹零
     */
    public static CalculateOrderCalculateResult calculateOrderWithResult(CalculateOrderEntity calculateOrderEntity, int posVersion) {
        CalculateOrderCalculateParam calculateOrderParam = new CalculateOrderCalculateParam();
        calculateOrderParam.setCalculateOrder(calculateOrderEntity);
        // The reduce amount is read straight from the order base's oddment, so the entity and its
        // base must both be non-null.
        calculateOrderParam.setReduceAmount(calculateOrderEntity.getBase().getOddment());
        calculateOrderParam.setPosVersion(posVersion);
        return CalculateApi.calculate(calculateOrderParam);
    }
}

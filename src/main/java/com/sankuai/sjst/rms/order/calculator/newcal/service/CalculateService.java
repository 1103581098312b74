/*
 * Offers one shared, eagerly created service that wraps an order entity in a calculation parameter
 * and hands it to the calculation API.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.service;

import com.sankuai.sjst.rms.order.calculator.newcal.api.CalculateApi;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateParam;

public class CalculateService {

    private static final CalculateService INSTANCE = new CalculateService();

    public static CalculateService getInstance() {
        return INSTANCE;
    }

    public void calculateOrder(CalculateOrderEntity calculateOrderEntity) {
        CalculateOrderCalculateParam param = new CalculateOrderCalculateParam();
        param.setCalculateOrder(calculateOrderEntity);
        // The oddment value from the order's base is passed as the reduce amount, so the base must
        // be present and set before this call.
        param.setReduceAmount(calculateOrderEntity.getBase().getOddment());
        // 算价计算
        CalculateApi.calculate(param);
    }
}

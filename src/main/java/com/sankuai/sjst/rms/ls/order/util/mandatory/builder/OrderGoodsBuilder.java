/*
 * Turns mandatory-dish configurations and a diner count into a map from sku ID to the MDSku
 * holding its computed copy count. MandatoryToOrderGoodsHelper converts the configs, and the count
 * travels in a CalculatedVariable to CalculatorContext, which does all the counting.
 */
package com.sankuai.sjst.rms.ls.order.util.mandatory.builder;

import com.sankuai.sjst.rms.ls.order.bo.mandatory.MandatoryDishConfig;
import com.sankuai.sjst.rms.ls.order.util.mandatory.builder.calculator.CalculatorContext;
import com.sankuai.sjst.rms.ls.order.util.mandatory.builder.param.CalculatedVariable;
import com.sankuai.sjst.rms.ls.order.util.mandatory.builder.param.MDSku;
import com.sankuai.sjst.rms.ls.order.util.mandatory.helper.MandatoryToOrderGoodsHelper;

import java.util.List;
import java.util.Map;

public class OrderGoodsBuilder {

    public static Map<Long,MDSku> genOrderGoodsSkuMap(List<MandatoryDishConfig> dishConfigs,
                                                      int customerNum){
        CalculatedVariable variable = new CalculatedVariable();
        variable.setCustomerNum(customerNum);
        return CalculatorContext.calculate(variable,
                MandatoryToOrderGoodsHelper.toCalculatedConfigs(dishConfigs));
    }
}

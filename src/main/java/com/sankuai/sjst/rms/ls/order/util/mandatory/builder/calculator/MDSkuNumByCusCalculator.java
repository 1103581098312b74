/*
 * Type 1 calculator: each listed sku gets one copy per diner, taken from the customer count in the
 * variable, and the sku ID is ignored.
 */
package com.sankuai.sjst.rms.ls.order.util.mandatory.builder.calculator;

import com.sankuai.sjst.rms.ls.order.util.mandatory.builder.param.CalculatedVariable;

public class MDSkuNumByCusCalculator extends AbstractMDSkuNumCalculator {

    /**
     * 计算生成sku份数
     *
     * @param skuId
     * @param variable
     * @return
     */
    @Override
    protected Integer getNumOfPerSku(Long skuId, CalculatedVariable variable) {
        return variable.getCustomerNum();
    }
}

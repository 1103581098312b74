/*
 * Type 2 calculator: each listed sku adds exactly one copy, whatever the sku ID or diner count.
 */
package com.sankuai.sjst.rms.ls.order.util.mandatory.builder.calculator;

import com.sankuai.sjst.rms.ls.order.util.mandatory.builder.param.CalculatedVariable;

public class MDSkuNumByTableCalculator extends AbstractMDSkuNumCalculator {
    @Override
    protected Integer getNumOfPerSku(Long skuId, CalculatedVariable variable) {
        return 1;
    }
}

/*
 * Counts one copy per customer, so each setting adds customerNum copies of each of its skus.
 */
package com.sankuai.sjst.rms.ls.order.service.md;

public class MDSkuNumByCusCalculator extends MDSkuNumCalculator {

    @Override
    protected Integer getNumOfPerSku(Long skuId, CalculatedVariable variable) {
        return variable.getCustomerNum();
    }
}

/*
 * Counts exactly one copy per setting for each sku, regardless of how many customers there are.
 */
package com.sankuai.sjst.rms.ls.order.service.md;

public class MDSkuNumByTableCaculator extends MDSkuNumCalculator{

    @Override
    protected Integer getNumOfPerSku(Long skuId, CalculatedVariable variable) {
        return 1;
    }
}

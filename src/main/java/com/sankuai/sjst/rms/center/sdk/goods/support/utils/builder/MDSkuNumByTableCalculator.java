/*
 * Gives every SKU under a per-table setting exactly one copy, regardless of SKU id or customer
 * count.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.utils.builder;

import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.CalculatedVariableDTO;

public class MDSkuNumByTableCalculator extends AbstractMDSkuNumCalculator {
    @Override
    protected Integer getNumOfPerSku(Long skuId, CalculatedVariableDTO params) {
        return 1;
    }
}

/*
 * Gives every SKU under a per-customer setting as many copies as there are customers, ignoring the
 * SKU id.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.utils.builder;

import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.CalculatedVariableDTO;

public class MDSkuNumByCusCalculator extends AbstractMDSkuNumCalculator {

    @Override
    protected Integer getNumOfPerSku(Long skuId, CalculatedVariableDTO params) {
        return params.getCustomerNum();
    }
}

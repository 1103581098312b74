/*
 * Pairs a SKU id with its category id; Lombok generates the accessors.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.bo;

import lombok.Data;

@Data
public class SkuInfo {

    private Long skuId;

    private Long categoryId;

}

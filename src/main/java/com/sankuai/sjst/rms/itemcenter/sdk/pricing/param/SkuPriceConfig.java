/*
 * Pairs a SKU id with the goods price configs that apply to that SKU.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.pricing.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SkuPriceConfig {
    private Long skuId;
    /**
     * Empty by default, but the all-args constructor stores whatever list it is given, null
     * included.
     */
    private List<GoodsPriceConfig> goodsPriceConfigList = new ArrayList<>();
}

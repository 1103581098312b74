/*
 * Middle level of the SPU price result: a SKU id with its list of goods prices.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.pricing.result;

import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPrice;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class GoodsSkuPrice {
    private Long skuId;
    private List<GoodsPrice> goodsPriceList;
}

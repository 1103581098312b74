/*
 * Top of the SPU branch of GoodsPriceResult: an SPU id with its GoodsSkuPrice entries.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.pricing.result;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GoodsSpuPrice {
    private Long spuId;
    /**
     * Null after the no-args constructor; none of the result classes give their lists a default.
     */
    private List<GoodsSkuPrice> skuPriceList;
}

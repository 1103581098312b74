/*
 * Result entry pairing a combo id with its goods prices, listed in GoodsPriceResult beside the SPU
 * prices.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.pricing.result;

import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.GoodsPrice;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GoodsComboPrice {
    private Long comboId;
    /**
     * Null after the no-args constructor, since no default list is set.
     */
    private List<GoodsPrice> goodsPriceList;
}

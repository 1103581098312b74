/*
 * Lombok data holder for the specs a TradeSkuTO carries.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.param;

import lombok.Data;

@Data
public class TradeSpecsTO {
    private Long specsId;
    private String name;
}

/*
 * Lombok data holder for a side SKU, its group and tradeCount.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.param;

import lombok.Data;

@Data
public class TradeSideSkuTO {
    private Long spuId;
    private Long skuId;
    private String name;
    private Long groupId;
    private Integer tradeCount;
}

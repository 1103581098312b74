/*
 * A side SKU under a traded SKU, with its spu, sku and count.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import lombok.Data;

@Data
public class TradeSideSkuTO {

    private Long spuId;

    private Long skuId;

    private Integer tradeCount;
}

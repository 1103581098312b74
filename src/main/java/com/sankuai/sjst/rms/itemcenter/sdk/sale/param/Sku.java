/*
 * Identifies one SKU by its SPU id, SKU id and goods number.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.param;

import lombok.Data;

/**
 *  @Description SKU信息
 */
@Data
public class Sku {

    private Long spuId;

    private Long skuId;

    private String goodsNo;

}

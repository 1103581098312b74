/*
 * Describes one sub-dish of a group, with its sku, spu, spec and counts.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.wm.v1;

import lombok.Data;

@Data
public class SubDishInfo {

    /**
     * A String, unlike the Long skuId and spuId below.
     */
    private String platformSkuId;

    private Long skuId;

    private Long spuId;

    private String spuName;

    private Integer count;

    private Integer storeCount;

    private String spec;
}

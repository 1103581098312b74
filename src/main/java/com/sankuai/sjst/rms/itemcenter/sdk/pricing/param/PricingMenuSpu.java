/*
 * Pairs a spuId with the skuIds configured for it under one menu, as an element of PricingMenu's
 * spu list.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.pricing.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

/**
 * skuIds starts empty only through the no-arg constructor.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class PricingMenuSpu {

    /**
     * spuId
     */
    private Long spuId;

    /**
     * 该menu下配置的skuIds
     */
    private List<Long> skuIds = new ArrayList<>();
}

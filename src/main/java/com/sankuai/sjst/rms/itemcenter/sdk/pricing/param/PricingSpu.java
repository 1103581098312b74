/*
 * One spu to price, identified by spuId, with the skus to price under it. GoodsPriceParam holds a
 * list of these.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.pricing.param;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

/**
 * pricingSkuList starts empty with the no-arg constructor but can be null after the all-args
 * constructor or the setter.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class PricingSpu {

    /**
     * spuId
     */
    @FieldDoc(description = "spuId", requiredness = Requiredness.REQUIRED)
    private Long spuId;

    /**
     * sku信息
     */
    @FieldDoc(description = "sku信息", requiredness = Requiredness.OPTIONAL)
    private List<PricingSku> pricingSkuList = new ArrayList<>();
}

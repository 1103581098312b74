/*
 * Request parameter that gathers the spus (each with its skus and default prices) and combos to
 * price, one list for each. Lombok generates the accessors, equals, hashCode, toString, both
 * constructors and a builder.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.pricing.param;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Neither list has an initializer, so both stay null when the builder or the no-arg constructor
 * leaves them unset; check for null before iterating.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class GoodsPriceParam {

    /**
     * 要定价的spu信息
     */
    @FieldDoc(description = "要定价的spu信息", requiredness = Requiredness.OPTIONAL)
    private List<PricingSpu> goodsSpuList;

    /**
     * 要定价的combo信息
     */
    @FieldDoc(description = "要定价的combo信息", requiredness = Requiredness.OPTIONAL)
    private List<PricingCombo> comboList;
}

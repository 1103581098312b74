/*
 * Carries the price configuration for spus and combos as two lists. The spu list is documented as
 * required and the combo list as optional, but nothing in this class checks either.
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
 * Builder and no-arg construction leave both lists null until a caller sets them.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class GoodsPricingConfig {

    /**
     * 定价spu的价格配置信息
     */
    @FieldDoc(description = "定价spu的价格配置信息", requiredness = Requiredness.REQUIRED)
    private List<SpuPriceConfig> spuPriceConfigList;

    /**
     * 定价combo的价格配置信息
     */
    @FieldDoc(description = "定价combo的价格配置信息", requiredness = Requiredness.OPTIONAL)
    private List<ComboPriceConfig> comboPriceConfigList;

}

/*
 * Identifies one combo to price by comboId and holds its default prices as GoodsPrice entries.
 * GoodsPriceParam holds a list of these.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.pricing.param;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * There is no builder, and the default price list stays null after the no-arg constructor.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class PricingCombo {

    /**
     * comboId
     */
    @FieldDoc(description = "comboId", requiredness = Requiredness.REQUIRED)
    private Long comboId;

    /**
     * 默认价
     */
    @FieldDoc(description = "默认价", requiredness = Requiredness.OPTIONAL)
    private List<GoodsPrice> defaultGoodsPriceList;
}

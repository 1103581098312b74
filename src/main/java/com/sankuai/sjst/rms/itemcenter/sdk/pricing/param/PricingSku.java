/*
 * One sku to price, keyed by skuId, together with its spuId, goodsNo and default GoodsPrice list.
 * PricingSpu holds a list of these.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.pricing.param;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class PricingSku {

    /**
     * This spuId is set separately from the spuId of the PricingSpu that holds the sku, so the two
     * can differ.
     */
    private Long spuId;
    /**
     * skuId
     */
    private Long skuId;
    /**
     * goodsNo
     */
    private String goodsNo;
    /**
     * 默认价
     */
    @FieldDoc(description = "默认价", requiredness = Requiredness.OPTIONAL)
    private List<GoodsPrice> defaultGoodsPriceList;
}

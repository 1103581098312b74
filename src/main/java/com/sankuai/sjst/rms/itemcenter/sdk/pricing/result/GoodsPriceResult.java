/*
 * Top of the pricing result: a success flag and message, plus SPU-level and combo-level price
 * lists.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.pricing.result;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 商品价格结果
 **/
@Data
@AllArgsConstructor
@NoArgsConstructor
public class GoodsPriceResult {
    /**
     * Primitive, so a result built with the no-args constructor reads as failed until this is set.
     */
    private boolean success;
    private String msg;
    private List<GoodsSpuPrice> spuPriceList;
    private List<GoodsComboPrice> comboPriceList;
}

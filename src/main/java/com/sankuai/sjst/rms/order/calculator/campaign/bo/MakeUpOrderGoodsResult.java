/*
 * Pairs a sku id with its spu id; unset ids read as 0.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import lombok.Data;

@Data
public class MakeUpOrderGoodsResult {

    /**
     * 菜品sku id
     */
    private long skuId;

    /**
     * 菜品sku所属spu
     */
    private long spuId;


}

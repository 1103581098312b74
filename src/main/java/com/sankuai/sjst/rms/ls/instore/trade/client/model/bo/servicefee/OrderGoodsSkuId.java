/*
 * Value pair of a SKU id and a goods type, used as the entries in a fee rule's goods list.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.servicefee;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 商品信息.
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class OrderGoodsSkuId implements Cloneable{
    private long skuId;
    private int goodsType;

    /**
     * Both fields are primitives, so the shallow copy from Object.clone shares no state with the
     * original.
     */
    @Override
    public OrderGoodsSkuId clone() throws CloneNotSupportedException {
        return (OrderGoodsSkuId)super.clone();
    }
}

/*
 * Holds one image of a damage item, linked by spu and sku id. It has no equals override, so
 * BreakageItemDTO's equality compares its image lists by element identity.
 */
package com.sankuai.ng.business.stock.damage.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class BreakageItemImageDTO implements Serializable {
    public Long id;
    public Long spuId;
    public Long skuId;
    public String imageUrl;

    @Override
    public String toString() {
        return "BreakageItemImageDTO{" +
                "id=" + id +
                ", spuId=" + spuId +
                ", skuId=" + skuId +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }
}

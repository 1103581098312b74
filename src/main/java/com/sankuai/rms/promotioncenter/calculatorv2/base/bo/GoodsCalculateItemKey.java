/*
 * Value key of goodsNo, type and attrId used for grouping goods, with equals and hashCode covering
 * all three fields and allowing a null goodsNo. Setters exist, so changing a key already placed in
 * a hash map changes its hash.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@AllArgsConstructor
public class GoodsCalculateItemKey {

    private String goodsNo;

    private int type;

    private long attrId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GoodsCalculateItemKey key = (GoodsCalculateItemKey) o;
        if (type != key.type)
            return false;
        if (attrId != key.attrId)
            return false;
        return goodsNo != null ? goodsNo.equals(key.goodsNo) : key.goodsNo == null;
    }

    @Override
    public int hashCode() {
        int result = goodsNo != null ? goodsNo.hashCode() : 0;
        result = 31 * result + type;
        // Folds the 64-bit attrId into an int by XOR of its high and low halves.
        result = 31 * result + (int) (attrId ^ (attrId >>> 32));
        return result;
    }

    /**
     * 返回 GoodsCalculateItemKey 以用于菜品维度分组
     */
    public GoodsCalculateItemKey exportGoodsDetailGroupKey() {
        // Zeroing attrId makes every attribute key of the same goods and type share one group key.
        return new GoodsCalculateItemKey(this.goodsNo, this.type, 0);
    }
}

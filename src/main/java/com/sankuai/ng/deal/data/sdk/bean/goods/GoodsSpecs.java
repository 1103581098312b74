/*
 * Identifies a goods spec by its sku, spu and group ids, and can serve as a hash key. The category
 * id is carried along but is left out of equality, hashing and toString.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

public class GoodsSpecs {
    private long cateId;
    private long spuId;
    private long groupId;
    private long skuId;

    public GoodsSpecs(long skuId, long spuId, long groupId){
        this.spuId = spuId;
        this.groupId = groupId;
        this.skuId = skuId;
    }

    public long getSpuId() {
        return spuId;
    }

    public long getgroupId() {
        return groupId;
    }

    public long getSkuId() {
        return skuId;
    }

    @Override
    public int hashCode() {
        // Combines the three ids with multiplier 31 in long arithmetic and keeps the low 32 bits.
        // Example: sku 1, spu 2, group 3 gives (1*31+2)*31+3 = 1026. Equal specs always hash
        // alike, since equals uses the same three fields.
        return (int) ((skuId * 31L + spuId) * 31L + groupId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GoodsSpecs specs = (GoodsSpecs) o;
        if (skuId != specs.skuId) return false;
        if (spuId != specs.spuId) return false;
        return groupId == specs.groupId;
    }

    public long getCateId() {
        return cateId;
    }

    public void setCateId(long cateId) {
        this.cateId = cateId;
    }

    @Override
    public String toString() {
        return "GoodsSpecs{" +
                "spuId=" + spuId +
                ", groupId=" + groupId +
                ", skuId=" + skuId +
                '}';
    }
}

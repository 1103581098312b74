/*
 * Captures the six OrderGoods fields that decide whether two add-ons or boxes count as the same
 * item. Instances built from goods that agree on type, skuId, spuId, price, cateId and name
 * compare equal and hash alike, so they can key a HashMap or HashSet to group such items.
 */
package com.sankuai.sjst.rms.order.calculator.bo;

import com.google.common.base.Objects;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 用于判断加料或餐盒是否相同的比较对象
 *
 */
@Getter
@Setter
@NoArgsConstructor
public class SameFeedingOrBoxCompare {
    private int type;
    private long skuId;
    private String name;
    private long spuId;
    private long price;
    private long cateId;

    public SameFeedingOrBoxCompare(OrderGoods orderGoods) {
        this.type = orderGoods.getType();
        this.skuId = orderGoods.getSkuId();
        this.name = orderGoods.getName();
        this.spuId = orderGoods.getSpuId();
        this.price = orderGoods.getPrice();
        this.cateId = orderGoods.getCateId();
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, so an instance of a subclass never equals an instance
        // of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SameFeedingOrBoxCompare that = (SameFeedingOrBoxCompare) o;
        // Name goes through Guava's Objects.equal, so two null names match. Items with the same
        // sku and name but prices 500 and 600 are different.
        return type == that.type &&
                skuId == that.skuId &&
                spuId == that.spuId &&
                price == that.price &&
                cateId == that.cateId &&
                Objects.equal(name, that.name);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects always share a hash code.
        return Objects.hashCode(type, skuId, name, spuId, price, cateId);
    }
}

/*
 * Wraps the six fields of a CalculateGoodsEntity that decide whether two goods are the same item,
 * so that comparing and hashing use only these fields. Two instances are equal when type, skuId,
 * spuId, price and cateId match and their names are equal. This makes it usable as a HashMap or
 * HashSet key for grouping goods. Because @Setter adds setters, a field must not change while the
 * object sits in a hash-based collection.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.model;

import com.google.common.base.Objects;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import lombok.Setter;

/**
 * 数据类，用来确认是否为同一份商品.
 * 将需要比较的字段抽出来，这个类具有值相等判断的性质，可以被取hash.
 */
@Setter
public class SameFeedingOrBoxCompare {

    /**
     * 商品的类型（这个参与同一份计算）
     */
    private int type;

    private long skuId;

    private String name;

    private long spuId;

    private long price;

    private long cateId;

    public SameFeedingOrBoxCompare() {
    }

    public int getType() {
        return type;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getName() {
        return name;
    }

    public long getSpuId() {
        return spuId;
    }

    public long getPrice() {
        return price;
    }

    public long getCateId() {
        return cateId;
    }

    /**
     * Copies the six compared fields from the entity once, so later changes to the entity do not
     * affect this key.
     */
    public SameFeedingOrBoxCompare(CalculateGoodsEntity calculateGoodsEntity) {
        this.type = calculateGoodsEntity.getType();
        this.skuId = calculateGoodsEntity.getSkuId();
        this.name = calculateGoodsEntity.getName();
        this.spuId = calculateGoodsEntity.getSpuId();
        this.price = calculateGoodsEntity.getPrice();
        this.cateId = calculateGoodsEntity.getCateId();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SameFeedingOrBoxCompare that = (SameFeedingOrBoxCompare) o;
        // Guava Objects.equal makes the name check null-safe, so two null names count as a match.
        return type == that.type && skuId == that.skuId &&
                spuId == that.spuId &&
                price == that.price &&
                cateId == that.cateId &&
                Objects.equal(name, that.name);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects always produce the same
        // hash.
        return Objects.hashCode(type, skuId, name, spuId, price, cateId);
    }
}

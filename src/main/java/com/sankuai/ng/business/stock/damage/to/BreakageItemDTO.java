/*
 * Carries one goods line of a damage report: spu and sku identity, category, type, unit, quantity
 * as count or weight, prices and images. The same object is a search result, an entry in
 * BreakageSnapshot and an element of BreakageReceiptReq.breakItems. equals compares every field,
 * and equalsWithoutCount compares every field except count.
 */
package com.sankuai.ng.business.stock.damage.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

@Keep
public class BreakageItemDTO implements Serializable {
    public Long id;
    public Long spuId;
    public String spuName;
    public Long skuId;
    public String specs;
    public Long cateId;
    public String cateName;
    /**
     * 2:称重
     */
    public Integer type;
    public String unit;
    /**
     * Used for non-weighed items; BreakageSnapshot.addItem starts it at 1.
     */
    public Long count;
    /**
     * Used for weighed items (type 2); addItem starts it at 1.0.
     */
    public Double weight;
    /**
     * 菜品单价
     */
    public Long price;
    /**
     * 菜品总价
     */
    public Long totalPrice;
    /**
     * Compared in both equality checks, so two items that differ only in their images are unequal.
     */
    public List<BreakageItemImageDTO> images;

    public BreakageItemDTO() {
    }

    public BreakageItemDTO(Long id, Long spuId, String spuName, Long skuId, String specs,
                           Long cateId, String cateName, Integer type, String unit,
                           Long count, Double weight, Long price, Long totalPrice,
                           List<BreakageItemImageDTO> images) {
        this.id = id;
        this.spuId = spuId;
        this.spuName = spuName;
        this.skuId = skuId;
        this.specs = specs;
        this.cateId = cateId;
        this.cateName = cateName;
        this.type = type;
        this.unit = unit;
        this.count = count;
        this.weight = weight;
        this.price = price;
        this.totalPrice = totalPrice;
        this.images = images;
    }

    /**
     * This shorter form leaves price, totalPrice and images null.
     */
    public BreakageItemDTO(Long id, Long spuId, String spuName, Long skuId, String specs,
                           Long cateId, String cateName, Integer type, String unit,
                           Long count, Double weight) {
        this.id = id;
        this.spuId = spuId;
        this.spuName = spuName;
        this.skuId = skuId;
        this.specs = specs;
        this.cateId = cateId;
        this.cateName = cateName;
        this.type = type;
        this.unit = unit;
        this.count = count;
        this.weight = weight;
    }

    @Override
    public String toString() {
        // Leaves out price, totalPrice and images, so items that differ only in those fields print
        // the same.
        return "BreakageItemDTO{" +
                "id=" + id +
                ", spuId=" + spuId +
                ", spuName='" + spuName + '\'' +
                ", skuId=" + skuId +
                ", specs='" + specs + '\'' +
                ", cateId=" + cateId +
                ", cateName='" + cateName + '\'' +
                ", type=" + type +
                ", unit='" + unit + '\'' +
                ", count=" + count +
                ", weight=" + weight +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BreakageItemDTO that = (BreakageItemDTO) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(spuId, that.spuId) &&
                Objects.equals(spuName, that.spuName) &&
                Objects.equals(skuId, that.skuId) &&
                Objects.equals(specs, that.specs) &&
                Objects.equals(cateId, that.cateId) &&
                Objects.equals(cateName, that.cateName) &&
                Objects.equals(type, that.type) &&
                Objects.equals(unit, that.unit) &&
                Objects.equals(count, that.count) &&
                Objects.equals(weight, that.weight) &&
                Objects.equals(price, that.price) &&
                Objects.equals(totalPrice, that.totalPrice) &&
                Objects.equals(images, that.images);
    }

    /**
     * Example: two copies of sku 8 with count 1 and count 3 match here but not in equals. weight
     * and totalPrice are still compared, so a change in either makes the items differ.
     */
    public boolean equalsWithoutCount(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BreakageItemDTO that = (BreakageItemDTO) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(spuId, that.spuId) &&
                Objects.equals(spuName, that.spuName) &&
                Objects.equals(skuId, that.skuId) &&
                Objects.equals(specs, that.specs) &&
                Objects.equals(cateId, that.cateId) &&
                Objects.equals(cateName, that.cateName) &&
                Objects.equals(type, that.type) &&
                Objects.equals(unit, that.unit) &&
                Objects.equals(weight, that.weight) &&
                Objects.equals(price, that.price) &&
                Objects.equals(totalPrice, that.totalPrice) &&
                Objects.equals(images, that.images);
    }
}

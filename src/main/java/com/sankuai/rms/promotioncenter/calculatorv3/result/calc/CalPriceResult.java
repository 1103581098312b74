/*
 * Holds a price calculation outcome: the amount after discount, the discount amount, the points
 * discount, per-item discount amounts and a discount count. Results from separate calculations are
 * folded into one through merge. Merge adds the totals and counts and copies the incoming item
 * entries into this instance's map.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.result.calc;

import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItem;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.Map;

import static java.math.BigDecimal.ZERO;

/**
 * The all-args constructor takes the fields in declaration order: after-discount amount, discount
 * amount, points, detail map, then count. The no-args form starts the totals at zero and the map
 * empty.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CalPriceResult {
    /**
     * 优惠后金额
     */
    private BigDecimal totalAmountAfterDiscount = ZERO;
    /**
     * 优惠金额
     */
    private BigDecimal totalDiscountAmount = ZERO;

    /**
     * 积分优惠
     * */
    private BigDecimal totalCrmPoint = ZERO;


    /**
     * A linked map keeps per-item entries in insertion order, including across merges.
     */
    private Map<GoodsCalculateItem, Long> discountAmountDetailMap = Maps.newLinkedHashMap();

    private int discountCount = 0;

    /**
     * The given map is stored as is, so later merges write into that same map.
     */
    public void setDiscountAmountDetailMap(Map<GoodsCalculateItem, Long> discountAmountDetailMap) {
        this.discountAmountDetailMap = discountAmountDetailMap;
    }

    public void setDiscountCount(int discountCount) {
        this.discountCount = discountCount;
    }

    public void setTotalAmountAfterDiscount(BigDecimal totalAmountAfterDiscount) {
        this.totalAmountAfterDiscount = totalAmountAfterDiscount;
    }

    public void setTotalCrmPoint(BigDecimal totalCrmPoint) {
        this.totalCrmPoint = totalCrmPoint;
    }

    public void setTotalDiscountAmount(BigDecimal totalDiscountAmount) {
        this.totalDiscountAmount = totalDiscountAmount;
    }

    public BigDecimal getTotalAmountAfterDiscount() {
        return totalAmountAfterDiscount;
    }

    public BigDecimal getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public BigDecimal getTotalCrmPoint() {
        return totalCrmPoint;
    }

    public Map<GoodsCalculateItem, Long> getDiscountAmountDetailMap() {
        return discountAmountDetailMap;
    }

    public int getDiscountCount() {
        return discountCount;
    }

    /**
     * Mutates this instance only. A null argument is ignored, but null totals or a null map inside
     * a non-null argument make add or putAll throw. Example: 80 after discount and 20 off, merged
     * with 45 and 5 off, gives 125 and 25; counts of 1 and 2 give 3.
     */
    public void merge(CalPriceResult priceResult) {
        if (priceResult == null) {
            return;
        }
        this.totalAmountAfterDiscount = this.totalAmountAfterDiscount.add(priceResult.getTotalAmountAfterDiscount());
        this.totalDiscountAmount = this.totalDiscountAmount.add(priceResult.getTotalDiscountAmount());
        // For a key present in both maps, the incoming value replaces the existing one instead of
        // being summed.
        this.discountAmountDetailMap.putAll(priceResult.getDiscountAmountDetailMap());
        this.discountCount = this.discountCount + priceResult.getDiscountCount();
        this.totalCrmPoint = this.totalCrmPoint.add(priceResult.getTotalCrmPoint());
    }
}

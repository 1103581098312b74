/*
 * Identifies one goods line in a calculation by goodsNo and an optional attrId, and carries its
 * amounts, CRM points, count, type and combo and side-dish flags. equals and hashCode use only
 * goodsNo and attrId, so items that differ in amount or type still collide in sets and maps. Two
 * key exports serve grouping: one keeps the attribute level, the other collapses it to goods
 * level.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.interfaces.IGoodsCalculateItemKeyExport;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Objects;

@Data
@NoArgsConstructor
@ToString
public class GoodsCalculateItem implements IGoodsCalculateItemKeyExport {

    private String goodsNo;

    private Long attrId;

    private BigDecimal totalAmount;

    private BigDecimal totalAmountAfterDiscount;

    private BigDecimal totalCrmPoint;

    private BigDecimal count;

    /**
     * Type starts as the normal-goods value, and both key exports include it.
     */
    private int type = GoodsType.NORMAL_GOODS.getValue();

    private boolean combo;

    private boolean sideDish;


    public GoodsCalculateItem(String goodsNo, Long attrId, boolean combo, boolean sideDish) {
        this.goodsNo = goodsNo;
        this.attrId = attrId;
        this.combo = combo;
        this.sideDish = sideDish;
    }

    /**
     * 构造器
     */
    public GoodsCalculateItem(String goodsNo, boolean combo, boolean sideDish) {
        this.goodsNo = goodsNo;
        this.combo = combo;
        this.sideDish = sideDish;
    }

    /**
     * A null, zero or negative attrId all mean the item is not an attribute.
     */
    public boolean isAttr() {
        return this.attrId != null && this.attrId > 0;
    }

    @Override
    public boolean equals(Object target) {
        if (this == target) {
            return true;
        }
        if (target == null || getClass() != target.getClass()) {
            return false;
        }
        GoodsCalculateItem other = (GoodsCalculateItem) target;
        // goodsNo must be non-null on this side. A null attrId and a 0 attrId are unequal here,
        // yet both export to a key with attrId 0.
        return goodsNo.equals(other.goodsNo) && Objects.equals(this.attrId, other.attrId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(goodsNo, attrId);
    }

    @Override
    public GoodsCalculateItemKey exportGoodsCalculateItemKey() {
        // The key stores a primitive long, so null becomes 0. For goods "A" with a null attrId,
        // the key is (A, type, 0), the same as the detail group key.
        Long attrId = this.attrId == null ? 0L : this.attrId;
        return new GoodsCalculateItemKey(this.goodsNo, this.type, attrId);
    }

    /**
     * 返回 GoodsCalculateItemKey 以用于菜品维度分组
     */
    public GoodsCalculateItemKey exportGoodsDetailGroupKey() {
        return new GoodsCalculateItemKey(this.goodsNo, this.type, 0);
    }
}

/*
 * Identifies a group of promotions by main type and subtype, plus a flag saying whether condition
 * goods may change with preparation attributes. Equality and hashing rest only on type and
 * subtype. Two keys that differ only in supportDynamicCondition are therefore equal and collide as
 * map keys.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.key.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 策略组key
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
public class PromotionGroupKey {

    /**
     * 所属优惠主类型
     */
    private DiscountMode promotionType;

    /**
     * 所属优惠子类型
     */
    private int promotionSubType;

    /**
     * 是否支持根据做法变化
     */
    private boolean supportDynamicCondition;


    /**
     * Builds a key from a global discount type, taking the mode and subtype from it and asking the
     * CalculatorConfig singleton whether that type's condition goods are dynamic.
     */
    public PromotionGroupKey(GlobalDiscountType type) {
        this.promotionSubType = type.getSubTypeValue();
        this.promotionType = type.getMode();
        this.supportDynamicCondition = CalculatorConfig.INSTANCE.conditionGoodsIsDynamic(type);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PromotionGroupKey group = (PromotionGroupKey) o;
        if (promotionSubType != group.promotionSubType) {
            return false;
        }
        return promotionType == group.promotionType;
    }

    @Override
    public int hashCode() {
        // A null promotionType hashes as 0, so a key with no type and subtype 5 hashes to 31 * 0 +
        // 5 = 5.
        int result = promotionType != null ? promotionType.hashCode() : 0;
        result = 31 * result + promotionSubType;
        return result;
    }
}

/*
 * Holds the two settings that select a calculation-plan check, the preferential type and whether
 * dynamic condition goods are supported, with equality and hashing defined on both so it can key
 * hash-based lookups.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.bo;

import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 计算配置检查关键要素
 **/
@AllArgsConstructor
@ToString
@NoArgsConstructor
@Setter
@Builder
@Getter
public class DiscountPlanCheckKey {

    /**
     * 营销类型，必填
     */
    private PreferentialTypeEnum preferentialType;

    /**
     * 是否支持动态条件品
     */
    private boolean supportDynamicConditionGoodsList;

    @Override
    public boolean equals(final Object o) {

        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final DiscountPlanCheckKey that = (DiscountPlanCheckKey) o;

        if (supportDynamicConditionGoodsList != that.supportDynamicConditionGoodsList) {
            return false;
        }
        // Enum constants are singletons, so == is value equality and also handles null on either
        // side.
        return preferentialType == that.preferentialType;
    }

    @Override
    public int hashCode() {

        // Hashes the same two fields equals compares; a null preferentialType contributes 0.
        int result = preferentialType != null ? preferentialType.hashCode() : 0;
        result = 31 * result + (supportDynamicConditionGoodsList ? 1 : 0);
        return result;
    }
}

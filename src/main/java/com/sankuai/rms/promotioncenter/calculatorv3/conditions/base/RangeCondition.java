/*
 * Base for conditions that test a property value against an interval rather than against discrete
 * values. The interval is kept in range, set through the constructor or the setter, and each
 * subclass supplies the matcher.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.conditions.base;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AbstractPeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.base.AbstractCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.Collections;
import java.util.List;

@Getter
@Setter
@NoArgsConstructor
public abstract class RangeCondition<V extends Comparable<? super V>> extends AbstractCondition<V> {

    private AbstractPeriodInterval<V> range;

    public RangeCondition(Property<V> property, int operationTypeCode, AbstractPeriodInterval<V> range, String serializeName) {
        super(property, operationTypeCode, serializeName);
        this.range = range;
    }

    /**
     * Range conditions carry no discrete target values, because their bounds live in range.
     */
    @Override
    public List<V> getTargetValues() {
        return Collections.emptyList();
    }

}

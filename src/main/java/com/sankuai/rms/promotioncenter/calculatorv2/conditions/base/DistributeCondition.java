/*
 * Stores the target value list that AbstractCondition asks for; Lombok's getter provides
 * getTargetValues, while getMatcher is still left to subclasses. The target values play no part in
 * equals or hashCode.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.conditions.base;

import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;

/**
 * 营销条件抽象父类
 */
@Setter
@Getter
@NoArgsConstructor
public abstract class DistributeCondition<T> extends AbstractCondition<T> {

    private List<T> targetValues;

    public DistributeCondition(Property<T> property, int conditionOperatorCode, List<T> targetValues,String serializeName) {
        super(property, conditionOperatorCode, serializeName);
        this.targetValues = targetValues;
    }
}

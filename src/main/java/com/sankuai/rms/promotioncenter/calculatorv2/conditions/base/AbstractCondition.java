/*
 * Base for conditions whose values have type V: it holds the property, the operator code and the
 * serialize name, and leaves the matcher and the target values to subclasses. Equality and hashing
 * use only these three fields, so two conditions of the same class that differ only in target
 * values compare equal.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.conditions.base;

import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.matchers.Matcher;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;
import java.util.Objects;

/**
 * 营销条件抽象父类
 *
 * @param <V> 数据实体要和 属性(Property)的数据实体对应上，否则无法进行最终的match(匹配)
 */
@ToString
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public abstract class AbstractCondition<V> implements ICondition {

    /**
     * 用来细分 目标值(targetValue)属于哪个维度的属性
     */
    private Property<V> property;

    /**
     * 条件和目标值(targetValue)之间的关系
     */
    private int conditionOperatorCode;

    /**
     * 序列化的名字
     */
    private String serializeName;

    /**
     * 用来和 符号(OperatorEnum) 配合使用
     *
     * @return
     */
    public abstract Matcher<V> getMatcher();

    /**
     * 条件目标值
     *
     * @return
     */
    public abstract List<V> getTargetValues();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an instance of another class, even one that shares these fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AbstractCondition<?> matchNode = (AbstractCondition<?>) o;

        if (conditionOperatorCode != matchNode.conditionOperatorCode) {
            return false;
        }
        if (!Objects.equals(property, matchNode.property)) {
            return false;
        }
        return Objects.equals(serializeName, matchNode.serializeName);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so objects that are equal always have the same
        // hash.
        return Objects.hash(conditionOperatorCode, property, serializeName);
    }
}

package com.sankuai.rms.promotioncenter.calculatorv2.conditions.matchers;

import com.sankuai.rms.promotioncenter.calculatorv2.conditions.base.AbstractCondition;

/**
 * 条件匹配器
 */
public interface Matcher<V> {

    /**
     * 判断值是否命中条件
     *
     * @param condition 条件
     * @param value     值
     * @return 是否匹配
     */
    boolean test(AbstractCondition<V> condition, V value);
}

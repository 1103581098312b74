/*
 * Tests a value against a distribute condition by its operator code: codes 1 and 2 check
 * membership in the target value list, and codes 6 and 7 check equality with the first target
 * value. A null condition, a condition of another type, a null value or any other code gives
 * false. The shared static instances hold no state and serve one value type each.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.conditions.matchers;

import com.sankuai.rms.promotioncenter.calculatorv2.conditions.base.AbstractCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.base.DistributeCondition;

/**
 * 分流条件匹配器
 */
public class DistributeMatcher<T> implements Matcher<T> {

    public static final DistributeMatcher<Long> DistributeLongMatcher = new DistributeMatcher<>();

    public static final DistributeMatcher<Integer> DistributeIntegerMatcher = new DistributeMatcher<>();

    public static final DistributeMatcher<String> DistributeStringMatcher = new DistributeMatcher<>();

    public static final DistributeMatcher<Boolean> DistributeBooleanMatcher = new DistributeMatcher<>();

    @Override
    public boolean test(AbstractCondition<T> condition, T t) {
        // 匹配条件为空，不匹配
        if (condition == null) {
            return false;
        }

        // 条件类型非法，不匹配
        if (!(condition instanceof DistributeCondition)) {
            return false;
        }

        // 非法入参，不匹配
        if (t == null) {
            return false;
        }

        DistributeCondition distributeCondition = (DistributeCondition) condition;

        // 1: 包含, 2: 不包含, 6: 等于, 7: 不等于
        switch (distributeCondition.getConditionOperatorCode()) {
            // contains relies on equals, so a Long 5 does not match an Integer 5 in the target
            // list.
            case 1: return distributeCondition.getTargetValues().contains(t);
            case 2: return !distributeCondition.getTargetValues().contains(t);
            // Codes 6 and 7 read only the first target value, so the condition needs at least one
            // target value here.
            case 6: return distributeCondition.getTargetValues().get(0).equals(t);
            case 7: return !distributeCondition.getTargetValues().get(0).equals(t);
            default: return false;
        }
    }
}
